/*
 * Converts a list of key/value maps, each describing one IPv6 firewall rule, into IPv6Firewall
 * objects that hold the values for later reading or changing. The static analizarIPv6Firewall is
 * the only place that reads the maps. It trims each text value, uses a single space when a key is
 * absent and false when a flag is absent, and builds one object per map through the
 * sixteen-argument constructor. Nothing is shared between instances, and the setters change only
 * the object they are called on.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPv6Firewall {
	
	/**
	 * Ports, addresses and states stay as strings, so a port list such as "80,443" is kept as one
	 * value rather than split or checked.
	 */
	private String id, chain, action, protocol, srcaddress, dstaddress, connectionstate, 
	ininterface, outinterface, srcport, dstport, connectiontype, comentario;
	private boolean dynamic, disabled, invalid;
	
	/**
	 * The argument order must match the call in analizarIPv6Firewall exactly, because most
	 * parameters are Strings and a swap would still compile.
	 */
	public IPv6Firewall(String id, String chain, String action, String protocol, String srcaddress, String dstaddress,
			String connectionstate, String ininterface, String outinterface, String srcport, String dstport,
			String connectiontype, String comentario, boolean  dynamic, boolean disabled, boolean invalid) {
		this.id = id;
		this.chain = chain;
		this.action = action;
		this.protocol = protocol;
		this.srcaddress = srcaddress;
		this.dstaddress = dstaddress;
		this.connectionstate = connectionstate;
		this.ininterface = ininterface;
		this.outinterface = outinterface;
		this.srcport = srcport;
		this.dstport = dstport;
		this.connectiontype = connectiontype;
		this.comentario = comentario;
		this.dynamic = dynamic;
		this.disabled = disabled;
		this.invalid = invalid;
	}
	
	/**
	 * Walks lista once and adds objects in the same order, so index i of the result comes from map
	 * i; a null lista throws NullPointerException at the loop.
	 */
	public static ArrayList<IPv6Firewall> analizarIPv6Firewall(List<Map<String, String>> lista){
		ArrayList<IPv6Firewall> IPv6Firewall = new ArrayList<IPv6Firewall>();
			for (Map<String, String> x : lista) {
				// Unlike the other keys, ".id" has no default. A map without it makes toString run
				// on null and throw NullPointerException, so none of the list is returned.
				String id = x.get(".id").toString().trim();
				// Each key is looked up twice, once for the null test and once for the value. An
				// absent key yields " ", while a value of only spaces trims to "".
				String chain = x.get("chain") == null ? " " : x.get("chain").toString().trim();
				String action = x.get("action") == null ? " " : x.get("action").toString().trim();
				String protocol = x.get("protocol") == null ? " " : x.get("protocol").toString().trim();
				String srcaddress = x.get("src-address") == null ? " " : x.get("src-address").toString().trim();
				String dstaddress = x.get("dst-address") == null ? " " : x.get("dst-address").toString().trim();
				String connectionstate = x.get("connection-state") == null ? " " : x.get("connection-state").toString().trim();
				String ininterface = x.get("in-interface") == null ? " " : x.get("in-interface").toString().trim();
				String outinterface = x.get("out-interface") == null ? " " : x.get("out-interface").toString().trim();
				String srcport = x.get("src-port") == null ? " " : x.get("src-port").toString().trim();
				String dstport = x.get("dst-port") == null ? " " : x.get("dst-port").toString().trim();
				String connectiontype = x.get("connection-type") == null ? " " : x.get("connection-type").toString().trim();
				// The map key is "comment" but the value is stored in comentario, so both the
				// constructor and getComentario use that name.
				String comentario = x.get("comment") == null ? " " : x.get("comment").toString().trim();
				// Boolean.valueOf returns true only for "true", ignoring case. Any other text,
				// such as "yes", gives false, just like an absent key.
				boolean dynamic = x.get("dynamic") == null ? false : Boolean.valueOf(x.get("dynamic"));
				boolean disabled = x.get("disabled") == null ? false : Boolean.valueOf(x.get("disabled"));
				boolean invalid = x.get("invalid") == null ? false : Boolean.valueOf(x.get("invalid"));
				IPv6Firewall.add(new IPv6Firewall(id, chain, action, protocol, srcaddress, dstaddress, connectionstate, ininterface, 
						outinterface, srcport, dstport, connectiontype, comentario, dynamic, disabled, invalid));
						
			}
		return IPv6Firewall;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getChain() {
		return chain;
	}

	public void setChain(String chain) {
		this.chain = chain;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getSrcaddress() {
		return srcaddress;
	}

	public void setSrcaddress(String srcaddress) {
		this.srcaddress = srcaddress;
	}

	public String getDstaddress() {
		return dstaddress;
	}

	public void setDstaddress(String dstaddress) {
		this.dstaddress = dstaddress;
	}

	public String getConnectionstate() {
		return connectionstate;
	}

	public void setConnectionstate(String connectionstate) {
		this.connectionstate = connectionstate;
	}

	public String getIninterface() {
		return ininterface;
	}

	public void setIninterface(String ininterface) {
		this.ininterface = ininterface;
	}

	public String getOutinterface() {
		return outinterface;
	}

	public void setOutinterface(String outinterface) {
		this.outinterface = outinterface;
	}

	public String getSrcport() {
		return srcport;
	}

	public void setSrcport(String srcport) {
		this.srcport = srcport;
	}

	public String getDstport() {
		return dstport;
	}

	public void setDstport(String dstport) {
		this.dstport = dstport;
	}

	public String getConnectiontype() {
		return connectiontype;
	}

	public void setConnectiontype(String connectiontype) {
		this.connectiontype = connectiontype;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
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
	
}
