/*
 * Converts a list of key-to-text maps into CAPInterfaces objects that each hold twelve text values
 * and six flags, and can join some of them into one display line. analizarCAPInterfaces reads each
 * map in list order: text keys are trimmed or replaced by a default, flag keys are parsed as
 * booleans, and one object is built per map. Getters, is-methods and setters then give plain
 * mutable access to every value.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAPInterfaces {

	private String id;
	private String name;
	private String comment;
	/**
	 * analizarCAPInterfaces reads the "l2mtu" key for this field and stores "0/0" when it is missing.
	 */
	private String l2mtu;
	private String macaddress;
	private String radiomac;
	private String masterinterface;
	private String configuration;
	private String currentstate;
	private String currentchannel;
	private String currentrateset;
	private String currentbasicrateset;
	/**
	 * The six flags are primitives, so once parsed, a missing key cannot be told apart from an
	 * explicit false.
	 */
	private boolean master;
	private boolean dynamic;
	private boolean bound;
	private boolean disabled;
	private boolean inactive;
	private boolean running;

	public CAPInterfaces(String id, String name, String comment, String l2mtu, String macaddress, String radiomac,
			String masterinterface, String configuration, String currentstate, String currentchannel,
			String currentrateset, String currentbasicrateset, boolean master, boolean dynamic, boolean bound,
			boolean disabled, boolean inactive, boolean running) {

		this.id = id;
		this.name = name;
		this.comment = comment;
		this.l2mtu = l2mtu;
		this.macaddress = macaddress;
		this.radiomac = radiomac;
		this.masterinterface = masterinterface;
		this.configuration = configuration;
		this.currentstate = currentstate;
		this.currentchannel = currentchannel;
		this.currentrateset = currentrateset;
		this.currentbasicrateset = currentbasicrateset;
		this.master = master;
		this.dynamic = dynamic;
		this.bound = bound;
		this.disabled = disabled;
		this.inactive = inactive;
		this.running = running;

	}

	/**
	 * Returns a new list with one object per map, in input order; an empty input gives an empty
	 * list, and duplicate ids are kept. A missing text key becomes a single space, except l2mtu,
	 * and a present one is trimmed.
	 */
	public static ArrayList<CAPInterfaces> analizarCAPInterfaces(List<Map<String, String>> sentences) {

		ArrayList<CAPInterfaces> lista = new ArrayList<CAPInterfaces>();
		String id, name, comment, l2mtu, macaddress, radiomac, masterinterface, configuration, currentstate;
		String currentchannel, currentrateset, currentbasicrateset;
		boolean master, dynamic, bound, disabled, inactive, running;

		for (Map<String, String> map : sentences) {

			// ".id" alone has no default: a map without it throws NullPointerException on
			// toString(), and the list built so far is lost.
			id = map.get(".id").toString().trim();

			name = (map.get("name") == null) ? (" ") : (map.get("name").toString().trim());
			comment = (map.get("comment") == null) ? (" ") : (map.get("comment").toString().trim());
			macaddress = (map.get("mac-address") == null) ? (" ") : (map.get("mac-address").toString().trim());
			radiomac = (map.get("radio-mac") == null) ? (" ") : (map.get("radio-mac").toString().trim());
			masterinterface = (map.get("master-interface") == null) ? (" ") : (map.get("master-interface").toString()
					.trim());
			configuration = (map.get("configuration") == null) ? (" ") : (map.get("configuration").toString().trim());
			currentstate = (map.get("current-state") == null) ? (" ") : (map.get("current-state").toString().trim());
			currentchannel = (map.get("current-channel") == null) ? (" ") : (map.get("current-channel").toString()
					.trim());
			currentrateset = (map.get("current-rate-set") == null) ? (" ") : (map.get("current-rate-set").toString()
					.trim());
			// A present but blank value trims to the empty string, so both " " (from a missing
			// key) and "" (from a blank one) can reach the object.
			currentbasicrateset = (map.get("current-basic-rate-set") == null) ? (" ") : (map.get("current-basic-rate-set")
					.toString().trim());
			// Boolean.valueOf gives true only for "true" in any letter case. "yes", "1" and a
			// padded value such as " true" all give false, because the flags, unlike the text
			// fields, are not trimmed first.
			master = (map.get("master") == null) ? (false) : Boolean.valueOf(map.get("master")).booleanValue();
			dynamic = (map.get("dynamic") == null) ? (false) : Boolean.valueOf(map.get("dynamic")).booleanValue();
			bound = (map.get("bound") == null) ? (false) : Boolean.valueOf(map.get("bound")).booleanValue();
			disabled = (map.get("disabled") == null) ? (false) : Boolean.valueOf(map.get("disabled")).booleanValue();
			inactive = (map.get("inactive") == null) ? (false) : Boolean.valueOf(map.get("inactive")).booleanValue();
			running = (map.get("running") == null) ? (false) : Boolean.valueOf(map.get("running")).booleanValue();

			// "0/0" fills l2mtu when the sentence has no l2mtu key.
			l2mtu = (map.get("l2mtu") == null) ? ("0/0") : (map.get("l2mtu").toString().trim());
			// Twelve Strings then six booleans, in constructor order. The compiler catches a
			// String/boolean mix-up but not two swapped Strings.
			lista.add(new CAPInterfaces(id, name, comment, l2mtu, macaddress, radiomac, masterinterface, configuration,
					currentstate, currentchannel, currentrateset, currentbasicrateset, master, dynamic, bound,
					disabled, inactive, running));
		}

		return lista;
	}

	/**
	 * Setters accept any value, including null, and getAll prints a null field as the text "null".
	 */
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getL2mtu() {
		return l2mtu;
	}

	public void setL2mtu(String l2mtu) {
		this.l2mtu = l2mtu;
	}

	public String getMacaddress() {
		return macaddress;
	}

	public void setMacaddress(String macaddress) {
		this.macaddress = macaddress;
	}

	public String getRadiomac() {
		return radiomac;
	}

	public void setRadiomac(String radiomac) {
		this.radiomac = radiomac;
	}

	public String getMasterinterface() {
		return masterinterface;
	}

	public void setMasterinterface(String masterinterface) {
		this.masterinterface = masterinterface;
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	public String getCurrentstate() {
		return currentstate;
	}

	public void setCurrentstate(String currentstate) {
		this.currentstate = currentstate;
	}

	public String getCurrentchannel() {
		return currentchannel;
	}

	public void setCurrentchannel(String currentchannel) {
		this.currentchannel = currentchannel;
	}

	public String getCurrentrateset() {
		return currentrateset;
	}

	public void setCurrentrateset(String currentrateset) {
		this.currentrateset = currentrateset;
	}

	public String getCurrentbasicrateset() {
		return currentbasicrateset;
	}

	public void setCurrentbasicrateset(String currentbasicrateset) {
		this.currentbasicrateset = currentbasicrateset;
	}

	public boolean isMaster() {
		return master;
	}

	public void setMaster(boolean master) {
		this.master = master;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	public boolean isBound() {
		return bound;
	}

	public void setBound(boolean bound) {
		this.bound = bound;
	}

	/**
	 * disabled and inactive come from separate keys, and nothing here derives one from the other
	 * or from running.
	 */
	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isInactive() {
		return inactive;
	}

	public void setInactive(boolean inactive) {
		this.inactive = inactive;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	/**
	 * Joins name, configuration, macaddress, radiomac and comment with single spaces. It leaves
	 * out id, l2mtu, the current-* values and every flag. With name "cap1" and the rest missing,
	 * it gives "cap1" followed by eight spaces.
	 */
	public String getAll() {
		return this.name + " " + this.configuration + " " + this.macaddress + " " + this.radiomac + " " + this.comment;
	}

}
