/*
 * Converts string-keyed IPv6 address records into IPV6Address beans and provides getAll as a
 * space-joined summary. The static analizarIPV6Address, placed after the accessors, walks the list
 * in order and trims each value that is present. It puts a single space in place of absent text
 * keys and false in place of absent flags, then passes thirteen values to the constructor. The
 * getters and setters then read or replace fields one at a time, without the parser's trimming or
 * defaults.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPV6Address {
   
    private String id;  //.id
    private String address;	 
    private String from_pool;
    private String interfaces;  //interface
    /**
     * Parsed from the key "actual-interface", separately from the "interface" value held in
     * interfaces.
     */
    private String actual_interface;
    private String eui_64;  //eui-64
    /**
     * Held as raw text, rather than parsed like the boolean flags below.
     */
    private String advertise;	 
    private String comentario;  //comment
    private boolean disabled;
    private boolean invalid;
    private boolean dynamic;
    private boolean global;
    private boolean link_local;   //link-local
    
    /**
     * Stores every argument exactly as given and accepts null; only the parser applies trimming
     * and defaults.
     */
    public IPV6Address(String id, String address, String from_pool, String interfaces, String actual_interface,
			String eui_64, String advertise, String comentario, boolean disabled, boolean invalid, boolean dynamic,
			boolean global, boolean link_local) {
		super();
		this.id = id;
		this.address = address;
		this.from_pool = from_pool;
		this.interfaces = interfaces;
		this.actual_interface = actual_interface;
		this.eui_64 = eui_64;
		this.advertise = advertise;
		this.comentario = comentario;
		this.disabled = disabled;
		this.invalid = invalid;
		this.dynamic = dynamic;
		this.global = global;
		this.link_local = link_local;
	}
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
	public String getFrom_pool() {
		return from_pool;
	}
	public void setFrom_pool(String from_pool) {
		this.from_pool = from_pool;
	}
	public String getInterfaces() {
		return interfaces;
	}
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}
	public String getActual_interface() {
		return actual_interface;
	}
	public void setActual_interface(String actual_interface) {
		this.actual_interface = actual_interface;
	}
	public String getEui_64() {
		return eui_64;
	}
	public void setEui_64(String eui_64) {
		this.eui_64 = eui_64;
	}
	public String getAdvertise() {
		return advertise;
	}
	public void setAdvertise(String advertise) {
		this.advertise = advertise;
	}
	public String getComentario() {
		return comentario;
	}
	public void setComentario(String comentario) {
		this.comentario = comentario;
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
	public boolean isDynamic() {
		return dynamic;
	}
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}
	public boolean isGlobal() {
		return global;
	}
	public void setGlobal(boolean global) {
		this.global = global;
	}
	public boolean isLink_local() {
		return link_local;
	}
	public void setLink_local(boolean link_local) {
		this.link_local = link_local;
	}
	
	
	/**
	 * rta must be non-null and each map must carry ".id", which has no fallback. An empty list
	 * yields an empty list, and duplicate records yield separate objects.
	 */
	public static ArrayList<IPV6Address> analizarIPV6Address( List<Map<String, String>> rta ) {
		ArrayList<IPV6Address> ipv6s = new ArrayList<IPV6Address>();
		
		for (Iterator<Map<String, String>> iterator = rta.iterator(); iterator.hasNext();) {
			Map<String, String> objeto = iterator.next();		
			
			String id = objeto.get(".id").toString().trim();
			// Absent text keys become one space, not an empty string, which later shows up as
			// extra spaces in getAll.
			String address = objeto.get("address") == null ? " " : objeto.get("address").toString().trim();
			String from_pool = objeto.get("from-pool") == null ? " " : objeto.get("from-pool").toString().trim();
			String interfaces = objeto.get("interface") == null ? " " : objeto.get("interface").toString().trim();
			String actual_interface = objeto.get("actual-interface") == null ? " " : objeto.get("actual-interface").toString().trim();
			String eui_64 = objeto.get("eui-64") == null ? " " : objeto.get("eui-64").toString().trim();
			String advertise = objeto.get("advertise") == null ? " " : objeto.get("advertise").toString().trim();
			String comentario = objeto.get("comment") == null ? " " : objeto.get("comment").toString().trim();
			// Boolean.valueOf treats only "true", in any letter case, as true, so every other
			// value counts as false.
			boolean disabled = objeto.get("disabled") == null ? false : Boolean.valueOf(objeto.get("disabled")).booleanValue();
			boolean invalid = objeto.get("invalid") == null ? false : Boolean.valueOf(objeto.get("invalid")).booleanValue();
			boolean dynamic = objeto.get("dynamic") == null ? false : Boolean.valueOf(objeto.get("dynamic")).booleanValue();
			boolean global = objeto.get("global") == null ? false : Boolean.valueOf(objeto.get("global")).booleanValue();
			boolean link_local = objeto.get("link-local") == null ? false : Boolean.valueOf(objeto.get("link-local")).booleanValue();
			
			
			ipv6s.add(new IPV6Address(id, address, from_pool, interfaces, actual_interface, eui_64, advertise, comentario, disabled, invalid, dynamic, global, link_local));
		}
		return ipv6s;
	}
    
    /**
     * Joins four fields with single spaces, so blank defaults pile up: address "fe80::1/64" and
     * interface "ether1" with no from-pool or comment give "fe80::1/64   ether1  ", with three
     * spaces in the middle and two at the end.
     */
    public String getAll() {
        
        return this.address + " " + this.from_pool + " " + this.interfaces + " " + this.comentario;
    }
	
}
