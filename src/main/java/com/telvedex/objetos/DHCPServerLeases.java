/*
 * Models one DHCP server lease as text fields and four flags, filled from key/value rows.
 * analizarDHCPServerLeases is the way in. For each map, in input order, it reads a fixed set of
 * hyphenated keys, trims present values, substitutes defaults for absent ones and passes them to
 * the constructor, adding one object per row to a new list. Getters and setters only read and
 * write single fields. getAll builds a space-separated line from the address fields, host name,
 * status and comment.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DHCPServerLeases {
    private String id;
    private String comentario;
    private String address;
    private String macAddress;
    private String clientId;
    private String server;
    /**
     * activeAddress and activeMacAddress come from their own keys, active-address and
     * active-mac-address, and are kept next to address and mac-address rather than replacing them.
     */
    private String activeAddress;
    private String activeMacAddress;
    private String hostName;
    private String status;
    /**
     * Held as the raw trimmed text, not converted to a time; getAll leaves it out.
     */
    private String expiresAfter;
    private boolean disabled;
    private boolean radius;
    private boolean dynamic;
    private boolean blocked;

/**
 * The parameter order puts comentario second, before address. A direct caller that swaps these two
 * String arguments still compiles but fills the wrong fields.
 */
public DHCPServerLeases(String id, String comentario, String address, String macAddress, String clientId, String server, String activeAddress, String activeMacAddress, String hostName, String status, String expiresAfter, boolean disabled, boolean radius, boolean dynamic, boolean blocked) {
    this.id = id;
    this.comentario = comentario;
    this.address = address;
    this.macAddress = macAddress;
    this.clientId = clientId;
    this.server = server;
    this.activeAddress = activeAddress;
    this.activeMacAddress = activeMacAddress;
    this.hostName = hostName;
    this.status = status;
    this.expiresAfter = expiresAfter;
    this.disabled = disabled;
    this.radius = radius;
    this.dynamic = dynamic;
    this.blocked = blocked;
}

    /**
     * An empty list gives an empty result. A null list or a null map element throws
     * NullPointerException in the loop.
     */
    public static ArrayList<DHCPServerLeases> analizarDHCPServerLeases(List<Map<String, String>> datos) {
        ArrayList<DHCPServerLeases> datosAnalizados = new ArrayList<>();
        DHCPServerLeases buffer;

        for (Map<String, String> contenido: datos) {
            // .id is the one required key. When it is absent, toString on null throws
            // NullPointerException and nothing is returned.
            String id = contenido.get(".id").toString().trim();
            // Every absent text key becomes a single space rather than an empty string. Present
            // values are trimmed, so " host1 " is stored as "host1".
            String comentario = (contenido.get("comment") == null) ? " " : contenido.get("comment").toString().trim();
            String address = (contenido.get("address") == null) ? " " : contenido.get("address").toString().trim();
            String macAddress = (contenido.get("mac-address") == null) ? " " : contenido.get("mac-address").toString().trim();
            String clientId = (contenido.get("client-id") == null) ? " " : contenido.get("client-id").toString().trim();
            String server  = (contenido.get("server") == null) ? " " : contenido.get("server").toString().trim();
            String activeAddress = (contenido.get("active-address") == null) ? " " : contenido.get("active-address").toString().trim();
            String activeMacAddress = (contenido.get("active-mac-address") == null) ? " " : contenido.get("active-mac-address").toString().trim();
            String hostName = (contenido.get("host-name") == null) ? " " : contenido.get("host-name").toString().trim();
            String status = (contenido.get("status") == null) ? " " : contenido.get("status").toString().trim();
            String expiresAfter = (contenido.get("expires-after") == null) ? " " : contenido.get("expires-after").toString().trim();
            // The four flags default to false when absent. Boolean.valueOf returns true only for
            // "true" in any case, so "yes" reads as false.
            boolean disabled = (contenido.get("disabled") == null) ? false : Boolean.valueOf(contenido.get("disabled"));
            boolean radius = (contenido.get("radius") == null) ? false : Boolean.valueOf(contenido.get("radius"));
            boolean dynamic = (contenido.get("dynamic") == null) ? false : Boolean.valueOf(contenido.get("dynamic"));
            boolean blocked = (contenido.get("blocked") == null) ? false : Boolean.valueOf(contenido.get("blocked"));

            // Each row yields a new instance, so list entries never share state even though buffer
            // is reused as the variable.
            buffer = new DHCPServerLeases(id, comentario, address, macAddress, clientId, server, activeAddress, activeMacAddress, hostName, status, expiresAfter, disabled, radius, dynamic, blocked);
            datosAnalizados.add(buffer);
        }
        return datosAnalizados;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getActiveMacAddress() {
        return activeMacAddress;
    }

    public void setActiveMacAddress(String activeMacAddress) {
        this.activeMacAddress = activeMacAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpiresAfter() {
        return expiresAfter;
    }

    public void setExpiresAfter(String expiresAfter) {
        this.expiresAfter = expiresAfter;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isRadius() {
        return radius;
    }

    public void setRadius(boolean radius) {
        this.radius = radius;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getAll() {
        return address + " " + macAddress + " " + clientId + " " + server + " " + activeAddress + " " + activeMacAddress + " " + hostName + " " + status + " " + comentario;
    }
}
