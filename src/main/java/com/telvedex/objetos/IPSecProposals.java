/*
 * Builds IPSecProposals beans from a list of string-keyed maps, one map per IPsec proposal record.
 * analizarIPSecProposals reads each map in list order, trims the values that are present, and uses
 * a single space for absent text keys and false for absent flags. It then passes the eight values
 * to the constructor, and the getters and setters expose each field directly.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPSecProposals {
	
	private String id; //.id
	private String name; //name
	private String authalgorithms; //auth-algorithms
	private String encalgorithms; //enc-algorithms
	/**
	 * Held as raw trimmed text; no unit parsing or numeric check is done.
	 */
	private String lifetime;
	private String pfsgroup; //pfs-group
	private boolean disabled;
	private boolean defaults;
	
	public IPSecProposals(String id, String name, String authalgorithms, String encalgorithms, String lifetime,
			String pfsgroup, boolean disabled, boolean defaults) {
		super();
		this.id = id;
		this.name = name;
		this.authalgorithms = authalgorithms;
		this.encalgorithms = encalgorithms;
		this.lifetime = lifetime;
		this.pfsgroup = pfsgroup;
		this.disabled = disabled;
		this.defaults = defaults;
	}
	
	/**
	 * Needs a non-null list whose maps all carry ".id"; a map without it ends the call with a
	 * NullPointerException. Empty input gives an empty list.
	 */
	public static ArrayList<IPSecProposals> analizarIPSecProposals( List<Map<String, String>> rta) {
		
		ArrayList<IPSecProposals> ipses = new ArrayList<IPSecProposals>();
		
		for (Iterator<Map<String, String>> iterator = rta.iterator(); iterator.hasNext();) {
			Map<String, String> objeto = iterator.next();		
			
			String id = objeto.get(".id").toString().trim();
			String name = objeto.get("name") == null ? " " : objeto.get("name").toString().trim();
			String authalgorithms = objeto.get("auth-algorithms") == null ? " " : objeto.get("auth-algorithms").toString().trim();
			String encalgorithms = objeto.get("enc-algorithms") == null ? " " : objeto.get("enc-algorithms").toString().trim();
			// A missing lifetime becomes " ", so after parsing the field is never null, though it
			// may be blank.
			String lifetime = objeto.get("lifetime") == null ? " " : objeto.get("lifetime").toString().trim();
			String pfsgroup = objeto.get("pfs-group") == null ? " " : objeto.get("pfs-group").toString().trim();
			// Only "true", in any letter case, parses as true; any other text and an absent key
			// both give false.
			boolean disabled = objeto.get("disabled") == null ? false : Boolean.valueOf(objeto.get("disabled")).booleanValue();
			// Read from the key "default" into the field defaults.
			boolean defaults = objeto.get("default") == null ? false : Boolean.valueOf(objeto.get("default")).booleanValue();
			
			
			ipses.add(new IPSecProposals(id, name, authalgorithms, encalgorithms, lifetime, pfsgroup, disabled, defaults));
		}
		return ipses;
	}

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

	public String getAuthalgorithms() {
		return authalgorithms;
	}

	public void setAuthalgorithms(String authalgorithms) {
		this.authalgorithms = authalgorithms;
	}

	public String getEncalgorithms() {
		return encalgorithms;
	}

	public void setEncalgorithms(String encalgorithms) {
		this.encalgorithms = encalgorithms;
	}

	public String getLifetime() {
		return lifetime;
	}

	public void setLifetime(String lifetime) {
		this.lifetime = lifetime;
	}

	public String getPfsgroup() {
		return pfsgroup;
	}

	public void setPfsgroup(String pfsgroup) {
		this.pfsgroup = pfsgroup;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isDefaults() {
		return defaults;
	}

	/**
	 * Stores the flag as given; setters apply none of the parser's defaults.
	 */
	public void setDefaults(boolean defaults) {
		this.defaults = defaults;
	}

	
	
}
