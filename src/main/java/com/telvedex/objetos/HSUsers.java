/*
 * Turns a list of records, each a map from key text to value text, into HSUsers objects that a
 * caller can then read or change through getters and setters. analizarHSUsers drives the work: for
 * each map it reads the keys, fills defaults for absent ones and turns the bytes-in and bytes-out
 * counters into two forms, scaled display text and a raw Double. It calls the constructor once per
 * map. getAll then joins a subset of the fields into one space-separated line.
 */
package com.telvedex.objetos;

import com.telvedex.utils.Parametros;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//.id	name	password	server	comment 	profile	address	mac-address routes 	email	uptime	bytes-in	bytes-out	packets-in packets-out	disabled	dynamic	limit-uptime	limit-bytes-in	limit-bytes-out	limit-bytes-total

public class HSUsers {
	
	private String id;
	private String name;
	private String pass;
	private String server;
	private String comentario;
	private String profile;
	private String address;
	private String macAddress;
	private String router;
	private String email;
	private String uptime;
	/**
	 * Holds display text built by analizarHSUsers (a rounded number plus a KiB or MiB unit), not
	 * the raw byte count.
	 */
	private String bytesIn;
	private String bytesOut;
	private String packetsIn;
	private String packetsOut;
	/**
	 * analizarHSUsers sets this to true when the record has no disabled key.
	 */
	private boolean disabled;
	private boolean dynamic;
	private String limitUptime;
	private String limitBytesIn;
	private String limitBytesOut;
	private String limitBytesTotal;
	/**
	 * Raw byte count parsed from bytes-in; 0.0 when that key was absent or empty.
	 */
	private Double bytesInDouble;
	private Double bytesOutDouble;

	/**
	 * Stores each argument as given, with no trimming or checks; analizarHSUsers passes scaled
	 * text in bytesIn/bytesOut and raw counts in the two Double parameters.
	 */
	public HSUsers(String id, String name, String pass, String server, String comentario, String profile,
			String address, String macAddress, String router, String email, String uptime, String bytesIn,
			String bytesOut, String packetsIn, String packetsOut, boolean disabled, boolean dynamic, String limitUptime,
			String limitBytesIn, String limitBytesOut, String limitBytesTotal, Double bytesInDouble, Double bytesOutDouble) {
		super();
		this.id = id;
		this.name = name;
		this.pass = pass;
		this.server = server;
		this.comentario = comentario;
		this.profile = profile;
		this.address = address;
		this.macAddress = macAddress;
		this.router = router;
		this.email = email;
		this.uptime = uptime;
		this.bytesIn = bytesIn;
		this.bytesOut = bytesOut;
		this.packetsIn = packetsIn;
		this.packetsOut = packetsOut;
		this.disabled = disabled;
		this.dynamic = dynamic;
		this.limitUptime = limitUptime;
		this.limitBytesIn = limitBytesIn;
		this.limitBytesOut = limitBytesOut;
		this.limitBytesTotal = limitBytesTotal;
		this.bytesInDouble = bytesInDouble;
		this.bytesOutDouble = bytesOutDouble;
	}

