/*
 * Holds one record of six strings and two flags, and converts key/value maps into a list of these
 * records. Unlike the other parsers, analizarDHCP uses an empty string for absent text keys. It
 * trims present values and takes false for absent flags, and getAll joins five of the text fields
 * with spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DHCP {

	private String id;
	private String name;
	private String interfaces;
	private String leaseTime;
	private String addressPool;
	private String addArp;
	/**
	 * Both invalid and disabled come from Boolean.valueOf, so only a case-insensitive "true" gives
	 * true.
	 */
	private boolean invalid;
	private boolean disabled;

	public DHCP(String id, String name, String interfaces, String leaseTime, String addressPool, String addArp, boolean invalid, boolean disabled) 
	{
		super();
		this.id = id;
		this.name = name;
		this.interfaces = interfaces;
		this.leaseTime = leaseTime;
		this.addressPool = addressPool;
		this.addArp = addArp;
		this.invalid = invalid;
		this.disabled = disabled;
	}
	
	  
	 /**
	  * Returns a new list with one object per map, in order; an empty input gives an empty list. A
	  * missing ".id" throws NullPointerException before any list is returned.
	  */
	 public static ArrayList<DHCP> analizarDHCP(List<Map<String,String>> elements)
	 {
		 ArrayList<DHCP> listaDHCP =  new ArrayList<DHCP>();
			 
		 String id;
		 String name; 
		 String interfaces;
		 String leaseTime;
		 String addressPool;
		 String addArp;
		 boolean invalid;
		 boolean disabled;
		
		// Recorremos  
		 Iterator<Map<String,String>> iteraList = elements.iterator();
		 while(iteraList.hasNext())
		 {
			//  Extraemos el mapa
			 Map<String,String> mapa = iteraList.next();
				
			// Colocamos todos los campos en sus variables que luego cargamos en el objeto
			id = mapa.get(".id").toString().trim();
			// Absent keys give "" here, not " ", so an absent name and a present name made only of
			// blanks both end up as "".
			name = ((mapa.get("name") == null)?"":mapa.get("name").toString().trim());
			// The map key "interface" fills the interfaces field.
			interfaces = ((mapa.get("interface") == null)?"":mapa.get("interface").toString().trim());
			leaseTime = ((mapa.get("lease-time") == null)?"":mapa.get("lease-time").toString().trim());
			addressPool = ((mapa.get("address-pool") == null)?"":mapa.get("address-pool").toString().trim());
			addArp = ((mapa.get("add-arp") == null)?"":mapa.get("add-arp").toString().trim());
			invalid = ((mapa.get("invalid")==null)?false:Boolean.valueOf(mapa.get("invalid")));
			disabled = ((mapa.get("disabled")==null)?false:Boolean.valueOf(mapa.get("disabled")));
								
			// cargamos todos los campos en el objeto
			DHCP elemento = new DHCP(id, name, interfaces, leaseTime, addressPool, addArp, invalid, disabled);
				
			// agregamos el objeto a la lista
			listaDHCP.add(elemento);
			 
		 }
					
		return listaDHCP;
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
	public String getInterfaces() {
		return interfaces;
	}
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}
	public String getLeaseTime() {
		return leaseTime;
	}
	public void setLeaseTime(String leaseTime) {
		this.leaseTime = leaseTime;
	}
	public String getAddressPool() {
		return addressPool;
	}
	public void setAddressPool(String addressPool) {
		this.addressPool = addressPool;
	}
	public String getAddArp() {
		return addArp;
	}
	public void setAddArp(String addArp) {
		this.addArp = addArp;
	}
	public boolean isInvalid() {
		return invalid;
	}
	public void setInvalid(boolean invalid) {
		this.invalid = invalid;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}


	/**
	 * Omits id and both flags. Because absent fields are "", name "N", no interfaces and leaseTime
	 * "L" give "N  L", with two spaces.
	 */
	public String getAll() {
		return name+" "+interfaces+" "+leaseTime+" "+addressPool+" "+addArp;
	}
	
}
