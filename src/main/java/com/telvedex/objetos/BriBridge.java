/*
 * Turns a list of string maps into BriBridge objects with seventeen text fields and two flags,
 * read from hyphenated keys such as mac-address, protocol-mode and actual-mtu, plus getters,
 * setters and a short summary. analizarBriBridge visits the maps in order and applies the same
 * rule to each key: trim the text, use a single space when the key is absent, and read an absent
 * flag as false. trafico is the exception, since it is never read from a map and every parsed
 * object starts with "0/0". The objects share no state.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BriBridge
{
    private String id;
    private String comentario;
    private String name;
    private String mtu;
    /**
     * Filled from no map key; it stays "0/0" after parsing until setTrafico replaces it.
     */
    private String trafico;
    private String l2mtu;
    private String priority;
    private String admin_mac;
    private String max_message_age;
    private String forward_delay;
    private String transmit_hold_count;
    private String ageing_time;
    private String macaddress;
    private String interfacetype;
    private String protocolMode;
    private String arp;
    private boolean disabled;
    private boolean running;
    private String actual_mtu;


    /**
     * Takes seventeen String arguments by position, so swapping two of them still compiles and
     * silently stores values in the wrong fields; trafico is fifth and actual_mtu is last, after
     * the two flags.
     */
    public BriBridge(String id, String comentario, String name, String mtu, String trafico, String l2mtu, String priority, String admin_mac, String max_message_age, String forward_delay, String transmit_hold_count, String ageing_time, String macaddress, String interfacetype, String protocolMode, String arp, boolean disabled, boolean running, String actual_mtu)
    {
        this.id = id;
        this.comentario = comentario;
        this.name = name;
        this.mtu = mtu;
        this.trafico = trafico;
        this.l2mtu = l2mtu;
        this.priority = priority;
        this.admin_mac = admin_mac;
        this.max_message_age = max_message_age;
        this.forward_delay = forward_delay;
        this.transmit_hold_count = transmit_hold_count;
        this.ageing_time = ageing_time;
        this.macaddress = macaddress;
        this.interfacetype = interfacetype;
        this.protocolMode = protocolMode;
        this.arp = arp;
        this.disabled = disabled;
        this.running = running;
        this.actual_mtu = actual_mtu;
    }

    /**
     * Returns a new list with one BriBridge per map, in input order, and duplicates kept. An empty
     * list gives an empty result, and a null list throws NullPointerException from the for-each.
     */
    public static ArrayList<BriBridge> analizarBriBridge(List<Map<String, String>> bridgelist)
    {
        ArrayList<BriBridge> bridge= new ArrayList<BriBridge>();
        for(Map<String, String> item : bridgelist)
        {
            String id;
            String comentario;
            String name;
            String mtu;
            String actual_mtu;
            // Initialised here instead of being read from item, which is why every bridge this
            // method builds carries "0/0".
            String trafico = "0/0";
            String l2mtu;
            String priority;
            String admin_mac;
            String max_message_age;
            String forward_delay;
            String transmit_hold_count;
            String ageing_time;
            String macaddress;
            String interfacetype;
            String protocolMode;
            String arp;
            boolean disabled;
            boolean running;


            // ".id" is read with no null check, so a map lacking it throws NullPointerException
            // and aborts the parse of the whole list.
            id = ((item.get(".id")).toString()).trim();
            // Each absent text key becomes a single space, never null, so callers can concatenate
            // or compare parsed values without a null check.
            comentario = item.get("comment") == null ? " " :((item.get("comment")).toString()).trim();
            name = item.get("name") == null ? " " :((item.get("name")).toString()).trim();
            mtu = item.get("mtu") == null ? " " :((item.get("mtu")).toString()).trim();
            // "actual-mtu" and "mtu" are separate keys kept as separate text fields; neither is
            // parsed as a number, so any text passes through unchanged.
            actual_mtu = item.get("actual-mtu") == null ? " " :((item.get("actual-mtu")).toString()).trim();
            l2mtu = item.get("l2mtu") == null ? " " :((item.get("l2mtu")).toString()).trim();
            priority = item.get("priority") == null ? " " :((item.get("priority")).toString()).trim();
            macaddress = item.get("mac-address") == null ? " " :((item.get("mac-address")).toString()).trim();
            admin_mac = item.get("admin-mac") == null ? " " :((item.get("admin-mac")).toString()).trim();
            max_message_age = item.get("max-message-age") == null ? " " :((item.get("max-message-age")).toString()).trim();
            forward_delay = item.get("forward-delay") == null ? " " :((item.get("forward-delay")).toString()).trim();
            transmit_hold_count =item.get("transmit-hold-count") == null ? " " :((item.get("transmit-hold-count")).toString()).trim();
            ageing_time =item.get("ageing-time") == null ? " " :((item.get("ageing-time")).toString()).trim();
            interfacetype =item.get("interface-type") == null ? " " :((item.get("interface-type")).toString()).trim();
            protocolMode =item.get("protocol-mode") == null ? " " :((item.get("protocol-mode")).toString()).trim();
            arp = item.get("arp") == null ? " " :((item.get("arp")).toString()).trim();
            // Boolean.valueOf is true only for "true" in any letter case, so any other text,
            // including an empty string, reads as false, the same as a missing key.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();
            running = item.get("running") == null ? false : Boolean.valueOf(item.get("running")).booleanValue();
            // The argument order must match the constructor: trafico goes fifth and actual_mtu
            // goes last, not beside mtu where it was parsed.
            bridge.add(new BriBridge(id, comentario, name, mtu, trafico, l2mtu, priority, admin_mac, max_message_age, forward_delay, transmit_hold_count, ageing_time, macaddress, interfacetype, protocolMode, arp, disabled, running, actual_mtu));
        }
        return  bridge;
    }

    public String getActual_mtu() {
        return actual_mtu;
    }

    public void setActual_mtu(String actual_mtu) {
        this.actual_mtu = actual_mtu;
    }

    public String getTrafico() {
        return trafico;
    }

    /**
     * The only way to move trafico off "0/0". Like every setter here it stores the value
     * untrimmed, and null is accepted, although the parser never produces null.
     */
    public void setTrafico(String trafico) {
        this.trafico = trafico;
    }

    public String getL2mtu() {
        return l2mtu;
    }

    public void setL2mtu(String l2mtu) {
        this.l2mtu = l2mtu;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getAdmin_mac() {
        return admin_mac;
    }

    public void setAdmin_mac(String admin_mac) {
        this.admin_mac = admin_mac;
    }

    public String getMax_message_age() {
        return max_message_age;
    }

    public void setMax_message_age(String max_message_age) {
        this.max_message_age = max_message_age;
    }

    public String getForward_delay() {
        return forward_delay;
    }

    public void setForward_delay(String forward_delay) {
        this.forward_delay = forward_delay;
    }

    public String getTransmit_hold_count() {
        return transmit_hold_count;
    }

    public void setTransmit_hold_count(String transmit_hold_count) {
        this.transmit_hold_count = transmit_hold_count;
    }

    public String getAgeing_time() {
        return ageing_time;
    }

    public void setAgeing_time(String ageing_time) {
        this.ageing_time = ageing_time;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getComentario()
    {
        return comentario;
    }

    public void setComentario(String comentario)
    {
        this.comentario = comentario;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getMtu()
    {
        return mtu;
    }

    public void setMtu(String mtu)
    {
        this.mtu = mtu;
    }






    public String getMacaddress()
    {
        return macaddress;
    }

    public void setMacaddress(String macaddress)
    {
        this.macaddress = macaddress;
    }

    public String getInterfacetype()
    {
        return interfacetype;
    }

    public void setInterfacetype(String interfacetype)
    {
        this.interfacetype = interfacetype;
    }

    public String getProtocolMode()
    {
        return protocolMode;
    }

    public void setProtocolMode(String protocolMode)
    {
        this.protocolMode = protocolMode;
    }

    public String getArp()
    {
        return arp;
    }

    public void setArp(String arp)
    {
        this.arp = arp;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public boolean isRunning()
    {
        return running;
    }

    public void setRunning(boolean running)
    {
        this.running = running;
    }


    /**
     * Joins name, macaddress, protocolMode and comentario with single spaces. For name "b1", no
     * mac-address, protocol-mode "p" and comment "c", the result is "b1   p c", because the
     * missing key contributes its space default.
     */
    public String getAll()
    {
        return name + " " + macaddress + " " + protocolMode + " " + comentario;
    }
}
