/*
 * Builds CAPConfigurations objects from a list of key-to-text maps, one object per map, and can
 * join a few of their values into one display line. analizarCAPConfigurations walks the maps in
 * order, fills eight of the 35 text fields from each map and passes the other 27 as null through
 * the long positional constructor. Getters and setters give plain mutable access to every field.
 * getAll reads back only fields the parser fills, so a freshly parsed object never prints "null"
 * there.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAPConfigurations {

	/**
	 * Every field is a String and keeps the text found in the map; nothing is parsed into numbers
	 * or flags. Fields the parser does not read can only get a value through their setters.
	 */
	private String id;
	private String name;
	private String comment;
	private String mode;
	private String ssid;
	private String hidessid;
	private String maxstacount;
	private String multicasthelper;
	private String txchains;
	private String rxchains;
	private String guardinterval;
	private String country;
	private String loadbalancinggroup;
	private String security;
	private String securityauthenticationtypes;
	private String securityencryption;
	private String securitygroupencryption;
	private String securitypassphrase;
	private String securityeapmethods;
	private String securitytlsmode;
	private String securitytlscertificate;
	private String datapath;
	private String datapathclienttoclientforwarding;
	private String datapathbridge;
	private String datapathbridgecost;
	private String datapathbridgehorizon;
	private String datapathlocalforwarding;
	private String datapathvlanmode;
	private String datapathvlanid;
	private String channel;
	private String channelfrequency;
	private String channelwidth;
	private String channelband;
	private String channelextensionchannel;
	private String channeltxpower;

	/**
	 * Takes all 35 values by position, in field order. Every parameter is a String, so swapping
	 * two arguments still compiles and silently stores values in the wrong fields; every call must
	 * follow this exact order.
	 */
	public CAPConfigurations(String id, String name, String comment, String mode, String ssid, String hidessid,
			String maxstacount, String multicasthelper, String txchains, String rxchains, String guardinterval,
			String country, String loadbalancinggroup, String security, String securityauthenticationtypes,
			String securityencryption, String securitygroupencryption, String securitypassphrase,
			String securityeapmethods, String securitytlsmode, String securitytlscertificate, String datapath,
			String datapathclienttoclientforwarding, String datapathbridge, String datapathbridgecost,
			String datapathbridgehorizon, String datapathlocalforwarding, String datapathvlanmode,
			String datapathvlanid, String channel, String channelfrequency, String channelwidth, String channelband,
			String channelextensionchannel, String channeltxpower) {

		this.id = id;
		this.name = name;
		this.comment = comment;
		this.mode = mode;
		this.ssid = ssid;
		this.hidessid = hidessid;
		this.maxstacount = maxstacount;
		this.multicasthelper = multicasthelper;
		this.txchains = txchains;
		this.rxchains = rxchains;
		this.guardinterval = guardinterval;
		this.country = country;
		this.loadbalancinggroup = loadbalancinggroup;
		this.security = security;
		this.securityauthenticationtypes = securityauthenticationtypes;
		this.securityencryption = securityencryption;
		this.securitygroupencryption = securitygroupencryption;
		this.securitypassphrase = securitypassphrase;
		this.securityeapmethods = securityeapmethods;
		this.securitytlsmode = securitytlsmode;
		this.securitytlscertificate = securitytlscertificate;
		this.datapath = datapath;
		this.datapathclienttoclientforwarding = datapathclienttoclientforwarding;
		this.datapathbridge = datapathbridge;
		this.datapathbridgecost = datapathbridgecost;
		this.datapathbridgehorizon = datapathbridgehorizon;
		this.datapathlocalforwarding = datapathlocalforwarding;
		this.datapathvlanmode = datapathvlanmode;
		this.datapathvlanid = datapathvlanid;
		this.channel = channel;
		this.channelfrequency = channelfrequency;
		this.channelwidth = channelwidth;
		this.channelband = channelband;
		this.channelextensionchannel = channelextensionchannel;
		this.channeltxpower = channeltxpower;

	}

	/**
	 * Returns a new list holding one object per input map, in the same order; an empty input list
	 * gives an empty result, and maps with the same id are not merged. The keys read are ".id",
	 * "name", "comment", "ssid", "channel", "datapath", "datapath.bridge" and "security".
	 */
	public static ArrayList<CAPConfigurations> analizarCAPConfigurations(List<Map<String, String>> sentences) {

		ArrayList<CAPConfigurations> lista = new ArrayList<CAPConfigurations>();
		// Only the fields read from the sentence are filled; the rest stay null
		String id, name, comment, mode = null, ssid, hidessid = null,
				maxstacount = null, multicasthelper = null, txchains = null,
				rxchains = null, guardinterval = null, country = null,
				loadbalancinggroup = null, security, securityauthenticationtypes =
						null, securityencryption = null,
				securitygroupencryption = null, securitypassphrase = null,
				securityeapmethods = null, securitytlsmode = null,
				securitytlscertificate = null, datapath;
		// The null initialisers are required: these locals are never assigned inside the loop, and
		// Java rejects passing a local that is not definitely assigned. The locals set on every
		// pass, such as datapathbridge and channel, need none.
		String datapathclienttoclientforwarding = null, datapathbridge,
				datapathbridgecost = null, datapathbridgehorizon = null,
				datapathlocalforwarding = null, datapathvlanmode = null,
				datapathvlanid = null, channel, channelfrequency = null,
				channelwidth = null;
		String channelband = null, channelextensionchannel = null,
				channeltxpower = null;

		// The locals are declared outside the loop and reused. Each pass overwrites the eight read
		// values before the constructor call, so nothing carries over from one map to the next,
		// and the unread ones stay null for every object.
		for (Map<String, String> map : sentences) {
			// ".id" has no fallback: a map without it makes toString() run on null, which throws
			// NullPointerException and loses the list built so far.
			id = map.get(".id").toString().trim();

			// A missing key becomes a single space and a present value is trimmed, so " wlan-cfg "
			// becomes "wlan-cfg" and an all-blank value becomes the empty string. Callers can
			// therefore see " " and "" as two different kinds of blank.
			name = (map.get("name") == null) ? (" ") : (map.get("name").toString().trim());
			comment = (map.get("comment") == null) ? (" ") : (map.get("comment").toString().trim());
			ssid = (map.get("ssid") == null) ? (" ") : (map.get("ssid").toString().trim());
			channel = (map.get("channel") == null) ? (" ") : (map.get("channel").toString().trim());
			datapath = (map.get("datapath") == null) ? (" ") : (map.get("datapath").toString().trim());
			// "datapath.bridge" is its own flat key, looked up separately from "datapath"; a map
			// that has only "datapath" leaves datapathbridge as " ".
			datapathbridge = (map.get("datapath.bridge") == null) ? (" ") : (map.get("datapath.bridge").toString()
					.trim());
			security = (map.get("security") == null) ? (" ") : (map.get("security").toString().trim());

			// The arguments go in constructor order, and the 27 unread locals passed here are all
			// still null.
			lista.add(new CAPConfigurations(id, name, comment, mode, ssid, hidessid, maxstacount, multicasthelper,
					txchains, rxchains, guardinterval, country, loadbalancinggroup, security,
					securityauthenticationtypes, securityencryption, securitygroupencryption, securitypassphrase,
					securityeapmethods, securitytlsmode, securitytlscertificate, datapath,
					datapathclienttoclientforwarding, datapathbridge, datapathbridgecost, datapathbridgehorizon,
					datapathlocalforwarding, datapathvlanmode, datapathvlanid, channel, channelfrequency, channelwidth,
					channelband, channelextensionchannel, channeltxpower));
		}

		return lista;
	}

	/**
	 * Setters accept any value, including null; the string concatenation in getAll turns a null
	 * into the text "null".
	 */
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Returns null for every object built by analizarCAPConfigurations until a setter is called.
	 * The same holds for the getters of every other field that method does not read.
	 */
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getHidessid() {
		return hidessid;
	}

	public void setHidessid(String hidessid) {
		this.hidessid = hidessid;
	}

	public String getMaxstacount() {
		return maxstacount;
	}

	public void setMaxstacount(String maxstacount) {
		this.maxstacount = maxstacount;
	}

	public String getMulticasthelper() {
		return multicasthelper;
	}

	public void setMulticasthelper(String multicasthelper) {
		this.multicasthelper = multicasthelper;
	}

	public String getTxchains() {
		return txchains;
	}

	public void setTxchains(String txchains) {
		this.txchains = txchains;
	}

	public String getRxchains() {
		return rxchains;
	}

	public void setRxchains(String rxchains) {
		this.rxchains = rxchains;
	}

	public String getGuardinterval() {
		return guardinterval;
	}

	public void setGuardinterval(String guardinterval) {
		this.guardinterval = guardinterval;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLoadbalancinggroup() {
		return loadbalancinggroup;
	}

	public void setLoadbalancinggroup(String loadbalancinggroup) {
		this.loadbalancinggroup = loadbalancinggroup;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public String getSecurityauthenticationtypes() {
		return securityauthenticationtypes;
	}

	public void setSecurityauthenticationtypes(String securityauthenticationtypes) {
		this.securityauthenticationtypes = securityauthenticationtypes;
	}

	public String getSecurityencryption() {
		return securityencryption;
	}

	public void setSecurityencryption(String securityencryption) {
		this.securityencryption = securityencryption;
	}

	public String getSecuritygroupencryption() {
		return securitygroupencryption;
	}

	public void setSecuritygroupencryption(String securitygroupencryption) {
		this.securitygroupencryption = securitygroupencryption;
	}

	public String getSecuritypassphrase() {
		return securitypassphrase;
	}

	public void setSecuritypassphrase(String securitypassphrase) {
		this.securitypassphrase = securitypassphrase;
	}

	public String getSecurityeapmethods() {
		return securityeapmethods;
	}

	public void setSecurityeapmethods(String securityeapmethods) {
		this.securityeapmethods = securityeapmethods;
	}

	public String getSecuritytlsmode() {
		return securitytlsmode;
	}

	public void setSecuritytlsmode(String securitytlsmode) {
		this.securitytlsmode = securitytlsmode;
	}

	public String getSecuritytlscertificate() {
		return securitytlscertificate;
	}

	public void setSecuritytlscertificate(String securitytlscertificate) {
		this.securitytlscertificate = securitytlscertificate;
	}

	public String getDatapath() {
		return datapath;
	}

	public void setDatapath(String datapath) {
		this.datapath = datapath;
	}

	public String getDatapathclienttoclientforwarding() {
		return datapathclienttoclientforwarding;
	}

	public void setDatapathclienttoclientforwarding(String datapathclienttoclientforwarding) {
		this.datapathclienttoclientforwarding = datapathclienttoclientforwarding;
	}

	public String getDatapathbridge() {
		return datapathbridge;
	}

	public void setDatapathbridge(String datapathbridge) {
		this.datapathbridge = datapathbridge;
	}

	public String getDatapathbridgecost() {
		return datapathbridgecost;
	}

	public void setDatapathbridgecost(String datapathbridgecost) {
		this.datapathbridgecost = datapathbridgecost;
	}

	public String getDatapathbridgehorizon() {
		return datapathbridgehorizon;
	}

	public void setDatapathbridgehorizon(String datapathbridgehorizon) {
		this.datapathbridgehorizon = datapathbridgehorizon;
	}

	public String getDatapathlocalforwarding() {
		return datapathlocalforwarding;
	}

	public void setDatapathlocalforwarding(String datapathlocalforwarding) {
		this.datapathlocalforwarding = datapathlocalforwarding;
	}

	public String getDatapathvlanmode() {
		return datapathvlanmode;
	}

	public void setDatapathvlanmode(String datapathvlanmode) {
		this.datapathvlanmode = datapathvlanmode;
	}

	public String getDatapathvlanid() {
		return datapathvlanid;
	}

	public void setDatapathvlanid(String datapathvlanid) {
		this.datapathvlanid = datapathvlanid;
	}

	/**
	 * channel holds the text of the "channel" key. channelfrequency and the other channel-prefixed
	 * fields are separate and stay null after parsing; nothing here derives one from the other.
	 */
	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelfrequency() {
		return channelfrequency;
	}

	public void setChannelfrequency(String channelfrequency) {
		this.channelfrequency = channelfrequency;
	}

	public String getChannelwidth() {
		return channelwidth;
	}

	public void setChannelwidth(String channelwidth) {
		this.channelwidth = channelwidth;
	}

	public String getChannelband() {
		return channelband;
	}

	public void setChannelband(String channelband) {
		this.channelband = channelband;
	}

	public String getChannelextensionchannel() {
		return channelextensionchannel;
	}

	public void setChannelextensionchannel(String channelextensionchannel) {
		this.channelextensionchannel = channelextensionchannel;
	}

	public String getChanneltxpower() {
		return channeltxpower;
	}

	public void setChanneltxpower(String channeltxpower) {
		this.channeltxpower = channeltxpower;
	}

	/**
	 * Joins seven fields with single spaces in the order name, ssid, channel, datapath,
	 * datapathbridge, security, comment, and leaves out id. With name "cfg1" and only ssid "net"
	 * present, it yields "cfg1 net" followed by ten spaces.
	 */
	public String getAll() {
		return this.name + " " + this.ssid + " " + this.channel + " " + this.datapath + " " + this.datapathbridge
				+ " " + this.security + " " + this.comment;
	}
}
