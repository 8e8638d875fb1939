/*
 * Holds one address in use from an IP pool. analizarIPPoolUsedAddresses builds one object per map,
 * trims each value and uses "" for missing keys. getAll joins the four fields with spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Una direccion en uso de un pool (/ip/pool/used). Solo lectura.
 */
public class IPPoolUsedAddresses {
    private String pool;
    private String address;
    private String owner;
    private String info;

    public IPPoolUsedAddresses(String pool, String address, String owner, String info) {
        this.pool = pool;
        this.address = address;
        this.owner = owner;
        this.info = info;
    }

    public static ArrayList<IPPoolUsedAddresses> analizarIPPoolUsedAddresses(List<Map<String, String>> lista) {
        ArrayList<IPPoolUsedAddresses> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // No ".id" is read and every key is optional, so no map makes this loop fail.
            String pool = m.get("pool") == null ? "" : m.get("pool").trim();
            String address = m.get("address") == null ? "" : m.get("address").trim();
            String owner = m.get("owner") == null ? "" : m.get("owner").trim();
            String info = m.get("info") == null ? "" : m.get("info").trim();
            datos.add(new IPPoolUsedAddresses(pool, address, owner, info));
        }
        return datos;
    }

    public String getPool() { return pool; }
    public String getAddress() { return address; }
    public String getOwner() { return owner; }
    public String getInfo() { return info; }

    public String getAll() {
        // Every field is included; an empty field leaves two spaces next to each other.
        return pool + " " + address + " " + owner + " " + info;
    }
}
