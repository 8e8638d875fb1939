/*
 * Models one wireless interface's configuration, built from a list of string-to-string maps where
 * each map describes one interface. analizarWInterface reads a fixed set of hyphenated keys from
 * each map. A missing key becomes a single space, and a present value is trimmed. Each result is
 * passed positionally to the constructor, which copies the values into fields. Only running and
 * disabled are converted, to booleans; every other value stays a raw string. Getters and setters
 * expose each field, and getAll joins a subset of fields into one space-separated line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A plain mutable holder with no validation, no equality rules and no shared state between
 * instances, so each object only reflects what its constructor or setters were last given.
 */
public class WInterface {

	/**
	 * Taken from the ".id" key, which is the only key the parser reads without a missing-key
	 * fallback.
	 */
	private String id;
	private String name;
	/**
	 * When built by analizarWInterface this is always the literal "0/0", because the parser never
	 * reads an MTU key from the map.
	 */
	private String mtu;
	private String macaddress;
	private String arp;
	/**
	 * Kept as the raw response text, unlike running and disabled, so callers must compare strings
	 * rather than test a boolean.
	 */
	private String disablerunningcheck;
	private String interfacetype;
	private String radioname;
	private String mode;
	private String ssid;
	private String area;
	private String frequencymode;
	private String country;
	private String antennagain;
	private String frequency;
	private String band;
	private String channelwidth;
	/**
	 * Filled from the constructor parameter ischanlist; the parser feeds it from the "scan-list"
	 * key.
	 */
	private String scanlist;
	private String wirelessprotocol;
	private String rateset;
	private String supportedratesag;
	private String basicratesag;
	private String maxstationcount;
	private String distance;
	private String txpower;
	private String txpowermode;
	private String noisefloorthreshold;
	private String nv2noiseflooroffset;
	private String periodiccalibration;
	private String periodiccalibrationinterval;
	private String dfsmode;
	private String wdsmode;
	private String wdsdefaultbridge;
	private String wdsdefaultcost;
	private String wdscostrange;
	private String wdsignoressid;
	private String updatestatsinterval;
	private String bridgemode;
	private String defaultauthentication;
	private String defaultforwarding;
	private String defaultaptxlimit;
	private String defaultclienttxlimit;
	private String proprietaryextensions;
	private String wmmsupport;
	private String hidessid;
	private String securityprofile;
	private String disconnecttimeout;
	private String onfailretrytime;
	private String preamblemode;
	private String compression;
	private String allowsharedkey;
	private String stationbridgeclonemac;
	private String htampdupriorities;
	private String htguardinterval;
	private String htsupportedmcs;
	private String htbasicmcs;
	private String httxchains;
	private String htrxchains;
	private String htamsdulimit;
	private String htamsduthreshold;
	private String tdmaperiodsize;
	private String nv2queuecount;
	private String nv2qos;
	private String nv2cellradius;
	private String nv2security;
	/**
	 * Stored exactly as received, like every other string field, and left out of getAll's summary
	 * line.
	 */
	private String nv2presharedkey;
	private String hwretries;
	private String framelifetime;
	private String adaptivenoiseimmunity;
	private String hwfragmentationthreshold;
	private String hwprotectionmode;
	private String hwprotectionthreshold;
	private String frequencyoffset;
	private String rateselection;
	private String multicasthelper;
	private String multicastbuffering;
	/**
	 * False both when the key is absent and when its text is anything other than "true" in any
	 * letter case.
	 */
	private boolean running;
	/**
	 * Parsed the same way as running, so a missing "disabled" key reads as not disabled.
	 */
	private boolean disabled;
	/**
	 * Filled from the "comment" key, and the last value getAll appends.
	 */
	private String comentario;

