/*
 * Holds one IPsec user: an id, a name and a password. analizarIPSecUsers builds one object per
 * map, trims the text, uses "" for missing keys and requires ".id".
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Un usuario XAuth de IPsec (/ip/ipsec/user).
 */
public class IPSecUsers {
    private String id;
    private String name;
    private String password;

    public IPSecUsers(String id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }

    public static ArrayList<IPSecUsers> analizarIPSecUsers(List<Map<String, String>> lista) {
        ArrayList<IPSecUsers> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            String id = m.get(".id").trim();
            String name = m.get("name") == null ? "" : m.get("name").trim();
            // The password is kept as trimmed text, so any surrounding spaces are lost.
            String password = m.get("password") == null ? "" : m.get("password").trim();
            datos.add(new IPSecUsers(id, name, password));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPassword() { return password; }

    public String getAll() {
        // Only the name is returned, so the password never appears in this text.
        return name;
    }
}
