/*
 * Holds one neighbour-discovery interface as an id, a name and a single disabled flag.
 * analizarNeighborsDiscovery folds two different router keys into that flag.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Una interfaz de /ip/neighbor/discovery. Deshabilitada si disabled=true (RouterOS anterior a 6)
 * o discover=no (6 en adelante).
 */
public class NeighborsDiscovery {
    private String id;
    private String name;
    private boolean disabled;

    public NeighborsDiscovery(String id, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
    }

    public static ArrayList<NeighborsDiscovery> analizarNeighborsDiscovery(List<Map<String, String>> lista) {
        ArrayList<NeighborsDiscovery> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // Every map must carry ".id".
            String id = m.get(".id").trim();
            String name = m.get("name") == null ? "" : m.get("name").trim();
            // The flag is true if disabled is "true" in any case, or if discover is exactly "no".
            // For example, discover "no" with no disabled key gives true, while discover "yes"
            // gives false unless disabled is "true".
            boolean disabled = Boolean.valueOf(m.get("disabled")) || "no".equals(m.get("discover"));
            datos.add(new NeighborsDiscovery(id, name, disabled));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public boolean isDisabled() { return disabled; }

    public String getAll() {
        return name;
    }
}
