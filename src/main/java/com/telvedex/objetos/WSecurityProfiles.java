/*
 * Converts string-keyed maps describing wireless security profiles, one map per profile read
 * through the API, into WSecurityProfiles objects carrying thirty-five text settings each. The
 * static analizarWSecurityProfiles method loops over the maps in order and requires an .id entry
 * in each. It trims every other present value, replaces every absent one with a single space, then
 * hands all values positionally to the constructor. Objects hold no shared state; getters and
 * setters expose each setting individually, and getAll joins seven of them into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All settings, including flags, intervals and key material, are kept as plain Strings as the map
 * supplied them after trimming; nothing in this class validates, parses or encodes them.
 */
public class WSecurityProfiles {
	
	/**
	 * Holds the .id value, the only setting with no default, since parsing requires that key to be
	 * present.
	 */
	private String id;
	private String name;
	private String mode;
	private String authenticationtypes;
	private String unicastciphers;
	private String groupciphers;
	/**
	 * Both pre-shared key fields hold the key text read from the map with only trimming applied,
	 * and their getters return that same text.
	 */
	private String wpapresharedkey;
	private String wpa2presharedkey;
	private String supplicantidentity;
	private String eapmethods;
	private String tlsmode;
	private String tlscertificate;
	
	private String mschapv2username;
	private String mschapv2password;
	/**
	 * The four static algorithm and key slots are numbered 0 to 3 and filled from the matching
	 * static-algo-N and static-key-N keys; each slot is a separate pair of fields, so there is no
	 * array or loop to extend.
	 */
	private String staticalgo0;
	private String statickey0;
	private String staticalgo1;
	private String statickey1;
	private String staticalgo2;
	private String statickey2;
	private String staticalgo3;
	private String statickey3;
	private String statictransmitkey;
	/**
	 * The station-private algorithm and key pair comes from static-sta-private-algo and
	 * static-sta-private-key, apart from the numbered slots.
	 */
	private String staticstaprivatealgo;
	private String staticstaprivatekey;
	
	/**
	 * The RADIUS and management settings below follow the same naming as every field except id:
	 * the field name is its map key with the hyphens removed, such as radiusmacformat from
	 * radius-mac-format.
	 */
	private String radiusmacauthentication;
	private String radiusmacaccounting;
	private String radiuseapaccounting;
	private String interimupdate;
	private String radiusmacformat;
	private String radiusmacmode;
	private String radiusmaccaching;
	private String groupkeyupdate;
	private String managementprotection;
	private String managementprotectionkey;
	
