/*
 * Maps each string-keyed record of a remote IPsec peer into an IPSecRemotePeers object that holds
 * its id and its local and remote addresses, through the static analizarIPSecRemotePeers, which
 * walks the list in order.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPSecRemotePeers {

	private String id; //.id
	private String localAddress;
	private String remoteAddress;
	
	public IPSecRemotePeers(String id, String localAddress, String remoteAddress) {
		super();
		this.id = id;
		this.localAddress = localAddress;
		this.remoteAddress = remoteAddress;
	}
	
	/**
	 * Each map must carry ".id". Absent address keys become a single space and present ones are
	 * trimmed. The result keeps input order, duplicates included.
	 */
	public static ArrayList<IPSecRemotePeers> analizarIPSecRemotePeers( List<Map<String, String>> rta) {
		
		ArrayList<IPSecRemotePeers> ipses = new ArrayList<IPSecRemotePeers>();
		
		for (Iterator<Map<String, String>> iterator = rta.iterator(); iterator.hasNext();) {
			Map<String, String> objeto = iterator.next();		
			
			String id = objeto.get(".id").toString().trim();
			String localAddress = objeto.get("local-address") == null ? " " : objeto.get("local-address").toString().trim();
			String remoteAddress = objeto.get("remote-address") == null ? " " : objeto.get("remote-address").toString().trim();
			
			ipses.add(new IPSecRemotePeers(id, localAddress, remoteAddress));
		}
		return ipses;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	/**
	 * Stored unchanged, with no trimming or format check.
	 */
	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
	
	
}
