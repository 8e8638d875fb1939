/*
 * Converts a list of key/value maps, one per OSPF area range, into OSPFAreaRanges objects.
 * analizarOSPFAreaRanges trims each value, defaults absent text to a single space, and rewrites
 * advertise into a yes/no style. getAll gives a one-line summary.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFAreaRanges {
	
	private String id, area, range, cost, advertise;
	private boolean disabled;
	private String comentario;
    
	public OSPFAreaRanges(String id, String area, String range, String cost, String advertise, boolean disabled,
			String comentario) {
		super();
		this.id = id;
		this.area = area;
		this.range = range;
		this.cost = cost;
		this.advertise = advertise;
		this.disabled = disabled;
		this.comentario = comentario;
	}
    
	public static ArrayList<OSPFAreaRanges> analizarOSPFAreaRanges(List<Map<String, String>> lista){
		ArrayList<OSPFAreaRanges> ospfarearanges = new ArrayList<OSPFAreaRanges>();
			for (Map<String, String> x : lista) {
				// A map without ".id" throws NullPointerException here and stops the whole parse.
				String id = x.get(".id").toString().trim();
				String area = x.get("area") == null ? " " : x.get("area").toString().trim();
				String range = x.get("range") == null ? " " : x.get("range").toString().trim();
				String cost = x.get("cost") == null ? " " : x.get("cost").toString().trim();
				// advertise is the only text field whose absent default is "no" instead of " ".
				String advertise = x.get("advertise") == null ? "no" : x.get("advertise").toString().trim();
				// Only the exact lowercase "true" is rewritten to "yes"; "false", "TRUE" or any
				// other value is kept unchanged, so absent gives "no" but "false" stays "false".
				advertise = advertise.trim().equals("true") ? "yes" : advertise;
				boolean disabled = x.get("disabled") == null ? false : Boolean.valueOf(x.get("disabled"));
				String comentario = x.get("comment") == null ? " " : x.get("comment").toString().trim();
						
				ospfarearanges.add(new OSPFAreaRanges(id, area, range, cost, advertise, disabled, comentario));
			}
		return ospfarearanges;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getAdvertise() {
		return advertise;
	}

	public void setAdvertise(String advertise) {
		this.advertise = advertise;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	
	/**
	 * Joins area, range, cost and comentario with spaces and leaves out advertise and disabled;
	 * absent fields add an extra space.
	 */
	public String getAll() {
		return area +
				" " + range +
				" " + cost +
				" " + comentario;
    		
	}
    
    

}
