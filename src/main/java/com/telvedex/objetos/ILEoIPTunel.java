/*
 * Converts a list of records, one map of key text to value text each, into ILEoIPTunel objects.
 * analizarILEoIPTunel reads each map, gives absent keys defaults and calls the constructor once
 * per map. The getters and setters then expose each field, and getAll joins the text fields into
 * one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ILEoIPTunel {
	
	private String id;
	private String name;
	private String remoteAddress;
	private String tunnelId;
	private String comentario;
	private boolean running;
	private boolean disabled;

	public ILEoIPTunel(String id, String name, String remoteAddress, String tunnelId, String comentario, boolean running, boolean disabled) {
		super();
		this.id = id;
		this.name = name;
		this.remoteAddress = remoteAddress;
		this.tunnelId = tunnelId;
		this.comentario = comentario;
		this.running = running;
		this.disabled = disabled;
	}
	
	/**
	 * Keeps list order, one object per map, and gives an empty result for an empty list. The .id
	 * key is required and trimmed: if it is missing, a NullPointerException ends the parse. Absent
	 * text keys become a single space, and absent running or disabled flags become false.
	 */
	public static ArrayList<ILEoIPTunel> analizarILEoIPTunel(List<Map<String, String>> response){
		ArrayList<ILEoIPTunel> eoipTuneles = new ArrayList<>();
		for (Map<String, String> map : response){
			
			String id = map.get(".id").toString().trim();
			String name = map.get("name")==null ? " " :  map.get("name").toString().trim();
			String remoteAddress = map.get("remote-address")==null ? " " :  map.get("remote-address").toString().trim();
			String tunnelId = map.get("tunnel-id")==null ? " " :  map.get("tunnel-id").toString().trim();
			String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
			boolean running = map.get("running")==null ? false :  Boolean.valueOf(map.get("running"));
			boolean disabled = map.get("disabled")==null ? false :  Boolean.valueOf(map.get("disabled"));
			if (map.get("slave")!=null) {
				boolean slave = Boolean.valueOf(map.get("slave")) ;
			}
			
			eoipTuneles.add(new ILEoIPTunel(id, name, remoteAddress, tunnelId, comentario, running, disabled));
			
		}

		return eoipTuneles;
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
	public String getRemoteAddress() {
		return remoteAddress;
	}
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	public String getTunnelId() {
		return tunnelId;
	}
	public void setTunnelId(String tunnelId) {
		this.tunnelId = tunnelId;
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
	
	/**
	 * Joins name, remote address, tunnel id and comment with spaces; an absent value shows as its
	 * single-space default, which leaves doubled spaces.
	 */
	public String getAll() {
		return this.name+" "+this.remoteAddress+" "+this.tunnelId+" "+this.comentario;
	}	

}
