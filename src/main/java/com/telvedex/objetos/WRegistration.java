/*
 * Turns a list of string-keyed maps, one per wireless registration entry read through the API,
 * into WRegistration objects whose values callers can read or overwrite. The static
 * analizarWRegistration method walks the maps in order and reads fifteen keys from each. It trims
 * present values, substitutes a default for absent ones, then passes everything positionally to
 * the constructor. Instances share no state; getters and setters give plain access, and getAll
 * builds a six-field summary line from the stored values.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every attribute is kept as a String, including rates, distance and signal strengths, so no
 * numeric parsing or unit handling happens in this class; any numeric comparison needs a
 * conversion elsewhere.
 */
public class WRegistration {

	//REGISTRO DE LA RED
	

	private String	id;
	private String    radioName;
	private String    routerosVersion;
	private String    ap;
	private String    wds;
	private String    rxRate;
	private String    txRate;
	private String    uptime;
	private String    interfaces;
	private String    distance;
	private String    macAddress;
	private String    lastIp;
	private String    signalStrength;
	private String    txSignalStrength;
	private String    lastActivity;
	
	//Constructor
	public WRegistration(String id, String radioName, String routerosVersion, String ap, String wds, String rxRate, String txRate,
			String uptime, String interfaces, String distance, String macAddress, String lastIp, String signalStrength,
			String txSignalStrength, String lastActivity) {
		// Stores the arguments exactly as passed, with no trimming or defaults; those are applied
		// only by analizarWRegistration, so objects built directly may hold null or untrimmed
		// text.
		this.id = id;
		this.radioName = radioName;
		this.routerosVersion = routerosVersion;
		this.ap = ap;
		this.wds = wds;
		this.rxRate = rxRate;
		this.txRate = txRate;
		this.uptime = uptime;
		this.interfaces = interfaces;
		this.distance = distance;
		this.macAddress = macAddress;
		this.lastIp = lastIp;
		this.signalStrength = signalStrength;
		this.txSignalStrength = txSignalStrength;
		this.lastActivity = lastActivity;
	}
	
	//Metodo para analizar objetos detectados en la sintaxis API
	
	public static ArrayList <WRegistration> analizarWRegistration(List<Map<String, String>> lista){
		// The result holds one entry per input map, in input order, with no de-duplication by id;
		// an empty input list yields an empty list.
		ArrayList<WRegistration> listRegis = new ArrayList<WRegistration>();
		WRegistration regisAux = null;		
		
		for(Map<String, String> elemento:lista) {
			// The .id key is read without a null check, so every map must contain it; a map
			// lacking it makes get return null and toString throw a NullPointerException, which
			// ends the whole call.
			String id = elemento.get(".id").toString().trim();
			
			// Absent keys become a single space and present values are trimmed, so radio-name "
			// ap1 " gives "ap1" while a map without the key gives " ".
			String radioName = elemento.get("radio-name") == null?" ": elemento.get("radio-name").toString().trim();
			String routerosVersion = elemento.get("routeros-version") == null?" ": elemento.get("routeros-version").toString().trim();
			String ap = elemento.get("ap") == null?" ": elemento.get("ap").toString().trim();
			String wds = elemento.get("wds") == null?" ": elemento.get("wds").toString().trim();
			// Rate, distance and both signal-strength keys default to "0" instead of a space; a
			// map with no rx-rate and tx-rate " 54Mbps " yields rxRate "0" and txRate "54Mbps".
			String rxRate = elemento.get("rx-rate") == null?"0": elemento.get("rx-rate").toString().trim();
			String txRate = elemento.get("tx-rate") == null?"0": elemento.get("tx-rate").toString().trim();
			String uptime = elemento.get("uptime") == null?" ": elemento.get("uptime").toString().trim();
			// The key read is the singular interface, stored in the field named interfaces.
			String interfaces = elemento.get("interface") == null?" ": elemento.get("interface").toString().trim();
			String distance = elemento.get("distance") == null?"0": elemento.get("distance").toString().trim();
			String macAddress = elemento.get("mac-address") == null?" ": elemento.get("mac-address").toString().trim();
			String lastIp = elemento.get("last-ip") == null?" ": elemento.get("last-ip").toString().trim();
			String signalStrength = elemento.get("signal-strength") == null?"0": elemento.get("signal-strength").toString().trim();
			String txSignalStrength = elemento.get("tx-signal-strength") == null?"0": elemento.get("tx-signal-strength").toString().trim();
			String lastActivity = elemento.get("last-activity") == null?" ": elemento.get("last-activity").toString().trim();
			
			// Arguments are positional and all Strings, so their order must match the
			// constructor's parameter order; a swap still compiles but files values under the
			// wrong fields.
			regisAux = new WRegistration(id, radioName, routerosVersion, ap, wds, rxRate, txRate, uptime, interfaces, distance, macAddress, lastIp, signalStrength, txSignalStrength, lastActivity);
			
			listRegis.add(regisAux);
		}		
		return listRegis;
	}
	

	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getRadioName() {
		return radioName;
	}


	public void setRadioName(String radioName) {
		this.radioName = radioName;
	}


	public String getRouterosVersion() {
		return routerosVersion;
	}


	public void setRouterosVersion(String routerosVersion) {
		this.routerosVersion = routerosVersion;
	}


	public String getAp() {
		return ap;
	}


	public void setAp(String ap) {
		this.ap = ap;
	}


	public String getWds() {
		return wds;
	}


	public void setWds(String wds) {
		this.wds = wds;
	}


	public String getRxRate() {
		return rxRate;
	}


	public void setRxRate(String rxRate) {
		this.rxRate = rxRate;
	}


	public String getTxRate() {
		return txRate;
	}


	public void setTxRate(String txRate) {
		this.txRate = txRate;
	}


	public String getUptime() {
		return uptime;
	}


	public void setUptime(String uptime) {
		this.uptime = uptime;
	}


	public String getInterfaces() {
		return interfaces;
	}


	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}


	public String getDistance() {
		return distance;
	}


	public void setDistance(String distance) {
		this.distance = distance;
	}


	public String getMacAddress() {
		return macAddress;
	}


	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}


	public String getLastIp() {
		return lastIp;
	}


	public void setLastIp(String lastIp) {
		this.lastIp = lastIp;
	}


	public String getSignalStrength() {
		return signalStrength;
	}


	public void setSignalStrength(String signalStrength) {
		this.signalStrength = signalStrength;
	}


	public String getTxSignalStrength() {
		return txSignalStrength;
	}


	public void setTxSignalStrength(String txSignalStrength) {
		this.txSignalStrength = txSignalStrength;
	}


	public String getLastActivity() {
		return lastActivity;
	}


	public void setLastActivity(String lastActivity) {
		this.lastActivity = lastActivity;
	}


	
	
	//Metodo para crear String con los atributos del objeto WRegistration
		
			public String getAll(){
				// A null field, possible only through the constructor or a setter, appears as the
				// text "null" in the result.
					// Missing fields hold " ", so the result can contain runs of spaces; with
					// radioName missing and macAddress "AA" it starts "  AA ". Splitting on one
					// space does not recover the six fields.
					return radioName + " " 
							+ macAddress + " " 
							+ interfaces + " " 
							+ txSignalStrength + " " 
							+ txRate +  " " 
							+ uptime;
			}
	
}
