/*
 * Holds one DHCP server network entry as text, built from key/value rows by
 * analizarDHCPServerNetworks. That method reads each map in order and returns one object per row
 * in a new list. Getters and setters only access single fields, and getAll gives a display line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DHCPServerNetworks {

    private String id;
    private String address;
    private String comentario;
    private String gateway;
    private String dnsServers;
    private String domain;
    private String winsServers;
    private String netServer;

    /**
     * Takes comentario before address, the reverse of the field order, so the order of String
     * arguments at the call site matters.
     */
    public DHCPServerNetworks(String id, String comentario, String address, String gateway, String dnsServers, String domain, String winsServers, String netServer) {
        this.id = id;
        this.address = address;
        this.comentario = comentario;
        this.gateway = gateway;
        this.dnsServers = dnsServers;
        this.domain = domain;
        this.winsServers = winsServers;
        this.netServer = netServer;
    }

    /**
     * Keeps input order. An empty list returns an empty list, and a null list throws
     * NullPointerException.
     */
    public static ArrayList<DHCPServerNetworks> analizarDHCPServerNetworks(List<Map<String, String>> datos) {
        ArrayList<DHCPServerNetworks> datosAnalizados = new ArrayList<>();
        DHCPServerNetworks buffer;
        for (Map<String, String> contenido: datos) {
            // .id is required. A map without it throws NullPointerException at toString.
            String id = contenido.get(".id").toString().trim();
            // Only comment defaults to a single space; every other absent key below defaults to an
            // empty string.
            String comentario = (contenido.get("comment") == null) ? " " : contenido.get("comment").toString().trim();
            String address = (contenido.get("address") == null) ? "" : contenido.get("address").toString().trim();
            String gateway = (contenido.get("gateway") == null) ? "" : contenido.get("gateway").toString().trim();
            // The singular row keys dns-server and wins-server fill dnsServers and winsServers,
            // and next-server fills netServer. Each holds the trimmed text as one string, not
            // split into a list.
            String dnsServers = (contenido.get("dns-server") == null) ? "" : contenido.get("dns-server").toString().trim();
            String domain  = (contenido.get("domain") == null) ? "" : contenido.get("domain").toString().trim();
            String winsServers = (contenido.get("wins-server") == null) ? "" : contenido.get("wins-server").toString().trim();
            String netServer = (contenido.get("next-server") == null) ? "" : contenido.get("next-server").toString().trim();

            buffer = new DHCPServerNetworks(id, comentario, address, gateway, dnsServers, domain, winsServers, netServer);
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

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getWinsServers() {
        return winsServers;
    }

    public void setWinsServers(String winsServers) {
        this.winsServers = winsServers;
    }

    public String getNetServer() {
        return netServer;
    }

    public void setNetServer(String netServer) {
        this.netServer = netServer;
    }

    public String getAll() {
        return address + " " + gateway + " " + dnsServers + " " + winsServers + " " + netServer + " " + comentario;
    }

}
