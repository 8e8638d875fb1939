/*
 * Holds one router file entry. analizarFiles builds one object per map with trimmed text, uses ""
 * for missing keys and requires ".id". getAll joins name, type, size and creation time with
 * spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Un archivo del router (/file).
 */
public class Files {
    private String id;
    private String name;
    private String type;
    private String size;
    private String creationTime;

    public Files(String id, String name, String type, String size, String creationTime) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.size = size;
        this.creationTime = creationTime;
    }

    public static ArrayList<Files> analizarFiles(List<Map<String, String>> lista) {
        ArrayList<Files> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // A map without ".id" fails here, because trim is called with no null check.
            String id = m.get(".id").trim();
            String name = m.get("name") == null ? "" : m.get("name").trim();
            String type = m.get("type") == null ? "" : m.get("type").trim();
            // size is kept exactly as the router sent it, as text, and is not converted to a
            // number.
            String size = m.get("size") == null ? "" : m.get("size").trim();
            String creationTime = m.get("creation-time") == null ? "" : m.get("creation-time").trim();
            datos.add(new Files(id, name, type, size, creationTime));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getType() { return type; }
    public String getSize() { return size; }
    public String getCreationTime() { return creationTime; }

    public String getAll() {
        // id is not included, so the joined string holds only the visible fields.
        return name + " " + type + " " + size + " " + creationTime;
    }
}
