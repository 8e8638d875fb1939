/*
 * Turns a list of string-keyed attribute maps, one per OSPF neighbor entry, into OSPFNeighbor
 * objects holding fourteen text fields. The static analizarOSPFNeighbor reads each map's keys,
 * stores a single space for every absent optional key and trims every present one, then passes all
 * values positionally to the constructor. Getters and setters expose each field, and getAll joins
 * five of them into one line of text. No state is shared between instances or between calls.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder: every field is a String kept exactly as the parser produced it, so number-like
 * values such as priority or state changes are never parsed into numbers here.
 */
public class OSPFNeighbor {
    private String id;
    private String instance;
    private String routerid;
    private String address;
    private String interfaces;
    private String priority;
    private String draddress;
    private String backupdraddress;
    private String state;
    private String statechanges;
    private String lsretransmits;
    private String lsrequests;
    private String dbsummaries;
    private String adjacency;

    /**
     * All fourteen arguments are positional Strings, so swapping two of them still compiles; their
     * order must stay in step with the call in analizarOSPFNeighbor.
     */
    public OSPFNeighbor(String id, String instance, String routerid, String address, String interfaces, String priority, String draddress, String backupdraddress, String state, String statechanges, String lsretransmits, String lsrequests, String dbsummaries, String adjacency) {
        this.id = id;
        this.instance = instance;
        this.routerid = routerid;
        this.address = address;
        this.interfaces = interfaces;
        this.priority = priority;
        this.draddress = draddress;
        this.backupdraddress = backupdraddress;
        this.state = state;
        this.statechanges = statechanges;
        this.lsretransmits = lsretransmits;
        this.lsrequests = lsrequests;
        this.dbsummaries = dbsummaries;
        this.adjacency = adjacency;
    }

    /**
     * Walks the input in its iteration order and returns a new list with one object per map, so an
     * empty input yields an empty list and a null input throws NullPointerException at the loop.
     */
    public static ArrayList<OSPFNeighbor> analizarOSPFNeighbor(List<Map<String, String>> ospfNeighbor) {
        ArrayList<OSPFNeighbor> listOSPFNeighbor = new ArrayList<>();
        for (Map<String, String> resul : ospfNeighbor) {
            // Each map must contain ".id": its value is dereferenced with no null check, so a map
            // without it throws NullPointerException and ends the whole conversion with no list
            // returned.
            String id = resul.get(".id").toString().trim();
            // An absent key becomes a single space, not an empty string; a present value is
            // trimmed, so "  default " becomes "default" and an all-blank value becomes "", which
            // differs from the absent marker.
            String instance = resul.get("instance") == null ? " " : resul.get("instance").toString().trim();
            String routerid = resul.get("router-id") == null ? " " : resul.get("router-id").toString().trim();
            String address = resul.get("address") == null ? " " : resul.get("address").toString().trim();
            // Read from the key "interface" but stored in the field interfaces.
            String interfaces = resul.get("interface") == null ? " " : resul.get("interface").toString().trim();
            String priority = resul.get("priority") == null ? " " : resul.get("priority").toString().trim();
            String draddress = resul.get("dr-address") == null ? " " : resul.get("dr-address").toString().trim();
            String backupdraddress = resul.get("backup-dr-address") == null ? " " : resul.get("backup-dr-address").toString().trim();
            String state = resul.get("state") == null ? " " : resul.get("state").toString().trim();
            String statechanges = resul.get("state-changes") == null ? " " : resul.get("state-changes").toString().trim();
            String lsretransmits = resul.get("ls-retransmits") == null ? " " : resul.get("ls-retransmits").toString().trim();
            String lsrequests = resul.get("ls-requests") == null ? " " : resul.get("ls-requests").toString().trim();
            String dbsummaries = resul.get("db-summaries") == null ? " " : resul.get("db-summaries").toString().trim();
            String adjacency = resul.get("adjacency") == null ? " " : resul.get("adjacency").toString().trim();

            listOSPFNeighbor.add(new OSPFNeighbor(id, instance, routerid, address, interfaces, priority, draddress, backupdraddress, state, statechanges, lsretransmits, lsrequests, dbsummaries, adjacency));
        }
        return listOSPFNeighbor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getRouterid() {
        return routerid;
    }

    public void setRouterid(String routerid) {
        this.routerid = routerid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDraddress() {
        return draddress;
    }

    public void setDraddress(String draddress) {
        this.draddress = draddress;
    }

    public String getBackupdraddress() {
        return backupdraddress;
    }

    public void setBackupdraddress(String backupdraddress) {
        this.backupdraddress = backupdraddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatechanges() {
        return statechanges;
    }

    public void setStatechanges(String statechanges) {
        this.statechanges = statechanges;
    }

    public String getLsretransmits() {
        return lsretransmits;
    }

    public void setLsretransmits(String lsretransmits) {
        this.lsretransmits = lsretransmits;
    }

    public String getLsrequests() {
        return lsrequests;
    }

    public void setLsrequests(String lsrequests) {
        this.lsrequests = lsrequests;
    }

    public String getDbsummaries() {
        return dbsummaries;
    }

    public void setDbsummaries(String dbsummaries) {
        this.dbsummaries = dbsummaries;
    }

    public String getAdjacency() {
        return adjacency;
    }

    public void setAdjacency(String adjacency) {
        this.adjacency = adjacency;
    }

    public String getAll() {
        return instance + " " + routerid + " " + address + " " + interfaces + " " + state;
    }
}
