/*
 * Turns rows of string key/value pairs, one map per VRF entry, into IPRouteVRF objects that hold
 * the entry's fields as strings plus two boolean flags. The static analizarIPRouteVRF walks the
 * input list in order. For each map it reads every known key, fills in defaults for absent ones
 * and calls the constructor. Getters and setters then give mutable access, and getAll joins a
 * subset of the text fields into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPRouteVRF {
    private String id; //.id
    private String comentario;  //comment
    private String routingMark; //routing-mark
    private String interfaces;  //interfaces
    private String routeDistinguisher;  //route-distinguisher
    private String importRouteTargets;  //import-route-targets \ RT
    private String exportRouteTargets;  //export-route-targets \ RT
    private boolean disabled;   //disabled
    private boolean inactive;   //inactive

    /**
     * Stores the arguments exactly as given with no checks, so a null passed here stays null,
     * unlike values that come through analizarIPRouteVRF.
     */
    public IPRouteVRF(String id, String comentario, String routingMark, String interfaces, String routeDistinguisher, String importRouteTargets, String exportRouteTargets, boolean disabled, boolean inactive) {
        this.id = id;
        this.comentario = comentario;
        this.routingMark = routingMark;
        this.interfaces = interfaces;
        this.routeDistinguisher = routeDistinguisher;
        this.importRouteTargets = importRouteTargets;
        this.exportRouteTargets = exportRouteTargets;
        this.disabled = disabled;
        this.inactive = inactive;
    }

    /**
     * Returns a new list with one object per input map, in the same order; an empty input list
     * gives an empty result, and a null list throws NullPointerException at the loop.
     */
    static public ArrayList<IPRouteVRF> analizarIPRouteVRF(List<Map<String, String>> mainMap) {
        ArrayList<IPRouteVRF> datos = new ArrayList<>();
        for (Map<String, String> map : mainMap) {
            // Every row must carry .id: when it is absent, map.get returns null and toString
            // throws NullPointerException, which aborts the whole call and returns no partial
            // list.
            String id = map.get(".id").toString().trim();
            // An absent text key becomes a single space rather than null; trim runs only on
            // present values, so that space survives, while a present value of "  vrf1 " is stored
            // as "vrf1".
            String comentario = (map.get("comment") == null) ? " " : map.get("comment").toString().trim();
            String routingMark = (map.get("routing-mark") == null) ? " " : map.get("routing-mark").toString().trim();
            String interfaces = (map.get("interfaces") == null) ? " " : map.get("interfaces").toString().trim();
            String routeDistinguisher = (map.get("route-distinguisher") == null) ? " " : map.get("route-distinguisher").toString().trim();
            String importRouteTargets = (map.get("import-route-targets") == null) ? " " : map.get("import-route-targets").toString().trim();
            String exportRouteTargets = (map.get("export-route-targets") == null) ? " " : map.get("export-route-targets").toString().trim();
            // Boolean.valueOf yields true only for "true" in any letter case, so an absent key,
            // "yes" or "1" all give false.
            boolean disabled = (map.get("disabled") == null) ? false : Boolean.valueOf(map.get("disabled"));
            boolean inactive = (map.get("inactive") == null) ? false : Boolean.valueOf(map.get("inactive"));

            IPRouteVRF temp = new IPRouteVRF(id, comentario, routingMark, interfaces, routeDistinguisher, importRouteTargets, exportRouteTargets, disabled, inactive);
            datos.add(temp);
        }
        return datos;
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

    public String getRouteDistinguisher() {
        return routeDistinguisher;
    }

    public void setRouteDistinguisher(String routeDistinguisher) {
        this.routeDistinguisher = routeDistinguisher;
    }

    public String getImportRouteTargets() {
        return importRouteTargets;
    }

    public void setImportRouteTargets(String importRouteTargets) {
        this.importRouteTargets = importRouteTargets;
    }

    public String getExportRouteTargets() {
        return exportRouteTargets;
    }

    public void setExportRouteTargets(String exportRouteTargets) {
        this.exportRouteTargets = exportRouteTargets;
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

    /**
     * Joins the comment, routing mark, route distinguisher and both route-target values with
     * single spaces, leaving out id, interfaces and the flags; for a row parsed with none of those
     * keys each part is one space, so the result is nine spaces.
     */
    public String getAll(){
        return comentario+" "+routingMark+" "+routeDistinguisher+" "+importRouteTargets+" "+exportRouteTargets;
    }
}
