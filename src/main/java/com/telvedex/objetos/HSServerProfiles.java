/*
 * Builds HSServerProfiles objects from rows of string key-value pairs, one per row in input order,
 * each holding an id, name, DNS name, HTML directory and rate limit. analizarHSServerProfiles
 * supplies defaults for missing keys and calls the constructor. getAll joins three of the fields
 * into one string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HSServerProfiles {
    private String id;
    private String name;
    private String dnsName;
    private String htmlDirectory;
    private String rateLimit;

    public HSServerProfiles(String id, String name, String dnsName, String htmlDirectory, String rateLimit) {
        this.id = id;
        this.name = name;
        this.dnsName = dnsName;
        this.htmlDirectory = htmlDirectory;
        this.rateLimit = rateLimit;
    }

    /**
     * Returns a new list, empty for an empty input. A row without .id throws a
     * NullPointerException, and the id is stored untrimmed.
     */
    public static ArrayList<HSServerProfiles> analizarHSServerProfiles(List<Map<String, String>> lista) {
        ArrayList<HSServerProfiles> listahsServerProfiles = new ArrayList();
        String id, name, dnsName, htmlDirectory, rateLimit;

        for (Map row : lista) {

            id = row.get(".id").toString();
            // Only name is trimmed, and it defaults to an empty string. dns-name, html-directory
            // and rate-limit keep any surrounding whitespace and default to a single space.
            name = row.get("name") == null ? "" : row.get("name").toString().trim();
            dnsName = row.get("dns-name") == null ? " " : row.get("dns-name").toString();
            htmlDirectory = row.get("html-directory") == null ? " " : row.get("html-directory").toString();
            rateLimit = row.get("rate-limit") == null ? " " : row.get("rate-limit").toString();

            HSServerProfiles tab = new HSServerProfiles(id, name, dnsName, htmlDirectory, rateLimit);
            listahsServerProfiles.add(tab);
        }
        return listahsServerProfiles;
    }

    /**
     * Getters y Setters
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

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getHtmlDirectory() {
        return htmlDirectory;
    }

    public void setHtmlDirectory(String htmlDirectory) {
        this.htmlDirectory = htmlDirectory;
    }

    public String getRateLimit() {
        return rateLimit;
    }

    public void setRateLimit(String rateLimit) {
        this.rateLimit = rateLimit;
    }

    /**
     * Joins name, dnsName and htmlDirectory with single spaces, leaving out id and rateLimit. A
     * profile named p with the other two missing gives "p" followed by four spaces.
     */
    public String getAll() {
        return name + " " + dnsName + " " + htmlDirectory;
    }
}
