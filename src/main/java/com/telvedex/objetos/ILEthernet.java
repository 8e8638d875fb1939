/*
 * Converts a list of records, one map of key text to value text each, into ILEthernet objects.
 * analizarILEthernet reads each map's name, MAC address, master port, comment and three flags,
 * applies defaults to absent keys and calls the constructor once per map. getAll later joins the
 * text fields for display.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ILEthernet {
	
	
	private String id;
	private String name;
	private String macAddress;
	private String marterPort;
	private String comentario;
	private boolean running;
	private boolean disabled;
	private boolean slave;
	
	

	public ILEthernet(String id, String name, String macAddress, String marterPort, String comentario,
			boolean running, boolean disabled, boolean slave) {
		super();
		this.id = id;
		this.name = name;
		this.macAddress = macAddress;
		this.marterPort = marterPort;
		this.comentario = comentario;
		this.running = running;
		this.disabled = disabled;
		this.slave = slave;
	}
	
	/**
	 * One object per map, in list order. A missing .id throws NullPointerException. Absent text
	 * keys become a single space, and absent running, disabled or slave flags become false;
	 * Boolean.valueOf gives true only for the text true in any letter case.
	 */
	public static ArrayList<ILEthernet> analizarILEthernet(List<Map<String, String>> response){
		ArrayList<ILEthernet> ethernets = new ArrayList<>();
		for (Map<String, String> map : response){
			
			String id = map.get(".id").toString().trim();
			String name = map.get("name")==null ? " " :  map.get("name").toString().trim();
			String macAddress = map.get("mac-address")==null ? " " :  map.get("mac-address").toString().trim();
			// An absent master-port becomes the text none, not a space, so getAll shows none in
			// that slot.
			String marterPort = map.get("master-port")==null ? "none" :  map.get("master-port").toString().trim();
			String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
			boolean running = map.get("running")==null ? false :  Boolean.valueOf(map.get("running"));
			boolean disabled = map.get("disabled")==null ? false :  Boolean.valueOf(map.get("disabled"));
			boolean slave = map.get("slave")==null ? false :  Boolean.valueOf(map.get("slave"));
			
			// id name macAddress marterPort comentario running disabled slave
			ethernets.add(new ILEthernet(id, name, macAddress, marterPort, comentario, running, disabled, slave));
			
		}

		return ethernets;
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
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getMarterPort() {
		return marterPort;
	}
	public void setMarterPort(String marterPort) {
		this.marterPort = marterPort;
	}
	public String getComentario() {
		return comentario;
	}
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	public boolean isRunning() {
		return running;
	}
	public void setRunning(boolean running) {
		this.running = running;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	public boolean isSlave() {
		return slave;
	}
	public void setSlave(boolean slave) {
		this.slave = slave;
	}

	/**
	 * Joins name, MAC address, master port and comment with single spaces, in that order.
	 */
	public String getAll() {
		return this.name+" "+this.macAddress+" "+this.marterPort+" "+this.comentario;
	}



}
