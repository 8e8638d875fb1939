/*
 * Turns a list of rows, each a map from attribute name to text, into OSPFInstance objects, each
 * one a mutable bean. The static analizarOSPFInstance walks the rows once and in order. For each
 * row it reads every known key, puts in defaults for absent keys, turns two flag keys into
 * booleans and folds the state key into "yes" or "no". It then hands everything to the
 * all-arguments constructor. The getters and setters expose each field unchanged, and getAll joins
 * three fields into one line of text.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Objetos OSPFInstance
 * */

public class OSPFInstance {

    /**
     * Returns one object per row in input order, with no merging of duplicate rows; an empty list
     * gives an empty result. datos must not be null, and every row must carry ".id".
     */
    public static ArrayList<OSPFInstance> analizarOSPFInstance(List<Map<String, String>> datos) {
        ArrayList<OSPFInstance> resultado = new ArrayList<OSPFInstance>();
        Iterator<Map<String, String>> x = datos.iterator();

        while (x.hasNext()) {
            Map<String, String> m = x.next();

            // ".id" is the only key read without a null check, so a row that lacks it ends the
            // whole call with a NullPointerException and the rows already built are lost.
            String id = m.get(".id").toString().trim();
            // An absent text key becomes a single space rather than null or "", so these getters
            // never return null on parsed objects; a present value is trimmed, e.g. " ospf1 "
            // becomes "ospf1".
            String nombre = m.get("name") == null ? " " : m.get("name").toString().trim();
            String routerid = m.get("router-id") == null ? " " : m.get("router-id").toString().trim();
            // The distribute and redistribute settings stay as raw text rather than booleans, so
            // any value the row holds passes through unchecked.
            String distributedefault = m.get("distribute-default") == null ? " " : m.get("distribute-default").toString().trim();
            String redistributeconnected = m.get("redistribute-connected") == null ? " " : m.get("redistribute-connected").toString().trim();
            String redistributestatic = m.get("redistribute-static") == null ? " " : m.get("redistribute-static").toString().trim();
            String redistributerip = m.get("redistribute-rip") == null ? " " : m.get("redistribute-rip").toString().trim();
            String redistributebgp = m.get("redistribute-bgp") == null ? " " : m.get("redistribute-bgp").toString().trim();
            String redistributeotherospf = m.get("redistribute-other-ospf") == null ? " " : m.get("redistribute-other-ospf").toString().trim();
            // Metrics stay as text and are never parsed as numbers, so a non-numeric value cannot
            // fail here.
            String metricdefault = m.get("metric-default") == null ? " " : m.get("metric-default").toString().trim();
            String metricconnected = m.get("metric-connected") == null ? " " : m.get("metric-connected").toString().trim();
            String metricstatic = m.get("metric-static") == null ? " " : m.get("metric-static").toString().trim();
            String metricrip = m.get("metric-rip") == null ? " " : m.get("metric-rip").toString().trim();
            String metricbgp = m.get("metric-bgp") == null ? " " : m.get("metric-bgp").toString().trim();
            String metricotherospf = m.get("metric-other-ospf") == null ? " " : m.get("metric-other-ospf").toString().trim();
            String mplstearea = m.get("mpls-te-area") == null ? " " : m.get("mpls-te-area").toString().trim();
            String mplsterouterid = m.get("mpls-te-router-id") == null ? " " : m.get("mpls-te-router-id").toString().trim();
            String infilter = m.get("in-filter") == null ? " " : m.get("in-filter").toString().trim();
            String outfilter = m.get("out-filter") == null ? " " : m.get("out-filter").toString().trim();
            // Boolean.valueOf gives true only for "true" in any letter case. The value is not
            // trimmed first, so " true" gives false, and so do "yes" and "1"; an absent key also
            // gives false.
            boolean disable = m.get("disabled") == null ? false : Boolean.valueOf(m.get("disabled")).booleanValue();
            String comentario = m.get("comment") == null ? " " : m.get("comment").toString().trim();
            boolean defaults = m.get("default") == null ? false : Boolean.valueOf(m.get("default")).booleanValue();
            // Only a value that trims to exactly "down" maps to "no". Everything else maps to
            // "yes", including an absent key (" " trims to ""), "running" and "Down".
            String ostate = (m.get("state") == null) ? " " : m.get("state").toString().trim();
            String state = (ostate.trim().equals("down")) ? "no" : "yes";
            
            // The 23 arguments must follow the constructor's parameter order, and most of them are
            // Strings, so a swapped pair still compiles and silently puts values in the wrong
            // fields.
            resultado.add(new OSPFInstance(id, nombre, routerid,
                    distributedefault, redistributeconnected, redistributestatic, redistributerip, redistributebgp,
                    redistributeotherospf, metricdefault, metricconnected, metricstatic, metricrip,
                    metricbgp, metricotherospf, mplstearea, mplsterouterid,
                    infilter, outfilter, disable, comentario, defaults, state));
        }

        return resultado;
    }

