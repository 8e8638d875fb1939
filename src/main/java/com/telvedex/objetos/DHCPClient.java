/*
 * Holds one DHCP client entry as plain strings and two flags, built from rows of key/value text.
 * analizarDHCPClient is the entry point. It walks the list of maps in order, reads a fixed set of
 * hyphenated keys, fills defaults for absent ones and calls the constructor for each row, so the
 * returned list has one object per map. The getters and setters only read and write single fields.
 * getAll joins a subset of the fields into one display line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DHCPClient {
    private String id;
    private String address;
    private String interfaces;
    private String comentario;
    private boolean invalid;
    private boolean disabled;
    /**
     * addDefaultRoute and usePeerDns stay as the trimmed row text. Unlike invalid and disabled,
     * they are never parsed into booleans, so whatever value the row carries is kept as is.
     */
    private String addDefaultRoute;
    /**
     * Filled from the row key default-route-distance and kept as text, not converted to a number.
     */
    private String defaultRoutetDistance;
    private String usePeerDns;
    private String gateway;
    private String dhcpServer;
    private String primaryDns;
    private String secondaryDns;
    private String status;

    /**
     * Stores each argument as given, with no checks. The parse method passes values that are
     * already trimmed and defaulted, but a direct caller can pass anything, including null.
     */
    public DHCPClient(String id, String address, String interfaces, String comentario, boolean invalid, boolean disabled, String addDefaultRoute, String defaultRoutetDistance, String usePeerDns,  String gateway, String dhcpServer, String primaryDns, String secondaryDns, String status) {
        this.id = id;
        this.address = address;
        this.interfaces = interfaces;
        this.comentario = comentario;
        this.invalid = invalid;
        this.disabled = disabled;
        this.addDefaultRoute = addDefaultRoute;
        this.defaultRoutetDistance = defaultRoutetDistance;
        this.usePeerDns = usePeerDns;
        this.gateway = gateway;
        this.dhcpServer = dhcpServer;
        this.primaryDns = primaryDns;
        this.secondaryDns = secondaryDns;
        this.status = status;
    }

    /**
     * Returns a new list in the same order as datos, and an empty list for an empty input. A null
     * list throws NullPointerException from the for-each.
     */
    public static ArrayList<DHCPClient> analizarDHCPClient(List<Map<String, String>> datos) {
        ArrayList<DHCPClient> datosAnalizados = new ArrayList<>();
        DHCPClient buffer;
        for (Map<String, String> contenido: datos) {
            // The .id key is required. If a map lacks it, get returns null and toString throws
            // NullPointerException, which ends the whole parse with no partial list returned.
            String id = contenido.get(".id").toString().trim();
            // Absent keys become a single space, not an empty string, so callers testing for blank
            // text must trim first. Present values are trimmed, so " ether1 " becomes "ether1".
            String address = (contenido.get("address") == null) ? " " : contenido.get("address").toString().trim();
            // The row key read is the singular interface, stored in the field interfaces.
            String interfaces = (contenido.get("interface") == null) ? " " : contenido.get("interface").toString().trim();
            String comentario = (contenido.get("comment") == null) ? " " : contenido.get("comment").toString().trim();
            // Absent flags are false. Present ones go through Boolean.valueOf, which gives true
            // only for "true" in any letter case, so "yes" or "1" give false.
            boolean invalid = (contenido.get("invalid") == null) ? false : Boolean.valueOf(contenido.get("invalid"));
            boolean disabled = (contenido.get("disabled") == null) ? false : Boolean.valueOf(contenido.get("disabled"));
            String addDefaultRoute = (contenido.get("add-default-route") == null) ? " " : contenido.get("add-default-route").toString().trim();
            String defaultRoutetDistance = (contenido.get("default-route-distance") == null) ? " " : contenido.get("default-route-distance").toString().trim();
            String usePeerDns = (contenido.get("use-peer-dns") == null) ? " " : contenido.get("use-peer-dns").toString().trim();
            String gateway = (contenido.get("gateway") == null) ? " " : contenido.get("gateway").toString().trim();
            String dhcpServer = (contenido.get("dhcp-server") == null) ? " " : contenido.get("dhcp-server").toString().trim();
            String primaryDns = (contenido.get("primary-dns") == null) ? " " : contenido.get("primary-dns").toString().trim();
            String secondaryDns = (contenido.get("secondary-dns") == null) ? " " : contenido.get("secondary-dns").toString().trim();
            String status  = (contenido.get("status") == null) ? " " : contenido.get("status").toString().trim();

            // buffer is reassigned on each pass to a new instance, so no two list entries share an
            // object.
            buffer = new DHCPClient(id, address, interfaces, comentario, invalid, disabled, addDefaultRoute, defaultRoutetDistance, usePeerDns, gateway, dhcpServer, primaryDns, secondaryDns, status);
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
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

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getAddDefaultRoute() {
        return addDefaultRoute;
    }

    public void setAddDefaultRoute(String addDefaultRoute) {
        this.addDefaultRoute = addDefaultRoute;
    }

    public String getDefaultRoutetDistance() {
        return defaultRoutetDistance;
    }

    public void setDefaultRoutetDistance(String defaultRoutetDistance) {
        this.defaultRoutetDistance = defaultRoutetDistance;
    }

    public String getUsePeerDns() {
        return usePeerDns;
    }

    public void setUsePeerDns(String usePeerDns) {
        this.usePeerDns = usePeerDns;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getDhcpServer() {
        return dhcpServer;
    }

    public void setDhcpServer(String dhcpServer) {
        this.dhcpServer = dhcpServer;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAll() {
        return interfaces + " " + address + " " + status + " " + gateway + " " + primaryDns + " " + secondaryDns + " " + dhcpServer + " " + comentario;
    }
}
