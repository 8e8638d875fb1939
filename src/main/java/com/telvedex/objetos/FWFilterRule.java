/*
 * Turns a list of string-keyed maps, one per filter rule, into FWFilterRule objects and renders
 * each one back as a single line of text. analizarFWFilterRule reads each map by fixed keys and
 * fills gaps with defaults. It swaps known protocol names for a numbered label and passes the
 * results positionally to the constructor. The getters and setters expose the stored values
 * unchanged, and getAll joins ten of them into one string. Nothing is shared between calls or
 * between objects.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FWFilterRule {
    /**
     * Text fields filled by analizarFWFilterRule hold a single space when the source map lacked
     * the key, so callers see neither null nor empty for them; protocol is the exception, as
     * explained at the parsing step.
     */
    private String protocol;
    private String srcAddress;
    private String dstAddress;
    private String comentario;
    private String srcPort;
    private String dstPort;
    private String id;
    private String action;
    private String chain;
    /**
     * These flags are false unless the map held the text true, in any letter case.
     */
    private boolean dynamic;
    private boolean invalid;
    private boolean disabled;
    private String inInterface;
    private String outInterface;
    
    /**
     * Stores each argument as given, with no trimming or checks. The parameter order differs from
     * the field order and from the FWMangle and FWNat constructors, so positional calls must
     * follow this list exactly.
     */
    public FWFilterRule(String id, String action, String chain, String comentario,
                        String protocol, boolean dynamic, boolean invalid, 
                        boolean disabled, String srcAddress, String dstAddress, 
                        String srcPort, String dstPort, String inInterface,
                        String outInterface) {
        this.id          = id;
        this.action      = action;
        this.chain       = chain;
        this.comentario  = comentario;
        this.protocol    = protocol;
        this.dynamic     = dynamic;
        this.invalid     = invalid;
        this.disabled    = disabled;
        this.srcAddress  = srcAddress;
        this.dstAddress  = dstAddress;
        this.srcPort     = srcPort;
        this.dstPort     = dstPort;
        this.inInterface = inInterface;
        this.outInterface= outInterface;
        
    }
    
    /**
     * Returns one rule per map, in list order, and an empty list gives an empty result. Every map
     * must contain ".id": its value is dereferenced without a null check, so a missing one throws
     * NullPointerException.
     */
    public static ArrayList<FWFilterRule> analizarFWFilterRule(List<Map<String,String>> list) {
        ArrayList<FWFilterRule> wFWFR = new ArrayList<>();
        //<editor-fold desc="Protocolos" defaultstate="collapsed">
        Map<String, String> p = new HashMap<>();
        // Lookup keyed by the trimmed protocol text; a hit replaces the text with its label, so
        // tcp becomes 6 (tcp). The table is rebuilt on every call and never leaves the method.
        p.put("tcp", "6 (tcp)");
        p.put("udp", "17 (udp)");
        p.put("ipsec-esp", "50 (ipsec-esp)");
        p.put("icmp", "1 (icmp)");
        p.put("igmp", "2 (igmp)");
        p.put("ggp", "3 (ggp)");
        p.put("ip-encap", "4 (ip-encap)");
        p.put("st", "5 (st)");
        p.put("egp", "8 (egp)");
        p.put("pup", "12 (pup)");
        p.put("hmp", "20 (hmp)");
        p.put("xns-idp", "22 (xns-idp)");
        p.put("rdp", "27 (rdp)");
        p.put("iso-tp4", "29 (iso-tp4)");
        p.put("xtp", "36 (xtp)");
        p.put("ddp", "37 (ddp)");
        p.put("idpr-cmtp", "39 (idpr-cmtp)");
        p.put("gre", "47 (gre)");
        p.put("ipsec-ah", "51 (ipsec-ah)");
        p.put("rspf", "73 (rspf)");
        p.put("vmtp", "81 (vmtp)");
        p.put("ospf", "89 (ospf)");
        p.put("ipip", "94 (ipip)");
        p.put("encap", "98 (encap)");
        p.put("vrrp", "112 (vrrp)");
        //</editor-fold>
        for (Map m : list){
            String filterId   = m.get(".id").toString().trim();
            String filterAction = (m.get("action") == null) ? " " : m.get("action").toString().trim();
            String filterChain  = (m.get("chain") == null)  ? " " : m.get("chain").toString().trim();
            String filterComment= (m.get("comment") == null)? " " : m.get("comment").toString().trim();
            String filterProtocol="";
            // An absent protocol becomes a single space here. Because p has no entry for it, the
            // trim at construction reduces it to an empty string, unlike the other text fields,
            // which keep the space.
            if (m.get("protocol") == null){
                filterProtocol  = " ";
            } else {
                filterProtocol  = m.get("protocol").toString().trim();
            }
            // Boolean.valueOf gives true only for true in any case, so yes or 1 become false. The
            // cast relies on the map values being String.
            boolean filterDynamic = (m.get("dynamic") == null) ? false : Boolean.valueOf((String)m.get("dynamic"));
            boolean filterInvalid = (m.get("invalid") == null) ? false : Boolean.valueOf((String)m.get("invalid"));
            boolean filterDisabled= (m.get("disabled")== null) ? false : Boolean.valueOf((String)m.get("disabled"));
            String filterSrcAddress= (m.get("src-address") == null) ? " " : m.get("src-address").toString().trim();
            String filterDstAddress= (m.get("dst-address") == null) ? " " : m.get("dst-address").toString().trim();
            String filterSrcPort  = (m.get("src-port") == null) ? " " : m.get("src-port").toString().trim();
            String filterDstPort  = (m.get("dst-port") == null) ? " " : m.get("dst-port").toString().trim();
            String filterInInterface = (m.get("in-interface") == null) ? " " : m.get("in-interface").toString().trim();
            String filterOutInterface = (m.get("out-interface") == null) ? " " : m.get("out-interface").toString().trim();
            // A protocol missing from p, such as a bare number or an unlisted name, is stored as
            // its own text, trimmed.
            wFWFR.add(new FWFilterRule(filterId, filterAction, filterChain, 
                        filterComment,p.get(filterProtocol)==null ? filterProtocol.trim() : p.get(filterProtocol), 
                        filterDynamic, filterInvalid, filterDisabled,
                        filterSrcAddress, filterDstAddress, filterSrcPort,filterDstPort,
                        filterInInterface,filterOutInterface));
        }
        
        return wFWFR;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
    
    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * Setters store the value as given, so a protocol set here is not turned into a label, and a
     * field set to null prints as null in getAll.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public String getSrcPort() {
        return srcPort;
    }

    public void setSrcPort(String srcPort) {
        this.srcPort = srcPort;
    }

    public String getDstPort() {
        return dstPort;
    }

    public void setDstPort(String dstPort) {
        this.dstPort = dstPort;
    }

    public String getInInterface() {
        return inInterface;
    }

    public void setInInterface(String inInterface) {
        this.inInterface = inInterface;
    }

    public String getOutInterface() {
        return outInterface;
    }

    public void setOutInterface(String outInterface) {
        this.outInterface = outInterface;
    }
    
    /**
     * Joins action, chain, the addresses, protocol, the ports, the interfaces and the comment with
     * single spaces, in this fixed order rather than declaration order. Defaults show through: a
     * rule with only action accept and chain input yields accept input followed by a long run of
     * spaces, because the result is not trimmed.
     */
    public String getAll(){
        return   action + " " + 
                 chain  + " " + 
                 srcAddress + " " + 
                 dstAddress + " " + 
                 protocol + " " + 
                 srcPort  + " " + 
                 dstPort  + " " + 
                 inInterface + " " + 
                 outInterface + " " + 
                 comentario;
        
    }
}
