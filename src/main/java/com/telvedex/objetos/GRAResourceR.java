/*
 * Parses rows of string key-value pairs into GRAResourceR objects, each holding an id, two text
 * settings and a disabled flag. analizarGRAResourceR walks the rows in order, fills defaults for
 * missing keys and builds one object per row. getAll gives a single string made from the two text
 * settings.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GRAResourceR {
    private String id;
    private String allowAddress;
    private String storeOnDisk;
    private boolean disabled;

    public GRAResourceR(String id, String allowAddress, String storeOnDisk, boolean disabled) {
        this.id = id;
        this.allowAddress = allowAddress;
        this.storeOnDisk = storeOnDisk;
        this.disabled = disabled;
    }

    /**
     * Returns a fresh list in input order, empty for an empty input. A row lacking .id throws a
     * NullPointerException from toString, since that key alone has no null check.
     */
    public static ArrayList<GRAResourceR> analizarGRAResourceR(List<Map<String, String>> lista) {
        ArrayList<GRAResourceR> listaResource = new ArrayList();
        String id, allowAddress, storeOnDisk;
        boolean disabled;

        for (Map row : lista) {
            id = row.get(".id").toString();
            // Missing entries become an empty string, and present ones are trimmed before they are
            // stored.
            allowAddress = row.get("allow-address") == null ? "" : row.get("allow-address").toString().trim();
            storeOnDisk = row.get("store-on-disk") == null ? "" : row.get("store-on-disk").toString().trim();
            // True only when the untrimmed value reads true in any letter case. An absent key or
            // any other text gives false.
            disabled = row.get("disabled") == null ? false : Boolean.valueOf((String) row.get("disabled"));

            GRAResourceR tab0 = new GRAResourceR(id, allowAddress, storeOnDisk, disabled);
            listaResource.add(tab0);
        }
        return listaResource;
    }

    /**
     * Getters y Setters
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllowAddress() {
        return allowAddress;
    }

    public void setAllowAddress(String allowAddress) {
        this.allowAddress = allowAddress;
    }

    public String getStoreOnDisk() {
        return storeOnDisk;
    }

    public void setStoreOnDisk(String storeOnDisk) {
        this.storeOnDisk = storeOnDisk;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Joins allowAddress and storeOnDisk with one space, so when both are empty the result is a
     * single space.
     */
    public String getAll() {
        return allowAddress + " " + storeOnDisk;
    }
}
