/*
 * Turns a list of string-keyed maps, one per NAT rule, into FWNat objects and renders each as a
 * single line of text. analizarFWNat reads fixed keys, defaults missing ones and labels the
 * protocol from a local table, then builds each object positionally. The getters and setters
 * expose the stored values unchanged, and getAll concatenates them. It mirrors FWMangle, with its
 * own constructor order.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FWNat {
        /**
         * Text fields filled by analizarFWNat hold a single space for a missing key, except
         * protocol, which is either a label or an empty string.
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
    private boolean dynamic;
    private boolean invalid;
    private boolean disabled;
    private String inInterface;
    private String outInterface;
    
    /**
     * Stores each argument unchanged. Only outInterface follows protocol here, and inInterface is
     * the last parameter, so positional calls must match this order rather than the FWFilterRule
     * or FWMangle one.
     */
    public FWNat(String id, String action, String chain, String comentario,
                        String protocol,  String outInterface,boolean dynamic, boolean invalid, 
                        boolean disabled, String srcAddress, String dstAddress, 
                        String srcPort, String dstPort, String inInterface) {
        this.id          = id;
        this.action      = action;
        this.chain       = chain;
        this.comentario  = comentario;
        this.protocol    = protocol;
        this.outInterface= outInterface;
        this.dynamic     = dynamic;
        this.invalid     = invalid;
        this.disabled    = disabled;
        this.srcAddress  = srcAddress;
        this.dstAddress  = dstAddress;
        this.srcPort     = srcPort;
        this.dstPort     = dstPort;        
        this.inInterface = inInterface;
    }
    
    /**
     * Returns one object per map, in list order, and an empty input gives an empty list. Each map
     * needs ".id": a missing one throws NullPointerException because it is dereferenced without a
     * check.
     */
    public static ArrayList<FWNat> analizarFWNat(List<Map<String,String>> list) {
        ArrayList<FWNat> wFWN = new ArrayList<>();
        //<editor-fold desc="Protocolos" defaultstate="collapsed">
        Map<String, String> p = new HashMap<>();
        // Protocol names mapped to numbered labels; the table is local and rebuilt on each call.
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
            String id   = m.get(".id").toString().trim();
            String action = (m.get("action") == null) ? " " : m.get("action").toString().trim();
            String chain  = (m.get("chain") == null)  ? " " : m.get("chain").toString().trim();
            String comentario   = (m.get("comment") == null)? " " : m.get("comment").toString().trim();
            String protocol="";
            // An absent protocol is held as a single space, which p lacks, so it is stored as an
            // empty string.
            if (m.get("protocol") == null){
                protocol  = " ";
            } else {
                protocol  = m.get("protocol").toString().trim();
            }
            String outInterface = (m.get("out-interface") == null) ? " " : m.get("out-interface").toString().trim();
            // True only for the text true in any case; a missing key or any other text gives
            // false.
            boolean dynamic = (m.get("dynamic") == null) ? false : Boolean.valueOf((String)m.get("dynamic"));
            boolean invalid = (m.get("invalid") == null) ? false : Boolean.valueOf((String)m.get("invalid"));
            boolean disabled= (m.get("disabled")== null) ? false : Boolean.valueOf((String)m.get("disabled"));
            String srcAddress= (m.get("src-address") == null) ? " " : m.get("src-address").toString().trim();
            String dstAddress= (m.get("dst-address") == null) ? " " : m.get("dst-address").toString().trim();
            String srcPort  = (m.get("src-port") == null) ? " " : m.get("src-port").toString().trim();
            String dstPort  = (m.get("dst-port") == null) ? " " : m.get("dst-port").toString().trim();
            String inInterface = (m.get("in-interface") == null) ? " " : m.get("in-interface").toString().trim();
            
            // A protocol found in p is stored as its label, so udp becomes 17 (udp). Any other
            // value, including an absent protocol or an unlisted name, is stored as an empty
            // string, unlike FWFilterRule, which keeps the text.
            FWNat dr = new FWNat(id,action,chain,
                        comentario,p.get(protocol)==null ? "" : p.get(protocol), 
                        outInterface,
                        dynamic, invalid,disabled,
                        srcAddress, dstAddress, srcPort,dstPort, inInterface);
            wFWN.add(dr);            
        }
        return wFWN;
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
     * Stores the text as given, without the label lookup that analizarFWNat applies.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getOutInterface() {
        return outInterface;
    }

    public void setOutInterface(String outInterface) {
        this.outInterface = outInterface;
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
    
    /**
     * Joins ten fields with single spaces in a fixed order, placing inInterface before
     * outInterface even though the constructor takes them far apart. The result is not trimmed.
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
