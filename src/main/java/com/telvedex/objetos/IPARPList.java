/*
 * Converts a list of key-value maps, one per ARP table entry, into IPARPList objects holding
 * address, MAC, interface and comment strings plus five status flags. analizarIPARPList reads each
 * map in input order and hands the values to the constructor, after which the getters and setters
 * expose plain mutable state. getAll gives a space-joined summary of the four text fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPARPList {


    /**
     * Copies the arguments into fields unchanged. Nothing is validated, so nulls passed here stay
     * null.
     */
    public IPARPList(String id, String comment, String address, String macAddress, String interfaces, boolean disabled, boolean invalid, boolean DHCP, boolean dynamic, boolean published) {
        this.id = id;
        this.comment = comment;
        this.address = address;
        this.macAddress = macAddress;
        this.interfaces = interfaces;
        this.disabled = disabled;
        this.invalid = invalid;
        this.DHCP = DHCP;
        this.dynamic = dynamic;
        this.published = published;
    }
    
    /**
     * Produces one entry per map in the same order, or an empty list for empty input. The ".id"
     * key is required: its value is read without a null check, and a missing key throws
     * NullPointerException. Every other missing string key becomes the empty string here, not the
     * single space used by the route classes.
     */
    public static ArrayList<IPARPList> analizarIPARPList(List<Map<String, String>> list) {
        ArrayList<IPARPList> lista = new ArrayList<>();
        IPARPList buffer;
        for( Map<String, String> response : list ){
            String id = response.get(".id").toString().trim();
            String comment = response.get("comment") == null ? "" : response.get("comment").toString().trim();
            String address = response.get("address") == null ? "" : response.get("address").toString().trim();
            String macAddress = response.get("mac-address") == null ? "" : response.get("mac-address").toString().trim();
            String interfaces = response.get("interface") == null ? "" : response.get("interface").toString().trim();
            boolean disabled = response.get("disabled") == null ? false : Boolean.valueOf(response.get("disabled"));
            boolean invalid = response.get("invalid") == null ? false : Boolean.valueOf(response.get("invalid"));
            // Map keys are case-sensitive, so only an exact "DHCP" key sets this flag. Like the
            // other flags, it is true only for the text "true" in any letter case and false when
            // the key is absent.
            boolean DHCP = response.get("DHCP") == null ? false : Boolean.valueOf(response.get("DHCP"));
            boolean dynamic = response.get("dynamic") == null ? false : Boolean.valueOf(response.get("dynamic"));
            boolean published = response.get("published") == null ? false : Boolean.valueOf(response.get("published"));
            buffer = new IPARPList(id, comment, address, macAddress, interfaces, disabled, invalid, DHCP, dynamic, published);
            
            lista.add(buffer);
        }
        return lista;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isDHCP() {
        return DHCP;
    }

    public void setDHCP(boolean DHCP) {
        this.DHCP = DHCP;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    /**
     * Joins address, MAC address, interface and comment with single spaces. With all four empty,
     * it returns three spaces.
     */
    public String getAll() {
        return this.address +" "+ this.macAddress +" "+ this.interfaces +" "+ this.comment;
    }
    
    private String id;
    private String comment;
    private String address;
    private String macAddress;
    private String interfaces;
    private boolean disabled;
    private boolean invalid;
    private boolean DHCP;
    private boolean dynamic;
    private boolean published;
}
