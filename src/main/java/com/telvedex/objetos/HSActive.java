/*
 * Converts rows of string key-value pairs into HSActive objects, one per row, in the order given.
 * analizarHSActive trims each present value and puts a default in place of each missing one. It
 * turns three true/false entries into single-letter markers and two others into booleans, then
 * passes everything to the constructor. getAll later joins five of the text fields into one
 * string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSActive {
    private String id;
    /**
     * Neither the constructor nor analizarHSActive sets this field, so it holds null until
     * setUptime is called.
     */
    private String uptime;
    private String macAddress;
    private String server;
    private String user;
    private String bypassed;
    private String address;
    private String DHCP;
    private String authorized;
    private String loginBy; //metodo de login
    private boolean radius;
    private boolean blocked;

    public HSActive(String id, String macAddress, String server, String user, String bypassed, String address, String DHCP, String authorized, String loginBy, boolean radius, boolean blocked) {
        this.id = id;
        this.macAddress = macAddress;
        this.server = server;
        this.user = user;
        this.bypassed = bypassed;
        this.address = address;
        this.DHCP = DHCP;
        this.authorized = authorized;
        this.loginBy = loginBy;
        this.radius = radius;
        this.blocked = blocked;
    }

    /**
     * An empty list gives an empty result. The .id entry is read without a null check, so a row
     * missing it throws a NullPointerException and no list is returned.
     */
    public static ArrayList<HSActive> analizarHSActive(List<Map<String, String>> lista) {
        ArrayList<HSActive> listaactive = new ArrayList();
        String id, macAddress, server, address, user, bypassed, loginBy, DHCP, authorized;
        boolean radius, blocked;

        for (Map row : lista) {

            id = row.get(".id").toString().trim();
            // Missing mac-address, user, address and login-by become a single space rather than an
            // empty string, while a missing server falls back to all.
            macAddress = row.get("mac-address") == null ? " " : row.get("mac-address").toString().trim(); //mac-address
            server = row.get("server") == null ? "all" : row.get("server").toString().trim(); //server
            user = row.get("user") == null ? " " : row.get("user").toString().trim(); //user
            // The three flag fields are stored as letters. A trimmed value equal to true, compared
            // case-sensitively, gives P, H or A. Anything else, including a missing key or TRUE,
            // gives an empty string. The DHCP key is looked up in upper case as written.
            bypassed = row.get("bypassed") == null ? "" : row.get("bypassed").toString().trim().equals("true") ? "P" : "";
            DHCP = row.get("DHCP") == null ? "" : row.get("DHCP").toString().trim().equals("true") ? "H" : "";
            authorized = row.get("authorized") == null ? "" : row.get("authorized").toString().trim().equals("true") ? "A" : "";
            address = row.get("address") == null ? " " : row.get("address").toString().trim(); //address
            loginBy = row.get("login-by") == null ? " " : row.get("login-by").toString().trim(); //metodo de login
            // radius and blocked use Boolean.valueOf, which accepts true in any letter case,
            // unlike the letter flags. It does not trim, so " true" gives false.
            radius = row.get("radius") == null ? false : Boolean.valueOf((String) row.get("radius"));
            blocked = row.get("blocked") == null ? false : Boolean.valueOf((String) row.get("blocked"));

            HSActive tab = new HSActive(id, macAddress, server, user, bypassed, address, DHCP, authorized, loginBy, radius, blocked);
            listaactive.add(tab);
        }

        return listaactive;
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

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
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

    public String getLoginBy() {
        return loginBy;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public boolean isRadius() {
        return radius;
    }

    public void setRadius(boolean radius) {
        this.radius = radius;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Joins server, user, address, macAddress and loginBy with single spaces. A row with only .id
     * set yields "all" followed by eight spaces: four single-space defaults, each preceded by a
     * joining space.
     */
    public String getAll() {
        return server + " " + user + " " + address + " " + macAddress + " " + loginBy;
    }
}
