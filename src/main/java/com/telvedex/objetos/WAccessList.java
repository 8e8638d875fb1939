/*
 * Turns a list of string maps, one per access-list entry, into WAccessList objects and keeps their
 * fields behind getters and setters. analizarWAccessList reads each map key by key and trims
 * present values. Most absent values become a single space, authentication and forwarding become
 * "no", and the two VLAN values stay null. The values reach the constructor by position. getAll
 * builds a short space-separated line from four of the fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WAccessList {

    private String id;
    private String comentario;
    /**
     * Read from the "mac-address" key; getAll puts it first.
     */
    private String macaddress;
    /**
     * Filled from the singular "interface" key despite the plural field name.
     */
    private String interfaces;
    private String signalrange;
    private String authentication;
    private String forwarding;
    private String aptxlimit;
    private String clienttxlimit;
    private String privatealgo;
    private String privatekey;
    private String privatepresharedkey;
    private String time;
    private String managementprotectionkey;
    private boolean disabled;
    /**
     * After analizarWAccessList, vlanMode and vlanID are the only fields that can hold null, since
     * every other String field gets either a trimmed value or a non-null default.
     */
    private String vlanMode;
    private String vlanID;

    /**
     * Takes seventeen arguments matched only by position: fourteen Strings, then disabled, then
     * vlanMode and vlanID. A swapped String pair compiles without error.
     */
    public WAccessList(String id, String comentario, String macaddress, String interfaces, String signalrange, String authentication,
                       String forwarding, String aptxlimit, String clienttxlimit, String privatealgo, String privatekey,
                       String privatepresharedkey, String time, String managementprotectionkey, boolean disabled,
                       String vlanMode, String vlanID) {
        this.id = id;
        this.comentario = comentario;
        this.macaddress = macaddress;
        this.interfaces = interfaces;
        this.signalrange = signalrange;
        this.authentication = authentication;
        this.forwarding = forwarding;
        this.aptxlimit = aptxlimit;
        this.clienttxlimit = clienttxlimit;
        this.privatealgo = privatealgo;
        this.privatekey = privatekey;
        this.privatepresharedkey = privatepresharedkey;
        this.time = time;
        this.managementprotectionkey = managementprotectionkey;
        this.disabled = disabled;
        this.vlanMode = vlanMode;
        this.vlanID = vlanID;
    }
    /**
     * Returns a new list with one WAccessList per map, in input order. An empty input gives an
     * empty list, and a null input throws NullPointerException from the for-each.
     */
    public static ArrayList<WAccessList> analizarWAccessList(List<Map<String, String>> wAL) {
        String id;
        String comentario;
        String macaddress;
        String interfaces;
        String signalrange;
        String authentication;
        String forwarding;
        String aptxlimit;
        String clienttxlimit;
        String privatealgo;
        String privatekey;
        String privatepresharedkey;
        String time;
        String managementprotectionkey;
        String vlanMode;
        String vlanID;
        boolean disabled;

        ArrayList<WAccessList> resultado = new ArrayList<>();

        for (Map<String, String> item : wAL) {
            // Each map must hold ".id". If it is absent, toString on null throws
            // NullPointerException and the whole parse ends with no result.
            id = item.get(".id").toString().trim();
            // An absent "comment" becomes a single space, while a present one is trimmed, so an
            // all-blank comment ends up as "" rather than " ".
            comentario = item.get("comment") == null ? " " : item.get("comment").toString().trim();
            macaddress = item.get("mac-address") == null ? " " : item.get("mac-address").toString().trim();
            interfaces = item.get("interface") == null ? " " : item.get("interface").toString().trim();
            signalrange = item.get("signal-range") == null ? " " : item.get("signal-range").toString().trim();
            // Unlike the other text fields, authentication and forwarding default to "no" when
            // their key is absent.
            authentication = item.get("authentication") == null ? "no" : item.get("authentication").toString().trim();
            forwarding = item.get("forwarding") == null ? "no" : item.get("forwarding").toString().trim();
            aptxlimit = item.get("ap-tx-limit") == null ? " " : item.get("ap-tx-limit").toString().trim();
            clienttxlimit = item.get("client-tx-limit") == null ? " " : item.get("client-tx-limit").toString().trim();
            privatealgo = item.get("private-algo") == null ? " " : item.get("private-algo").toString().trim();
            // The key-related values are read like every other field and kept as plain Strings
            // behind getters; getAll leaves them out.
            privatekey = item.get("private-key") == null ? " " : item.get("private-key").toString().trim();
            privatepresharedkey = item.get("private-pre-shared-key") == null ? " " : item.get("private-pre-shared-key").toString().trim();
            time = item.get("time") == null ? " " : item.get("time").toString().trim();
            managementprotectionkey = item.get("management-protection-key") == null ? " " : item.get("management-protection-key").toString().trim();
            // Boolean.valueOf returns true only for "true" in any letter case; "yes" or an absent
            // key gives false.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();
            // The VLAN values default to null rather than " ", so anything calling getVlanMode or
            // getVlanID must handle null.
            vlanMode = item.get("vlan-mode") == null ? null : item.get("vlan-mode").toString().trim();
            vlanID = item.get("vlan-id") == null ? null: item.get("vlan-id").toString().trim();

            // The argument order must match the constructor exactly, with disabled placed between
            // managementprotectionkey and vlanMode.
            resultado.add(new WAccessList(id,comentario,macaddress,interfaces,signalrange,authentication,forwarding,
                    aptxlimit,clienttxlimit,privatealgo,privatekey,privatepresharedkey,time,managementprotectionkey,
                    disabled, vlanMode, vlanID));
        }

        return resultado;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getSignalrange() {
        return signalrange;
    }

    public void setSignalrange(String signalrange) {
        this.signalrange = signalrange;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getForwarding() {
        return forwarding;
    }

    public void setForwarding(String forwarding) {
        this.forwarding = forwarding;
    }

    public String getAptxlimit() {
        return aptxlimit;
    }

    public void setAptxlimit(String aptxlimit) {
        this.aptxlimit = aptxlimit;
    }

    public String getClienttxlimit() {
        return clienttxlimit;
    }

    public void setClienttxlimit(String clienttxlimit) {
        this.clienttxlimit = clienttxlimit;
    }

    public String getPrivatealgo() {
        return privatealgo;
    }

    public void setPrivatealgo(String privatealgo) {
        this.privatealgo = privatealgo;
    }

    public String getPrivatekey() {
        return privatekey;
    }

    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }

    public String getPrivatepresharedkey() {
        return privatepresharedkey;
    }

    public void setPrivatepresharedkey(String privatepresharedkey) {
        this.privatepresharedkey = privatepresharedkey;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getManagementprotectionkey() {
        return managementprotectionkey;
    }

    public void setManagementprotectionkey(String managementprotectionkey) {
        this.managementprotectionkey = managementprotectionkey;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Can return null when the map had no "vlan-mode" key.
     */
    public String getVlanMode() {
        return vlanMode;
    }

    public void setVlanMode(String vlanMode) {
        this.vlanMode = vlanMode;
    }

    /**
     * Can return null when the map had no "vlan-id" key.
     */
    public String getVlanID() {
        return vlanID;
    }

    public void setVlanID(String vlanID) {
        this.vlanID = vlanID;
    }

    /**
     * Joins only macaddress, interfaces, signalrange and comentario. With just "wlan1" as
     * interface and the other three absent, each default adds a space, giving two spaces, "wlan1",
     * then four spaces.
     */
    public String getAll(){
        return macaddress + " " + interfaces + " " + signalrange + " " + comentario;
    }
}