	//Constructor
	public WSecurityProfiles(String id, String name, String mode, String authenticationtypes, String unicastciphers,
			String groupciphers, String wpapresharedkey, String wpa2presharedkey, String supplicantidentity,
			String eapmethods, String tlsmode, String tlscertificate, String mschapv2username, String mschapv2password,
			String staticalgo0, String statickey0, String staticalgo1, String statickey1, String staticalgo2,
			String statickey2, String staticalgo3, String statickey3, String statictransmitkey,
			String staticstaprivatealgo, String staticstaprivatekey, String radiusmacauthentication,
			String radiusmacaccounting, String radiuseapaccounting, String interimupdate, String radiusmacformat,
			String radiusmacmode, String radiusmaccaching, String groupkeyupdate, String managementprotection,
			String managementprotectionkey) {
		// Takes thirty-five String parameters by position and copies each into its field with no
		// trimming, defaulting or null handling; those steps exist only in
		// analizarWSecurityProfiles.
		this.id = id;
		this.name = name;
		this.mode = mode;
		this.authenticationtypes = authenticationtypes;
		this.unicastciphers = unicastciphers;
		this.groupciphers = groupciphers;
		this.wpapresharedkey = wpapresharedkey;
		this.wpa2presharedkey = wpa2presharedkey;
		this.supplicantidentity = supplicantidentity;
		this.eapmethods = eapmethods;
		this.tlsmode = tlsmode;
		this.tlscertificate = tlscertificate;
		this.mschapv2username = mschapv2username;
		this.mschapv2password = mschapv2password;
		this.staticalgo0 = staticalgo0;
		this.statickey0 = statickey0;
		this.staticalgo1 = staticalgo1;
		this.statickey1 = statickey1;
		this.staticalgo2 = staticalgo2;
		this.statickey2 = statickey2;
		this.staticalgo3 = staticalgo3;
		this.statickey3 = statickey3;
		this.statictransmitkey = statictransmitkey;
		this.staticstaprivatealgo = staticstaprivatealgo;
		this.staticstaprivatekey = staticstaprivatekey;
		this.radiusmacauthentication = radiusmacauthentication;
		this.radiusmacaccounting = radiusmacaccounting;
		this.radiuseapaccounting = radiuseapaccounting;
		this.interimupdate = interimupdate;
		this.radiusmacformat = radiusmacformat;
		this.radiusmacmode = radiusmacmode;
		this.radiusmaccaching = radiusmaccaching;
		this.groupkeyupdate = groupkeyupdate;
		this.managementprotection = managementprotection;
		this.managementprotectionkey = managementprotectionkey;
	}
	
		
	//Metodo para analizar objetos detectados en la sintaxis API
	public static ArrayList <WSecurityProfiles> analizarWSecurityProfiles(List<Map<String, String>> lista){
		// One object is appended per input map, keeping input order and not merging maps that
		// share an id; an empty list returns an empty list.
		ArrayList<WSecurityProfiles> listSecondWifiProfile = new ArrayList<WSecurityProfiles>();
		WSecurityProfiles secondWifiProfileAux = null;
		
		// Each iteration builds a fresh object, so reusing the secondWifiProfileAux variable never
		// makes two list entries share one instance.
		for(Map<String, String> elemento:lista) {
			// The .id value is dereferenced directly, so a map without that key throws a
			// NullPointerException and no list is returned for any of the maps.
			String id = elemento.get(".id").toString().trim();
			// Every other key follows one pattern: absent gives a single space, present gives the
			// trimmed value. Unlike WRegistration, no setting here defaults to "0".
			String name = elemento.get("name") == null?" ": elemento.get("name").toString().trim();
			String mode = elemento.get("mode") == null?" ": elemento.get("mode").toString().trim();
			String authenticationtypes = elemento.get("authentication-types") == null?" ": elemento.get("authentication-types").toString().trim();
			String unicastciphers = elemento.get("unicast-ciphers") == null?" ": elemento.get("unicast-ciphers").toString().trim();
			String groupciphers = elemento.get("group-ciphers") == null?" ": elemento.get("group-ciphers").toString().trim();
			// For a map with wpa2-pre-shared-key " abc " and no wpa-pre-shared-key,
			// wpa2presharedkey becomes "abc" and wpapresharedkey becomes " "; any leading or
			// trailing spaces in a key value are dropped by the trim.
			String wpapresharedkey = elemento.get("wpa-pre-shared-key") == null?" ": elemento.get("wpa-pre-shared-key").toString().trim();
			String wpa2presharedkey = elemento.get("wpa2-pre-shared-key") == null?" ": elemento.get("wpa2-pre-shared-key").toString().trim();
			String supplicantidentity = elemento.get("supplicant-identity") == null?" ": elemento.get("supplicant-identity").toString().trim();
			String eapmethods = elemento.get("eap-methods") == null?" ": elemento.get("eap-methods").toString().trim();
			// tls-mode and tls-certificate are read separately; nothing checks that one is set
			// when the other is.
			String tlsmode = elemento.get("tls-mode") == null?" ": elemento.get("tls-mode").toString().trim();
			String tlscertificate = elemento.get("tls-certificate") == null?" ": elemento.get("tls-certificate").toString().trim();
			String mschapv2username = elemento.get("mschapv2-username") == null?" ": elemento.get("mschapv2-username").toString().trim();
			String mschapv2password = elemento.get("mschapv2-password") == null?" ": elemento.get("mschapv2-password").toString().trim();
			// Slot values are read independently, so a slot can end up with an algorithm but a
			// blank key, or the reverse; no pairing is enforced.
			String staticalgo0 = elemento.get("static-algo-0") == null?" ": elemento.get("static-algo-0").toString().trim();
			String statickey0 = elemento.get("static-key-0") == null?" ": elemento.get("static-key-0").toString().trim();
			String staticalgo1 = elemento.get("static-algo-1") == null?" ": elemento.get("static-algo-1").toString().trim();
			String statickey1 = elemento.get("static-key-1") == null?" ": elemento.get("static-key-1").toString().trim();
			String staticalgo2 = elemento.get("static-algo-2") == null?" ": elemento.get("static-algo-2").toString().trim();
			String statickey2 = elemento.get("static-key-2") == null?" ": elemento.get("static-key-2").toString().trim();
			String staticalgo3 = elemento.get("static-algo-3") == null?" ": elemento.get("static-algo-3").toString().trim();
			String statickey3 = elemento.get("static-key-3") == null?" ": elemento.get("static-key-3").toString().trim();
			String statictransmitkey = elemento.get("static-transmit-key") == null?" ": elemento.get("static-transmit-key").toString().trim();
			String staticstaprivatealgo = elemento.get("static-sta-private-algo") == null?" ": elemento.get("static-sta-private-algo").toString().trim();
			String staticstaprivatekey = elemento.get("static-sta-private-key") == null?" ": elemento.get("static-sta-private-key").toString().trim();
			// Flags and intervals such as interim-update stay strings; nothing is converted to a
			// boolean or a duration.
			String radiusmacauthentication = elemento.get("radius-mac-authentication") == null?" ": elemento.get("radius-mac-authentication").toString().trim();
			String radiusmacaccounting = elemento.get("radius-mac-accounting") == null?" ": elemento.get("radius-mac-accounting").toString().trim();
			String radiuseapaccounting = elemento.get("radius-eap-accounting") == null?" ": elemento.get("radius-eap-accounting").toString().trim();
			String interimupdate = elemento.get("interim-update") == null?" ": elemento.get("interim-update").toString().trim();
			String radiusmacformat = elemento.get("radius-mac-format") == null?" ": elemento.get("radius-mac-format").toString().trim();
			String radiusmacmode = elemento.get("radius-mac-mode") == null?" ": elemento.get("radius-mac-mode").toString().trim();
			String radiusmaccaching = elemento.get("radius-mac-caching") == null?" ": elemento.get("radius-mac-caching").toString().trim();
			String groupkeyupdate = elemento.get("group-key-update") == null?" ": elemento.get("group-key-update").toString().trim();
			String managementprotection = elemento.get("management-protection") == null?" ": elemento.get("management-protection").toString().trim();
			// This last read must stay in step with the final constructor argument; adding a
			// setting means adding a field, a constructor parameter, a read here and an argument
			// below, each in the same position.
			String managementprotectionkey = elemento.get("management-protection-key") == null?" ": elemento.get("management-protection-key").toString().trim();
			
			// All thirty-five arguments are Strings passed positionally, so the order here must
			// match the constructor's parameter order exactly; a transposition compiles and stores
			// values under the wrong names.
			secondWifiProfileAux = new WSecurityProfiles(id, name, mode, authenticationtypes, unicastciphers, groupciphers,
					wpapresharedkey, wpa2presharedkey, supplicantidentity, eapmethods, tlsmode, tlscertificate,
					mschapv2username, mschapv2password, staticalgo0, statickey0, staticalgo1, statickey1,
					staticalgo2, statickey2, staticalgo3, statickey3, statictransmitkey, staticstaprivatealgo,
					staticstaprivatekey, radiusmacauthentication, radiusmacaccounting, radiuseapaccounting, interimupdate,
					radiusmacformat, radiusmacmode, radiusmaccaching, groupkeyupdate, managementprotection,
					managementprotectionkey);
			
			listSecondWifiProfile.add(secondWifiProfileAux);	
		}		
			// Returns a new ArrayList for the caller; it holds no reference to the input maps,
			// only to the Strings taken from them.
			return listSecondWifiProfile;
	}

	
	
	
	//Getters y Setters
	
