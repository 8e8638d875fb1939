/*
 * Converts a list of string-keyed maps into FWServicePorts objects, each holding a name, a ports
 * text and two flags, and renders each one as its name and ports joined by a space.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FWServicePorts {
    private String id;
    private String name;
    private String puerto;
    private boolean disabled;
    private boolean invalid;

    public FWServicePorts(String id, String name, String puerto, boolean disabled, boolean invalid) {
        this.id = id;
        this.name = name;
        this.puerto = puerto;
        this.disabled = disabled;
        this.invalid = invalid;
    }
    
    /**
     * Each map needs ".id", or a NullPointerException is thrown. Unlike the rule classes, the id
     * is not trimmed, and a missing name or ports becomes an empty string rather than a single
     * space.
     */
    public static ArrayList<FWServicePorts> analizarFWServicePorts(List<Map<String,String>> list) {
        ArrayList<FWServicePorts> wFWSP = new ArrayList<>();
        for (Map m : list){
            String id   = m.get(".id").toString();
            String name = (m.get("name") == null) ? "" : m.get("name").toString().trim();
            String puerto  = (m.get("ports") == null)  ? "" : m.get("ports").toString().trim();
            // True only for the text true in any case; an absent key gives false.
            boolean disabled= (m.get("disabled") == null) ? false : Boolean.valueOf((String)m.get("disabled"));
            boolean invalid= (m.get("invalid")== null) ? false : Boolean.valueOf((String)m.get("invalid"));
            wFWSP.add(new FWServicePorts(id, name, puerto, disabled, invalid));
        }
        return wFWSP;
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

    public String getPuerto() {
        return puerto;
    }

    public void setPuerto(String puerto) {
        this.puerto = puerto;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
    
    /**
     * An empty name leaves a leading space, so a missing name with ports 8080 yields " 8080".
     */
    public String getAll(){
        return name + " " + puerto;
    }
}
