/*
 * Converts a list of string-keyed maps, one per IPsec peer, into IPSecPeers objects holding 21
 * text fields and two booleans. analizarIPSecPeers looks up each known key in every map, trims
 * present values and fills absent ones with defaults. It then passes all 23 values to the
 * constructor in one positional call, and the results keep input order. Every field then has a
 * plain getter and setter with no validation, so the object stays freely mutable after parsing.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPSecPeers {
    private String id; //.id
    private String address;  //address
    private String localaddress;  //local-address
    /**
     * Unlike disabled and dynamic, passive is kept as text, so whatever the map holds, for example
     * "true" or "no", is stored after trimming and is never interpreted.
     */
    private String passive;  //passive
    /**
     * The port is text too: a value such as "500" is not range-checked or converted, and an absent
     * port is stored as a single space.
     */
    private String port;  //port
    private String authmethod;  //auth-method
    /**
     * Filled from the secret key like any other text field and trimmed of surrounding whitespace;
     * an absent secret becomes a single space, not null.
     */
    private String secret;  //secret
    private String generatepolicy;  //generate-policy
    private String policytemplategroup;  //policy-template-group
    private String exchangemode;  //exchange-mode
    private String sendinitialcontact;  //send-initial-contact
    private String nattraversal;  //nat-traversal
    private String proposalcheck;  //proposal-check
    private String hashalgorithm;  //hash-algorithm
    private String encalgorithm;  //enc-algorithm
    private String dhgroup;  //dh-group
    /**
     * lifetime and lifebytes keep the text as given, so any unit or suffix stays part of the
     * string, and arithmetic on them needs parsing first.
     */
    private String lifetime;  //lifetime
    private String lifebytes;  //lifebytes
    /**
     * dpd-interval and dpd-maximum-failures are also text, not numbers; Integer.parseInt on the
     * single-space default left by a missing key throws NumberFormatException.
     */
    private String dpdinterval;  //dpd-interval
    private String dpdmaximumfailures;  //dpd-maximum-failures
    private String comment;  //comment
    private boolean disabled; // disabled
    private boolean dynamic; //dynamic

    /**
     * All 23 parameters are positional and 21 of them are String, so swapping two in a call still
     * compiles; the order here must match the argument order in analizarIPSecPeers exactly, or
     * values land in the wrong fields.
     */
    public IPSecPeers(String id, String address, String localaddress, String passive, String port, String authmethod, String secret, String generatepolicy, String policytemplategroup, String exchangemode, String sendinitialcontact, String nattraversal, String proposalcheck, String hashalgorithm, String encalgorithm, String dhgroup, String lifetime, String lifebytes, String dpdinterval, String dpdmaximumfailures, String comment, boolean disabled, boolean dynamic) {
        this.id = id;
        this.address = address;
        this.localaddress = localaddress;
        this.passive = passive;
        this.port = port;
        this.authmethod = authmethod;
        this.secret = secret;
        this.generatepolicy = generatepolicy;
        this.policytemplategroup = policytemplategroup;
        this.exchangemode = exchangemode;
        this.sendinitialcontact = sendinitialcontact;
        this.nattraversal = nattraversal;
        this.proposalcheck = proposalcheck;
        this.hashalgorithm = hashalgorithm;
        this.encalgorithm = encalgorithm;
        this.dhgroup = dhgroup;
        this.lifetime = lifetime;
        this.lifebytes = lifebytes;
        this.dpdinterval = dpdinterval;
        this.dpdmaximumfailures = dpdmaximumfailures;
        this.comment = comment;
        this.disabled = disabled;
        this.dynamic = dynamic;
    }

    /**
     * Returns a new list with one IPSecPeers per map in the same order; an empty input gives an
     * empty list, and a null list or null element throws NullPointerException.
     */
    static public ArrayList<IPSecPeers> analizarIPSecPeers(List<Map<String, String>> mainMap) {
        ArrayList<IPSecPeers> datos = new ArrayList<>();
        for (Map<String, String> map : mainMap) {
            // Every map must contain .id: when it is missing, toString throws NullPointerException
            // and the whole list is lost, not just that row.
            String id = map.get(".id").toString().trim(); // .id (id)
            String address = (map.get("address") == null) ? " " : map.get("address").toString().trim();
            String localaddress = (map.get("local-address") == null) ? " " : map.get("local-address").toString().trim();
            String passive = (map.get("passive") == null) ? " " : map.get("passive").toString().trim();
            String port = (map.get("port") == null) ? " " : map.get("port").toString().trim();
            String authmethod = (map.get("auth-method") == null) ? " " : map.get("auth-method").toString().trim();
            String secret = (map.get("secret") == null) ? " " : map.get("secret").toString().trim();
            String generatepolicy = (map.get("generate-policy") == null) ? " " : map.get("generate-policy").toString().trim();
            String policytemplategroup = (map.get("policy-template-group") == null) ? " " : map.get("policy-template-group").toString().trim();
            String exchangemode = (map.get("exchange-mode") == null) ? " " : map.get("exchange-mode").toString().trim();
            String sendinitialcontact = (map.get("send-initial-contact") == null) ? " " : map.get("send-initial-contact").toString().trim();
            String nattraversal = (map.get("nat-traversal") == null) ? " " : map.get("nat-traversal").toString().trim();
            String proposalcheck = (map.get("proposal-check") == null) ? " " : map.get("proposal-check").toString().trim();
            String hashalgorithm = (map.get("hash-algorithm") == null) ? " " : map.get("hash-algorithm").toString().trim();
            String encalgorithm = (map.get("enc-algorithm") == null) ? " " : map.get("enc-algorithm").toString().trim();
            String dhgroup = (map.get("dh-group") == null) ? " " : map.get("dh-group").toString().trim();
            String lifetime = (map.get("lifetime") == null) ? " " : map.get("lifetime").toString().trim();
            String lifebytes = (map.get("lifebytes") == null) ? " " : map.get("lifebytes").toString().trim();
            String dpdinterval = (map.get("dpd-interval") == null) ? " " : map.get("dpd-interval").toString().trim();
            String dpdmaximumfailures = (map.get("dpd-maximum-failures") == null) ? " " : map.get("dpd-maximum-failures").toString().trim();
            String comment = (map.get("comment") == null) ? " " : map.get("comment").toString().trim();
            // Boolean.valueOf accepts only "true" in any case, so "yes", "1" or a missing key all
            // produce false for disabled and dynamic.
            boolean disabled = (map.get("disabled") == null) ? false : Boolean.valueOf(map.get("disabled"));
            boolean dynamic = (map.get("dynamic") == null) ? false : Boolean.valueOf(map.get("dynamic"));

            IPSecPeers temp = new IPSecPeers(id, address, localaddress, passive, port, authmethod, secret, generatepolicy, policytemplategroup, exchangemode, sendinitialcontact, nattraversal, proposalcheck, hashalgorithm, encalgorithm, dhgroup, lifetime, lifebytes, dpdinterval, dpdmaximumfailures, comment, disabled, dynamic);
            datos.add(temp);
        }
        return datos;
    } //static

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public void setLocaladdress(String localaddress) {
        this.localaddress = localaddress;
    }

    public String getPassive() {
        return passive;
    }

    public void setPassive(String passive) {
        this.passive = passive;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getAuthmethod() {
        return authmethod;
    }

    public void setAuthmethod(String authmethod) {
        this.authmethod = authmethod;
    }

    /**
     * Returns the secret text as stored, with no masking or transformation.
     */
    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getGeneratepolicy() {
        return generatepolicy;
    }

    public void setGeneratepolicy(String generatepolicy) {
        this.generatepolicy = generatepolicy;
    }

    public String getPolicytemplategroup() {
        return policytemplategroup;
    }

    public void setPolicytemplategroup(String policytemplategroup) {
        this.policytemplategroup = policytemplategroup;
    }

    public String getExchangemode() {
        return exchangemode;
    }

    public void setExchangemode(String exchangemode) {
        this.exchangemode = exchangemode;
    }

    public String getSendinitialcontact() {
        return sendinitialcontact;
    }

    public void setSendinitialcontact(String sendinitialcontact) {
        this.sendinitialcontact = sendinitialcontact;
    }

    public String getNattraversal() {
        return nattraversal;
    }

    public void setNattraversal(String nattraversal) {
        this.nattraversal = nattraversal;
    }

    public String getProposalcheck() {
        return proposalcheck;
    }

    public void setProposalcheck(String proposalcheck) {
        this.proposalcheck = proposalcheck;
    }

    public String getHashalgorithm() {
        return hashalgorithm;
    }

    public void setHashalgorithm(String hashalgorithm) {
        this.hashalgorithm = hashalgorithm;
    }

    public String getEncalgorithm() {
        return encalgorithm;
    }

    public void setEncalgorithm(String encalgorithm) {
        this.encalgorithm = encalgorithm;
    }

    public String getDhgroup() {
        return dhgroup;
    }

    public void setDhgroup(String dhgroup) {
        this.dhgroup = dhgroup;
    }

    public String getLifetime() {
        return lifetime;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
    }

    public String getLifebytes() {
        return lifebytes;
    }

    public void setLifebytes(String lifebytes) {
        this.lifebytes = lifebytes;
    }

    public String getDpdinterval() {
        return dpdinterval;
    }

    public void setDpdinterval(String dpdinterval) {
        this.dpdinterval = dpdinterval;
    }

    public String getDpdmaximumfailures() {
        return dpdmaximumfailures;
    }

    public void setDpdmaximumfailures(String dpdmaximumfailures) {
        this.dpdmaximumfailures = dpdmaximumfailures;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * A peer built by analizarIPSecPeers from a map with no disabled entry returns false here.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
