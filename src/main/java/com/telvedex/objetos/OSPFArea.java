/*
 * Converts a list of key/value maps, one per OSPF area, into OSPFArea objects and offers getAll
 * for a one-line summary. The static analizarOSPFArea reads fifteen keys from each map. It trims
 * text values, turns an absent text key into a single space and an absent flag into false, and
 * passes everything to the constructor in a fixed order. Instances are independent, and the
 * setters replace single values with no checks.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFArea {
	
	/**
	 * Numeric-looking values such as defaultcost and areaid are kept as strings, so no parsing
	 * error can arise while reading the maps.
	 */
	private String id, name, instance, type, areaid, 
    translatorrole, defaultcost, injectsummarylsas;
    /**
     * defaults is filled from the "default" key; the extra "s" is only in the Java name.
     */
    private boolean disabled, invalid, defaults;
    /**
     * interfaces, activeinterfaces and neighbors each hold whatever single string the map gave,
     * with no splitting into a list.
     */
    private String comentario, interfaces, activeinterfaces, neighbors;

    
    /**
     * Parameters are positional and nearly all Strings, so the order in analizarOSPFArea must
     * follow this signature or values land in the wrong fields silently.
     */
    public OSPFArea(String id, String name, String instance, String type, String areaid,
			String translatorrole, String defaultcost, String injectsummarylsas, 
			boolean disabled, boolean invalid, boolean defaults,
			String comentario, String interfaces, String activeinterfaces, String neighbors) {
		super();
		this.id = id;
		this.name = name;
		this.instance = instance;
		this.type = type;
		this.areaid = areaid;
		this.translatorrole = translatorrole;
		this.defaultcost = defaultcost;
		this.injectsummarylsas = injectsummarylsas;
		this.disabled = disabled;
		this.invalid = invalid;
		this.defaults = defaults;
		this.comentario = comentario;
		this.interfaces = interfaces;
		this.activeinterfaces = activeinterfaces;
		this.neighbors = neighbors;
	}
    
	/**
	 * Builds one object per map in input order; an empty list gives an empty result, and a null
	 * list throws NullPointerException.
	 */
	public static ArrayList<OSPFArea> analizarOSPFArea(List<Map<String, String>> lista){
		ArrayList<OSPFArea> ospfarea = new ArrayList<OSPFArea>();
			for (Map<String, String> x : lista) {
				// ".id" has no default, so a map lacking it throws NullPointerException here and
				// the objects built so far are lost.
				String id = x.get(".id").toString().trim();
				String name = x.get("name") == null ? " " : x.get("name").toString().trim();
				String instance = x.get("instance") == null ? " " : x.get("instance").toString().trim();
				String type = x.get("type") == null ? " " : x.get("type").toString().trim();
				String areaid = x.get("area-id") == null ? " " : x.get("area-id").toString().trim();
				String translatorrole = x.get("translator-role") == null ? " " : x.get("translator-role").toString().trim();
				String defaultcost = x.get("default-cost") == null ? " " : x.get("default-cost").toString().trim();
				String injectsummarylsas = x.get("inject-summary-lsas") == null ? " " : x.get("inject-summary-lsas").toString().trim();
				// Boolean.valueOf gives true only for "true" in any letter case, so values like
				// "yes" become false.
				boolean disabled = x.get("disabled") == null ? false : Boolean.valueOf(x.get("disabled"));
				boolean invalid = x.get("invalid") == null ? false : Boolean.valueOf(x.get("invalid"));
				boolean defaults = x.get("default") == null ? false : Boolean.valueOf(x.get("default"));
				String comentario = x.get("comment") == null ? " " : x.get("comment").toString().trim();
				String interfaces = x.get("interfaces") == null ? " " : x.get("interfaces").toString().trim();
				String activeinterfaces = x.get("active-interfaces") == null ? " " : x.get("active-interfaces").toString().trim();
				String neighbors = x.get("neighbors") == null ? " " : x.get("neighbors").toString().trim();
						
				ospfarea.add(new OSPFArea(id, name, instance, type, areaid, translatorrole, defaultcost, 
						injectsummarylsas,disabled,invalid,defaults,
						 comentario, interfaces, activeinterfaces, neighbors));
			}
		return ospfarea;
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

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getTranslatorrole() {
		return translatorrole;
	}

	public void setTranslatorrole(String translatorrole) {
		this.translatorrole = translatorrole;
	}

	public String getDefaultcost() {
		return defaultcost;
	}

	public void setDefaultcost(String defaultcost) {
		this.defaultcost = defaultcost;
	}

	public String getInjectsummarylsas() {
		return injectsummarylsas;
	}

	public void setInjectsummarylsas(String injectsummarylsas) {
		this.injectsummarylsas = injectsummarylsas;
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

	public boolean isDefaults() {
		return defaults;
	}

	public void setDefaults(boolean defaults) {
		this.defaults = defaults;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public String getActiveinterfaces() {
		return activeinterfaces;
	}

	public void setActiveinterfaces(String activeinterfaces) {
		this.activeinterfaces = activeinterfaces;
	}

	public String getNeighbors() {
		return neighbors;
	}

	public void setNeighbors(String neighbors) {
		this.neighbors = neighbors;
	}

	public String getAll() {
		return name +
				" " + instance +
				" " + areaid +
				" " + type + 
				" " + comentario;
    		
	}

}
