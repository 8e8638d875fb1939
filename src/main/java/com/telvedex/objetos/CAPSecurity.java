/*
 * Holds one record of ten text fields and builds a list of such records from key/value maps.
 * analizarCAPSecurity trims each present value and stores " " for each absent key, then hands the
 * values to the constructor in declaration order. getAll joins seven of the fields with spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CAPSecurity 
{
	private String id;
	private String name;
	private String comment;
	private String authenticationtypes;
	private String encryption;
	private String groupencryption;
	/**
	 * Stored as read from the "passphrase" entry after trimming, and included in the text that
	 * getAll returns.
	 */
	private String passphrase;
	private String eapmethods;
	private String tlsmode;
	private String tlscertificate;
	
	
	/**
	 * Stores the arguments without checks, so a null argument stays null and prints as "null" in
	 * getAll.
	 */
	public CAPSecurity(String id, String name, String comment, String authenticationtypes, String encryption,
			String groupencryption, String passphrase, String eapmethods, String tlsmode, String tlscertificate) 
	{
		super();
		this.id = id;
		this.name = name;
		this.comment = comment;
		this.authenticationtypes = authenticationtypes;
		this.encryption = encryption;
		this.groupencryption = groupencryption;
		this.passphrase = passphrase;
		this.eapmethods = eapmethods;
		this.tlsmode = tlsmode;
		this.tlscertificate = tlscertificate;
	}
	
	/**
	 * Returns one object per map, in iteration order; an empty input gives an empty list, and a
	 * null list throws NullPointerException.
	 */
	public static ArrayList<CAPSecurity> analizarCAPSecurity(List<Map<String,String>> elements)
	{
		ArrayList<CAPSecurity> listaCAPSecurity =  new ArrayList<CAPSecurity>();
		
		String id;
		String name;
		String comment; 
		String authenticationtypes;
		String encryption; 
		String groupencryption; 
		String passphrase; 
		String eapmethods;
		String tlsmode; 
		String tlscertificate; 
		
		
		Iterator<Map<String,String>> iteraList = elements.iterator();
		while(iteraList.hasNext())
		{
			Map<String,String> mapa = iteraList.next();

			// ".id" is mandatory: a map without it throws NullPointerException here, and the call
			// ends without returning the objects already built.
			id = mapa.get(".id").toString().trim();
			name = ((mapa.get("name") == null)?" ":mapa.get("name").toString().trim());
			comment = ((mapa.get("comment") == null)?" ":mapa.get("comment").toString().trim());
			// Hyphenated map keys such as "authentication-types" fill fields whose names drop the
			// hyphen. A value of "  x " is trimmed to "x", and an absent key gives " ".
			authenticationtypes = ((mapa.get("authentication-types") == null)?" ":mapa.get("authentication-types").toString().trim());
			encryption = ((mapa.get("encryption") == null)?" ":mapa.get("encryption").toString().trim());
			groupencryption = ((mapa.get("group-encryption") == null)?" ":mapa.get("group-encryption").toString().trim());
			passphrase = ((mapa.get("passphrase") == null)?" ":mapa.get("passphrase").toString().trim());
			eapmethods = ((mapa.get("eap-methods") == null)?" ":mapa.get("eap-methods").toString().trim());
			tlsmode = ((mapa.get("tls-mode") == null)?" ":mapa.get("tls-mode").toString().trim());
			tlscertificate = ((mapa.get("tls-certificate") == null)?" ":mapa.get("tls-certificate").toString().trim());
			
			CAPSecurity elemento = new CAPSecurity(id, name, comment, authenticationtypes, encryption, groupencryption, passphrase, eapmethods, tlsmode, tlscertificate);
			listaCAPSecurity.add(elemento);
		
		}
		
		return listaCAPSecurity;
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

	public String getAuthenticationtypes() {
		return authenticationtypes;
	}

	public void setAuthenticationtypes(String authenticationtypes) {
		this.authenticationtypes = authenticationtypes;
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}

	public String getGroupencryption() {
		return groupencryption;
	}

	public void setGroupencryption(String groupencryption) {
		this.groupencryption = groupencryption;
	}

	public String getPassphrase() {
		return passphrase;
	}

	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}

	public String getEapmethods() {
		return eapmethods;
	}

	public void setEapmethods(String eapmethods) {
		this.eapmethods = eapmethods;
	}

	public String getTlsmode() {
		return tlsmode;
	}

	public void setTlsmode(String tlsmode) {
		this.tlsmode = tlsmode;
	}

	public String getTlscertificate() {
		return tlscertificate;
	}

	public void setTlscertificate(String tlscertificate) {
		this.tlscertificate = tlscertificate;
	}

	/**
	 * Omits id, tlsmode and tlscertificate. If every included field except name "N" is absent, the
	 * result is "N" followed by twelve spaces: six fields of " " plus six separators.
	 */
	public String getAll() {
		return name + " "+ authenticationtypes + " " + encryption + " " + groupencryption + " " + passphrase + " " + eapmethods + " " + comment;
	}
}
