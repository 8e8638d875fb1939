/*
 * Maps key-value records describing route next hops into IPRouteNexthop objects with eight string
 * fields and no flags. analizarIPRouteNexthop reads each map in order, puts a single space in
 * place of any missing key other than ".id", and calls the constructor. Instances keep no shared
 * state. getAll gives a space-joined summary of address, interface, table and gateway state.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPRouteNexthop {

    /**
     * Assigns the arguments directly; no value is checked or trimmed here, only in
     * analizarIPRouteNexthop.
     */
    public IPRouteNexthop(String id, String address, String gwState, String forwardingNexthop, String interfaces, String scope, String checkGateway, String table) {
        this.id = id;
        this.address = address;
        this.gwState = gwState;
        this.forwardingNexthop = forwardingNexthop;
        this.interfaces = interfaces;
        this.scope = scope;
        this.checkGateway = checkGateway;
        this.table = table;
    }
    
    /**
     * Returns one object per input map, in input order, and an empty list for empty input. The
     * ".id" value is read without a null check, so every map needs that key or a
     * NullPointerException stops the whole parse.
     */
    public static ArrayList<IPRouteNexthop> analizarIPRouteNexthop(List<Map<String, String>> list) {
        ArrayList<IPRouteNexthop> lista = new ArrayList<>();
        IPRouteNexthop buffer;
        for( Map<String,String> response : list ){
            String id = response.get(".id").toString().trim();
            // Present values are trimmed, so a value made only of spaces ends up empty, while a
            // missing key gives " ". The two cases therefore stay distinguishable.
            String address = response.get("address") == null ? " " : response.get("address").toString().trim();
            String gwState = response.get("gw-state") == null ? " " : response.get("gw-state").toString().trim();
            String forwardingNexthop = response.get("forwarding-nexthop") == null ? " " : response.get("forwarding-nexthop").toString().trim();
            String interfaces = response.get("interface") == null ? " " : response.get("interface").toString().trim();
            String scope = response.get("scope") == null ? " " : response.get("scope").toString().trim();
            String checkGateway = response.get("check-gateway") == null ? " " : response.get("check-gateway").toString().trim();
            String table = response.get("table") == null ? " " : response.get("table").toString().trim();
            
            buffer = new IPRouteNexthop(id,address,gwState,forwardingNexthop,interfaces,scope,checkGateway,table);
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGwState() {
        return gwState;
    }

    public void setGwState(String gwState) {
        this.gwState = gwState;
    }

    public String getForwardingNexthop() {
        return forwardingNexthop;
    }

    public void setForwardingNexthop(String forwardingNexthop) {
        this.forwardingNexthop = forwardingNexthop;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCheckGateway() {
        return checkGateway;
    }

    public void setCheckGateway(String checkGateway) {
        this.checkGateway = checkGateway;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    /**
     * The order is address, interface, table, then gateway state. With every field missing, the
     * result is seven spaces: four defaults plus three separators.
     */
    public String getAll() {
        return this.address+" "+this.interfaces+" "+this.table+" "+this.gwState;
    }
    
    private String id;
    private String address;
    private String gwState;
    private String forwardingNexthop;
    private String interfaces;
    private String scope;
    private String checkGateway;
    private String table;
}
