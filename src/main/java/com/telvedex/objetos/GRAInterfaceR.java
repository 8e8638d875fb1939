/*
 * Converts a list of string-keyed maps into GRAInterfaceR objects holding an interface text, an
 * allowed-address text, a store-on-disk text and a disabled flag. The getters and setters expose
 * these values unchanged, and getAll joins the three texts into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GRAInterfaceR {
    private String id;
    private String interfaces;
    private String allowAddress;
    private String storeOnDisk;
    private boolean disabled;

    public GRAInterfaceR(String id, String interfaces, String allowAddress, String storeOnDisk, boolean disabled) {
        this.id = id;
        this.interfaces = interfaces;
        this.allowAddress = allowAddress;
        this.storeOnDisk = storeOnDisk;
        this.disabled = disabled;
    }
    
    /**
     * Returns one object per map, in list order. ".id" must be present or a NullPointerException
     * is thrown, and it is kept untrimmed. The other missing texts become empty strings, not a
     * single space.
     */
    public static ArrayList<GRAInterfaceR> analizarGRAInterfaceR(List<Map<String,String>> list) {
        ArrayList<GRAInterfaceR> lista = new ArrayList<>();
        for (Map m : list){
            String id   = m.get(".id").toString();
            String interfaces = (m.get("interface") == null) ? "" : m.get("interface").toString().trim();
            String allowAddress  = (m.get("allow-address") == null)  ? "" : m.get("allow-address").toString().trim();
            // store-on-disk stays text rather than being parsed like disabled, so any value passes
            // through unchanged.
            String storeOnDisk = (m.get("store-on-disk") == null)  ? "" : m.get("store-on-disk").toString().trim();
            // True only for the text true in any case; an absent key gives false.
            boolean disabled= (m.get("disabled") == null) ? false : Boolean.valueOf((String)m.get("disabled"));
            lista.add(new GRAInterfaceR(id, interfaces, allowAddress, storeOnDisk, disabled));
        }
        return lista;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getAllowAddress() {
        return allowAddress;
    }

    public void setAllowAddress(String allowAddress) {
        this.allowAddress = allowAddress;
    }

    public String getStoreOnDisk() {
        return storeOnDisk;
    }

    public void setStoreOnDisk(String storeOnDisk) {
        this.storeOnDisk = storeOnDisk;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    
    public String getAll(){
        // Joins the three text fields with single spaces and leaves out id and disabled. Empty
        // fields leave bare separators, so an object with all three empty yields two spaces.
        return interfaces + " " + allowAddress + " " + storeOnDisk;
    }
}
