/*
 * Turns a list of string maps, one per connect-list entry, into WConnectList objects and keeps
 * their fields behind getters and setters. analizarWConnectList reads twenty-seven text keys plus
 * "disabled" from each map. It trims present values and puts a single space in place of absent
 * ones. The values then go to the constructor strictly by position. getAll joins nine of the
 * fields into one space-separated line and leaves out the iw-prefixed, interworking and 3gpp
 * values.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WConnectList {

    /**
     * Filled from ".id", the only key read with no null check.
     */
    private String id;
    private String comentario;
    /**
     * Filled from the singular "interface" key.
     */
    private String interfaces;
    private String connect;
    private String macaddress;
    private String ssid;
    private String signalrange;
    private String areaprefix;
    private String securityprofile;
    private String wirelessprotocol;
    private String interworking;
    /**
     * Each iw-prefixed field holds the key of the same name with its hyphens removed, so
     * "iw-network-type" goes into iwnetworktype.
     */
    private String iwnetworktype;
    private String iwvenue;
    private String iwhessid;
    private String iwinternet;
    private String iwasra;
    private String iwesr;
    private String iwuesa;
    private String iwhotspot20;
    private String iwhotspot20dgaf;
    private String iwroamingois;
    private String iwauthenticationtypes;
    private String iwipv4availability;
    private String iwipv6availability;
    private String iwrealms;
    /**
     * Holds the value of the "3gpp" key; a Java identifier cannot begin with a digit.
     */
    private String gpp;
    private String iwconnectioncapabilities;
    /**
     * The only non-String field; it is false unless the map's "disabled" text is "true" in some
     * letter case.
     */
    private boolean disabled;

    /**
     * Takes twenty-seven Strings, then the boolean, matched only by position. Swapping two
     * neighbouring String arguments compiles and silently stores values under the wrong names, so
     * any change here must be mirrored exactly in the call inside analizarWConnectList.
     */
    public WConnectList(String id, String comentario, String interfaces, String connect, String macaddress, String ssid,
                        String signalrange, String areaprefix, String securityprofile, String wirelessprotocol, String interworking,
                        String iwnetworktype, String iwvenue, String iwhessid, String iwinternet, String iwasra, String iwesr,
                        String iwuesa, String iwhotspot20, String iwhotspot20dgaf, String iwroamingois, String iwauthenticationtypes,
                        String iwipv4availability, String iwipv6availability, String iwrealms, String gpp,
                        String iwconnectioncapabilities, boolean disabled) {
        this.id = id;
        this.comentario = comentario;
        this.interfaces = interfaces;
        this.connect = connect;
        this.macaddress = macaddress;
        this.ssid = ssid;
        this.signalrange = signalrange;
        this.areaprefix = areaprefix;
        this.securityprofile = securityprofile;
        this.wirelessprotocol = wirelessprotocol;
        this.interworking = interworking;
        this.iwnetworktype = iwnetworktype;
        this.iwvenue = iwvenue;
        this.iwhessid = iwhessid;
        this.iwinternet = iwinternet;
        this.iwasra = iwasra;
        this.iwesr = iwesr;
        this.iwuesa = iwuesa;
        this.iwhotspot20 = iwhotspot20;
        this.iwhotspot20dgaf = iwhotspot20dgaf;
        this.iwroamingois = iwroamingois;
        this.iwauthenticationtypes = iwauthenticationtypes;
        this.iwipv4availability = iwipv4availability;
        this.iwipv6availability = iwipv6availability;
        this.iwrealms = iwrealms;
        this.gpp = gpp;
        this.iwconnectioncapabilities = iwconnectioncapabilities;
        this.disabled = disabled;
    }



    /**
     * Returns a new list with one WConnectList per map, in input order. An empty input gives an
     * empty list, and a null input throws NullPointerException from the for-each.
     */
    public static ArrayList<WConnectList> analizarWConnectList(List<Map<String, String>> wAL) {
        String id;
        String comentario;
        String interfaces;
        String connect;
        String macaddress;
        String ssid;
        String signalrange;
        String areaprefix;
        String securityprofile;
        String wirelessprotocol;
        String interworking;
        String iwnetworktype;
        String iwvenue;
        String iwhessid;
        String iwinternet;
        String iwasra;
        String iwesr;
        String iwuesa;
        String iwhotspot20;
        String iwhotspot20dgaf;
        String iwroamingois;
        String iwauthenticationtypes;
        String iwipv4availability;
        String iwipv6availability;
        String iwrealms;
        String gpp;
        String iwconnectioncapabilities;
        boolean disabled;

        ArrayList<WConnectList> resultado = new ArrayList<>();

        for (Map<String, String> item : wAL) {
            // Each map must hold ".id". If it is absent, toString on null throws
            // NullPointerException, which ends the whole call with no partial list.
            id = item.get(".id").toString().trim();
            // Each lookup below follows one rule: an absent key becomes a single space and a
            // present value is trimmed. A blank-only value therefore becomes "", which differs
            // from the " " default.
            comentario = item.get("comment") == null ? " " : item.get("comment").toString().trim();
            interfaces = item.get("interface") == null ? " " : item.get("interface").toString().trim();
            connect = item.get("connect") == null ? " " : item.get("connect").toString().trim();
            macaddress = item.get("mac-address") == null ? " " : item.get("mac-address").toString().trim();
            ssid = item.get("ssid") == null ? " " : item.get("ssid").toString().trim();
            signalrange = item.get("signal-range") == null ? " " : item.get("signal-range").toString().trim();
            areaprefix = item.get("area-prefix") == null ? " " : item.get("area-prefix").toString().trim();
            securityprofile = item.get("security-profile") == null ? " " : item.get("security-profile").toString().trim();
            wirelessprotocol = item.get("wireless-protocol") == null ? " " : item.get("wireless-protocol").toString().trim();
            interworking = item.get("interworking") == null ? " " : item.get("interworking").toString().trim();
            iwnetworktype = item.get("iw-network-type") == null ? " " : item.get("iw-network-type").toString().trim();
            iwvenue = item.get("iw-venue") == null ? " " : item.get("iw-venue").toString().trim();
            iwhessid = item.get("iw-hessid") == null ? " " : item.get("iw-hessid").toString().trim();
            iwinternet = item.get("iw-internet") == null ? " " : item.get("iw-internet").toString().trim();
            iwasra = item.get("iw-asra") == null ? " " : item.get("iw-asra").toString().trim();
            iwesr = item.get("iw-esr") == null ? " " : item.get("iw-esr").toString().trim();
            iwuesa = item.get("iw-uesa") == null ? " " : item.get("iw-uesa").toString().trim();
            iwhotspot20 = item.get("iw-hotspot20") == null ? " " : item.get("iw-hotspot20").toString().trim();
            iwhotspot20dgaf = item.get("iw-hotspot20-dgaf") == null ? " " : item.get("iw-hotspot20-dgaf").toString().trim();
            iwroamingois = item.get("iw-roaming-ois") == null ? " " : item.get("iw-roaming-ois").toString().trim();
            iwauthenticationtypes = item.get("iw-authentication-types") == null ? " " : item.get("iw-authentication-types").toString().trim();
            iwipv4availability = item.get("iw-ipv4-availability") == null ? " " : item.get("iw-ipv4-availability").toString().trim();
            iwipv6availability = item.get("iw-ipv6-availability") == null ? " " : item.get("iw-ipv6-availability").toString().trim();
            iwrealms = item.get("iw-realms") == null ? " " : item.get("iw-realms").toString().trim();
            // The map key is "3gpp" while the local variable and field are named gpp.
            gpp = item.get("3gpp") == null ? " " : item.get("3gpp").toString().trim();
            iwconnectioncapabilities = item.get("iw-connection-capabilities") == null ? " " : item.get("iw-connection-capabilities").toString().trim();
            // Boolean.valueOf yields true only for "true" in any letter case; "yes", "1" and an
            // absent key all give false.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();

            // The argument order here must follow the constructor's parameter list one for one,
            // because every value but the last is a String.
            resultado.add(new WConnectList(id, comentario, interfaces, connect, macaddress, ssid, signalrange,
                    areaprefix, securityprofile, wirelessprotocol, interworking, iwnetworktype, iwvenue,
                    iwhessid, iwinternet, iwasra, iwesr, iwuesa, iwhotspot20, iwhotspot20dgaf, iwroamingois,
                    iwauthenticationtypes, iwipv4availability, iwipv6availability, iwrealms, gpp,
                    iwconnectioncapabilities, disabled));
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

    public String getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSignalrange() {
        return signalrange;
    }

    public void setSignalrange(String signalrange) {
        this.signalrange = signalrange;
    }

    public String getAreaprefix() {
        return areaprefix;
    }

    public void setAreaprefix(String areaprefix) {
        this.areaprefix = areaprefix;
    }

    public String getSecurityprofile() {
        return securityprofile;
    }

    public void setSecurityprofile(String securityprofile) {
        this.securityprofile = securityprofile;
    }


    public String getWirelessprotocol() {
        return wirelessprotocol;
    }

    public void setWirelessprotocol(String wirelessprotocol) {
        this.wirelessprotocol = wirelessprotocol;
    }

    public String getInterworking() {
        return interworking;
    }

    public void setInterworking(String interworking) {
        this.interworking = interworking;
    }

    public String getIwnetworktype() {
        return iwnetworktype;
    }

    public void setIwnetworktype(String iwnetworktype) {
        this.iwnetworktype = iwnetworktype;
    }

    public String getIwvenue() {
        return iwvenue;
    }

    public void setIwvenue(String iwvenue) {
        this.iwvenue = iwvenue;
    }

    public String getIwhessid() {
        return iwhessid;
    }

    public void setIwhessid(String iwhessid) {
        this.iwhessid = iwhessid;
    }

    public String getIwinternet() {
        return iwinternet;
    }

    public void setIwinternet(String iwinternet) {
        this.iwinternet = iwinternet;
    }

    public String getIwasra() {
        return iwasra;
    }

    public void setIwasra(String iwasra) {
        this.iwasra = iwasra;
    }

    public String getIwesr() {
        return iwesr;
    }

    public void setIwesr(String iwesr) {
        this.iwesr = iwesr;
    }

    public String getIwuesa() {
        return iwuesa;
    }

    public void setIwuesa(String iwuesa) {
        this.iwuesa = iwuesa;
    }

    public String getIwhotspot20() {
        return iwhotspot20;
    }

    public void setIwhotspot20(String iwhotspot20) {
        this.iwhotspot20 = iwhotspot20;
    }

    public String getIwhotspot20dgaf() {
        return iwhotspot20dgaf;
    }

    public void setIwhotspot20dgaf(String iwhotspot20dgaf) {
        this.iwhotspot20dgaf = iwhotspot20dgaf;
    }

    public String getIwroamingois() {
        return iwroamingois;
    }

    public void setIwroamingois(String iwroamingois) {
        this.iwroamingois = iwroamingois;
    }

    public String getIwauthenticationtypes() {
        return iwauthenticationtypes;
    }

    public void setIwauthenticationtypes(String iwauthenticationtypes) {
        this.iwauthenticationtypes = iwauthenticationtypes;
    }

    public String getIwipv4availability() {
        return iwipv4availability;
    }

    public void setIwipv4availability(String iwipv4availability) {
        this.iwipv4availability = iwipv4availability;
    }

    public String getIwipv6availability() {
        return iwipv6availability;
    }

    public void setIwipv6availability(String iwipv6availability) {
        this.iwipv6availability = iwipv6availability;
    }

    public String getIwrealms() {
        return iwrealms;
    }

    public void setIwrealms(String iwrealms) {
        this.iwrealms = iwrealms;
    }

    /**
     * Returns the value read from the "3gpp" key, or " " if that key was absent.
     */
    public String getGpp() {
        return gpp;
    }

    public void setGpp(String gpp) {
        this.gpp = gpp;
    }

    public String getIwconnectioncapabilities() {
        return iwconnectioncapabilities;
    }

    public void setIwconnectioncapabilities(String iwconnectioncapabilities) {
        this.iwconnectioncapabilities = iwconnectioncapabilities;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    /**
     * Joins interfaces, macaddress, connect, ssid, areaprefix, signalrange, wirelessprotocol,
     * securityprofile and comentario in that order. With only ssid "net1" present, the three
     * absent fields before it give six spaces and the five after it give ten, so the result is six
     * spaces, "net1", then ten spaces.
     */
    public String getAll(){
        return interfaces + " " + macaddress + " " + connect + " " + ssid  + " " + areaprefix + " " +
                signalrange + " " + wirelessprotocol + " " + securityprofile + " " + comentario;
    }
}
