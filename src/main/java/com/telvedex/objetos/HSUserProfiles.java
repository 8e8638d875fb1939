/*
 * Converts rows of string key-value pairs into HSUserProfiles objects, one per row in the same
 * order, each with an id, name, shared-user count and rate limit. analizarHSUserProfiles fills
 * defaults and calls the constructor. getAll joins the three fields other than id.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSUserProfiles {
    private String id;
    private String name;
    private String sharedUsers;
    private String rateLimit;

    public HSUserProfiles(String id, String name, String sharedUsers, String rateLimit) {
        this.id = id;
        this.name = name;
        this.sharedUsers = sharedUsers;
        this.rateLimit = rateLimit;
    }


    /**
     * Returns a new list, empty for an empty input. A row without .id throws a
     * NullPointerException.
     */
    public static ArrayList<HSUserProfiles> analizarHSUserProfiles(List<Map<String, String>> lista) {
        ArrayList<HSUserProfiles> listahsUserProfiles = new ArrayList();
        String id, name, rateLimit, sharedUsers;

        for (Map row : lista) {

            id = row.get(".id").toString();
            name = row.get("name") == null ? "" : row.get("name").toString().trim();
            // shared-users becomes a single space when it is missing or when its trimmed value is
            // unlimited. Otherwise the original untrimmed text is kept, so " 2 " stays " 2 " and
            // "unlimited" becomes " ".
            sharedUsers = row.get("shared-users") == null ? " " : row.get("shared-users").toString().trim().equals("unlimited") ? " " : row.get("shared-users").toString();
            // rate-limit is not trimmed and defaults to a single space.
            rateLimit = row.get("rate-limit") == null ? " " : row.get("rate-limit").toString();

            HSUserProfiles tab = new HSUserProfiles(id, name, sharedUsers, rateLimit);
            listahsUserProfiles.add(tab);
        }
        return listahsUserProfiles;
    }

    /**
     * getters y Setters
     **/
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

    public String getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(String sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    public String getRateLimit() {
        return rateLimit;
    }

    public void setRateLimit(String rateLimit) {
        this.rateLimit = rateLimit;
    }

    /**
     * With sharedUsers and rateLimit at their single-space defaults, a profile named p1 gives "p1"
     * followed by four spaces.
     */
    public String getAll() {
        return name + " " + sharedUsers + " " + rateLimit;
    }
}
