/*
 * Represents one registration entry and parses a list of key/value maps into such objects. The
 * parser reads seven keys: absent signal values default to "0", other absent text keys to " ", and
 * present values are trimmed. getAll joins interface, ssid, MAC address and uptime with spaces to
 * give a one-line view.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CAPRegistration 
{
	private String id;
	/**
	 * Set only through the constructor argument or the setter. Objects from
	 * analizarCAPRegistration hold null here and in txrate, rxrate and packets, so callers of
	 * those getters must handle null.
	 */
	private String bytes;
	private String txsignal;
	private String rxsignal;
	private String txrate;
	private String rxrate;
	private String uptime;
	private String packets;
	private String interfa;
	private String ssid;
	private String macaddress;
	
	public CAPRegistration(String id, String bytes, String txsignal, String rxsignal, String txrate, String rxrate,
			String uptime, String packets, String interfa, String ssid, String macaddress) 
	{
		super();
		this.id = id;
		this.bytes = bytes;
		this.txsignal = txsignal;
		this.rxsignal = rxsignal;
		this.txrate = txrate;
		this.rxrate = rxrate;
		this.uptime = uptime;
		this.packets = packets;
		this.interfa = interfa;
		this.ssid = ssid;
		this.macaddress = macaddress;
	}
	
	/**
	 * Builds one object per map in iteration order; an empty list yields an empty result and a
	 * null list throws NullPointerException.
	 */
	public static ArrayList<CAPRegistration> analizarCAPRegistration(List<Map<String,String>> elements)
	{
		ArrayList<CAPRegistration> listaCAPRegistration =  new ArrayList<CAPRegistration>();
		
		String id;
		String txsignal;
		String rxsignal;
		String uptime;
		String interfa;
		String ssid;
		String macaddress;
		
		
		Iterator<Map<String,String>> iteraList = elements.iterator();
		while(iteraList.hasNext())
		{
			Map<String,String> mapa = iteraList.next();

			// Every map must contain ".id"; without it the toString call throws
			// NullPointerException and no list is returned.
			id = mapa.get(".id").toString().trim();
			// An absent signal key becomes "0" rather than the " " used for the text keys below,
			// while a present value such as " -65 " is trimmed to "-65".
			txsignal = ((mapa.get("tx-signal") == null)?"0":mapa.get("tx-signal").toString().trim());
			rxsignal = ((mapa.get("rx-signal") == null)?"0":mapa.get("rx-signal").toString().trim());
			uptime = ((mapa.get("uptime") == null)?" ":mapa.get("uptime").toString().trim());
			interfa = ((mapa.get("interface") == null)?" ":mapa.get("interface").toString().trim());
			ssid = ((mapa.get("ssid") == null)?" ":mapa.get("ssid").toString().trim());
			macaddress = ((mapa.get("mac-address") == null)?" ":mapa.get("mac-address").toString().trim());

			// bytes, tx/rx rate and packets are not read from the map
			CAPRegistration elemento = new CAPRegistration(id, null, txsignal, rxsignal, null, null, uptime, null, interfa, ssid, macaddress);
			listaCAPRegistration.add(elemento);
		
		}
		
		return listaCAPRegistration;
	}

	public String getTxsignal() {
		return txsignal;
	}

	public void setTxsignal(String txsignal) {
		this.txsignal = txsignal;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBytes() {
		return bytes;
	}

	public void setBytes(String bytes) {
		this.bytes = bytes;
	}

	public String getRxsignal() {
		return rxsignal;
	}

	public void setRxsignal(String rxsignal) {
		this.rxsignal = rxsignal;
	}

	public String getTxrate() {
		return txrate;
	}

	public void setTxrate(String txrate) {
		this.txrate = txrate;
	}

	public String getRxrate() {
		return rxrate;
	}

	public void setRxrate(String rxrate) {
		this.rxrate = rxrate;
	}

	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public String getPackets() {
		return packets;
	}

	public void setPackets(String packets) {
		this.packets = packets;
	}

	public String getInterfa() {
		return interfa;
	}

	public void setInterfa(String interfa) {
		this.interfa = interfa;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getMacaddress() {
		return macaddress;
	}

	public void setMacaddress(String macaddress) {
		this.macaddress = macaddress;
	}

	/**
	 * Leaves out id, both signals and the fields the parser sets to null. An absent ssid shows as
	 * " " between its separators, which gives three spaces in a row.
	 */
	public String getAll() {
		return interfa + " "+ ssid + " " + macaddress + " " + uptime;
	}

}
