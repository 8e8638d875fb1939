/*
 * Holds one DHCP server alert entry, made from key/value rows by analizarDHCPServerAlerts. That
 * method reads each map in order, defaults absent keys and builds one object per row. The fields
 * are plain text plus two flags. Getters and setters only read and write them, and getAll joins
 * three of them for display.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DHCPServerAlerts {

    private String id;
    private String interfaces;
    private String validServer;
    private String onAlert;
    private String alertTimeout;
    private String unknownServer;
    private boolean invalid;
    private boolean disabled;

/**
 * Stores the arguments as given. The parse method supplies trimmed, non-null strings, but direct
 * callers are not checked.
 */
public DHCPServerAlerts(String id, String interfaces, String validServer, String onAlert, String alertTimeout, String unknownServer, boolean invalid, boolean disabled) {
        this.id = id;
        this.interfaces = interfaces;
        this.validServer = validServer;
        this.onAlert = onAlert;
        this.alertTimeout = alertTimeout;
        this.unknownServer = unknownServer;
        this.invalid = invalid;
        this.disabled = disabled;
    }

    /**
     * Produces one object per map, in input order. An empty list yields an empty result, and a
     * null list throws NullPointerException in the loop.
     */
    public static ArrayList<DHCPServerAlerts> analizarDHCPServerAlerts(List<Map<String, String>> datos) {
        ArrayList<DHCPServerAlerts> datosAnalizados = new ArrayList<>();
        DHCPServerAlerts buffer;
        for (Map<String, String> contenido: datos) {
            // .id must be present; otherwise toString on the null returned by get throws
            // NullPointerException and the parse stops.
            String id = contenido.get(".id").toString().trim();
            // Here absent keys default to an empty string, unlike the single space used by
            // DHCPClient, so code that compares or joins across these classes sees different
            // blanks. The key read is the plural interfaces.
            String interfaces = (contenido.get("interfaces") == null) ? "" : contenido.get("interfaces").toString().trim();
            String validServer =(contenido.get("valid-server") == null) ? "" : contenido.get("valid-server").toString().trim();
            String onAlert = (contenido.get("on-alert") == null) ? "" : contenido.get("on-alert").toString().trim();
            String alertTimeout = (contenido.get("alert-timeout") == null) ? "" : contenido.get("alert-timeout").toString().trim();
            String unknownServer = (contenido.get("unknown-server") == null) ? "" : contenido.get("unknown-server").toString().trim();
            // Only "true", ignoring case, makes a flag true. An absent key or any other text gives
            // false.
            boolean invalid = (contenido.get("invalid") == null) ? false : Boolean.valueOf(contenido.get("invalid"));
            boolean disabled = (contenido.get("disabled") == null) ? false : Boolean.valueOf(contenido.get("disabled"));

            buffer = new DHCPServerAlerts(id, interfaces, validServer, onAlert, alertTimeout, unknownServer, invalid, disabled);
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

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getValidServer() {
        return validServer;
    }

    public void setValidServer(String validServer) {
        this.validServer = validServer;
    }

    public String getOnAlert() {
        return onAlert;
    }

    public void setOnAlert(String onAlert) {
        this.onAlert = onAlert;
    }

    public String getAlertTimeout() {
        return alertTimeout;
    }

    public void setAlertTimeout(String alertTimeout) {
        this.alertTimeout = alertTimeout;
    }

    public String getUnknownServer() {
        return unknownServer;
    }

    public void setUnknownServer(String unknownServer) {
        this.unknownServer = unknownServer;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Joins interfaces, validServer and onAlert with single spaces. With only interfaces "ether1"
     * set, the result is "ether1" followed by two spaces.
     */
    public String getAll() {
        return interfaces + " " + validServer + " " + onAlert;
    }
}
