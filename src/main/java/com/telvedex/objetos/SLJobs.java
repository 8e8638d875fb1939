/*
 * Turns the router's running-script rows into SLJobs objects that are read back through getters.
 * Each row is a map from API field names to text. analizarSLJobs walks the list once, in order,
 * and trims every value. It puts an empty string in place of any missing field other than .id.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Un script en ejecucion (/system/script/job).
 */
public class SLJobs {
    private String id;
    private String script;
    private String owner;
    private String type;
    private String started;

    public SLJobs(String id, String script, String owner, String type, String started) {
        this.id = id;
        this.script = script;
        this.owner = owner;
        this.type = type;
        this.started = started;
    }

    /**
     * Every row must carry .id: without it the trim call throws NullPointerException and no list
     * is returned.
     */
    public static ArrayList<SLJobs> analizarSLJobs(List<Map<String, String>> lista) {
        ArrayList<SLJobs> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            String id = m.get(".id").trim();
            String script = m.get("script") == null ? "" : m.get("script").trim();
            String owner = m.get("owner") == null ? "" : m.get("owner").trim();
            String type = m.get("type") == null ? "" : m.get("type").trim();
            String started = m.get("started") == null ? "" : m.get("started").trim();
            datos.add(new SLJobs(id, script, owner, type, started));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getScript() { return script; }
    public String getOwner() { return owner; }
    public String getType() { return type; }
    public String getStarted() { return started; }

    /**
     * Joins four fields with single spaces and leaves out id. Empty fields leave doubled spaces:
     * script "b", owner "admin", empty type and started give "b admin  ".
     */
    public String getAll() {
        return script + " " + owner + " " + type + " " + started;
    }
}
