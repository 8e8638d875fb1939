/*
 * Turns a list of string maps, one per record keyed by names such as interface, bridge, path-cost
 * and horizon, into BriPorts objects with getters, setters and a summary. analizarBriPorts visits
 * the maps in order. It trims each text value or sets a single space when the key is absent. Only
 * disabled, inactive and dynamic are parsed as booleans, defaulting to false. Keys that carry
 * yes/no-style settings, such as edge or external-fdb, stay as raw text. The objects share no
 * state and need no call order.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BriPorts
{
    private String id;
    private String comentario;
    private String interfaces;
    private String bridge;
    private String priority;
    private String pathCost;
    private String edge;
    private String pointToPoint;
    /**
     * Kept as text, unlike the external-fdb key in BriHosts, which is parsed to a boolean, so code
     * reading both must compare strings here.
     */
    private String externalFdb;
    private String horizon;
    private String autoIsolate;
    private boolean disabled;
    private boolean inactive;
    private boolean dynamic;

    /**
     * Eleven String parameters are taken by position, so swapping two of them compiles without
     * error but stores values in the wrong fields.
     */
    public BriPorts(String id, String comentario, String interfaces, String bridge, String priority, String pathCost, String edge, String pointToPoint, String externalFdb, String horizon, String autoIsolate, boolean disabled, boolean inactive, boolean dynamic)
    {
        this.id = id;
        this.comentario = comentario;
        this.interfaces = interfaces;
        this.bridge = bridge;
        this.priority = priority;
        this.pathCost = pathCost;
        this.edge = edge;
        this.pointToPoint = pointToPoint;
        this.externalFdb = externalFdb;
        this.horizon = horizon;
        this.autoIsolate = autoIsolate;
        this.disabled = disabled;
        this.inactive = inactive;
        this.dynamic = dynamic;
    }

    /**
     * Returns a new list with one BriPorts per map, in input order; duplicate ids produce separate
     * objects. An empty list gives an empty result, and a null list throws NullPointerException
     * from the for-each.
     */
    public static ArrayList<BriPorts> analizarBriPorts(List<Map<String, String>> briPortslist)
    {
        ArrayList<BriPorts> briPorts= new ArrayList<BriPorts>();
        for(Map<String, String> item : briPortslist)
        {
            String id;
            String comentario;
            String interfaces;
            String bridge;
            String priority;
            String pathCost;
            String edge;
            String pointToPoint;
            String externalFdb;
            String horizon;
            String autoIsolate;
            boolean disabled;
            boolean inactive;
            boolean dynamic;

            // ".id" has no null check: a map missing it throws NullPointerException and the parse
            // of the whole list fails.
            id = ((item.get(".id")).toString()).trim();
            // Absent text keys become a single space, so every parsed string field is non-null; a
            // port with no comment has comentario " ".
            comentario = item.get("comment") == null ? " " :((item.get("comment")).toString()).trim();
            // The singular "interface" key fills the field interfaces, which getInterfaces
            // returns.
            interfaces = item.get("interface") == null ? " " :((item.get("interface")).toString()).trim();
            bridge = item.get("bridge") == null ? " " :((item.get("bridge")).toString()).trim();
            priority = item.get("priority") == null ? " " :((item.get("priority")).toString()).trim();
            pathCost = item.get("path-cost") == null ? " " :((item.get("path-cost")).toString()).trim();
            // edge, point-to-point, external-fdb and auto-isolate are stored as the trimmed text
            // received, with no conversion to a flag, so any value is kept as is.
            edge = item.get("edge") == null ? " " :((item.get("edge")).toString()).trim();
            pointToPoint = item.get("point-to-point") == null ? " " :((item.get("point-to-point")).toString()).trim();
            externalFdb = item.get("external-fdb") == null ? " " :((item.get("external-fdb")).toString()).trim();
            horizon = item.get("horizon") == null ? " " :((item.get("horizon")).toString()).trim();
            autoIsolate = item.get("auto-isolate") == null ? " ":((item.get("auto-isolate")).toString()).trim();

            // Boolean.valueOf is true only for "true" in any letter case; "yes", "1" or an empty
            // value read as false, the same as a missing key.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();
            inactive = item.get("inactive") == null ? false : Boolean.valueOf(item.get("inactive")).booleanValue();
            dynamic = item.get("dynamic") == null ? false : Boolean.valueOf(item.get("dynamic")).booleanValue();
            BriPorts campos = new BriPorts(id, comentario, interfaces, bridge, priority, pathCost, edge, pointToPoint, externalFdb, horizon, autoIsolate, disabled, inactive, dynamic);
            briPorts.add(campos);
        }
        return  briPorts;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getComentario()
    {
        return comentario;
    }

    public void setComentario(String comentario)
    {
        this.comentario = comentario;
    }

    public String getInterfaces()
    {
        return interfaces;
    }

    public void setInterfaces(String interfaces)
    {
        this.interfaces = interfaces;
    }

    public String getBridge()
    {
        return bridge;
    }

    public void setBridge(String bridge)
    {
        this.bridge = bridge;
    }

    public String getPriority()
    {
        return priority;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public String getPathCost()
    {
        return pathCost;
    }

    public void setPathCost(String pathCost)
    {
        this.pathCost = pathCost;
    }

    public String getEdge()
    {
        return edge;
    }

    public void setEdge(String edge)
    {
        this.edge = edge;
    }

    public String getPointToPoint()
    {
        return pointToPoint;
    }

    public void setPointToPoint(String pointToPoint)
    {
        this.pointToPoint = pointToPoint;
    }

    public String getExternalFdb()
    {
        return externalFdb;
    }

    public void setExternalFdb(String externalFdb)
    {
        this.externalFdb = externalFdb;
    }

    public String getHorizon() {
        return horizon;
    }

    public void setHorizon(String horizon) {
        this.horizon = horizon;
    }

    public String getAutoIsolate() {
        return autoIsolate;
    }

    public void setAutoIsolate(String autoIsolate) {
        this.autoIsolate = autoIsolate;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public boolean isInactive()
    {
        return inactive;
    }

    public void setInactive(boolean inactive)
    {
        this.inactive = inactive;
    }

    public boolean isDynamic()
    {
        return dynamic;
    }

    public void setDynamic(boolean dynamic)
    {
        this.dynamic = dynamic;
    }

    /**
     * Joins comentario, interfaces, bridge and pathCost with single spaces. With no comment,
     * interface "e", bridge "b" and path-cost "10", the result is "  e b 10": the space default
     * followed by the separator.
     */
    public String getAll()
    {
        return comentario + " " + interfaces + " " + bridge + " " + pathCost;
    }
}
