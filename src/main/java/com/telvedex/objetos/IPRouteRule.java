/*
 * Builds IPRouteRule objects from key-value maps, one per routing rule. Each holds source and
 * destination addresses, routing mark, interface, action, table and comment as text, plus disabled
 * and inactive flags. analizarIPRouteRule reads the maps in order and passes the trimmed or
 * defaulted values to the constructor, after which getters and setters expose the fields with no
 * shared state. getAll combines the seven text fields into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPRouteRule {

    /**
     * Stores each argument unchanged, with comentario second, right after id. Callers must keep
     * this order, because eight of the parameters are Strings and swapping two of them would still
     * compile.
     */
    public IPRouteRule(String id, String comentario, String srcAddress, String dstAddress, String routingMark, String interfaces, String action, String table, boolean disabled, boolean inactive) {
        this.id = id;
        this.comentario = comentario;
        this.srcAddress = srcAddress;
        this.dstAddress = dstAddress;
        this.routingMark = routingMark;
        this.interfaces = interfaces;
        this.action = action;
        this.table = table;
        this.disabled = disabled;
        this.inactive = inactive;
    }
    
    /**
     * Returns one rule per map, in input order, and an empty list for empty input. A map without
     * ".id" throws NullPointerException, since that value is trimmed without a null check. Every
     * other missing text key becomes a single space.
     */
    public static ArrayList<IPRouteRule> analizarIPRouteRule(List<Map<String, String>> list) {
        ArrayList<IPRouteRule> lista = new ArrayList<>();
        IPRouteRule buffer;
        for( Map<String,String> response : list ){
            String id = response.get(".id").toString().trim();
            String comentario = response.get("comment") == null ? " " : response.get("comment").toString().trim();
            String srcAddress = response.get("src-address") == null ? " " : response.get("src-address").toString().trim();
            String dstAddress = response.get("dst-address") == null ? " " : response.get("dst-address").toString().trim();
            String routingMark = response.get("routing-mark") == null ? " " : response.get("routing-mark").toString().trim();
            String interfaces = response.get("interface") == null ? " " : response.get("interface").toString().trim();
            String action = response.get("action") == null ? " " : response.get("action").toString().trim();
            String table = response.get("table") == null ? " " : response.get("table").toString().trim();

            // Both flags are false when the key is missing, and otherwise true only for "true" in
            // any letter case.
            boolean disabled = response.get("disabled") == null ? false : Boolean.valueOf(response.get("disabled"));
            boolean inactive = response.get("inactive") == null ? false : Boolean.valueOf(response.get("inactive"));
            buffer = new IPRouteRule(id, comentario, srcAddress, dstAddress, routingMark, interfaces, action, table, disabled, inactive);
            lista.add(buffer);
        }
        return lista;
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

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public String getRoutingMark() {
        return routingMark;
    }

    public void setRoutingMark(String routingMark) {
        this.routingMark = routingMark;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }
    
    /**
     * The order is source, destination, routing mark, interface, action, table, comment. For a
     * rule with only action "lookup" and table "main", it returns eight spaces, then "lookup
     * main", then two spaces, since each missing field adds its default space beside a separator.
     */
    public String getAll() {
        return this.srcAddress +" "+ this.dstAddress +" "+ this.routingMark +" "+ this.interfaces +" "+ this.action +" "+ this.table +" "+ this.comentario;
    }
    private String id;
    private String comentario;
    private String srcAddress;
    private String dstAddress;
    private String routingMark;
    private String interfaces;
    private String action;
    private String table;
    private boolean disabled;
    private boolean inactive;
}
