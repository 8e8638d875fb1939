/*
 * Builds OSPFRoute objects, all eight fields text, from a list of string-keyed maps describing
 * OSPF routes, through the static analizarOSPFRoute. Per-field accessors follow, and getAll
 * renders seven of the fields as one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFRoute {
    private String id;
    private String instance;
    private String dstaddress;
    private String state;
    private String gateway;
    private String interfaces;
    private String cost;
    private String area;

    /**
     * Eight positional String arguments; a swapped pair still compiles, so the order must match
     * the call in analizarOSPFRoute.
     */
    public OSPFRoute(String id, String instance, String dstaddress, String state, String gateway, String interfaces, String cost, String area) {
        this.id = id;
        this.instance = instance;
        this.dstaddress = dstaddress;
        this.state = state;
        this.gateway = gateway;
        this.interfaces = interfaces;
        this.cost = cost;
        this.area = area;
    }

    /**
     * Returns a fresh list in input iteration order, one object per map; an empty input gives an
     * empty list and a null input throws NullPointerException at the loop.
     */
    public static ArrayList<OSPFRoute> analizarOSPFRoute(List<Map<String, String>> ospfNeighbor) {
        ArrayList<OSPFRoute> listOSPFRoute = new ArrayList<>();
        for (Map<String, String> resul : ospfNeighbor) {
            // A map without ".id" throws NullPointerException here, ending the conversion with no
            // partial list returned.
            String id = resul.get(".id").toString().trim();
            String instance = resul.get("instance") == null ? " " : resul.get("instance").toString().trim();
            String dstaddress = resul.get("dst-address") == null ? " " : resul.get("dst-address").toString().trim();
            String state = resul.get("state") == null ? " " : resul.get("state").toString().trim();
            String gateway = resul.get("gateway") == null ? " " : resul.get("gateway").toString().trim();
            String interfaces = resul.get("interface") == null ? " " : resul.get("interface").toString().trim();
            // cost is kept as trimmed text and never parsed, so a non-numeric value passes through
            // unchanged and comparing two costs as Strings is lexical ("100" sorts before "20").
            String cost = resul.get("cost") == null ? " " : resul.get("cost").toString().trim();
            String area = resul.get("area") == null ? " " : resul.get("area").toString().trim();

            listOSPFRoute.add(new OSPFRoute(id, instance, dstaddress, state, gateway, interfaces, cost, area));
        }
        return listOSPFRoute;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getDstaddress() {
        return dstaddress;
    }

    public void setDstaddress(String dstaddress) {
        this.dstaddress = dstaddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Field order here differs from the constructor's: instance, area, dstaddress, gateway,
     * interfaces, cost, state, one space apart; an absent field contributes " ", giving a run of
     * three spaces at its position.
     */
    public String getAll() {
        return instance + " " + area + " " + dstaddress + " " + gateway + " " + interfaces + " " + cost + " " + state;
    }
}
