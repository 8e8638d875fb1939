/*
 * Holds one firewall address-list entry read from the router's API, which returns one key/value
 * map per entry. analizarFWAddressList turns each map into an object: text fields are trimmed,
 * missing text becomes "", and the flags are parsed as booleans. getAll joins the displayed text
 * into a single string.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Una entrada de /ip/firewall/address-list.
 */
public class FWAddressList {
    private String id;
    private String list;
    private String address;
    private String timeout;
    private String creationTime;
    private String comentario;
    private boolean dynamic;
    private boolean disabled;

    public FWAddressList(String id, String list, String address, String timeout, String creationTime, String comentario, boolean dynamic, boolean disabled) {
        this.id = id;
        this.list = list;
        this.address = address;
        this.timeout = timeout;
        this.creationTime = creationTime;
        this.comentario = comentario;
        this.dynamic = dynamic;
        this.disabled = disabled;
    }

    // Una entrada por fila; texto ausente queda "", banderas ausentes false
    public static ArrayList<FWAddressList> analizarFWAddressList(List<Map<String, String>> lista) {
        ArrayList<FWAddressList> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // Every map must carry ".id", because trim is called on it with no null check.
            String id = m.get(".id").trim();
            String list = m.get("list") == null ? "" : m.get("list").trim();
            String address = m.get("address") == null ? "" : m.get("address").trim();
            String timeout = m.get("timeout") == null ? "" : m.get("timeout").trim();
            String creationTime = m.get("creation-time") == null ? "" : m.get("creation-time").trim();
            String comentario = m.get("comment") == null ? "" : m.get("comment").trim();
            // Boolean.valueOf gives true only for "true", ignoring case; null or "yes" gives
            // false.
            boolean dynamic = Boolean.valueOf(m.get("dynamic"));
            boolean disabled = Boolean.valueOf(m.get("disabled"));
            datos.add(new FWAddressList(id, list, address, timeout, creationTime, comentario, dynamic, disabled));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getList() { return list; }
    public String getAddress() { return address; }
    public String getTimeout() { return timeout; }
    public String getCreationTime() { return creationTime; }
    public String getComentario() { return comentario; }
    public boolean isDynamic() { return dynamic; }
    public boolean isDisabled() { return disabled; }

    public String getAll() {
        return list + " " + address + " " + timeout + " " + comentario;
    }
}
