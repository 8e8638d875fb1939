/*
 * Holds one radio record as five strings plus local and provisioned flags, built from key/value
 * maps by analizarCAPRadio. The parser trims present text values, uses " " for absent ones and
 * false for absent flags; getAll joins four of the text fields with spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CAPRadio 
{
	private String id;
	private String radiomac;
	private String remotecapname;
	private String remotecapidentity;
	private String interfa;
	/**
	 * Both flags are parsed with Boolean.valueOf, so only a case-insensitive "true" sets them; any
	 * other text or an absent key gives false.
	 */
	private boolean local;
	private boolean provisioned;
	
	public CAPRadio(String id, String radiomac, String remotecapname, String remotecapidentity, String interfa, boolean local, boolean provisioned) 
	{
		super();
		this.id = id;
		this.radiomac = radiomac;
		this.remotecapname = remotecapname;
		this.remotecapidentity = remotecapidentity;
		this.interfa = interfa;
		this.local = local;
		this.provisioned = provisioned;
	}
	
	/**
	 * Creates one object per map in iteration order, and an empty input gives an empty list. A map
	 * without ".id" throws NullPointerException from the toString call, and the list built so far
	 * is abandoned.
	 */
	public static ArrayList<CAPRadio> analizarCAPRadio(List<Map<String,String>> elements)
	{
		ArrayList<CAPRadio> listaCAPRadio =  new ArrayList<CAPRadio>();
		
		String id;
		String radiomac;
		String remotecapname; 
		String remotecapidentity;
		String interfa; 
		boolean local; 
		boolean provisioned;
		
		
		Iterator<Map<String,String>> iteraList = elements.iterator();
		while(iteraList.hasNext())
		{
			Map<String,String> mapa = iteraList.next();

			id = mapa.get(".id").toString().trim();
			radiomac = ((mapa.get("radio-mac") == null)?" ":mapa.get("radio-mac").toString().trim());
			remotecapname = ((mapa.get("remote-cap-name") == null)?" ":mapa.get("remote-cap-name").toString().trim());
			remotecapidentity = ((mapa.get("remote-cap-identity") == null)?" ":mapa.get("remote-cap-identity").toString().trim());
			// The map key "interface" fills the interfa field.
			interfa = ((mapa.get("interface") == null)?" ":mapa.get("interface").toString().trim());
			local = ((mapa.get("local")==null)?false:Boolean.valueOf(mapa.get("local")));
			provisioned = ((mapa.get("provisioned")==null)?false:Boolean.valueOf(mapa.get("provisioned")));
			
			CAPRadio elemento = new CAPRadio(id, radiomac, remotecapname, remotecapidentity, interfa, local, provisioned);
			listaCAPRadio.add(elemento);
		
		}
		
		return listaCAPRadio;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRadiomac() {
		return radiomac;
	}

	public void setRadiomac(String radiomac) {
		this.radiomac = radiomac;
	}

	public String getRemotecapname() {
		return remotecapname;
	}

	public void setRemotecapname(String remotecapname) {
		this.remotecapname = remotecapname;
	}

	public String getRemotecapidentity() {
		return remotecapidentity;
	}

	public void setRemotecapidentity(String remotecapidentity) {
		this.remotecapidentity = remotecapidentity;
	}

	public String getInterfa() {
		return interfa;
	}

	public void setInterfa(String interfa) {
		this.interfa = interfa;
	}

	public boolean isLocal() {
		return local;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

	public boolean isProvisioned() {
		return provisioned;
	}

	public void setProvisioned(boolean provisioned) {
		this.provisioned = provisioned;
	}

	/**
	 * Leaves out id, local and provisioned. An absent field adds its " " default between the
	 * separators, which produces three spaces in a row.
	 */
	public String getAll() {
		return radiomac + " "+ remotecapname + " " + remotecapidentity + " " + interfa;
	}
}
