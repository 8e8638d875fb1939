/*
 * Converts string-keyed service records into IPService objects and offers getAll as a one-line
 * summary of name, port and certificate. analizarIPService reads each map in list order and trims
 * the values that are present. Unlike the IPsec classes, it uses an empty string rather than a
 * space for absent text keys.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPService {
	
	private String id;
	private String name;
	/**
	 * The port is held as text; no numeric parsing or range check is made.
	 */
	private String port;
	private String address;
	private String certificate;
	private boolean disabled;
	private boolean invalid;
	
	public IPService(String id, String name, String port, String address, String certificate, boolean disabled,
			boolean invalid) {
		super();
		this.id = id;
		this.name = name;
		this.port = port;
		this.address = address;
		this.certificate = certificate;
		this.disabled = disabled;
		this.invalid = invalid;
	}



	/**
	 * Each map needs a ".id" entry; without one, the loop throws a NullPointerException and
	 * returns nothing.
	 */
	public static ArrayList<IPService> analizarIPService( List<Map<String, String>> rtaService) {
		
		ArrayList<IPService> datosService = new ArrayList<IPService>();
		
		for (Iterator<Map<String, String>> iterator = rtaService.iterator(); iterator.hasNext();) {
			Map<String, String> objeto = iterator.next();		
			
			String id = objeto.get(".id").toString().trim();
			String name = objeto.get("name") == null ? "" : objeto.get("name").toString().trim();
			String port = objeto.get("port") == null ? "" : objeto.get("port").toString().trim();
			String address = objeto.get("address") == null ? "" : objeto.get("address").toString().trim();
			String certificate = objeto.get("certificate") == null ? "" : objeto.get("certificate").toString().trim();
			// Only "true", ignoring case, yields true; absent keys and any other text yield false.
			boolean invalid = objeto.get("invalid") == null ? false : Boolean.valueOf(objeto.get("invalid")).booleanValue();
			boolean disabled = objeto.get("disabled") == null ? false : Boolean.valueOf(objeto.get("disabled")).booleanValue();
			
			
			// The constructor takes disabled before invalid, the reverse of the order in which
			// they are read above.
			datosService.add(new IPService(id, name, port, address, certificate, disabled, invalid));
		}
		return datosService;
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

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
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

	
	/**
	 * Joins the fields with single spaces, so a certificate parsed as "" because it was absent
	 * leaves a trailing space: name "www" and port "80" give "www 80 ".
	 */
	public String getAll() {
		return this.name+" "+this.port+" "+this.certificate;
	}
}