	/**
	 * Takes one parameter per field, in field declaration order. Since nearly all parameters are
	 * String, swapping two neighbouring arguments still compiles and silently stores values in the
	 * wrong fields. The call in analizarWInterface is the only shown place that must keep this
	 * order.
	 */
	public WInterface(String iid, String iname, String imtu,
			String imacaddress, String iarp, String idisablerunningcheck,
			String iinterfacetype, String iradioname, String imode,
			String issid, String iarea, String ifrequencymode,
			String icountry, String iantennagain, String ifrequency,
			String iband, String ichannelwidth, String ischanlist,
			String iwirelessprotocol, String irateset, String isupportedratesag,
			String ibasicratesag, String imaxstationcount, String idistance,
			String itxpower, String itxpowermode, String inoisefloorthreshold,
			String inv2noiseflooroffset, String iperiodiccalibration,
			String iperiodiccalibrationinterval, String idfsmode,
			String iwdsmode, String iwdsdefaultbridge, String iwdsdefaultcost,
			String iwdscostrange, String iwdsignoressid,
			String iupdatestatsinterval, String ibridgemode,
			String idefaultauthentication, String idefaultforwarding,
			String idefaultaptxlimit, String idefaultclienttxlimit,
			String iproprietaryextensions, String iwmmsupport, String ihidessid,
			String isecurityprofile, String idisconnecttimeout,
			String ionfailretrytime, String ipreamblemode, String icompression,
			String iallowsharedkey, String istationbridgeclonemac,
			String ihtampdupriorities, String ihtguardinterval,
			String ihtsupportedmcs, String ihtbasicmcs, String ihttxchains,
			String ihtrxchains, String ihtamsdulimit, String ihtamsduthreshold,
			String itdmaperiodsize, String inv2queuecount, String inv2qos,
			String inv2cellradius, String inv2security, String inv2presharedkey,
			String ihwretries, String iframelifetime,
			String iadaptivenoiseimmunity, String ihwfragmentationthreshold,
			String ihwprotectionmode, String ihwprotectionthreshold,
			String ifrequencyoffset, String irateselection,
			String imulticasthelper, String imulticastbuffering,
			boolean irunning, boolean idisabled, String icomentario) {

		// Calls Object's constructor, which the compiler would add anyway; it has no extra effect.
		super();

		// The assignments copy references unchanged, with no trimming, null check or fallback. Any
		// caller other than analizarWInterface gets exactly what it passes, including null, which
		// getAll would later print as "null".
		this.id = iid;
		this.name = iname;
		this.mtu = imtu;
		this.macaddress = imacaddress;
		this.arp = iarp;
		this.disablerunningcheck = idisablerunningcheck;
		this.interfacetype = iinterfacetype;
		this.radioname = iradioname;
		this.mode = imode;
		this.ssid = issid;
		this.area = iarea;
		this.frequencymode = ifrequencymode;
		this.country = icountry;
		this.antennagain = iantennagain;
		this.frequency = ifrequency;
		this.band = iband;
		this.channelwidth = ichannelwidth;
		// The parameter here is ischanlist, not iscanlist, so a search for the field's name will
		// not find the parameter that fills it.
		this.scanlist = ischanlist;
		this.wirelessprotocol = iwirelessprotocol;
		this.rateset = irateset;
		this.supportedratesag = isupportedratesag;
		this.basicratesag = ibasicratesag;
		this.maxstationcount = imaxstationcount;
		this.distance = idistance;
		this.txpower = itxpower;
		this.txpowermode = itxpowermode;
		this.noisefloorthreshold = inoisefloorthreshold;
		this.nv2noiseflooroffset = inv2noiseflooroffset;
		this.periodiccalibration = iperiodiccalibration;
		this.periodiccalibrationinterval = iperiodiccalibrationinterval;
		this.dfsmode = idfsmode;
		this.wdsmode = iwdsmode;
		this.wdsdefaultbridge = iwdsdefaultbridge;
		this.wdsdefaultcost = iwdsdefaultcost;
		this.wdscostrange = iwdscostrange;
		this.wdsignoressid = iwdsignoressid;
		this.updatestatsinterval = iupdatestatsinterval;
		this.bridgemode = ibridgemode;
		this.defaultauthentication = idefaultauthentication;
		this.defaultforwarding = idefaultforwarding;
		this.defaultaptxlimit = idefaultaptxlimit;
		this.defaultclienttxlimit = idefaultclienttxlimit;
		this.proprietaryextensions = iproprietaryextensions;
		this.wmmsupport = iwmmsupport;
		this.hidessid = ihidessid;
		this.securityprofile = isecurityprofile;
		this.disconnecttimeout = idisconnecttimeout;
		this.onfailretrytime = ionfailretrytime;
		this.preamblemode = ipreamblemode;
		this.compression = icompression;
		this.allowsharedkey = iallowsharedkey;
		this.stationbridgeclonemac = istationbridgeclonemac;
		this.htampdupriorities = ihtampdupriorities;
		this.htguardinterval = ihtguardinterval;
		this.htsupportedmcs = ihtsupportedmcs;
		this.htbasicmcs = ihtbasicmcs;
		this.httxchains = ihttxchains;
		this.htrxchains = ihtrxchains;
		this.htamsdulimit = ihtamsdulimit;
		this.htamsduthreshold = ihtamsduthreshold;
		this.tdmaperiodsize = itdmaperiodsize;
		this.nv2queuecount = inv2queuecount;
		this.nv2qos = inv2qos;
		this.nv2cellradius = inv2cellradius;
		this.nv2security = inv2security;
		this.nv2presharedkey = inv2presharedkey;
		this.hwretries = ihwretries;
		this.framelifetime = iframelifetime;
		this.adaptivenoiseimmunity = iadaptivenoiseimmunity;
		this.hwfragmentationthreshold = ihwfragmentationthreshold;
		this.hwprotectionmode = ihwprotectionmode;
		this.hwprotectionthreshold = ihwprotectionthreshold;
		this.frequencyoffset = ifrequencyoffset;
		this.rateselection = irateselection;
		this.multicasthelper = imulticasthelper;
		this.multicastbuffering = imulticastbuffering;
		// The two booleans come after all the strings, so they cannot be confused positionally
		// with the string arguments around them.
		this.running = irunning;
		this.disabled = idisabled;
		this.comentario = icomentario;

	}

