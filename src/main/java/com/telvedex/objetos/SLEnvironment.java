/*
 * Holds one global script variable as an id, a name and a value. analizarSLEnvironment builds one
 * object per map, trims the text, uses "" for missing keys and requires ".id".
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Una variable global de scripts (/system/script/environment).
 */
public class SLEnvironment {
    private String id;
    private String name;
    private String value;

    public SLEnvironment(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public static ArrayList<SLEnvironment> analizarSLEnvironment(List<Map<String, String>> lista) {
        ArrayList<SLEnvironment> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            String id = m.get(".id").trim();
            String name = m.get("name") == null ? "" : m.get("name").trim();
            // The value is trimmed, so any leading or trailing spaces in the variable's value are
            // lost.
            String value = m.get("value") == null ? "" : m.get("value").trim();
            datos.add(new SLEnvironment(id, name, value));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getValue() { return value; }

    public String getAll() {
        // Name and value are joined with one space, e.g. "x" and "5" give "x 5".
        return name + " " + value;
    }
}