	public String getId() {
		return id;
	}

	/**
	 * Setters, like the constructor, store the argument unchanged, with no trim, default space or
	 * null check, so values set this way can differ in form from parsed ones.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getAuthenticationtypes() {
		return authenticationtypes;
	}

	public void setAuthenticationtypes(String authenticationtypes) {
		this.authenticationtypes = authenticationtypes;
	}

	public String getUnicastciphers() {
		return unicastciphers;
	}

	public void setUnicastciphers(String unicastciphers) {
		this.unicastciphers = unicastciphers;
	}

	public String getGroupciphers() {
		return groupciphers;
	}

	public void setGroupciphers(String groupciphers) {
		this.groupciphers = groupciphers;
	}

	/**
	 * Returns the stored WPA pre-shared key text, trimmed by parsing unless later replaced through
	 * the setter.
	 */
	public String getWpapresharedkey() {
		return wpapresharedkey;
	}

	public void setWpapresharedkey(String wpapresharedkey) {
		this.wpapresharedkey = wpapresharedkey;
	}

	public String getWpa2presharedkey() {
		return wpa2presharedkey;
	}

	public void setWpa2presharedkey(String wpa2presharedkey) {
		this.wpa2presharedkey = wpa2presharedkey;
	}

	public String getSupplicantidentity() {
		return supplicantidentity;
	}

