/*
 * Parses rows of string key-value pairs into HSServers objects, one per row in input order.
 * analizarHSServers trims present text values, uses an empty string for missing ones, reads
 * disabled as a boolean, and passes everything to the constructor. getAll joins the five text
 * fields other than id into a single string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSServers {
    private String id;
    private String name;
    private String interfaces; //Interfaz
    private String addressPool;
    private String profile;
    /**
     * Kept as the text read from the addresses-per-mac key, not converted to a number.
     */
    private String addressespermac;
    private boolean disabled;


    public HSServers(String id, String name, String interfaces, String addressPool, String profile, String addressespermac, boolean disabled) {
        this.id = id;
        this.name = name;
        this.interfaces = interfaces;
        this.addressPool = addressPool;
        this.profile = profile;
        this.addressespermac = addressespermac;
        this.disabled = disabled;
    }


    /**
     * An empty input yields an empty list. The .id value is neither null-checked nor trimmed, so a
     * row lacking it throws a NullPointerException.
     */
    public static ArrayList<HSServers> analizarHSServers(List<Map<String, String>> lista) {
        ArrayList<HSServers> listahsServers = new ArrayList();
        String id, name, interfaces, addressPool, profile, addressespermac;
        boolean disabled;

        for (Map row : lista) {

            id = row.get(".id").toString();
            name = row.get("name") == null ? "" : row.get("name").toString().trim();
            // The interface key fills the interfaces field. Like the other text fields, it is
            // trimmed and defaults to an empty string.
            interfaces = row.get("interface") == null ? "" : row.get("interface").toString().trim();
            addressPool = row.get("address-pool") == null ? "" : row.get("address-pool").toString().trim();
            profile = row.get("profile") == null ? "" : row.get("profile").toString().trim();
            addressespermac = row.get("addresses-per-mac") == null ? "" : row.get("addresses-per-mac").toString().trim();
            // True only for the untrimmed text true in any letter case; a missing key gives false.
            disabled = row.get("disabled") == null ? false : Boolean.valueOf((String) row.get("disabled"));

            HSServers tab = new HSServers(id, name, interfaces, addressPool, profile, addressespermac, disabled);
            listahsServers.add(tab);
        }
        return listahsServers;
    }

    /**
     * Getters y Setters
     **/
    public String getAddressespermac() {
        return addressespermac;
    }

    public void setAddressespermac(String addressespermac) {
        this.addressespermac = addressespermac;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getAddressPool() {
        return addressPool;
    }

    public void setAddressPool(String addressPool) {
        this.addressPool = addressPool;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Order is name, interfaces, profile, addressPool, addressespermac, separated by single
     * spaces. For a row with name hs1 and every other field missing, the result is "hs1" followed
     * by four spaces.
     */
    public String getAll() {
        return name + " " + interfaces + " " + profile + " " + addressPool + " " + addressespermac;
    }
}
