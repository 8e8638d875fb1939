/*
 * Turns a list of rows, each a map from attribute name to text, into OSPFInterface beans. The
 * static analizarOSPFInterface reads each row in order and keeps most values as trimmed text. Four
 * flag keys become booleans, and some absent keys get word defaults instead of a space. The
 * getters and setters expose the fields unchanged, and getAll joins a chosen subset into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OSPFInterface {

    /**
     * Returns one object per row in input order, with no merging of duplicates; an empty list
     * gives an empty result. datos must not be null, and every row must carry ".id".
     */
    public static ArrayList<OSPFInterface> analizarOSPFInterface(List<Map<String, String>> datos) {
        ArrayList<OSPFInterface> resultado = new ArrayList<OSPFInterface>();
        Iterator<Map<String, String>> x = datos.iterator();

        while (x.hasNext()) {
            Map<String, String> m = x.next();

            // ".id" is read without a null check, so a row that lacks it ends the call with a
            // NullPointerException and the rows already built are discarded.
            String id = m.get(".id").toString().trim();
            // An absent key here becomes a single space, and a present value is trimmed, e.g. "
            // ether1" becomes "ether1".
            String interfaces = m.get("interface") == null ? " " : m.get("interface").toString().trim();
            String cost = m.get("cost") == null ? " " : m.get("cost").toString().trim();
            String priority = m.get("priority") == null ? " " : m.get("priority").toString().trim();
            String authentication = m.get("authentication") == null ? " " : m.get("authentication").toString().trim();
            String authenticationkey = m.get("authentication-key") == null ? " " : m.get("authentication-key").toString().trim();
            String authenticationkeyid = m.get("authentication-key-id") == null ? " " : m.get("authentication-key-id").toString().trim();
            String networktype = m.get("network-type") == null ? " " : m.get("network-type").toString().trim();
            // "instance-id" and "instance" are separate keys stored in separate fields, instanceid
            // and instance, so one must not be read in place of the other.
            String instanceid = m.get("instance-id") == null ? " " : m.get("instance-id").toString().trim();
            String retransmitinterval = m.get("retransmit-interval") == null ? " " : m.get("retransmit-interval").toString().trim();
            String transmitdelay = m.get("transmit-delay") == null ? " " : m.get("transmit-delay").toString().trim();
            String hellointerval = m.get("hello-interval") == null ? " " : m.get("hello-interval").toString().trim();
            String deadinterval = m.get("dead-interval") == null ? " " : m.get("dead-interval").toString().trim();
            String usebfd = m.get("use-bfd") == null ? " " : m.get("use-bfd").toString().trim();
            // Each flag is true only when its untrimmed value equals "true" in any letter case; an
            // absent key, "yes" or " true" all give false.
            boolean disabled = m.get("disabled") == null ? false : Boolean.valueOf(m.get("disabled")).booleanValue();
            boolean inactive = m.get("inactive") == null ? false : Boolean.valueOf(m.get("inactive")).booleanValue();
            boolean dynamic = m.get("dynamic") == null ? false : Boolean.valueOf(m.get("dynamic")).booleanValue();
            boolean passive = m.get("passive") == null ? false : Boolean.valueOf(m.get("passive")).booleanValue();
            // These four keys fall back to words rather than a space. A row with no state
            // therefore reads as "down", and one with no neighbors reads as "0".
            String ainstance = m.get("instance") == null ? "default" : m.get("instance").toString().trim();
            String area = m.get("area") == null ? "unknown" : m.get("area").toString().trim();
            String neighbors = m.get("neighbors") == null ? "0" : m.get("neighbors").toString().trim();
            // The state text is kept as given, unlike the yes/no folding done for instances.
            String astate = m.get("state") == null ? "down" : m.get("state").toString().trim();

            // The 22 arguments must follow the constructor's parameter order. The four booleans
            // sit next to each other and most other parameters are Strings, so a swapped pair
            // compiles but fills the wrong fields.
            resultado.add(new OSPFInterface(id, interfaces, cost,
                    priority, authentication, authenticationkey, authenticationkeyid, networktype, instanceid,
                    retransmitinterval, transmitdelay, hellointerval, deadinterval, usebfd,
                    disabled, inactive, dynamic, passive, ainstance, area, neighbors, astate));
        }

        return resultado;
    }

    private String id;
    /**
     * Holds the value of the "interface" key.
     */
    private String interfaces;
    private String cost;
    private String priority;
    private String authentication;
    private String authenticationkey;
    private String authenticationkeyid;
    private String networktype;
    /**
     * Holds the "instance-id" key, as distinct from instance, which holds "instance".
     */
    private String instanceid;
    private String retransmitinterval;
    private String transmitdelay;
    private String hellointerval;
    private String deadinterval;
    private String usebfd;
    private boolean disabled;
    private boolean inactive;
    private boolean dynamic;
    private boolean passive;
    private String instance;
    private String area;
    /**
     * Neighbor count kept as text and never parsed, so callers that need a number must convert it
     * themselves.
     */
    private String neighbors;
    private String state;

    /**
     * Stores every argument as given, with no trimming, defaults or checks; only
     * analizarOSPFInterface applies those.
     */
    public OSPFInterface(String id, String interfaces, String cost,
            String priority, String authentication, String authenticationkey, String authenticationkeyid, String networktype, String instanceid,
            String retransmitinterval, String transmitdelay, String hellointerval, String deadinterval, String usebfd,
            boolean disabled, boolean inactive, boolean dynamic, boolean passive, String instance, String area, String neighbors, String state) {

        this.id = id;
        this.interfaces = interfaces;
        this.cost = cost;
        this.priority = priority;
        this.authentication = authentication;
        this.authenticationkey = authenticationkey;
        this.authenticationkeyid = authenticationkeyid;
        this.networktype = networktype;
        this.instanceid = instanceid;
        this.retransmitinterval = retransmitinterval;
        this.transmitdelay = transmitdelay;
        this.hellointerval = hellointerval;
        this.deadinterval = deadinterval;
        this.usebfd = usebfd;
        this.disabled = disabled;
        this.inactive = inactive;
        this.dynamic = dynamic;
        this.passive = passive;
        this.instance = instance;
        this.area = area;
        this.neighbors = neighbors;
        this.state = state;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAuthenticationkey() {
        return authenticationkey;
    }

    public void setAuthenticationkey(String authenticationkey) {
        this.authenticationkey = authenticationkey;
    }

    public String getAuthenticationkeyid() {
        return authenticationkeyid;
    }

    public void setAuthenticationkeyid(String authenticationkeyid) {
        this.authenticationkeyid = authenticationkeyid;
    }

    public String getNetworktype() {
        return networktype;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }

    public String getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(String instanceid) {
        this.instanceid = instanceid;
    }

    public String getRetransmitinterval() {
        return retransmitinterval;
    }

    public void setRetransmitinterval(String retransmitinterval) {
        this.retransmitinterval = retransmitinterval;
    }

    public String getTransmitdelay() {
        return transmitdelay;
    }

    public void setTransmitdelay(String transmitdelay) {
        this.transmitdelay = transmitdelay;
    }

    public String getHellointerval() {
        return hellointerval;
    }

    public void setHellointerval(String hellointerval) {
        this.hellointerval = hellointerval;
    }

    public String getDeadinterval() {
        return deadinterval;
    }

    public void setDeadinterval(String deadinterval) {
        this.deadinterval = deadinterval;
    }

    public String getUsebfd() {
        return usebfd;
    }

    public void setUsebfd(String usebfd) {
        this.usebfd = usebfd;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isPassive() {
        return passive;
    }

    public void setPassive(boolean passive) {
        this.passive = passive;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNeighbors() {
        return neighbors;
    }

    public void setNeighbors(String neighbors) {
        this.neighbors = neighbors;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Joins interfaces, cost, priority, authentication, networktype, instance, area and state with
     * single spaces. For example, a row with only interface "ether1", cost "10" and priority "1"
     * gives "ether1 10 1   " + "  default unknown down", where each absent text field adds an
     * extra space and the three defaulted fields add their words. Fields set to null print as
     * "null".
     */
    public String getAll() {
        return (interfaces + " " + cost + " " + priority + " " + authentication + " " + networktype
                + " " + instance + " " + area + " " + state);
    }

}
