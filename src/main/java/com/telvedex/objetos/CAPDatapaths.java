/*
 * Converts a list of key-to-text maps into CAPDatapaths objects that each hold ten text values,
 * and can join some of them into one display line. analizarCAPDatapaths reads each map once, in
 * list order, and hands its values to the positional constructor. Getters and setters then give
 * plain mutable access.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAPDatapaths {

	private String id;
	private String name;
	private String comment;
	private String clienttoclientforwarding;
	private String bridge;
	private String bridgecost;
	private String bridgehorizon;
	private String localforwarding;
	private String vlanmode;
	private String vlanid;

	public CAPDatapaths(String id, String name, String comment, String clienttoclientforwarding, String bridge,
			String bridgecost, String bridgehorizon, String localforwarding, String vlanmode, String vlanid) {

		this.id = id;
		this.name = name;
		this.comment = comment;
		this.clienttoclientforwarding = clienttoclientforwarding;
		this.bridge = bridge;
		this.bridgecost = bridgecost;
		this.bridgehorizon = bridgehorizon;
		this.localforwarding = localforwarding;
		this.vlanmode = vlanmode;
		this.vlanid = vlanid;

	}

	/**
	 * Returns a new list with one object per map, in input order; an empty input gives an empty
	 * list, and duplicate ids are kept. Each field is read from the hyphenated key of the same
	 * name, such as "bridge-cost" for bridgecost.
	 */
	public static ArrayList<CAPDatapaths> analizarCAPDatapaths(List<Map<String, String>> sentences) {

		ArrayList<CAPDatapaths> lista = new ArrayList<CAPDatapaths>();
		String id, name, comment, clienttoclientforwarding,
				bridge, bridgecost, bridgehorizon,
				localforwarding, vlanmode, vlanid;

		for (Map<String, String> map : sentences) {

			// Unlike the other keys, ".id" has no default: a map without it throws
			// NullPointerException on toString(), ending the parse.
			id = map.get(".id").toString().trim();

			name = (map.get("name") == null) ? (" ") : (map.get("name").toString().trim());
			comment = (map.get("comment") == null) ? (" ") : (map.get("comment").toString().trim());
			clienttoclientforwarding = (map.get("client-to-client-forwarding") == null) ? (" ")
					: (map.get("client-to-client-forwarding").toString().trim());
			bridge = (map.get("bridge") == null) ? (" ") : (map.get("bridge").toString().trim());
			// Missing keys become a single space and present ones are trimmed, so a "bridge-cost"
			// of " 10 " is stored as the text "10"; no value is converted to a number or flag
			// here.
			bridgecost = (map.get("bridge-cost") == null) ? (" ") : (map.get("bridge-cost").toString().trim());
			bridgehorizon = (map.get("bridge-horizon") == null) ? (" ") : (map.get("bridge-horizon").toString().trim());
			localforwarding = (map.get("local-forwarding") == null) ? (" ") : (map.get("local-forwarding").toString()
					.trim());
			vlanmode = (map.get("vlan-mode") == null) ? (" ") : (map.get("vlan-mode").toString().trim());
			vlanid = (map.get("vlan-id") == null) ? (" ") : (map.get("vlan-id").toString().trim());

			// All ten arguments are Strings, so the compiler cannot catch a swap; keep this order
			// in line with the constructor's parameter list.
			lista.add(new CAPDatapaths(id, name, comment, clienttoclientforwarding, bridge, bridgecost, bridgehorizon,
					localforwarding, vlanmode, vlanid));
		}

		return lista;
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getClienttoclientforwarding() {
		return clienttoclientforwarding;
	}

	public void setClienttoclientforwarding(String clienttoclientforwarding) {
		this.clienttoclientforwarding = clienttoclientforwarding;
	}

	public String getBridge() {
		return bridge;
	}

	public void setBridge(String bridge) {
		this.bridge = bridge;
	}

	public String getBridgecost() {
		return bridgecost;
	}

	public void setBridgecost(String bridgecost) {
		this.bridgecost = bridgecost;
	}

	public String getBridgehorizon() {
		return bridgehorizon;
	}

	public void setBridgehorizon(String bridgehorizon) {
		this.bridgehorizon = bridgehorizon;
	}

	public String getLocalforwarding() {
		return localforwarding;
	}

	public void setLocalforwarding(String localforwarding) {
		this.localforwarding = localforwarding;
	}

	public String getVlanmode() {
		return vlanmode;
	}

	public void setVlanmode(String vlanmode) {
		this.vlanmode = vlanmode;
	}

	public String getVlanid() {
		return vlanid;
	}

	public void setVlanid(String vlanid) {
		this.vlanid = vlanid;
	}

	/**
	 * Joins name, bridge, localforwarding, vlanmode, vlanid and comment with single spaces. It
	 * leaves out id, clienttoclientforwarding, bridgecost and bridgehorizon.
	 */
	public String getAll() {
		return this.name + " " + this.bridge + " " + this.localforwarding + " " + this.vlanmode + " " + this.vlanid
				+ " " + this.comment;
	}

}