	// Convertir la respuesta en un ArrayList de WInterfaces
	public static ArrayList<WInterface> analizarWInterface(
			List<Map<String, String>> response) {

		// The output keeps the order of the input maps, with one WInterface per map and no merging
		// of duplicates. An empty response gives an empty list, and a null response throws
		// NullPointerException at the for-each.
		ArrayList<WInterface> lista = new ArrayList<WInterface>();

		// Each pass reads one map in full and appends one object, so a failure on any map ends the
		// whole call without returning the objects already built.
		for (Map<String, String> map : response) {

			// Every map must contain ".id". Unlike the other keys it has no fallback, so a missing
			// ".id" throws NullPointerException and aborts the whole list. A present value is
			// trimmed, so " *1 " is stored as "*1".
			String iid = map.get(".id").toString().trim();
			// This is the pattern every string key below uses: a missing key gives a single space,
			// and a present value is trimmed. For example, "  wlan1 " becomes "wlan1", an absent
			// key gives " ", and a value of only blanks trims to "". Absent and blank therefore
			// differ, " " versus "".
			String iname = (map.get("name") == null ? " "
					: map.get("name").toString().trim());
			String iarp = (map.get("arp") == null ? " "
					: map.get("arp").toString().trim());
			// The map key is "mac-address" with a hyphen, while the field is macaddress. Every
			// lookup uses the response's hyphenated spelling, and a different spelling would leave
			// the field at the space fallback.
			String imacaddress = (map.get("mac-address") == null ? " " : map
					.get("mac-address").toString().trim());
			String idisablerunningcheck = (map.get("disable-running-check") == null ? " "
					: map.get("disable-running-check").toString().trim());
			String iinterfacetype = (map.get("interface-type") == null ? " "
					: map.get("interface-type").toString().trim());
			String iradioname = (map.get("radio-name") == null ? " " : map.get(
					"radio-name").toString().trim());
			// The extra spaces before the equals signs from here on are only layout; these lines
			// follow the same missing-or-trim rule as above.
			String imode  = (map.get("mode") == null ? " " : map.get(
					"mode").toString().trim());
			String issid  = (map.get("ssid") == null ? " " : map.get(
					"ssid").toString().trim());
			String iarea  = (map.get("area") == null ? " " : map.get(
					"area").toString().trim());
			String ifrequencymode  = (map.get("frequency-mode") == null ? " " : map.get(
					"frequency-mode").toString().trim());
			String icountry  = (map.get("country") == null ? " " : map.get(
					"country").toString().trim());
			String iantennagain  = (map.get("antenna-gain") == null ? " " : map.get(
					"antenna-gain").toString().trim());
			String ifrequency  = (map.get("frequency") == null ? " " : map.get(
					"frequency").toString().trim());
			// Channel width is read before band here, but the constructor takes band first. The
			// call below passes iband ahead of ichannelwidth to match the constructor, not this
			// reading order.
			String ichannelwidth  = (map.get("channel-width") == null ? " " : map.get(
					"channel-width").toString().trim());
			String iband  = (map.get("band") == null ? " " : map.get(
					"band").toString().trim());
			// The local is named iscanlist while the constructor parameter is ischanlist; both
			// carry the "scan-list" value.
			String iscanlist = (map.get("scan-list") == null ? " " : map.get(
					"scan-list").toString().trim());
			String iwirelessprotocol  = (map.get("wireless-protocol") == null ? " " : map.get(
					"wireless-protocol").toString().trim());
			String irateset  = (map.get("rate-set") == null ? " " : map.get(
					"rate-set").toString().trim());
			// The key contains a slash, "supported-rates-a/g", and must be spelled exactly so for
			// the value to be found. The same applies to "basic-rates-a/g" just below.
			String isupportedratesag  = (map.get("supported-rates-a/g") == null ? " " : map.get(
					"supported-rates-a/g").toString().trim());
			String ibasicratesag = (map.get("basic-rates-a/g") == null ? " " : map.get(
					"basic-rates-a/g").toString().trim());
			String imaxstationcount  = (map.get("max-station-count") == null ? " " : map.get(
					"max-station-count").toString().trim());
			String idistance  = (map.get("distance") == null ? " " : map.get(
					"distance").toString().trim());
			String itxpower  = (map.get("tx-power") == null ? " " : map.get(
					"tx-power").toString().trim());
			String itxpowermode  = (map.get("tx-power-mode") == null ? " " : map.get(
					"tx-power-mode").toString().trim());
			String inoisefloorthreshold  = (map.get("noise-floor-threshold") == null ? " " : map.get(
					"noise-floor-threshold").toString().trim());
			String inv2noiseflooroffset = (map.get("nv2-noise-floor-offset") == null ? " " : map.get(
					"nv2-noise-floor-offset").toString().trim());
			String iperiodiccalibration = (map.get("periodic-calibration") == null ? " " : map.get(
					"periodic-calibration").toString().trim());
			String iperiodiccalibrationinterval  = (map.get("periodic-calibration-interval") == null ? " " : map.get(
					"periodic-calibration-interval").toString().trim());
			String idfsmode = (map.get("dfs-mode") == null ? " " : map.get(
					"dfs-mode").toString().trim());
			String iwdsmode = (map.get("wds-mode") == null ? " " : map.get(
					"wds-mode").toString().trim());
			String iwdsdefaultbridge = (map.get("wds-default-bridge") == null ? " " : map.get(
					"wds-default-bridge").toString().trim());
			String iwdsdefaultcost = (map.get("wds-default-cost") == null ? " " : map.get(
					"wds-default-cost").toString().trim());
			// This line follows the same rule even though its line break falls elsewhere.
			String iwdscostrange = (map.get("wds-cost-range") == null ? " "
					: map.get("wds-cost-range").toString().trim());
			String iwdsignoressid = (map.get("wds-ignore-ssid") == null ? " " : map.get(
					"wds-ignore-ssid").toString().trim());
			String iupdatestatsinterval  = (map.get("update-stats-interval") == null ? " " : map.get(
					"update-stats-interval").toString().trim());
			String ibridgemode = (map.get("bridge-mode") == null ? " " : map.get(
					"bridge-mode").toString().trim());
			String idefaultauthentication = (map.get("default-authentication") == null ? " " : map.get(
					"default-authentication").toString().trim());
			String idefaultforwarding = (map.get("default-forwarding") == null ? " " : map.get(
					"default-forwarding").toString().trim());
			String idefaultaptxlimit = (map.get("default-ap-tx-limit") == null ? " " : map.get(
					"default-ap-tx-limit").toString().trim());
			String idefaultclienttxlimit = (map.get("default-client-tx-limit") == null ? " " : map.get(
					"default-client-tx-limit").toString().trim());
			String iproprietaryextensions = (map.get("proprietary-extensions") == null ? " " : map.get(
					"proprietary-extensions").toString().trim());
			String iwmmsupport = (map.get("wmm-support") == null ? " " : map.get(
					"wmm-support").toString().trim());
			String ihidessid = (map.get("hide-ssid") == null ? " " : map.get(
					"hide-ssid").toString().trim());
			String isecurityprofile = (map.get("security-profile") == null ? " " : map.get(
					"security-profile").toString().trim());
			String idisconnecttimeout = (map.get("disconnect-timeout") == null ? " " : map.get(
					"disconnect-timeout").toString().trim());
			String ionfailretrytime = (map.get("on-fail-retry-time") == null ? " " : map.get(
					"on-fail-retry-time").toString().trim());
			String ipreamblemode = (map.get("preamble-mode") == null ? " " : map.get(
					"preamble-mode").toString().trim());
			String icompression = (map.get("compression") == null ? " " : map.get(
					"compression").toString().trim());
			// The key is read as "allow-sharedkey", without a hyphen between shared and key. A
			// response spelling it differently would leave allowsharedkey as " ".
			String iallowsharedkey  = (map.get("allow-sharedkey") == null ? " " : map.get(
					"allow-sharedkey").toString().trim());
			String istationbridgeclonemac = (map.get("station-bridge-clone-mac") == null ? " " : map.get(
					"station-bridge-clone-mac").toString().trim());
			String ihtampdupriorities = (map.get("ht-ampdu-priorities") == null ? " " : map.get(
					"ht-ampdu-priorities").toString().trim());
			String ihtguardinterval = (map.get("ht-guard-interval") == null ? " " : map.get(
					"ht-guard-interval").toString().trim());
			String ihtsupportedmcs  = (map.get("ht-supported-mcs") == null ? " " : map.get(
					"ht-supported-mcs").toString().trim());
			String ihtbasicmcs = (map.get("ht-basic-mcs") == null ? " " : map.get(
					"ht-basic-mcs").toString().trim());
			String ihttxchains = (map.get("ht-txchains") == null ? " " : map.get(
					"ht-txchains").toString().trim());
			String ihtrxchains = (map.get("ht-rxchains") == null ? " " : map.get(
					"ht-rxchains").toString().trim());
			String ihtamsdulimit = (map.get("ht-amsdu-limit") == null ? " " : map.get(
					"ht-amsdu-limit").toString().trim());
			String ihtamsduthreshold = (map.get("ht-amsdu-threshold") == null ? " " : map.get(
					"ht-amsdu-threshold").toString().trim());
			String itdmaperiodsize  = (map.get("tdma-period-size") == null ? " " : map.get(
					"tdma-period-size").toString().trim());
			String inv2queuecount = (map.get("nv2-queue-count") == null ? " " : map.get(
					"nv2-queue-count").toString().trim());
			String inv2qos = (map.get("nv2-qos") == null ? " " : map.get(
					"nv2-qos").toString().trim());
			String inv2cellradius  = (map.get("nv2-cell-radius") == null ? " " : map.get(
					"nv2-cell-radius").toString().trim());
			String inv2security  = (map.get("nv2-security") == null ? " " : map.get(
					"nv2-security").toString().trim());
			// The value is read and trimmed like any other key and kept as a plain string field.
			String inv2presharedkey  = (map.get("nv2-preshared-key") == null ? " " : map.get(
					"nv2-preshared-key").toString().trim());
			String ihwretries = (map.get("hw-retries") == null ? " " : map.get(
					"hw-retries").toString().trim());
			String iframelifetime = (map.get("frame-lifetime") == null ? " " : map.get(
					"frame-lifetime").toString().trim());
			String iadaptivenoiseimmunity  = (map.get("adaptive-noise-immunity") == null ? " " : map.get(
					"adaptive-noise-immunity").toString().trim());
			String ihwfragmentationthreshold = (map.get("hw-fragmentation-threshold") == null ? " " : map.get(
					"hw-fragmentation-threshold").toString().trim());
			String ihwprotectionmode = (map.get("hw-protection-mode") == null ? " " : map.get(
					"hw-protection-mode").toString().trim());
			String ihwprotectionthreshold = (map.get("hw-protection-threshold") == null ? " " : map.get(
					"hw-protection-threshold").toString().trim());
			String ifrequencyoffset = (map.get("frequency-offset") == null ? " " : map.get(
					"frequency-offset").toString().trim());
			String irateselection = (map.get("rate-selection") == null ? " " : map.get(
					"rate-selection").toString().trim());
			String imulticasthelper = (map.get("multicast-helper") == null ? " " : map.get(
					"multicast-helper").toString().trim());
			String imulticastbuffering = (map.get("multicast-buffering") == null ? " " : map.get(
					"multicast-buffering").toString().trim());
			// Boolean.valueOf returns true only for "true" in any letter case, and it does not
			// trim first. So " true" and "yes" both give false, and an absent key gives false
			// through the null check.
			boolean irunning = (map.get("running") == null ? false : Boolean.valueOf(map
					.get("running")));
			// Uses the same conversion as running. Unlike the string fields, absence here yields a
			// real value (false) rather than the single-space marker.
			boolean idisabled = (map.get("disabled") == null ? false : Boolean.valueOf(map
					.get("disabled")));
			// The response key is "comment", but the value is stored in comentario, so the key and
			// field names differ.
			String icomentario = (map.get("comment") == null ? " " : map.get(
					"comment").toString().trim());

			// MTU is passed as the constant "0/0" rather than a map value. The remaining arguments
			// must keep exactly the constructor's parameter order, because the compiler cannot
			// catch a swap between two String positions.
			lista.add(new WInterface(iid, iname, "0/0",
					imacaddress, iarp, idisablerunningcheck,
					iinterfacetype, iradioname, imode,
					issid, iarea, ifrequencymode,
					icountry, iantennagain, ifrequency,
					iband, ichannelwidth, iscanlist,
					iwirelessprotocol, irateset, isupportedratesag,
					ibasicratesag, imaxstationcount, idistance,
					itxpower, itxpowermode, inoisefloorthreshold,
					inv2noiseflooroffset, iperiodiccalibration,
					iperiodiccalibrationinterval, idfsmode,
					iwdsmode, iwdsdefaultbridge, iwdsdefaultcost,
					iwdscostrange, iwdsignoressid,
					iupdatestatsinterval, ibridgemode,
					idefaultauthentication, idefaultforwarding,
					idefaultaptxlimit, idefaultclienttxlimit,
					iproprietaryextensions, iwmmsupport, ihidessid,
					isecurityprofile, idisconnecttimeout,
					ionfailretrytime, ipreamblemode, icompression,
					iallowsharedkey, istationbridgeclonemac,
					ihtampdupriorities, ihtguardinterval,
					ihtsupportedmcs, ihtbasicmcs, ihttxchains,
					ihtrxchains, ihtamsdulimit, ihtamsduthreshold,
					itdmaperiodsize, inv2queuecount, inv2qos,
					inv2cellradius, inv2security, inv2presharedkey,
					ihwretries, iframelifetime,
					iadaptivenoiseimmunity, ihwfragmentationthreshold,
					ihwprotectionmode, ihwprotectionthreshold,
					ifrequencyoffset, irateselection,
					imulticasthelper, imulticastbuffering,
					irunning, idisabled, icomentario));

		}

		// The list is a new ArrayList on every call, so the caller owns it and may change it
		// freely.
		return lista;

	}

