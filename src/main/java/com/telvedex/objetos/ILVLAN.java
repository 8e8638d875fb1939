/*
 * Turns a list of key-value maps, one per VLAN interface record, into ILVLAN objects that hold
 * each record's fields as mutable strings and flags. analizarILVLAN walks the maps in order, fills
 * in a default for each absent string key, parses the flag keys with Boolean.valueOf and passes
 * everything to the constructor. Instances share no state and no call order is required. getAll
 * joins four of the fields into a one-line text view.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ILVLAN {

    /**
     * Stores every argument as given, with no checks. The tag parameter carries the value read
     * from the use-service-tag key, and vLANId carries the one from vlan-id.
     */
    public ILVLAN(String id, String name, String interfaces, String mtu, String l2mtu, String macAddress, String arp, String tag, String vLANId, String comentario, boolean running, boolean disabled, boolean slave) {
        this.id = id;
        this.name = name;
        this.interfaces = interfaces;
        this.vLANId = vLANId;
        this.mtu = mtu;
        this.l2mtu = l2mtu;
        this.macAddress = macAddress;
        this.arp = arp;
        this.tag = tag;
        this.comentario = comentario;
        this.running = running;
        this.disabled = disabled;
        this.slave = slave;
    }
       
    /**
     * Returns a new list in the same order as the input, one object per map, and an empty list for
     * empty input. Each map must hold a ".id" key, because its value is dereferenced without a
     * null check and a missing one throws NullPointerException.
     */
    public static ArrayList<ILVLAN> analizarILVLAN(List<Map<String, String>> vEscuchar ) {
        ArrayList<ILVLAN> lista = new ArrayList<>();
        ILVLAN buffer;
        for( Map<String, String> response : vEscuchar ){
            String id = response.get(".id").toString().trim();
            // A missing name, vlan-id or comment becomes a single space, while the other missing
            // strings become the empty string. Code testing these fields for blank values
            // therefore has to handle both forms.
            String name = response.get("name") == null ? " " : response.get("name").toString().trim();
            String interfaces = response.get("interface") == null ? "" : response.get("interface").toString().trim();
            String mtu = response.get("mtu") == null ? "" : response.get("mtu").toString().trim();
            String l2mtu = response.get("l2mtu") == null ? "" : response.get("l2mtu").toString().trim();
            String macAddress = response.get("mac-address") == null ? "" : response.get("mac-address").toString().trim();
            String arp = response.get("arp") == null ? "" : response.get("arp").toString().trim();
            String tag = response.get("use-service-tag") == null ? "" : response.get("use-service-tag").toString().trim();
            String vLANId = response.get("vlan-id")  == null ? " " : response.get("vlan-id").toString().trim();
            String comentario = response.get("comment") == null ? " " : response.get("comment").toString().trim();
            // A missing flag is false. A present one is true only for "true" in any letter case,
            // so "yes" or "1" also give false.
            boolean running = response.get("running") == null ? false : Boolean.valueOf(response.get("running"));
            boolean disabled = response.get("disabled") == null ? false : Boolean.valueOf(response.get("disabled"));
            boolean slave = response.get("slave") == null ? false : Boolean.valueOf(response.get("slave"));
            buffer = new ILVLAN(id, name, interfaces, mtu, l2mtu, macAddress, arp, tag, vLANId, comentario, running, disabled, slave);
            lista.add(buffer);
        }
        return lista;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getArp() {
        return arp;
    }

    public void setArp(String arp) {
        this.arp = arp;
    }
    
    public String getMtu() {
        return mtu;
    }

    public void setMtu(String mtu) {
        this.mtu = mtu;
    }

    public String getL2mtu() {
        return l2mtu;
    }

    public void setL2mtu(String l2mtu) {
        this.l2mtu = l2mtu;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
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

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getvLANId() {
        return vLANId;
    }

    public void setvLANId(String vLANId) {
        this.vLANId = vLANId;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isSlave() {
        return slave;
    }

    public void setSlave(boolean slave) {
        this.slave = slave;
    }

    /**
     * Joins name, interface, VLAN id and comment with single spaces. For name "vlan10", interface
     * "ether1" and no vlan-id or comment, it returns "vlan10 ether1" followed by four spaces,
     * because each default space sits beside a separator.
     */
    public String getAll() {
        return this.name +" "+ this.interfaces +" "+ this.vLANId +" "+ this.comentario;
    }
    
    private String id;
    private String name; 
    private String interfaces;
    private String vLANId;
    private String mtu;
    private String l2mtu;
    private String macAddress;
    private String arp;
    private String tag;
    private String comentario;
    private boolean running;
    private boolean disabled;
    private boolean slave;
}