	public void setSupplicantidentity(String supplicantidentity) {
		this.supplicantidentity = supplicantidentity;
	}

	public String getEapmethods() {
		return eapmethods;
	}

	public void setEapmethods(String eapmethods) {
		this.eapmethods = eapmethods;
	}

	public String getTlsmode() {
		return tlsmode;
	}

	public void setTlsmode(String tlsmode) {
		this.tlsmode = tlsmode;
	}

	public String getTlscertificate() {
		return tlscertificate;
	}

	public void setTlscertificate(String tlscertificate) {
		this.tlscertificate = tlscertificate;
	}

	public String getMschapv2username() {
		return mschapv2username;
	}

	public void setMschapv2username(String mschapv2username) {
		this.mschapv2username = mschapv2username;
	}

	public String getMschapv2password() {
		return mschapv2password;
	}

	public void setMschapv2password(String mschapv2password) {
		this.mschapv2password = mschapv2password;
	}

	/**
	 * Each static slot's getter and setter act only on that slot; changing statickey0 leaves
	 * staticalgo0 untouched.
	 */
	public String getStaticalgo0() {
		return staticalgo0;
	}

	public void setStaticalgo0(String staticalgo0) {
		this.staticalgo0 = staticalgo0;
	}

	public String getStatickey0() {
		return statickey0;
	}

	public void setStatickey0(String statickey0) {
		this.statickey0 = statickey0;
	}

	public String getStaticalgo1() {
		return staticalgo1;
	}

	public void setStaticalgo1(String staticalgo1) {
		this.staticalgo1 = staticalgo1;
	}

	public String getStatickey1() {
		return statickey1;
	}

	public void setStatickey1(String statickey1) {
		this.statickey1 = statickey1;
	}

	public String getStaticalgo2() {
		return staticalgo2;
	}

	public void setStaticalgo2(String staticalgo2) {
		this.staticalgo2 = staticalgo2;
	}

	public String getStatickey2() {
		return statickey2;
	}

