/*
 * Turns a list of key-to-text maps, one per channel entry, into CAPChannels objects that each hold
 * eight text values, and can join those values into one line for display. analizarCAPChannels
 * reads each map in list order and calls the constructor once per map. The getters and setters
 * then give plain mutable access, and getAll reads the same fields back.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAPChannels {

	private String id;
	private String name;
	private String comment;
	private String frequency;
	private String width;
	private String band;
	private String extensionchannel;
	private String txpower;

	public CAPChannels(String id, String name, String comment, String frequency, String width, String band,
			String extensionchannel, String txpower) {

		this.id = id;
		this.name = name;
		this.comment = comment;
		this.frequency = frequency;
		this.width = width;
		this.band = band;
		this.extensionchannel = extensionchannel;
		this.txpower = txpower;

	}

	/**
	 * Returns a new list with one object per map, in input order; duplicate ids are not merged,
	 * and an empty input gives an empty list. Every key except ".id" is optional: a missing key
	 * becomes a single space and a present one is trimmed, so "  36  " becomes "36" and "   "
	 * becomes the empty string.
	 */
	public static ArrayList<CAPChannels> analizarCAPChannels(List<Map<String, String>> sentences) {

		ArrayList<CAPChannels> lista = new ArrayList<CAPChannels>();
		String id, name, comment, frequency, width, band, extensionchannel, txpower;

		for (Map<String, String> map : sentences) {

			// ".id" has no default: a map without it makes toString() run on null, which throws
			// NullPointerException and ends the whole parse.
			id = map.get(".id").toString().trim();

			name = (map.get("name") == null) ? (" ") : (map.get("name").toString().trim());
			comment = (map.get("comment") == null) ? (" ") : (map.get("comment").toString().trim());
			frequency = (map.get("frequency") == null) ? (" ") : (map.get("frequency").toString().trim());
			width = (map.get("width") == null) ? (" ") : (map.get("width").toString().trim());
			band = (map.get("band") == null) ? (" ") : (map.get("band").toString().trim());
			extensionchannel = (map.get("extension-channel") == null) ? (" ")
					: (map.get("extension-channel").toString().trim());
			txpower = (map.get("tx-power") == null) ? (" ") : (map.get("tx-power").toString().trim());

			lista.add(new CAPChannels(id, name, comment, frequency, width, band, extensionchannel, txpower));
		}

		return lista;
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getBand() {
		return band;
	}

	public void setBand(String band) {
		this.band = band;
	}

	public String getExtensionchannel() {
		return extensionchannel;
	}

	public void setExtensionchannel(String extensionchannel) {
		this.extensionchannel = extensionchannel;
	}

	public String getTxpower() {
		return txpower;
	}

	public void setTxpower(String txpower) {
		this.txpower = txpower;
	}

	/**
	 * Joins seven fields with single spaces and leaves out id. A missing field stored as " " adds
	 * extra blanks, so name "c1" with every other field missing gives "c1" followed by twelve
	 * spaces.
	 */
	public String getAll() {
		return this.name + " " + this.frequency + " " + this.width + " " + this.band + " " + this.extensionchannel + " "
				+ this.txpower + " " + this.comment;
	}

}
