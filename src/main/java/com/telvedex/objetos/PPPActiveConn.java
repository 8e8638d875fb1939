/*
 * Turns a list of string-keyed maps describing active PPP sessions into PPPActiveConn objects with
 * seven text fields and one radius flag. analizarPPPActiveConn performs the conversion, accessors
 * expose each field, and getAll renders six of them as a single line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPPActiveConn {
    private String id;
    private String name;
    private String service;
    private String callerID;
    /**
     * radius is the only boolean here; it is false both when the map lacks "radius" and when its
     * value is anything but a case-insensitive "true".
     */
    private boolean radius;
    private String address;
    private String uptime;
    private String encoding;

    public PPPActiveConn(String id, String name, String service, String callerID, boolean radius, String address, String uptime, String encoding) {
        this.id = id;
        this.name = name;
        this.service = service;
        this.callerID = callerID;
        this.radius = radius;
        this.address = address;
        this.uptime = uptime;
        this.encoding = encoding;
    }

    /**
     * Returns a new list holding one object per map in input order; an empty input gives an empty
     * list.
     */
    public static ArrayList<PPPActiveConn> analizarPPPActiveConn(List<Map<String, String>> pppAC) {
        ArrayList<PPPActiveConn> listPPPAC = new ArrayList<>();
        for (Map<String, String> resul : pppAC) {
            // A map without ".id" throws NullPointerException, aborting the whole call.
            String id = resul.get(".id").toString().trim();
            String name = resul.get("name") == null ? " " : resul.get("name").toString().trim();
            String service = resul.get("service") == null ? " " : resul.get("service").toString().trim();
            // Read from the key "caller-id"; an absent key becomes " ", a present value is
            // trimmed.
            String callerID = resul.get("caller-id") == null ? " " : resul.get("caller-id").toString().trim();
            boolean radius = resul.get("radius") == null ? false : Boolean.valueOf(resul.get("radius"));
            String address = resul.get("address") == null ? " " : resul.get("address").toString().trim();
            // uptime is kept as the trimmed source text; nothing here parses it into a duration.
            String uptime = resul.get("uptime") == null ? " " : resul.get("uptime").toString().trim();
            String encoding = resul.get("encoding") == null ? " " : resul.get("encoding").toString().trim();

            listPPPAC.add(new PPPActiveConn(id, name, service, callerID, radius, address, uptime, encoding));
        }
        return listPPPAC;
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

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCallerID() {
        return callerID;
    }

    public void setCallerID(String callerID) {
        this.callerID = callerID;
    }

    public boolean isRadius() {
        return radius;
    }

    public void setRadius(boolean radius) {
        this.radius = radius;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Order is name, service, callerID, encoding, address, uptime, with radius omitted; with every
     * field absent the result is eleven spaces, six single-space markers plus five separators.
     */
    public String getAll() {
        return name + " " + service + " " + callerID + " " + encoding + " " + address + " " + uptime;
    }
}
