/*
 * Turns a list of string-keyed maps, one per IPsec policy record, into IPSecPolicies objects, each
 * holding that record's fields as a mutable bean. The static analizarIPSecPolicies walks the list
 * in order and reads each known key. It trims values that are present, puts a fixed default in
 * place of absent ones, and passes all twenty values to the constructor. After that, the getters
 * and setters only read or replace single fields, and nothing is revalidated or re-trimmed.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPSecPolicies {
	
	private String id;
	private String srcaddress;
	private String srcport;
	private String dstaddress;
	private String dstport;
	private String protocol;
	private String action;
	private String level;
	private String ipsecprotocols;
	/**
	 * Kept as text rather than a boolean: the parser stores the raw trimmed value, and an absent
	 * key yields the text "false".
	 */
	private String tunnel;
	private String sasrcaddress;
	private String sadstaddress;
	private String proposal;
	private String priority;
	private String comment;
	/**
	 * These flags, like the others below, are parsed with Boolean.valueOf, so only the text "true"
	 * in any letter case makes them true.
	 */
	private boolean template;
	private boolean disabled;
	private boolean dynamic;
	private boolean inactive;
	/**
	 * Filled from the map key "default", not "defaults".
	 */
	private boolean defaults;
	
	/**
	 * Copies every argument exactly as given, with no trimming, defaults or null checks; those are
	 * applied only by analizarIPSecPolicies.
	 */
	public IPSecPolicies(String id, String srcaddress, String srcport, String dstaddress, String dstport, String protocol,
			String action, String level, String ipsecprotocols, String tunnel, String sasrcaddress, String sadstaddress,
			String proposal, String priority, String comment, boolean template, boolean disabled, boolean dynamic,
			boolean inactive, boolean defaults) {
		super();
		this.id = id;
		this.srcaddress = srcaddress;
		this.srcport = srcport;
		this.dstaddress = dstaddress;
		this.dstport = dstport;
		this.protocol = protocol;
		this.action = action;
		this.level = level;
		this.ipsecprotocols = ipsecprotocols;
		this.tunnel = tunnel;
		this.sasrcaddress = sasrcaddress;
		this.sadstaddress = sadstaddress;
		this.proposal = proposal;
		this.priority = priority;
		this.comment = comment;
		this.template = template;
		this.disabled = disabled;
		this.dynamic = dynamic;
		this.inactive = inactive;
		this.defaults = defaults;
	}
	
	/**
	 * Precondition: rta is non-null and each map holds a ".id" entry. An empty list returns an
	 * empty list, output order follows iteration order, and duplicate ids are kept as separate
	 * objects.
	 */
	public static ArrayList<IPSecPolicies> analizarIPSecPolicies( List<Map<String, String>> rta) {
		
		ArrayList<IPSecPolicies> ipses = new ArrayList<IPSecPolicies>();
		
		for (Iterator<Map<String, String>> iterator = rta.iterator(); iterator.hasNext();) {
			Map<String, String> objeto = iterator.next();		
			
			// Unlike every other key, .id has no fallback, so a map without it ends the whole
			// parse with a NullPointerException and no partial list is returned.
			String id = objeto.get(".id").toString().trim();
			String srcaddress = objeto.get("src-address") == null ? " " : objeto.get("src-address").toString().trim();
			String srcport = objeto.get("src-port") == null ? " " : objeto.get("src-port").toString().trim();
			String dstaddress = objeto.get("dst-address") == null ? " " : objeto.get("dst-address").toString().trim();
			String dstport = objeto.get("dst-port") == null ? " " : objeto.get("dst-port").toString().trim();
			String protocol = objeto.get("protocol") == null ? " " : objeto.get("protocol").toString().trim();
			// action and level fall back to "encrypt" and "require" instead of a blank, so a
			// record lacking them still carries those words.
			String action = objeto.get("action") == null ? "encrypt" : objeto.get("action").toString().trim();
			String level = objeto.get("level") == null ? "require" : objeto.get("level").toString().trim();
			String ipsecprotocols = objeto.get("ipsec-protocols") == null ? " " : objeto.get("ipsec-protocols").toString().trim();
			// A present tunnel value such as "yes" is kept verbatim, while an absent one becomes
			// the string "false".
			String tunnel = objeto.get("tunnel") == null ? "false" : objeto.get("tunnel").toString().trim();
			String sasrcaddress = objeto.get("sa-src-address") == null ? " " : objeto.get("sa-src-address").toString().trim();
			String sadstaddress = objeto.get("sa-dst-address") == null ? " " : objeto.get("sa-dst-address").toString().trim();
			String proposal = objeto.get("proposal") == null ? " " : objeto.get("proposal").toString().trim();
			String priority = objeto.get("priority") == null ? " " : objeto.get("priority").toString().trim();
			String comment = objeto.get("comment") == null ? " " : objeto.get("comment").toString().trim();
			// Boolean.valueOf returns true only for "true", ignoring case; "yes", "1" or an empty
			// value all give false, the same as an absent key.
			boolean template = objeto.get("template") == null ? false : Boolean.valueOf(objeto.get("template")).booleanValue();
			boolean disabled = objeto.get("disabled") == null ? false : Boolean.valueOf(objeto.get("disabled")).booleanValue();
			boolean dynamic = objeto.get("dynamic") == null ? false : Boolean.valueOf(objeto.get("dynamic")).booleanValue();
			boolean inactive = objeto.get("inactive") == null ? false : Boolean.valueOf(objeto.get("inactive")).booleanValue();
			boolean defaults = objeto.get("default") == null ? false : Boolean.valueOf(objeto.get("default")).booleanValue();
			
			// Arguments are positional in the constructor's order; swapping two String arguments
			// here would still compile and would silently put values in the wrong fields.
			ipses.add(new IPSecPolicies(id, srcaddress, srcport, dstaddress, dstport, protocol, action, level, ipsecprotocols, tunnel, sasrcaddress,	sadstaddress,proposal, priority, comment, template, disabled, dynamic, inactive, defaults));
		}
		return ipses;
	}

	public String getId() {
		return id;
	}

	/**
	 * Setters, like this one, change only their own field and store the value unchanged, without
	 * the parser's trimming or defaults.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getSrcaddress() {
		return srcaddress;
	}

	public void setSrcaddress(String srcaddress) {
		this.srcaddress = srcaddress;
	}

	public String getSrcport() {
		return srcport;
	}

	public void setSrcport(String srcport) {
		this.srcport = srcport;
	}

	public String getDstaddress() {
		return dstaddress;
	}

	public void setDstaddress(String dstaddress) {
		this.dstaddress = dstaddress;
	}

	public String getDstport() {
		return dstport;
	}

	public void setDstport(String dstport) {
		this.dstport = dstport;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getIpsecprotocols() {
		return ipsecprotocols;
	}

	public void setIpsecprotocols(String ipsecprotocols) {
		this.ipsecprotocols = ipsecprotocols;
	}

	public String getTunnel() {
		return tunnel;
	}

	public void setTunnel(String tunnel) {
		this.tunnel = tunnel;
	}

	public String getSasrcaddress() {
		return sasrcaddress;
	}

	public void setSasrcaddress(String sasrcaddress) {
		this.sasrcaddress = sasrcaddress;
	}

	public String getSadstaddress() {
		return sadstaddress;
	}

	public void setSadstaddress(String sadstaddress) {
		this.sadstaddress = sadstaddress;
	}

	public String getProposal() {
		return proposal;
	}

	public void setProposal(String proposal) {
		this.proposal = proposal;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isTemplate() {
		return template;
	}

	public void setTemplate(boolean template) {
		this.template = template;
	}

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

	public boolean isInactive() {
		return inactive;
	}

	public void setInactive(boolean inactive) {
		this.inactive = inactive;
	}

	public boolean isDefaults() {
		return defaults;
	}

	public void setDefaults(boolean defaults) {
		this.defaults = defaults;
	}

	

}
