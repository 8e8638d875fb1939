/*
 * Converts a list of key/value maps into IPv6DHCPServer objects, one per map, each reachable
 * through plain getters and setters. The static analizarIPv6DHCPServer reads each map by its
 * hyphenated keys, turns missing text into a single space and missing flags into false, then calls
 * the constructor. Objects share no state, so only parsing must come before reading them.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPv6DHCPServer {

	/**
	 * Every text field keeps the trimmed map value as-is; none is parsed, so leasetime and
	 * authoritative stay free-form strings.
	 */
	private String id, name, interfaces, addresspool, leasetime, authoritative, duid;
	private boolean  dynamic, disabled, invalid;
	
	public IPv6DHCPServer(String id, String name, String interfaces, String addresspool, String leasetime,
			String authoritative, String duid, boolean  dynamic, boolean disabled, boolean invalid) {
		this.id = id;
		this.name = name;
		this.interfaces = interfaces;
		this.addresspool = addresspool;
		this.leasetime = leasetime;
		this.authoritative = authoritative;
		this.duid = duid;
		this.dynamic = dynamic;
		this.disabled = disabled;
		this.invalid = invalid;
	}
	
	/**
	 * Returns a new list in the order of lista, so an empty lista yields an empty list.
	 */
	public static ArrayList<IPv6DHCPServer> analizarIPv6DHCPServer(List<Map<String, String>> lista){
		ArrayList<IPv6DHCPServer> IPv6DHCPServer = new ArrayList<IPv6DHCPServer>();
			for (Map<String, String> x : lista) {
				// The ".id" key must be present: otherwise get returns null, toString throws
				// NullPointerException, and the whole parse ends without returning the objects
				// already built.
				String id = x.get(".id").toString().trim();
				// Only an absent key gives " "; a value of only spaces trims to "", so callers may
				// see either form for "no value".
				String name = x.get("name") == null ? " " : x.get("name").toString().trim();
				String interfaces = x.get("interface") == null ? " " : x.get("interface").toString().trim();
				String addresspool = x.get("address-pool") == null ? " " : x.get("address-pool").toString().trim();
				String leasetime = x.get("lease-time") == null ? " " : x.get("lease-time").toString().trim();
				String authoritative = x.get("authoritative") == null ? " " : x.get("authoritative").toString().trim();;
				String duid = x.get("duid") == null ? " " : x.get("duid").toString().trim();
				// Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" give
				// false, the same as an absent key.
				boolean dynamic = x.get("dynamic") == null ? false : Boolean.valueOf(x.get("dynamic"));
				boolean disabled = x.get("disabled") == null ? false : Boolean.valueOf(x.get("disabled"));
				boolean invalid = x.get("invalid") == null ? false : Boolean.valueOf(x.get("invalid"));
				IPv6DHCPServer.add(new IPv6DHCPServer(id, name, interfaces, addresspool, leasetime, authoritative, duid, dynamic, disabled, invalid));
						
			}
		return IPv6DHCPServer;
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

	public String getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public String getAddresspool() {
		return addresspool;
	}

	public void setAddresspool(String addresspool) {
		this.addresspool = addresspool;
	}

	public String getLeasetime() {
		return leasetime;
	}

	public void setLeasetime(String leasetime) {
		this.leasetime = leasetime;
	}

	public String getAuthoritative() {
		return authoritative;
	}

	public void setAuthoritative(String authoritative) {
		this.authoritative = authoritative;
	}

	public String getDuid() {
		return duid;
	}

	public void setDuid(String duid) {
		this.duid = duid;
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
