/*
 * Converts key-value maps, one per routing table entry, into IPRouteRoutes objects that carry ten
 * text fields and twelve boolean flags. analizarIPRouteRoutes visits the maps in order, replaces
 * missing text keys with a single space, parses each flag key with Boolean.valueOf and calls the
 * long constructor positionally. Instances share no state, and every field can be changed later
 * through its setter. getAll gives a space-joined line built from six of the text fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPRouteRoutes {


    /**
     * The ten strings come first and the twelve flags after. Because the flags are all boolean,
     * swapping two of them in a call still compiles, so the argument order must match the field
     * assignments below.
     */
    public IPRouteRoutes(String id, String dstAddress, String gateway, String gatewayStatus, String checkGateway, String distance, String routingMark, String type, String prefSrc, String comentario, boolean disabled, boolean active, boolean dynamic, boolean connect, boolean statics, boolean rip, boolean bgp, boolean ospf, boolean mme, boolean blackhole, boolean unreachable, boolean prohibit) {
        this.id = id;
        this.dstAddress = dstAddress;
        this.gateway = gateway;
        this.gatewayStatus = gatewayStatus;
        this.checkGateway = checkGateway;
        this.distance = distance;
        this.routingMark = routingMark;
        this.type = type;
        this.prefSrc = prefSrc;
        this.comentario = comentario;
        this.disabled = disabled;
        this.active = active;
        this.dynamic = dynamic;
        this.connect = connect;
        this.statics = statics;
        this.rip = rip;
        this.bgp = bgp;
        this.ospf = ospf;
        this.mme = mme;
        this.blackhole = blackhole;
        this.unreachable = unreachable;
        this.prohibit = prohibit;
    }
    
    /**
     * Yields a list in input order with one object per map, and an empty list when the input is
     * empty. Each map must contain ".id", because its value is dereferenced with no null check. A
     * missing key throws NullPointerException, and the records already parsed are lost.
     */
    public static ArrayList<IPRouteRoutes> analizarIPRouteRoutes(List<Map<String, String>> list) {
        ArrayList<IPRouteRoutes> lista = new ArrayList<>();
        IPRouteRoutes buffer;
        for( Map<String,String> response : list ){
            String id = response.get(".id").toString().trim();
            // Every absent text key becomes " ", while a present value is trimmed, so "  main " is
            // stored as "main".
            String dstAddress = response.get("dst-address") == null ? " " : response.get("dst-address").toString().trim();
            String gateway = response.get("gateway") == null ? " " : response.get("gateway").toString().trim();
            // gateway-status and check-gateway are kept as the trimmed text as sent, not split or
            // interpreted.
            String gatewayStatus = response.get("gateway-status") == null ? " " : response.get("gateway-status").toString().trim();
            String checkGateway = response.get("check-gateway") == null ? " " : response.get("check-gateway").toString().trim();
            // distance is kept as text, not parsed as a number, so "1" and "01" stay distinct
            // values.
            String distance = response.get("distance") == null ? " " : response.get("distance").toString().trim();
            String routingMark = response.get("routing-mark") == null ? " " : response.get("routing-mark").toString().trim();
            String type = response.get("type") == null ? " " : response.get("type").toString().trim();
            String prefSrc = response.get("pref-src") == null ? " " : response.get("pref-src").toString().trim();
            String comentario = response.get("comment") == null ? " " : response.get("comment").toString().trim();
            
            // Each flag is false when its key is absent and true only when the value is "true" in
            // any letter case. For example, "TRUE" gives true and "yes" gives false.
            boolean disabled = response.get("disabled") == null ? false : Boolean.valueOf(response.get("disabled"));
            boolean active = response.get("active") == null ? false : Boolean.valueOf(response.get("active"));
            boolean dynamic = response.get("dynamic") == null ? false : Boolean.valueOf(response.get("dynamic"));
            boolean connect = response.get("connect") == null ? false : Boolean.valueOf(response.get("connect"));
            // The "static" key goes into the statics field because static is a reserved word in
            // Java.
            boolean statics = response.get("static") == null ? false : Boolean.valueOf(response.get("static"));
            boolean rip = response.get("rip") == null ? false : Boolean.valueOf(response.get("rip"));
            boolean bgp = response.get("bgp") == null ? false : Boolean.valueOf(response.get("bgp"));
            boolean ospf = response.get("ospf") == null ? false : Boolean.valueOf(response.get("ospf"));
            boolean mme = response.get("mme") == null ? false : Boolean.valueOf(response.get("mme"));
            boolean blackhole = response.get("blackhole") == null ? false : Boolean.valueOf(response.get("blackhole"));
            boolean unreachable = response.get("unreachable") == null ? false : Boolean.valueOf(response.get("unreachable"));
            boolean prohibit = response.get("prohibit") == null ? false : Boolean.valueOf(response.get("prohibit"));
            
            // All twenty-two values are passed positionally in the constructor's order: id, the
            // nine text fields, then the twelve flags.
            buffer = new IPRouteRoutes(id, dstAddress, gateway, gatewayStatus, checkGateway, distance, routingMark, type, prefSrc, comentario, disabled, active, dynamic, connect, statics, rip, bgp, ospf, mme, blackhole, unreachable, prohibit);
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

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getGatewayStatus() {
        return gatewayStatus;
    }

    public void setGatewayStatus(String gatewayStatus) {
        this.gatewayStatus = gatewayStatus;
    }

    public String getCheckGateway() {
        return checkGateway;
    }

    public void setCheckGateway(String checkGateway) {
        this.checkGateway = checkGateway;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRoutingMark() {
        return routingMark;
    }

    public void setRoutingMark(String routingMark) {
        this.routingMark = routingMark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrefSrc() {
        return prefSrc;
    }

    public void setPrefSrc(String prefSrc) {
        this.prefSrc = prefSrc;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public boolean isStatics() {
        return statics;
    }

    public void setStatics(boolean statics) {
        this.statics = statics;
    }

    public boolean isRip() {
        return rip;
    }

    public void setRip(boolean rip) {
        this.rip = rip;
    }

    public boolean isBgp() {
        return bgp;
    }

    public void setBgp(boolean bgp) {
        this.bgp = bgp;
    }

    public boolean isOspf() {
        return ospf;
    }

    public void setOspf(boolean ospf) {
        this.ospf = ospf;
    }

    public boolean isMme() {
        return mme;
    }

    public void setMme(boolean mme) {
        this.mme = mme;
    }

    public boolean isBlackhole() {
        return blackhole;
    }

    public void setBlackhole(boolean blackhole) {
        this.blackhole = blackhole;
    }

    public boolean isUnreachable() {
        return unreachable;
    }

    public void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }

    public boolean isProhibit() {
        return prohibit;
    }

    public void setProhibit(boolean prohibit) {
        this.prohibit = prohibit;
    }

    public String getAll() {
        return this.dstAddress +" "+ this.gateway +" "+ this.gatewayStatus +" "+ this.prefSrc +" "+ this.routingMark +" "+ this.comentario;
    }
    
    private String id;
    private String dstAddress;
    private String gateway;
    private String gatewayStatus;
    private String checkGateway;
    private String distance;
    private String routingMark;
    private String type;
    private String prefSrc;
    private String comentario;
    /**
     * Each of the twelve flags from here down is false whenever analizarIPRouteRoutes finds no
     * matching key.
     */
    private boolean disabled;
    private boolean active;
    private boolean dynamic;
    private boolean connect;
    private boolean statics;
    private boolean rip;
    private boolean bgp;
    private boolean ospf;
    private boolean mme;
    private boolean blackhole;
    private boolean unreachable;
    private boolean prohibit;
    
}
