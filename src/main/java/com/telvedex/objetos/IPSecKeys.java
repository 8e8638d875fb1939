/*
 * Builds IPSecKeys objects from a list of string-keyed maps, one per key entry, keeping the name
 * and key size as text and the private-key and rsa entries as booleans. analizarIPSecKeys produces
 * one object per map in input order; the getters and setters only read and replace fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPSecKeys {
    private String id; //.id
    private String name; //name
    private String keysize;  //key-size
    private boolean privatekey; //private-key
    private boolean rsa;  //rsa

    public IPSecKeys(String id, String name, String keysize, boolean privatekey, boolean rsa) {
        this.id = id;
        this.name = name;
        this.keysize = keysize;
        this.privatekey = privatekey;
        this.rsa = rsa;
    }

    static public ArrayList<IPSecKeys> analizarIPSecKeys(List<Map<String, String>> mainMap) {
        ArrayList<IPSecKeys> datos = new ArrayList<>();
        for (Map<String, String> map : mainMap) {
            String id = map.get(".id").toString().trim();
            String name = (map.get("name") == null) ? " " : map.get("name").toString().trim();
            // The key size stays a string, so a value such as "2048" is neither checked nor
            // converted, and an absent entry is stored as a single space.
            String keysize = (map.get("key-size") == null) ? " " : map.get("key-size").toString().trim();
            // Only a case-insensitive "true" sets these flags; a missing key or any other text
            // leaves them false.
            boolean privatekey = (map.get("private-key") == null) ? false : Boolean.valueOf(map.get("private-key"));
            boolean rsa = (map.get("rsa") == null) ? false : Boolean.valueOf(map.get("rsa"));

            IPSecKeys temp = new IPSecKeys(id, name, keysize, privatekey, rsa);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeysize() {
        return keysize;
    }

    public void setKeysize(String keysize) {
        this.keysize = keysize;
    }

    public boolean isPrivatekey() {
        return privatekey;
    }

    public void setPrivatekey(boolean privatekey) {
        this.privatekey = privatekey;
    }

    public boolean isRsa() {
        return rsa;
    }

    public void setRsa(boolean rsa) {
        this.rsa = rsa;
    }
}
