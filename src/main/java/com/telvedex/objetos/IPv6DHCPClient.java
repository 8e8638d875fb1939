/*
 * Builds IPv6DHCPClient beans from string-keyed records of IPv6 DHCP client entries and offers
 * getAll as a short summary. analizarIPv6DHCPClient walks the list in order and trims the values
 * that are present. It puts a single space in absent text fields and false in absent flags, then
 * calls the constructor. Afterwards, the accessors read or replace single fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IPv6DHCPClient {
	
	   private String id;
	   private String interfaces;
	   private String poolname;
	   /**
	    * The prefix length is kept as text; no number is parsed.
	    */
	   private String poolprefixlength;
	   private String status;
	   private String duid;
	   /**
	    * Holds the raw text of "add-default-route" rather than a converted boolean.
	    */
	   private String adddefaultroute;
	   private boolean dynamic;
	   private boolean disabled;
	   private boolean invalid;
	   
	   public IPv6DHCPClient(String id, String interfaces, String poolname, String poolprefixlength, String status,
				String duid, String adddefaultroute, boolean dynamic, boolean disabled, boolean invalid) {
			super();
			this.id = id;
			this.interfaces = interfaces;
			this.poolname = poolname;
			this.poolprefixlength = poolprefixlength;
			this.status = status;
			this.duid = duid;
			this.adddefaultroute = adddefaultroute;
			this.dynamic = dynamic;
			this.disabled = disabled;
			this.invalid = invalid;
		}
	   
	   /**
	    * Requires a non-null list whose maps each hold ".id"; a single map lacking it makes the
	    * call throw a NullPointerException, so no partial list is returned.
	    */
	   public static ArrayList<IPv6DHCPClient> analizarIPv6DHCPClient( List<Map<String, String>> rta) {
			
			ArrayList<IPv6DHCPClient> ipv6cli = new ArrayList<IPv6DHCPClient>();
			
			for (Iterator<Map<String, String>> iterator = rta.iterator(); iterator.hasNext();) {
				Map<String, String> objeto = iterator.next();		
				
				   String id = objeto.get(".id").toString().trim();
				   String interfaces = objeto.get("interface") == null ? " " : objeto.get("interface").toString().trim();
				   String poolname = objeto.get("pool-name") == null ? " " : objeto.get("pool-name").toString().trim();
				   // Absent keys give " ", so after parsing no text field is null, though any of
				   // them may be blank.
				   String poolprefixlength = objeto.get("pool-prefix-length") == null ? " " : objeto.get("pool-prefix-length").toString().trim();
				   String status = objeto.get("status") == null ? " " : objeto.get("status").toString().trim();
				   String duid = objeto.get("duid") == null ? " " : objeto.get("duid").toString().trim();
				   String adddefaultroute = objeto.get("add-default-route") == null ? " " : objeto.get("add-default-route").toString().trim();
				   // Only "true", ignoring case, parses as true; "yes" or any other text gives
				   // false, just like an absent key.
				   boolean dynamic = objeto.get("dynamic") == null ? false : Boolean.valueOf(objeto.get("dynamic")).booleanValue();
				   boolean disabled = objeto.get("disabled") == null ? false : Boolean.valueOf(objeto.get("disabled")).booleanValue();
				   boolean invalid = objeto.get("invalid") == null ? false : Boolean.valueOf(objeto.get("invalid")).booleanValue();
				
				
				// Positional arguments must follow the constructor's order; the run of String
				// arguments and the run of boolean arguments would still compile if shuffled.
				ipv6cli.add(new IPv6DHCPClient(id, interfaces, poolname, poolprefixlength, status, duid, adddefaultroute, dynamic, disabled, invalid));
			}
			return ipv6cli;
		}
	   
	   
	   
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getInterfaces() {
			return interfaces;
		}
		public void setInterfaces(String interfaces) {
			this.interfaces = interfaces;
		}
		public String getPoolname() {
			return poolname;
		}
		public void setPoolname(String poolname) {
			this.poolname = poolname;
		}
		public String getPoolprefixlength() {
			return poolprefixlength;
		}
		public void setPoolprefixlength(String poolprefixlength) {
			this.poolprefixlength = poolprefixlength;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getDuid() {
			return duid;
		}
		public void setDuid(String duid) {
			this.duid = duid;
		}
		public String getAdddefaultroute() {
			return adddefaultroute;
		}
		public void setAdddefaultroute(String adddefaultroute) {
			this.adddefaultroute = adddefaultroute;
		}
		public boolean isDynamic() {
			return dynamic;
		}
		public void setDynamic(boolean dynamic) {
			this.dynamic = dynamic;
		}
		public boolean isDisabled() {
			return disabled;
		}
		public void setDisabled(boolean disabled) {
			this.disabled = disabled;
		}
		public boolean isInvalid() {
			return invalid;
		}
		/**
		 * Setters store values unchanged, bypassing the parser's trimming and defaults.
		 */
		public void setInvalid(boolean invalid) {
			this.invalid = invalid;
		}
		
		/**
		 * Space-joined summary; absent pool and status give " " each, so interface "ether1" alone
		 * yields "ether1" followed by four spaces.
		 */
		public String getAll() {
			return this.interfaces+" "+this.poolname+" "+this.status;
		}
}
