/*
 * Holds one record of ten text fields and converts a list of key/value maps into such records.
 * analizarCAPRemoteCap reads each key, trims present values and uses a single space for absent
 * ones. The constructor stores values as given, and getAll joins eight of the fields with spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CAPRemoteCap 
{
	private String id;
	/**
	 * Like every text field here, holds " " rather than null when the source map lacked the key,
	 * but only on objects built by the parser.
	 */
	private String state;
	private String name;
	private String radios;
	private String address;
	private String board;
	private String serial;
	private String basemac;
	private String version;
	private String identity;
	
	/**
	 * No validation or defaulting happens here; a null argument is stored as null, and getAll then
	 * prints it as the text "null".
	 */
	public CAPRemoteCap(String id, String state, String name, String radios, String address, String board, String serial, String basemac,
			String version, String identity) 
	{
		super();
		this.id = id;
		this.state = state;
		this.name = name;
		this.radios = radios;
		this.address = address;
		this.board = board;
		this.serial = serial;
		this.basemac = basemac;
		this.version = version;
		this.identity = identity;
	}
	
	/**
	 * Iterates the maps in order and returns a new ArrayList, so an empty input gives an empty
	 * list. A map without ".id" throws NullPointerException, and the partial result is lost.
	 */
	public static ArrayList<CAPRemoteCap> analizarCAPRemoteCap(List<Map<String,String>> elements)
	{
		ArrayList<CAPRemoteCap> listaCAPRemoteCap =  new ArrayList<CAPRemoteCap>();
		
		String id;
		String state;
		String name; 
		String radios;
		String address;
		String board; 
		String serial; 
		String basemac;
		String version; 
		String identity; 
				
		
		Iterator<Map<String,String>> iteraList = elements.iterator();
		while(iteraList.hasNext())
		{
			Map<String,String> mapa = iteraList.next();

			id = mapa.get(".id").toString().trim();
			state = ((mapa.get("state") == null)?" ":mapa.get("state").toString().trim());
			name = ((mapa.get("name") == null)?" ":mapa.get("name").toString().trim());
			radios = ((mapa.get("radios") == null)?" ":mapa.get("radios").toString().trim());
			address = ((mapa.get("address") == null)?" ":mapa.get("address").toString().trim());
			board = ((mapa.get("board") == null)?" ":mapa.get("board").toString().trim());
			serial = ((mapa.get("serial") == null)?" ":mapa.get("serial").toString().trim());
			// The map key is the hyphenated "base-mac", while the field is basemac.
			basemac = ((mapa.get("base-mac") == null)?" ":mapa.get("base-mac").toString().trim());
			version = ((mapa.get("version") == null)?" ":mapa.get("version").toString().trim());
			identity = ((mapa.get("identity") == null)?" ":mapa.get("identity").toString().trim());
		
			CAPRemoteCap elemento = new CAPRemoteCap(id, state, name, radios, address, board, serial, basemac, version, identity);
			listaCAPRemoteCap.add(elemento);
		
		}
		
		return listaCAPRemoteCap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRadios() {
		return radios;
	}

	public void setRadios(String radios) {
		this.radios = radios;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBoard() {
		return board;
	}

	public void setBoard(String board) {
		this.board = board;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getBasemac() {
		return basemac;
	}

	public void setBasemac(String basemac) {
		this.basemac = basemac;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * Prints address, name, board, serial, version, identity, basemac and state in that order,
	 * omitting id and radios. For example, address "A", an absent name and board "B" give "A   B"
	 * at the start.
	 */
	public String getAll() {
		return address + " "+ name + " " + board + " " + serial + " " + version + " " + identity + " " + basemac + " " + state;
	}
}