	public void setStatickey2(String statickey2) {
		this.statickey2 = statickey2;
	}

	public String getStaticalgo3() {
		return staticalgo3;
	}

	public void setStaticalgo3(String staticalgo3) {
		this.staticalgo3 = staticalgo3;
	}

	public String getStatickey3() {
		return statickey3;
	}

	public void setStatickey3(String statickey3) {
		this.statickey3 = statickey3;
	}

	public String getStatictransmitkey() {
		return statictransmitkey;
	}

	public void setStatictransmitkey(String statictransmitkey) {
		this.statictransmitkey = statictransmitkey;
	}

	public String getStaticstaprivatealgo() {
		return staticstaprivatealgo;
	}

	public void setStaticstaprivatealgo(String staticstaprivatealgo) {
		this.staticstaprivatealgo = staticstaprivatealgo;
	}

	public String getStaticstaprivatekey() {
		return staticstaprivatekey;
	}

	public void setStaticstaprivatekey(String staticstaprivatekey) {
		this.staticstaprivatekey = staticstaprivatekey;
	}

	/**
	 * The accessors from here on map one to one onto the RADIUS and management fields, with no
	 * cross-field checks.
	 */
	public String getRadiusmacauthentication() {
		return radiusmacauthentication;
	}

	public void setRadiusmacauthentication(String radiusmacauthentication) {
		this.radiusmacauthentication = radiusmacauthentication;
	}

	public String getRadiusmacaccounting() {
		return radiusmacaccounting;
	}

	public void setRadiusmacaccounting(String radiusmacaccounting) {
		this.radiusmacaccounting = radiusmacaccounting;
	}

	public String getRadiuseapaccounting() {
		return radiuseapaccounting;
	}

	public void setRadiuseapaccounting(String radiuseapaccounting) {
		this.radiuseapaccounting = radiuseapaccounting;
	}

	public String getInterimupdate() {
		return interimupdate;
	}

	public void setInterimupdate(String interimupdate) {
		this.interimupdate = interimupdate;
	}

	public String getRadiusmacformat() {
		return radiusmacformat;
	}

	public void setRadiusmacformat(String radiusmacformat) {
		this.radiusmacformat = radiusmacformat;
	}

	public String getRadiusmacmode() {
		return radiusmacmode;
	}

	public void setRadiusmacmode(String radiusmacmode) {
		this.radiusmacmode = radiusmacmode;
	}

	public String getRadiusmaccaching() {
		return radiusmaccaching;
	}

	public void setRadiusmaccaching(String radiusmaccaching) {
		this.radiusmaccaching = radiusmaccaching;
	}

	public String getGroupkeyupdate() {
		return groupkeyupdate;
	}

	public void setGroupkeyupdate(String groupkeyupdate) {
		this.groupkeyupdate = groupkeyupdate;
	}

	public String getManagementprotection() {
		return managementprotection;
	}

	public void setManagementprotection(String managementprotection) {
		this.managementprotection = managementprotection;
	}

	public String getManagementprotectionkey() {
		return managementprotectionkey;
	}

	/**
	 * Replaces only managementprotectionkey and has no effect on managementprotection.
	 */
	public void setManagementprotectionkey(String managementprotectionkey) {
		this.managementprotectionkey = managementprotectionkey;
	}
	
	
	
	//Metodo para crear String con los atributos del objeto WSecurityProfiles
	
	public String getAll(){
		// A null field, possible only through the constructor or a setter, appears as the text
		// "null" in the result.
			// Joins seven fields with single spaces, including both pre-shared key values as read.
			// Missing fields add " ", so with mode missing a name "x" is followed by three spaces.
			return name + " " 
					+ mode + " " 
					+ authenticationtypes + " " 
					+ unicastciphers + " " 
					+ groupciphers +  " " 
					+ wpapresharedkey + " "
					+ wpa2presharedkey;
	}
	
}