    /**
     * Holds the row's ".id" value, the only field whose key is required.
     */
    private String id;
    private String name;
    private String routerid;
    private String distributedefault;
    private String redistributeconnected;
    private String redistributestatic;
    private String redistributerip;
    private String redistributebgp;
    private String redistributeotherospf;
    private String metricdefault;
    private String metricconnected;
    private String metricstatic;
    private String metricrip;
    private String metricbgp;
    private String metricotherospf;
    private String mplstearea;
    private String mplsterouterid;
    private String infilter;
    private String outfilter;
    private boolean disable;
    /**
     * Holds the text of the "comment" key.
     */
    private String comentario;
    private boolean defaults;
    /**
     * When built by analizarOSPFInstance this holds only "yes" or "no", not the row's raw state;
     * setState stores any string it is given.
     */
    private String state;

    /**
     * Stores each argument as given, with no trimming, defaults or null checks; only
     * analizarOSPFInstance applies those.
     */
    public OSPFInstance(String id, String name, String routerid,
            String distributedefault, String redistributeconnected, String redistributestatic, String redistributerip, String redistributebgp,
            String redistributeotherospf, String metricdefault, String metricconnected, String metricstatic, String metricrip,
            String metricbgp, String metricotherospf, String mplstearea, String mplsterouterid,
            String infilter, String outfilter, boolean disable, String comentario, boolean defaults, String state) {

        this.id = id;
        this.name = name;
        this.routerid = routerid;
        this.distributedefault = distributedefault;
        this.redistributeconnected = redistributeconnected;
        this.redistributestatic = redistributestatic;
        this.redistributerip = redistributerip;
        this.redistributebgp = redistributebgp;
        this.redistributeotherospf = redistributeotherospf;
        this.metricdefault = metricdefault;
        this.metricconnected = metricconnected;
        this.metricstatic = metricstatic;
        this.metricrip = metricrip;
        this.metricbgp = metricbgp;
        this.metricotherospf = metricotherospf;
        this.mplstearea = mplstearea;
        this.mplsterouterid = mplsterouterid;
        this.infilter = infilter;
        this.outfilter = outfilter;
        this.disable = disable;
        this.disable = disable;
        this.comentario = comentario;
        this.defaults = defaults;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouterid() {
        return routerid;
    }

    public void setRouterid(String routerid) {
        this.routerid = routerid;
    }

    public String getDistributedefault() {
        return distributedefault;
    }

    public void setDistributedefault(String distributedefault) {
        this.distributedefault = distributedefault;
    }

    public String getRedistributeconnected() {
        return redistributeconnected;
    }

    public void setRedistributeconnected(String redistributeconnected) {
        this.redistributeconnected = redistributeconnected;
    }

    public String getRedistributestatic() {
        return redistributestatic;
    }

    public void setRedistributestatic(String redistributestatic) {
        this.redistributestatic = redistributestatic;
    }

    public String getRedistributerip() {
        return redistributerip;
    }

    public void setRedistributerip(String redistributerip) {
        this.redistributerip = redistributerip;
    }

    public String getRedistributebgp() {
        return redistributebgp;
    }

    public void setRedistributebgp(String redistributebgp) {
        this.redistributebgp = redistributebgp;
    }

    public String getRedistributeotherospf() {
        return redistributeotherospf;
    }

    public void setRedistributeotherospf(String redistributeotherospf) {
        this.redistributeotherospf = redistributeotherospf;
    }

    public String getMetricdefault() {
        return metricdefault;
    }

    public void setMetricdefault(String metricdefault) {
        this.metricdefault = metricdefault;
    }

    public String getMetricconnected() {
        return metricconnected;
    }

    public void setMetricconnected(String metricconnected) {
        this.metricconnected = metricconnected;
    }

    public String getMetricstatic() {
        return metricstatic;
    }

    public void setMetricstatic(String metricstatic) {
        this.metricstatic = metricstatic;
    }

    public String getMetricrip() {
        return metricrip;
    }

    public void setMetricrip(String metricrip) {
        this.metricrip = metricrip;
    }

    public String getMetricbgp() {
        return metricbgp;
    }

    public void setMetricbgp(String metricbgp) {
        this.metricbgp = metricbgp;
    }

    public String getMetricotherospf() {
        return metricotherospf;
    }

    public void setMetricotherospf(String metricotherospf) {
        this.metricotherospf = metricotherospf;
    }

    public String getMplstearea() {
        return mplstearea;
    }

    public void setMplstearea(String mplstearea) {
        this.mplstearea = mplstearea;
    }

    public String getMplsterouterid() {
        return mplsterouterid;
    }

    public void setMplsterouterid(String mplsterouterid) {
        this.mplsterouterid = mplsterouterid;
    }

    public String getInfilter() {
        return infilter;
    }

    public void setInfilter(String infilter) {
        this.infilter = infilter;
    }

    public String getOutfilter() {
        return outfilter;
    }

    public void setOutfilter(String outfilter) {
        this.outfilter = outfilter;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public boolean isDefaults() {
        return defaults;
    }

    public void setDefaults(boolean defaults) {
        this.defaults = defaults;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAll() {
        return (name + " " + routerid + " " + comentario);
    }
}
