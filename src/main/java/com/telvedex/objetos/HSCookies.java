/*
 * Maps rows of string key-value pairs to HSCookies objects, one per row in input order, each
 * holding an id, user, MAC address, expiry text and domain. analizarHSCookies trims present values
 * and fills missing ones with a single space before calling the constructor. getAll joins the four
 * fields other than id.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSCookies {
    private String id;
    private String user;
    private String macAddress;
    private String expiresIn;
    private String domain;


    public HSCookies(String id, String user, String macAddress, String expiresIn, String domain) {

        this.id = id;
        this.user = user;
        this.macAddress = macAddress;
        this.expiresIn = expiresIn;
        this.domain = domain;
    }

    /**
     * Returns a new list, empty for an empty input. Only .id lacks a null check, so a row without
     * it ends the parse with a NullPointerException.
     */
    public static ArrayList<HSCookies> analizarHSCookies(List<Map<String, String>> lista) {
        ArrayList<HSCookies> listahsCaookiess = new ArrayList();
        String id, user, macAddress,  expiresIn, domain;

        for (Map row : lista) {
            id = row.get(".id").toString().trim();
            // Every missing field defaults to a single space, not an empty string, so callers see
            // " " for absent data.
            user = row.get("user") == null ? " " : row.get("user").toString().trim();
            macAddress = row.get("mac-address") == null ? " " : row.get("mac-address").toString().trim();
            expiresIn = row.get("expires-in") == null ? " " : row.get("expires-in").toString().trim();
            domain = row.get("domain") == null ? " " : row.get("domain").toString().trim();

            HSCookies tab = new HSCookies(id, user, macAddress, expiresIn, domain);
            listahsCaookiess.add(tab);
        }
        return listahsCaookiess;
    }


    /** Getters y Setters **/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Order is user, domain, macAddress, expiresIn, each separated by one space. expiresIn is kept
     * as the text read and is not parsed into a time.
     */
    public String getAll() {
        return user + " " + domain + " " + macAddress + " " + expiresIn;
    }
}