	/**
	 * Returns one HSUsers per map, in list order, so an empty list gives an empty result. A null
	 * element throws NullPointerException at its first map.get.
	 */
	public static ArrayList<HSUsers> analizarHSUsers(List<Map<String, String>> response){
		HSUsers usuario;
		ArrayList<HSUsers> usuarios = new ArrayList<>();
		for (Map<String, String> map : response){
			
			// The .id key is required: if it is absent, toString on null throws
			// NullPointerException and the whole parse stops. Unlike the other keys, it is not
			// trimmed.
			String id = map.get(".id").toString();
			// Absent keys fall back to an empty string, except server, which becomes all, and
			// comment, which becomes a single space.
			String name = map.get("name")==null ? "" :  map.get("name").toString().trim();
			String pass = map.get("password")==null ? "" :  map.get("password").toString().trim();
			String server = map.get("server")==null ? "all" :  map.get("server").toString().trim();
			String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
			String profile = map.get("profile")==null ? "" :  map.get("profile").toString().trim();
			String address = map.get("address")==null ? "" :  map.get("address").toString().trim();
			String macAddress = map.get("mac-address")==null ? "" :  map.get("mac-address").toString().trim();
			String router = map.get("routes")==null ? "" :  map.get("routes").toString().trim();
			String email = map.get("email")==null ? "" :  map.get("email").toString().trim();
			String uptime = map.get("uptime")==null ? "" :  map.get("uptime").toString().trim();
			
			// Each counter is read twice: aux1/aux2 become display text, while
			// bytesInDouble/bytesOutDouble keep the unscaled string for the raw Double.
			String aux1 = map.get("bytes-in")==null ? "" :  map.get("bytes-in").toString().trim();
			String bytesInDouble = map.get("bytes-in")==null ? "" :  map.get("bytes-in").toString().trim();
			String aux2 = map.get("bytes-out")==null ? "" :  map.get("bytes-out").toString().trim();
			String bytesOutDouble = map.get("bytes-out")==null ? "" :  map.get("bytes-out").toString().trim();
			
			String packetsIn = map.get("packets-in")==null ? "" :  map.get("packets-in").toString().trim();
			String packetsOut = map.get("packets-out")==null ? "" :  map.get("packets-out").toString().trim();
			
			
			
		
			// A blank counter becomes 0 so Double.valueOf does not throw; other non-numeric text
			// still raises NumberFormatException.
			if (aux1.equals("")) {
				aux1 = "0";
			}			
			
			Double bytesIn = Double.valueOf(aux1);
			
			if (aux2.equals("")) {
				aux2 = "0";
			}			
			
			Double bytesOut = Double.valueOf(aux2);
			
			String med1="";
			
			
			// Divides by 1024 at most twice, so the unit stops at MiB. Example: 3145728 becomes
			// 3072 (KiB), then 3.0 (MiB). The test is strict, so exactly 1024 stays unscaled with
			// no unit.
			if (bytesIn>1024) {
				bytesIn = bytesIn/1024;
				med1 = "KiB ";
				if (bytesIn>1024) {
					bytesIn= bytesIn/1024;
					med1 = "MiB ";
					}
					
				}					
			
			// The text is the value rounded by Parametros.round to 2 places, a space, then the
			// unit with its own trailing space; with no unit it ends in one space.
			aux1= Parametros.round(bytesIn, 2)+" "+med1;
			
			// Resets the unit so the bytes-out text does not inherit KiB or MiB from bytes-in.
			med1="";
			
			if (bytesOut>1024) {
				bytesOut = bytesOut/1024;
				med1 = "KiB ";
				if (bytesOut>1024) {
					bytesOut= bytesOut/1024;
					med1 = "MiB ";
					}
					
				}					
			
			aux2= Parametros.round(bytesOut, 2)+" "+med1;
			
			// Absent flags default to true here. Boolean.valueOf gives true only for the text true
			// in any letter case, and any other value gives false.
			boolean disabled = map.get("disabled")==null ? true :  Boolean.valueOf(map.get("disabled"));
			boolean dynamic = map.get("dynamic")==null ? true :  Boolean.valueOf(map.get("dynamic"));
			
			String limitUptime = map.get("limit-uptime")==null ? "" :  map.get("limit-uptime").toString().trim();
			String limitBytesIn = map.get("limit-bytes-in")==null ? "" :  map.get("limit-bytes-in").toString().trim();
			String limitBytesOut = map.get("limit-bytes-out")==null ? "" :  map.get("limit-bytes-out").toString().trim();
			String limitBytesTotal = map.get("limit-bytes-total")==null ? "" :  map.get("limit-bytes-total").toString().trim();
			
			// The last two arguments parse the untouched counter strings again, with blanks read
			// as 0.
			usuario = new HSUsers(id, name, pass, server, comentario, profile, address, macAddress, router, email, uptime, aux1, aux2, packetsIn, packetsOut, disabled, dynamic, limitUptime, limitBytesIn, limitBytesOut, limitBytesTotal, Double.valueOf((bytesInDouble.equals("") ? "0" : bytesInDouble)), Double.valueOf((bytesOutDouble.equals("") ? "0" : bytesOutDouble)));
			
			usuarios.add(usuario);
			
		}

		return usuarios;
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

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public void setName(String name) {
		this.name = name;
	}

	

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getRouter() {
		return router;
	}
	public void setRouter(String router) {
		this.router = router;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getUptime() {
		return uptime;
	}
	public void setUptime(String uptime) {
		this.uptime = uptime;
	}
	public String getBytesIn() {
		return bytesIn;
	}
	public void setBytesIn(String bytesIn) {
		this.bytesIn = bytesIn;
	}
	public String getBytesOut() {
		return bytesOut;
	}
	public void setBytesOut(String bytesOut) {
		this.bytesOut = bytesOut;
	}
	public String getPacketsIn() {
		return packetsIn;
	}
	public void setPacketsIn(String packetsIn) {
		this.packetsIn = packetsIn;
	}
	public String getPacketsOut() {
		return packetsOut;
	}
	public void setPacketsOut(String packetsOut) {
		this.packetsOut = packetsOut;
	}
	public boolean isDynamic() {
		return dynamic;
	}
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}
	public String getLimitUptime() {
		return limitUptime;
	}
	public void setLimitUptime(String limitUptime) {
		this.limitUptime = limitUptime;
	}
	public String getLimitBytesIn() {
		return limitBytesIn;
	}
	public void setLimitBytesIn(String limitBytesIn) {
		this.limitBytesIn = limitBytesIn;
	}
	public String getLimitBytesOut() {
		return limitBytesOut;
	}
	public void setLimitBytesOut(String limitBytesOut) {
		this.limitBytesOut = limitBytesOut;
	}
	public String getLimitBytesTotal() {
		return limitBytesTotal;
	}
	public void setLimitBytesTotal(String limitBytesTotal) {
		this.limitBytesTotal = limitBytesTotal;
	}

	public Double getBytesInDouble() {
		return bytesInDouble;
	}

	public void setBytesInDouble(Double bytesInDouble) {
		this.bytesInDouble = bytesInDouble;
	}

	public Double getBytesOutDouble() {
		return bytesOutDouble;
	}

	public void setBytesOutDouble(Double bytesOutDouble) {
		this.bytesOutDouble = bytesOutDouble;
	}	

	/**
	 * Joins server, name, pass, address, mac address, profile, uptime and comment with single
	 * spaces; a field set to null shows as the text null.
	 */
	public String getAll() {
		//server name pass address mac-address profile uptime comentario
		return server+" "+name+" "+pass+" "+address+" "+macAddress+" "+profile+" "+uptime+" "+comentario;
	}

}
