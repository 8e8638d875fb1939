/*
 * Converts a list of records, one map of key text to value text each, into ILIPTunnel objects.
 * analizarILIPTunnel reads the name, local and remote addresses, comment and three flags from each
 * map, gives absent keys defaults and calls the constructor once per map. getAll joins the text
 * fields into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ILIPTunnel {
	
	private String id;
	private String name;
	private String localAddress;
	private String remoteAddress;
	private String comentario;
	private boolean dynamic;
	private boolean running;
	private boolean disabled;
	
	

	public ILIPTunnel(String id, String name, String localAddress, String remoteAddress, String comentario,
			boolean dynamic, boolean running, boolean disabled) {
		super();
		this.id = id;
		this.name = name;
		this.localAddress = localAddress;
		this.remoteAddress = remoteAddress;
		this.comentario = comentario;
		this.dynamic = dynamic;
		this.running = running;
		this.disabled = disabled;
	}

	/**
	 * Returns one object per map, in list order, and an empty list for empty input. The .id key is
	 * required and trimmed, so a missing one throws NullPointerException. Absent text keys become
	 * a single space, and absent dynamic, running or disabled flags become false.
	 */
	public static ArrayList<ILIPTunnel> analizarILIPTunnel(List<Map<String, String>> response){
		
		ArrayList<ILIPTunnel> tunnels = new ArrayList<>();
		for (Map<String, String> map : response) {
			String id = map.get(".id").toString().trim();
			String name = map.get("name")==null ? " " :  map.get("name").toString().trim();
			String localAddress = map.get("local-address")==null ? " " :  map.get("local-address").toString().trim();
			String remoteAddress = map.get("remote-address")==null ? " " :  map.get("remote-address").toString().trim();
			String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
			boolean dynamic = map.get("dynamic")==null ? false :  Boolean.valueOf(map.get("dynamic"));
			boolean running = map.get("running")==null ? false :  Boolean.valueOf(map.get("running"));
			boolean disabled = map.get("disabled")==null ? false :  Boolean.valueOf(map.get("disabled"));
			
			// id name localAddress remoteAddress comentario dynamic running disabled
			tunnels.add(new ILIPTunnel(id, name, localAddress, remoteAddress, comentario, dynamic, running, disabled));
			
		}

		return tunnels;
		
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
	public String getLocalAddress() {
		return localAddress;
	}
	public void setLocalAddress(String localAddress) {
		this.localAddress = localAddress;
	}
	public String getRemoteAddress() {
		return remoteAddress;
	}
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	public String getComentario() {
		return comentario;
	}
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	public boolean isDynamic() {
		return dynamic;
	}
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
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
	 * Puts the remote address before the local address, the reverse of the field order, then the
	 * comment, all joined with single spaces.
	 */
	public String getAll() {
		return this.name+" "+this.remoteAddress+" "+this.localAddress+" "+this.comentario;
	}


}
