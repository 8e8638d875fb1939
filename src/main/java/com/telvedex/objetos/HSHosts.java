/*
 * Reads rows of string key-value pairs into HSHosts objects, one per row, keeping the input order.
 * analizarHSHosts trims present values and puts a default in place of missing ones. It also turns
 * three true/false entries into one-letter markers before calling the constructor. The resulting
 * objects expose each field through getters and setters, and getAll joins four of them into one
 * string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSHosts {
    private String id;
    private String macAddress;
    private String server;
    private String comentario;
    private String bypassed;
    private String address;
    private String DHCP;
    private String authorized;

    public HSHosts(String id, String macAddress, String server, String comentario, String bypassed, String address, String DHCP, String authorized) {
        this.id = id;
        this.macAddress = macAddress;
        this.server = server;
        this.comentario = comentario;
        this.bypassed = bypassed;
        this.address = address;
        this.DHCP = DHCP;
        this.authorized = authorized;
    }

    /**
     * Builds a new list that is empty when the input is. The .id entry has no null check, so a row
     * lacking it throws a NullPointerException from toString.
     */
    public static ArrayList<HSHosts> analizarHSHosts(List<Map<String, String>> lista) {
        ArrayList<HSHosts> listahosts = new ArrayList();
        String id, macAddress, server, address, comentario, bypassed, DHCP, authorized;


        for (Map row : lista) {

            id = row.get(".id").toString().trim();
            // Missing mac-address, comment and address become a single space, and a missing server
            // becomes all.
            macAddress = row.get("mac-address") == null ? " " : row.get("mac-address").toString().trim(); //mac-address
            server = row.get("server") == null ? "all" : row.get("server").toString().trim(); //server
            comentario = row.get("comment") == null ? " " : row.get("comment").toString().trim(); //comment
            // Each flag is trimmed and compared case-sensitively with true. A match stores P, H or
            // A, while false, TRUE or a missing key stores an empty string. For example, a row
            // with bypassed true and DHCP false gives bypassed P and DHCP empty.
            bypassed = row.get("bypassed") == null ? "" : row.get("bypassed").toString().trim().equals("true") ? "P" : "";
            DHCP = row.get("DHCP") == null ? "" : row.get("DHCP").toString().trim().equals("true") ? "H" : "";
            authorized = row.get("authorized") == null ? "" : row.get("authorized").toString().trim().equals("true") ? "A" : "";
            address = row.get("address") == null ? " " : row.get("address").toString().trim(); //address

            HSHosts tab = new HSHosts(id, macAddress, server, comentario, bypassed, address, DHCP, authorized);
            listahosts.add(tab);
        }
        return listahosts;
    }


    /**
     * Getters y Setters
     **/
    public String getBypassed() {
        return bypassed;
    }

    public void setBypassed(String bypassed) {
        this.bypassed = bypassed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDHCP() {
        return DHCP;
    }

    public void setDHCP(String DHCP) {
        this.DHCP = DHCP;
    }

    public String getAuthorized() {
        return authorized;
    }

    public void setAuthorized(String authorized) {
        this.authorized = authorized;
    }

    /**
     * Joins macAddress, address, server and comentario with single spaces; the letter flags and id
     * are not included.
     */
    public String getAll() {
        return macAddress + " " + address + " " + server + " " + comentario;
    }
}
