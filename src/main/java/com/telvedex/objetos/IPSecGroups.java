/*
 * Holds one IPsec policy group as an id and a name. analizarIPSecGroups builds one object per map
 * and requires ".id".
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Un grupo de politicas IPsec (/ip/ipsec/policy/group).
 */
public class IPSecGroups {
    private String id;
    private String name;

    public IPSecGroups(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static ArrayList<IPSecGroups> analizarIPSecGroups(List<Map<String, String>> lista) {
        ArrayList<IPSecGroups> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // A map without ".id" fails here, because there is no null check.
            String id = m.get(".id").trim();
            String name = m.get("name") == null ? "" : m.get("name").trim();
            datos.add(new IPSecGroups(id, name));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getName() { return name; }

    public String getAll() {
        // Only the name is returned, so the id never takes part in the text.
        return name;
    }
}
