/*
 * Turns a list of string maps keyed by .id, mac-address, on-interface, bridge, local and
 * external-fdb into BriHosts objects with getters, setters and a summary. analizarBriHosts
 * processes the maps in order: text is trimmed or set to a single space when absent, and the two
 * flags default to false.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BriHosts
{
    private String id;
    private String macAddress;
    private String onInterface;
    private String bridge;
    private boolean local;
    private boolean externalFdb;


    public BriHosts(String id, String macAddress, String onInterface, String bridge, boolean local, boolean externalFdb)
    {
        this.id = id;
        this.macAddress = macAddress;
        this.onInterface = onInterface;
        this.bridge = bridge;
        this.local = local;
        this.externalFdb = externalFdb;
    }

    /**
     * Returns a new list with one entry per map, in input order. An empty list gives an empty
     * result, and a null list throws NullPointerException.
     */
    public static ArrayList<BriHosts> analizarBriHosts(List<Map<String, String>> briHostslist)
    {
        ArrayList<BriHosts> briHosts = new ArrayList<BriHosts>();
        for(Map<String, String> item : briHostslist)
        {
            String id;
            String macAddress;
            String onInterface;
            String bridge;
            boolean local;
            boolean externalFdb;

            // There is no null check on ".id", so one map without it makes the whole call throw
            // NullPointerException.
            id = ((item.get(".id")).toString()).trim();
            macAddress = item.get("mac-address") == null ? " " :((item.get("mac-address")).toString()).trim();
            onInterface = item.get("on-interface") == null ? " " :((item.get("on-interface")).toString()).trim();
            bridge = item.get("bridge") == null ? " " :((item.get("bridge")).toString()).trim();
            // Boolean.valueOf gives true only for "true" in any letter case; any other text reads
            // as false, the same as an absent key.
            local = item.get("local") == null ? false : Boolean.valueOf(item.get("local")).booleanValue();
            externalFdb = item.get("external-fdb") == null ? false : Boolean.valueOf(item.get("external-fdb")).booleanValue();
            briHosts.add(new BriHosts(id, macAddress, onInterface, bridge, local, externalFdb));
        }
        return  briHosts;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getMacAddress()
    {
        return macAddress;
    }

    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }

    public String getOnInterface()
    {
        return onInterface;
    }

    public void setOnInterface(String onInterface)
    {
        this.onInterface = onInterface;
    }

    public String getBridge()
    {
        return bridge;
    }

    public void setBridge(String bridge)
    {
        this.bridge = bridge;
    }

    public boolean isLocal()
    {
        return local;
    }

    public void setLocal(boolean local)
    {
        this.local = local;
    }

    public boolean isExternalFdb()
    {
        return externalFdb;
    }

    public void setExternalFdb(boolean externalFdb)
    {
        this.externalFdb = externalFdb;
    }

    /**
     * Joins macAddress, onInterface and bridge with single spaces. A host with no bridge key gives
     * "M I  ", that is "M I" followed by a separator and the single-space default.
     */
    public String getAll()
    {
        return macAddress + " " + onInterface + " " + bridge;
    }
}
