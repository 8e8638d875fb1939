/*
 * Models one provisioning rule as twelve strings plus a disabled flag, and builds a list of these
 * rules from key/value maps. The static parser walks the maps in order and reads each known key.
 * It trims present values, puts a single space in place of absent text keys and false in place of
 * an absent disabled key, then passes everything to the constructor. The getters and setters
 * expose the fields unchanged, and getAll joins a subset of them into one space-separated line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances are mutable because every field has a setter, and nothing keeps values trimmed or
 * non-null after construction.
 */
public class CAPProvisioning 
{
	private String id;
	private String radioMac;
	private String comment;
	private String hwSupportedModes;
	private String identityRegexp;
	private String commonNameRegexp;
	private String ipAddressRanges;
	private String action;
	private String masterConfiguration;
	private String slaveConfigurations;
	private String nameFormat;
	private String namePrefix;
	/**
	 * Filled from the "disabled" entry through Boolean.valueOf, so only a case-insensitive "true"
	 * gives true; "yes", "1" or an absent key all give false.
	 */
	private boolean disabled;
	
	/**
	 * Stores each argument as given, with no trimming, defaulting or null check; the blank-space
	 * defaults appear only on objects built by analizarCAPProvisioning.
	 */
	public CAPProvisioning(String id, String radioMac, String comment, String hwSupportedModes, String identityRegexp, String commonNameRegexp, String ipAddressRanges, String action,
			String masterConfiguration, String slaveConfigurations, String nameFormat, String namePrefix, boolean disabled)
	{
		super();
		this.id = id;
		this.radioMac = radioMac;
		this.comment = comment;
		this.hwSupportedModes = hwSupportedModes;
		this.identityRegexp = identityRegexp;
		this.commonNameRegexp = commonNameRegexp;
		this.ipAddressRanges = ipAddressRanges;
		this.action = action;
		this.masterConfiguration = masterConfiguration;
		this.slaveConfigurations = slaveConfigurations;
		this.nameFormat = nameFormat;
		this.namePrefix = namePrefix;
		this.disabled = disabled;
	}
	
	/**
	 * Returns a new list with one object per map, in the iterator's order; an empty input gives an
	 * empty list, and a null list throws NullPointerException at the iterator call.
	 */
	public static ArrayList<CAPProvisioning> analizarCAPProvisioning(List<Map<String,String>> elements)
	{
		ArrayList<CAPProvisioning> listaCAPProvisioning =  new ArrayList<CAPProvisioning>();
		
		String id;
		String radioMac;
		String comment; 
		String hwSupportedModes;
		String identityRegexp; 
		String commonNameRegexp; 
		String ipAddressRanges; 
		String action;
		String masterConfiguration; 
		String slaveConfigurations; 
		String nameFormat;  
		String namePrefix;  
		boolean disabled;
		
		
		Iterator<Map<String,String>> iteraList = elements.iterator();
		while(iteraList.hasNext())
		{
			Map<String,String> mapa = iteraList.next();

			// The ".id" entry is required: it is read without a null check, so a map lacking it
			// throws NullPointerException and the whole call fails without returning the objects
			// already built.
			id = mapa.get(".id").toString().trim();
			// The same pattern is used for every text key below: an absent key becomes " " and a
			// present value is trimmed, so " AA:BB " becomes "AA:BB", while a value made only of
			// blanks trims to "".
			radioMac = ((mapa.get("radio-mac") == null)?" ":mapa.get("radio-mac").toString().trim());
			comment = ((mapa.get("comment") == null)?" ":mapa.get("comment").toString().trim());
			hwSupportedModes = ((mapa.get("hw-supported-modes") == null)?" ":mapa.get("hw-supported-modes").toString().trim());
			identityRegexp = ((mapa.get("identity-regexp") == null)?" ":mapa.get("identity-regexp").toString().trim());
			commonNameRegexp = ((mapa.get("common-name-regexp") == null)?" ":mapa.get("common-name-regexp").toString().trim());
			ipAddressRanges = ((mapa.get("ip-address-ranges") == null)?" ":mapa.get("ip-address-ranges").toString().trim());
			action = ((mapa.get("action") == null)?" ":mapa.get("action").toString().trim());
			masterConfiguration = ((mapa.get("master-configuration") == null)?" ":mapa.get("master-configuration").toString().trim());
			slaveConfigurations = ((mapa.get("slave-configurations") == null)?" ":mapa.get("slave-configurations").toString().trim());
			nameFormat = ((mapa.get("name-format") == null)?" ":mapa.get("name-format").toString().trim());
			namePrefix = ((mapa.get("name-prefix") == null)?" ":mapa.get("name-prefix").toString().trim());
			disabled = ((mapa.get("disabled")==null)?false:Boolean.valueOf(mapa.get("disabled")));
			
			CAPProvisioning elemento = new CAPProvisioning(id, radioMac, comment, hwSupportedModes, identityRegexp, commonNameRegexp, ipAddressRanges, action, masterConfiguration
					, slaveConfigurations, nameFormat, namePrefix, disabled);
			listaCAPProvisioning.add(elemento);
		
		}
		
		return listaCAPProvisioning;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRadioMac() {
		return radioMac;
	}

	public void setRadioMac(String radioMac) {
		this.radioMac = radioMac;
	}

	public String getHwSupportedModes() {
		return hwSupportedModes;
	}

	public void setHwSupportedModes(String hwSupportedModes) {
		this.hwSupportedModes = hwSupportedModes;
	}

	public String getIdentityRegexp() {
		return identityRegexp;
	}

	public void setIdentityRegexp(String identityRegexp) {
		this.identityRegexp = identityRegexp;
	}

	public String getCommonNameRegexp() {
		return commonNameRegexp;
	}

	public void setCommonNameRegexp(String commonNameRegexp) {
		this.commonNameRegexp = commonNameRegexp;
	}

	public String getIpAddressRanges() {
		return ipAddressRanges;
	}

	public void setIpAddressRanges(String ipAddressRanges) {
		this.ipAddressRanges = ipAddressRanges;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getMasterConfiguration() {
		return masterConfiguration;
	}

	public void setMasterConfiguration(String masterConfiguration) {
		this.masterConfiguration = masterConfiguration;
	}

	public String getSlaveConfigurations() {
		return slaveConfigurations;
	}

	public void setSlaveConfigurations(String slaveConfigurations) {
		this.slaveConfigurations = slaveConfigurations;
	}

	public String getNameFormat() {
		return nameFormat;
	}

	public void setNameFormat(String nameFormat) {
		this.nameFormat = nameFormat;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	/**
	 * Joins radioMac, identityRegexp, commonNameRegexp, action, masterConfiguration,
	 * slaveConfigurations and comment with single spaces, leaving out id, hwSupportedModes,
	 * ipAddressRanges, nameFormat, namePrefix and disabled. Absent fields hold " ", so radioMac
	 * "X", a missing identityRegexp and commonNameRegexp "Y" produce "X   Y", with three spaces.
	 */
	public String getAll() {
		return radioMac+ " " + identityRegexp + " " + commonNameRegexp + " " + action + " " + masterConfiguration + " " + slaveConfigurations + " " + comment;
	}
}
