/*
 * Turns rows of string key-value pairs into HSIpBindings objects, one per row and in the same
 * order. analizarHSIpBindings trims each present value, fills defaults for missing keys, reads
 * disabled as a boolean and hands all values to the constructor. getAll joins the six text fields
 * other than id into one string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSIpBindings {
    private String id;
    private String macAddress;
    private String server;
    private String comentario;
    private String type;
    private String address;
    private String toAddress;
    private boolean disabled;


    /**
     * The toAdress parameter is stored in the toAddress field.
     */
    public HSIpBindings(String id, String macAddress, String server, String comentario, String type, String address, String toAdress, boolean disabled) {
        this.id = id;
        this.macAddress = macAddress;
        this.server = server;
        this.comentario = comentario;
        this.type = type;
        this.address = address;
        this.toAddress = toAdress;
        this.disabled = disabled;
    }


    /**
     * An empty input gives an empty list. A row without .id throws a NullPointerException, since
     * that key is dereferenced with no null check.
     */
    public static ArrayList<HSIpBindings> analizarHSIpBindings(List<Map<String, String>> lista) {
        ArrayList<HSIpBindings> ipBindingss = new ArrayList();
        String id, macAddress, server, comentario, type, address, toAddress;
        boolean disabled;

        for (Map row : lista) {

            id = row.get(".id").toString().trim();
            // Missing mac-address, comment, address and to-address become a single space. A
            // missing server becomes all, and a missing type becomes an empty string.
            macAddress = row.get("mac-address") == null ? " " : row.get("mac-address").toString().trim(); //mac-address
            server = row.get("server") == null ? "all" : row.get("server").toString().trim(); //server
            comentario = row.get("comment") == null ? " " : row.get("comment").toString().trim(); //comment
            type = row.get("type") == null ? "" : row.get("type").toString().trim(); //type
            address = row.get("address") == null ? " " : row.get("address").toString().trim(); //address
            toAddress = row.get("to-address") == null ? " " : row.get("to-address").toString().trim(); //to-address
            // Boolean.valueOf works on the untrimmed value, so true in any letter case gives true.
            // A missing key, other text, or surrounding spaces give false.
            disabled = row.get("disabled") == null ? false : Boolean.valueOf((String) row.get("disabled"));
            HSIpBindings tab = new HSIpBindings(id, macAddress, server, comentario, type, address, toAddress, disabled);
            ipBindingss.add(tab);
        }
        return ipBindingss;
    }

    /**
     * Getters y Setters
     **/
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    /**
     * Order is macAddress, address, toAddress, server, type, comentario, separated by single
     * spaces. A missing type adds nothing, which leaves two adjacent spaces between server and
     * comentario.
     */
    public String getAll() {

        return macAddress + " " + address + " " + toAddress + " " + server + " " + type + " " + comentario;
    }
}
