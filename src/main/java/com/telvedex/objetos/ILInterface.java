/*
 * Converts a list of records, one map of key text to value text each, into ILInterface objects,
 * with type codes rewritten as readable labels. analizarILInterface has two modes: modo 0 keeps
 * every record, and modo 1 keeps only the twelve server or client tunnel types. Each kept record
 * becomes one object through the constructor. getAll builds its line from type2, a copy of the
 * label made at parse time.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ILInterface {
	
	private String id;
	private String name;
	private String type;
	private String l2mtu;
	private String comentario;
	private boolean dynamic;
	private boolean running;
	private boolean disabled;
	private boolean slave;
	
	/**
	 * The parser sets this to the same label as type; setType changes only type, so getAll keeps
	 * the label set at parse time.
	 */
	private String type2;
	

	public ILInterface(String id, String name, String type, String l2mtu, String comentario, boolean dynamic,
			boolean running, boolean disabled, boolean slave,String type2) {
		super();
		this.id = id;
		this.name = name;
		this.type = type;
		this.l2mtu = l2mtu;
		this.comentario = comentario;
		this.dynamic = dynamic;
		this.running = running;
		this.disabled = disabled;
		this.slave = slave;
		this.type2 = type2;
	}
	
	/**
	 * Any modo other than 0 or 1 returns an empty list without reading the response. Order follows
	 * the input list in both modes.
	 */
	public static ArrayList<ILInterface> analizarILInterface(List<Map<String, String>> response, int modo){
		ArrayList<ILInterface> interfaces = new ArrayList<>();
		if (modo==0) {
			for (Map<String, String> map : response){
				String id = map.get(".id").toString().trim();
				String name = map.get("name")==null ? " " :  map.get("name").toString().trim();
				String type = map.get("type")==null ? " " :  map.get("type").toString().trim();
				// Maps 14 known codes to labels, so ether becomes Ethernet and pppoe-in becomes
				// PPPoE Server. An unmatched code stays as read, trimmed, and an absent one stays
				// a single space.
				if (type.equals("ether")) {
					type = "Ethernet";
				} else if(type.equals("ppp-in")) {
					type = "PPP Server";
				} else if(type.equals("ppp-out")) {
					type = "PPP Client";
				} else if(type.equals("pptp-in")) {
					type = "PPTP Server";
				} else if(type.equals("pptp-out")) {
					type = "PPTP Client";
				} else if(type.equals("sstp-in")) {
					type = "SSTP Server";
				} else if(type.equals("sstp-out")) {
					type = "SSTP Client";
				} else if(type.equals("l2tp-in")) {
					type = "L2TP Server";
				} else if(type.equals("l2tp-out")) {
					type = "L2TP Client";
				} else if(type.equals("ovpn-in")) {
					type = "OVPN Server";
				} else if(type.equals("ovpn-out")) {
					type = "OVPN Client";
				} else if(type.equals("pppoe-in")) {
					type = "PPPoE Server";
				} else if(type.equals("pppoe-out")) {
					type = "PPPoE Client";
				} else if(type.equals("cap")) {
					// The code cap gets the label Interfaces.
					type = "Interfaces";
				}				
				// In modo 0 the l2mtu key is ignored and every object gets this fixed text.
				String l2mtu = "0 bps / 0 bps";
				String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
				boolean dynamic = map.get("dynamic")==null ? false :  Boolean.valueOf(map.get("dynamic"));
				boolean running = map.get("running")==null ? false :  Boolean.valueOf(map.get("running"));
				boolean disabled = map.get("disabled")==null ? false :  Boolean.valueOf(map.get("disabled"));
				boolean slave = map.get("slave")==null ? false :  Boolean.valueOf(map.get("slave"));
				
				// type is passed twice so that type and type2 start out equal.
				interfaces.add(new ILInterface(id, name, type, l2mtu, comentario, dynamic, running, disabled, slave, type));
				
			}			
		} else if(modo==1) {
			// Unlike modo 0, ether and cap are not mapped here, so such records and any unknown
			// type are dropped.
			for (Map<String, String> map : response){
				String type = map.get("type")==null ? " " :  map.get("type").toString().trim();
				boolean es = false;
				// es marks whether the type matched; only matching records are turned into
				// objects.
				if (type.equals("ppp-in")) {
					type = "PPP Server";
					es = true;
				} else if(type.equals("ppp-out")) {
					type = "PPP Client";
					es = true;
				} else if(type.equals("pptp-in")) {
					type = "PPTP Server";
					es = true;
				} else if(type.equals("pptp-out")) {
					type = "PPTP Client";
					es = true;
				} else if(type.equals("sstp-in")) {
					type = "SSTP Server";
					es = true;
				} else if(type.equals("sstp-out")) {
					type = "SSTP Client";
					es = true;
				} else if(type.equals("l2tp-in")) {
					type = "L2TP Server";
					es = true;
				} else if(type.equals("l2tp-out")) {
					type = "L2TP Client";
					es = true;
				} else if(type.equals("ovpn-in")) {
					type = "OVPN Server";
					es = true;
				} else if(type.equals("ovpn-out")) {
					type = "OVPN Client";
					es = true;
				} else if(type.equals("pppoe-in")) {
					type = "PPPoE Server";
					es = true;
				} else if(type.equals("pppoe-out")) {
					type = "PPPoE Client";
					es = true;
				}											
				
				// .id is read only for kept records, so a dropped record without .id does not
				// throw; a kept one without it throws NullPointerException.
				if (es) {
					String id = map.get(".id").toString().trim();
					String name = map.get("name")==null ? " " :  map.get("name").toString().trim();
					// modo 1 reads the real l2mtu, defaulting to a single space when it is absent.
					String l2mtu = map.get("l2mtu")==null ? " " :  map.get("l2mtu").toString().trim();
					String comentario = map.get("comment")==null ? " " :  map.get("comment").toString().trim();
					boolean dynamic = map.get("dynamic")==null ? false :  Boolean.valueOf(map.get("dynamic"));
					boolean running = map.get("running")==null ? false :  Boolean.valueOf(map.get("running"));
					boolean disabled = map.get("disabled")==null ? false :  Boolean.valueOf(map.get("disabled"));
					boolean slave = map.get("slave")==null ? false :  Boolean.valueOf(map.get("slave"));
					
					interfaces.add(new ILInterface(id, name, type, l2mtu, comentario, dynamic, running, disabled, slave, type));	
				}

				
			}
		}
		

		return interfaces;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getL2mtu() {
		return l2mtu;
	}
	public void setL2mtu(String l2mtu) {
		this.l2mtu = l2mtu;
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
	public boolean isSlave() {
		return slave;
	}
	public void setSlave(boolean slave) {
		this.slave = slave;
	}
	
	
	/**
	 * Joins name, the parse-time label in type2 and comment with single spaces.
	 */
	public String getAll() {
		return this.name+" "+this.type2+" "+this.comentario;
	}	

}