	/**
	 * Returns the trimmed ".id" value for parser-built objects, or whatever was last set.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Stores the value as given, with none of the parser's trimming or fallback.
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

	/**
	 * Returns "0/0" for objects made by analizarWInterface unless setMtu was called afterwards.
	 */
	public String getMtu() {
		return mtu;
	}

	/**
	 * This setter is the only shown way to give an instance an MTU other than "0/0" after parsing.
	 */
	public void setMtu(String mtu) {
		this.mtu = mtu;
	}

	public String getMacaddress() {
		return macaddress;
	}

	public void setMacaddress(String macaddress) {
		this.macaddress = macaddress;
	}

	public String getArp() {
		return arp;
	}

	public void setArp(String arp) {
		this.arp = arp;
	}

	public String getDisablerunningcheck() {
		return disablerunningcheck;
	}

	public void setDisablerunningcheck(String disablerunningcheck) {
		this.disablerunningcheck = disablerunningcheck;
	}

	public String getInterfacetype() {
		return interfacetype;
	}

	public void setInterfacetype(String interfacetype) {
		this.interfacetype = interfacetype;
	}

	public String getRadioname() {
		return radioname;
	}

	public void setRadioname(String radioname) {
		this.radioname = radioname;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * For parser-built objects, a single space here means the "ssid" key was absent, while an
	 * empty string means it was present but blank.
	 */
	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getFrequencymode() {
		return frequencymode;
	}

	public void setFrequencymode(String frequencymode) {
		this.frequencymode = frequencymode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getAntennagain() {
		return antennagain;
	}

	public void setAntennagain(String antennagain) {
		this.antennagain = antennagain;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getBand() {
		return band;
	}

	public void setBand(String band) {
		this.band = band;
	}

	public String getChannelwidth() {
		return channelwidth;
	}

	public void setChannelwidth(String channelwidth) {
		this.channelwidth = channelwidth;
	}

	/**
	 * Returns the "scan-list" value, held in the field that the constructor fills from ischanlist.
	 */
	public String getScanlist() {
		return scanlist;
	}

	public void setScanlist(String scanlist) {
		this.scanlist = scanlist;
	}

	public String getWirelessprotocol() {
		return wirelessprotocol;
	}

	public void setWirelessprotocol(String wirelessprotocol) {
		this.wirelessprotocol = wirelessprotocol;
	}

	public String getRateset() {
		return rateset;
	}

	public void setRateset(String rateset) {
		this.rateset = rateset;
	}

	/**
	 * Returns the value of the slash-containing key "supported-rates-a/g".
	 */
	public String getSupportedratesag() {
		return supportedratesag;
	}

	public void setSupportedratesag(String supportedratesag) {
		this.supportedratesag = supportedratesag;
	}

	public String getBasicratesag() {
		return basicratesag;
	}

	public void setBasicratesag(String basicratesag) {
		this.basicratesag = basicratesag;
	}

	public String getMaxstationcount() {
		return maxstationcount;
	}

	public void setMaxstationcount(String maxstationcount) {
		this.maxstationcount = maxstationcount;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getTxpower() {
		return txpower;
	}

	public void setTxpower(String txpower) {
		this.txpower = txpower;
	}

	public String getTxpowermode() {
		return txpowermode;
	}

	public void setTxpowermode(String txpowermode) {
		this.txpowermode = txpowermode;
	}

	public String getNoisefloorthreshold() {
		return noisefloorthreshold;
	}

	public void setNoisefloorthreshold(String noisefloorthreshold) {
		this.noisefloorthreshold = noisefloorthreshold;
	}

	public String getNv2noiseflooroffset() {
		return nv2noiseflooroffset;
	}

	public void setNv2noiseflooroffset(String nv2noiseflooroffset) {
		this.nv2noiseflooroffset = nv2noiseflooroffset;
	}

	public String getPeriodiccalibration() {
		return periodiccalibration;
	}

	public void setPeriodiccalibration(String periodiccalibration) {
		this.periodiccalibration = periodiccalibration;
	}

	public String getPeriodiccalibrationinterval() {
		return periodiccalibrationinterval;
	}

	public void setPeriodiccalibrationinterval(
			String periodiccalibrationinterval) {
		this.periodiccalibrationinterval = periodiccalibrationinterval;
	}

	public String getDfsmode() {
		return dfsmode;
	}

	public void setDfsmode(String dfsmode) {
		this.dfsmode = dfsmode;
	}

	public String getWdsmode() {
		return wdsmode;
	}

	public void setWdsmode(String wdsmode) {
		this.wdsmode = wdsmode;
	}

	public String getWdsdefaultbridge() {
		return wdsdefaultbridge;
	}

	public void setWdsdefaultbridge(String wdsdefaultbridge) {
		this.wdsdefaultbridge = wdsdefaultbridge;
	}

	public String getWdsdefaultcost() {
		return wdsdefaultcost;
	}

	public void setWdsdefaultcost(String wdsdefaultcost) {
		this.wdsdefaultcost = wdsdefaultcost;
	}

	public String getWdscostrange() {
		return wdscostrange;
	}

	public void setWdscostrange(String wdscostrange) {
		this.wdscostrange = wdscostrange;
	}

	public String getWdsignoressid() {
		return wdsignoressid;
	}

	public void setWdsignoressid(String wdsignoressid) {
		this.wdsignoressid = wdsignoressid;
	}

	public String getUpdatestatsinterval() {
		return updatestatsinterval;
	}

	public void setUpdatestatsinterval(String updatestatsinterval) {
		this.updatestatsinterval = updatestatsinterval;
	}

	public String getBridgemode() {
		return bridgemode;
	}

	public void setBridgemode(String bridgemode) {
		this.bridgemode = bridgemode;
	}

	public String getDefaultauthentication() {
		return defaultauthentication;
	}

	public void setDefaultauthentication(String defaultauthentication) {
		this.defaultauthentication = defaultauthentication;
	}

	public String getDefaultforwarding() {
		return defaultforwarding;
	}

	public void setDefaultforwarding(String defaultforwarding) {
		this.defaultforwarding = defaultforwarding;
	}

	public String getDefaultaptxlimit() {
		return defaultaptxlimit;
	}

	public void setDefaultaptxlimit(String defaultaptxlimit) {
		this.defaultaptxlimit = defaultaptxlimit;
	}

	public String getDefaultclienttxlimit() {
		return defaultclienttxlimit;
	}

	public void setDefaultclienttxlimit(String defaultclienttxlimit) {
		this.defaultclienttxlimit = defaultclienttxlimit;
	}

	public String getProprietaryextensions() {
		return proprietaryextensions;
	}

	public void setProprietaryextensions(String proprietaryextensions) {
		this.proprietaryextensions = proprietaryextensions;
	}

	public String getWmmsupport() {
		return wmmsupport;
	}

	public void setWmmsupport(String wmmsupport) {
		this.wmmsupport = wmmsupport;
	}

	public String getHidessid() {
		return hidessid;
	}

	public void setHidessid(String hidessid) {
		this.hidessid = hidessid;
	}

	public String getSecurityprofile() {
		return securityprofile;
	}

	public void setSecurityprofile(String securityprofile) {
		this.securityprofile = securityprofile;
	}

	public String getDisconnecttimeout() {
		return disconnecttimeout;
	}

	public void setDisconnecttimeout(String disconnecttimeout) {
		this.disconnecttimeout = disconnecttimeout;
	}

	public String getOnfailretrytime() {
		return onfailretrytime;
	}

	public void setOnfailretrytime(String onfailretrytime) {
		this.onfailretrytime = onfailretrytime;
	}

	public String getPreamblemode() {
		return preamblemode;
	}

	public void setPreamblemode(String preamblemode) {
		this.preamblemode = preamblemode;
	}

	public String getCompression() {
		return compression;
	}

	public void setCompression(String compression) {
		this.compression = compression;
	}

	/**
	 * Returns the "allow-sharedkey" value, or " " when that exact key was missing.
	 */
	public String getAllowsharedkey() {
		return allowsharedkey;
	}

	public void setAllowsharedkey(String allowsharedkey) {
		this.allowsharedkey = allowsharedkey;
	}

	public String getStationbridgeclonemac() {
		return stationbridgeclonemac;
	}

	public void setStationbridgeclonemac(String stationbridgeclonemac) {
		this.stationbridgeclonemac = stationbridgeclonemac;
	}

	public String getHtampdupriorities() {
		return htampdupriorities;
	}

	public void setHtampdupriorities(String htampdupriorities) {
		this.htampdupriorities = htampdupriorities;
	}

	public String getHtguardinterval() {
		return htguardinterval;
	}

	public void setHtguardinterval(String htguardinterval) {
		this.htguardinterval = htguardinterval;
	}

	public String getHtsupportedmcs() {
		return htsupportedmcs;
	}

	public void setHtsupportedmcs(String htsupportedmcs) {
		this.htsupportedmcs = htsupportedmcs;
	}

	public String getHtbasicmcs() {
		return htbasicmcs;
	}

	public void setHtbasicmcs(String htbasicmcs) {
		this.htbasicmcs = htbasicmcs;
	}

	public String getHttxchains() {
		return httxchains;
	}

	public void setHttxchains(String httxchains) {
		this.httxchains = httxchains;
	}

	public String getHtrxchains() {
		return htrxchains;
	}

	public void setHtrxchains(String htrxchains) {
		this.htrxchains = htrxchains;
	}

	public String getHtamsdulimit() {
		return htamsdulimit;
	}

	public void setHtamsdulimit(String htamsdulimit) {
		this.htamsdulimit = htamsdulimit;
	}

	public String getHtamsduthreshold() {
		return htamsduthreshold;
	}

	public void setHtamsduthreshold(String htamsduthreshold) {
		this.htamsduthreshold = htamsduthreshold;
	}

	public String getTdmaperiodsize() {
		return tdmaperiodsize;
	}

	public void setTdmaperiodsize(String tdmaperiodsize) {
		this.tdmaperiodsize = tdmaperiodsize;
	}

	public String getNv2queuecount() {
		return nv2queuecount;
	}

	public void setNv2queuecount(String nv2queuecount) {
		this.nv2queuecount = nv2queuecount;
	}

	public String getNv2qos() {
		return nv2qos;
	}

	public void setNv2qos(String nv2qos) {
		this.nv2qos = nv2qos;
	}

	public String getNv2cellradius() {
		return nv2cellradius;
	}

	public void setNv2cellradius(String nv2cellradius) {
		this.nv2cellradius = nv2cellradius;
	}

	public String getNv2security() {
		return nv2security;
	}

	public void setNv2security(String nv2security) {
		this.nv2security = nv2security;
	}

	/**
	 * Returns the stored value as it is; no other shown method reads this field.
	 */
	public String getNv2presharedkey() {
		return nv2presharedkey;
	}

	public void setNv2presharedkey(String nv2presharedkey) {
		this.nv2presharedkey = nv2presharedkey;
	}

	public String getHwretries() {
		return hwretries;
	}

	public void setHwretries(String hwretries) {
		this.hwretries = hwretries;
	}

	public String getFramelifetime() {
		return framelifetime;
	}

	public void setFramelifetime(String framelifetime) {
		this.framelifetime = framelifetime;
	}

	public String getAdaptivenoiseimmunity() {
		return adaptivenoiseimmunity;
	}

	public void setAdaptivenoiseimmunity(String adaptivenoiseimmunity) {
		this.adaptivenoiseimmunity = adaptivenoiseimmunity;
	}

	public String getHwfragmentationthreshold() {
		return hwfragmentationthreshold;
	}

	public void setHwfragmentationthreshold(String hwfragmentationthreshold) {
		this.hwfragmentationthreshold = hwfragmentationthreshold;
	}

	public String getHwprotectionmode() {
		return hwprotectionmode;
	}

	public void setHwprotectionmode(String hwprotectionmode) {
		this.hwprotectionmode = hwprotectionmode;
	}

	public String getHwprotectionthreshold() {
		return hwprotectionthreshold;
	}

	public void setHwprotectionthreshold(String hwprotectionthreshold) {
		this.hwprotectionthreshold = hwprotectionthreshold;
	}

	public String getFrequencyoffset() {
		return frequencyoffset;
	}

	public void setFrequencyoffset(String frequencyoffset) {
		this.frequencyoffset = frequencyoffset;
	}

	public String getRateselection() {
		return rateselection;
	}

	public void setRateselection(String rateselection) {
		this.rateselection = rateselection;
	}

	public String getMulticasthelper() {
		return multicasthelper;
	}

	public void setMulticasthelper(String multicasthelper) {
		this.multicasthelper = multicasthelper;
	}

	public String getMulticastbuffering() {
		return multicastbuffering;
	}

	public void setMulticastbuffering(String multicastbuffering) {
		this.multicastbuffering = multicastbuffering;
	}

	/**
	 * For parser-built objects, true only when the response said "true" in any letter case.
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * Any boolean is accepted; it does not change disablerunningcheck, which is a separate string.
	 */
	public void setRunning(boolean running) {
		this.running = running;
	}

	/**
	 * Parsed from "disabled" the same way as running, and false when that key is absent.
	 */
	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * Returns the "comment" value, or " " when the response had no comment.
	 */
	public String getComentario() {
		return comentario;
	}

	/**
	 * Stores the value untrimmed; null is accepted and would print as "null" in getAll.
	 */
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	
	/**
	 * Builds a one-line summary of a fixed subset of fields. MTU, id, the booleans and the
	 * security-related strings are left out.
	 */
	public String getAll() {

		// The fields are joined with single spaces, so a field holding the parser's " " fallback
		// gives three spaces in a row. For example, name "A", interfacetype "B", mode "C", missing
		// ssid and frequency "D" start the line as "A B C   D". A null field prints as "null".
		return name + " " + interfacetype + " " + mode + " " + ssid + " "
				+ frequency + " " + channelwidth + " " + band + " "
				+ macaddress + " " + comentario;

	}

}
