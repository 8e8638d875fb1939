/*
 * Turns rows of string key-value pairs into GRAQueueR objects, one per row and in list order, and
 * holds their fields behind getters and setters. analizarGRAQueueR reads each row's keys, puts a
 * default in place of any missing one, and calls the constructor. getAll then joins three of the
 * fields into one space-separated string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GRAQueueR {
    private String id;
    private String simpleQueue;
    private String allowAddress;
    private String storeOnDisk;

    private String allowTarget;
    private boolean disabled;

    public GRAQueueR(String id, String simpleQueue, String allowAddress, String storeOnDisk, String allowTarget, boolean disabled) {
        this.id = id;
        this.simpleQueue = simpleQueue;
        this.allowAddress = allowAddress;
        this.storeOnDisk = storeOnDisk;
        this.allowTarget = allowTarget;
        this.disabled = disabled;
    }

    /**
     * Builds and returns a new list, and an empty input gives an empty list. Only the .id entry
     * has no null check, so a row without it makes toString throw a NullPointerException and stops
     * the whole parse.
     */
    public static ArrayList<GRAQueueR> analizarGRAQueueR(List<Map<String, String>> lista) {
        ArrayList<GRAQueueR> listaQueueReenvio = new ArrayList();
        String id, simpleQueue, allowAddress, storeOnDisk, allowTarget;
        boolean disabled;

        for (Map row : lista) {
            id = row.get(".id").toString();
            // Missing text keys become an empty string and present ones are trimmed, so " q1 " is
            // stored as "q1". The .id value alone is kept untrimmed.
            simpleQueue = row.get("simple-queue") == null ? "" : row.get("simple-queue").toString().trim();
            allowAddress = row.get("allow-address") == null ? "" : row.get("allow-address").toString().trim();
            storeOnDisk = row.get("store-on-disk") == null ? "" : row.get("store-on-disk").toString().trim();
            allowTarget = row.get("allow-target") == null ? "" : row.get("allow-target").toString().trim();
            // Boolean.valueOf gives true only for the text true in any letter case. The value is
            // not trimmed, so " true" or "yes" yield false, as does a missing key.
            disabled = row.get("disabled") == null ? false : Boolean.valueOf((String) row.get("disabled"));

            GRAQueueR tab = new GRAQueueR(id, simpleQueue, allowAddress, storeOnDisk, allowTarget, disabled);
            listaQueueReenvio.add(tab);
        }
        return listaQueueReenvio;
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

    public String getSimpleQueue() {
        return simpleQueue;
    }

    public void setSimpleQueue(String simpleQueue) {
        this.simpleQueue = simpleQueue;
    }

    public String getAllowTarget() {
        return allowTarget;
    }

    public void setAllowTarget(String allowTarget) {
        this.allowTarget = allowTarget;
    }

    /**
     * Joins simpleQueue, allowAddress and storeOnDisk with single spaces and leaves out id,
     * allowTarget and disabled. With simpleQueue "q1" and the other two empty, the result is "q1"
     * followed by two spaces.
     */
    public String getAll() {
        return simpleQueue + " " + allowAddress + " " + storeOnDisk;
    }
}
