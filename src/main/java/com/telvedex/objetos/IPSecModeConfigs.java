/*
 * Maps a list of string-keyed rows, one per mode configuration, onto IPSecModeConfigs objects.
 * analizarIPSecModeConfigs reads the name, send-dns, address pool, prefix length and split-include
 * as trimmed text and reads disabled and default as booleans. It then builds one object per row in
 * input order. The rest of the class is getters and setters over those fields, with no validation.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPSecModeConfigs {
    private String id; //.id
    private String name;  //name
    private String senddns; //send-dns
    private String addresspool; //address-pool
    private String addressprefixlength;  //address-prefix-length
    private String splitinclude;  //split-include
    private boolean disabled;   //disabled
    /**
     * Filled from the "default" key; the field is named defaults because default is a reserved
     * word in Java.
     */
    private boolean defaults;   //default

    public IPSecModeConfigs(String id, String name, String senddns, String addresspool, String addressprefixlength, String splitinclude, boolean disabled, boolean defaults) {
        this.id = id;
        this.name = name;
        this.senddns = senddns;
        this.addresspool = addresspool;
        this.addressprefixlength = addressprefixlength;
        this.splitinclude = splitinclude;
        this.disabled = disabled;
        this.defaults = defaults;
    }

    /**
     * A missing .id throws NullPointerException from toString and stops the whole conversion;
     * other absent text keys become a single space, and absent flags become false.
     */
    static public ArrayList<IPSecModeConfigs> analizarIPSecModeConfigs(List<Map<String, String>> mainMap) {
        ArrayList<IPSecModeConfigs> datos = new ArrayList<>();
        for (Map<String, String> map : mainMap) {
            String id = map.get(".id").toString().trim();
            String name = (map.get("name") == null) ? " " : map.get("name").toString().trim();
            // send-dns is kept as text rather than a boolean, so values such as "yes" or "no" are
            // stored unchanged after trimming.
            String senddns = (map.get("send-dns") == null) ? " " : map.get("send-dns").toString().trim();
            String addresspool = (map.get("address-pool") == null) ? " " : map.get("address-pool").toString().trim();
            // The prefix length is not parsed as a number: " 24 " is stored as "24", and an absent
            // entry as a single space, on which Integer.parseInt throws NumberFormatException.
            String addressprefixlength = (map.get("address-prefix-length") == null) ? " " : map.get("address-prefix-length").toString().trim();
            String splitinclude = (map.get("split-include") == null) ? " " : map.get("split-include").toString().trim();
            boolean disabled = (map.get("disabled") == null) ? false : Boolean.valueOf(map.get("disabled"));
            boolean defaults = (map.get("default") == null) ? false : Boolean.valueOf(map.get("default"));

            IPSecModeConfigs temp = new IPSecModeConfigs(id, name, senddns, addresspool, addressprefixlength, splitinclude, disabled, defaults);
            datos.add(temp);
        }
        return datos;
    }  //static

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

    public String getSenddns() {
        return senddns;
    }

    public void setSenddns(String senddns) {
        this.senddns = senddns;
    }

    public String getAddresspool() {
        return addresspool;
    }

    public void setAddresspool(String addresspool) {
        this.addresspool = addresspool;
    }

    public String getAddressprefixlength() {
        return addressprefixlength;
    }

    public void setAddressprefixlength(String addressprefixlength) {
        this.addressprefixlength = addressprefixlength;
    }

    public String getSplitinclude() {
        return splitinclude;
    }

    public void setSplitinclude(String splitinclude) {
        this.splitinclude = splitinclude;
    }

    public boolean isDefaults() {
        return defaults;
    }

    public void setDefaults(boolean defaults) {
        this.defaults = defaults;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
