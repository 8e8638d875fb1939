/*
 * Converts a list of maps, one per log entry, into Log objects with id, time, topics and message,
 * and getAll joins the last three into one line. The maps are read as raw Map and each value is
 * cast to String.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Log {

	private String id, time, topics, message;
	
	public Log(String id, String time, String topics, String message) {
		this.id = id;
		this.time = time;
		this.topics = topics;
		this.message = message;
	}
	
	public static ArrayList<Log> analizarLog(List<Map<String, String>> consulta){
		
		ArrayList<Log> lista = new ArrayList<Log>();
		
		for(Map m: consulta) {
			// An absent ".id" makes the cast value null, and the toString call then throws
			// NullPointerException.
			String id =  ((String) m.get(".id")).toString().trim();
			// A trimmed time of exactly eight characters gets "a" in front, e.g. "12:34:56"
			// becomes "a12:34:56". Any other length is kept trimmed, and an absent time becomes "
			// ".
			String time = m.get("time") == null ? " " : ((String) m.get("time")).toString().trim().length() == 8 ? 
					("a" + ((String) m.get("time")).toString().trim()) : ((String) m.get("time")).toString().trim();
			String topics = m.get("topics") == null ? " " : ((String) m.get("topics")).toString().trim();
			String message = m.get("message") == null ? " " : ((String) m.get("message")).toString().trim();
			lista.add(new Log(id, time, topics, message));
		}
		return lista;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTopics() {
		return topics;
	}

	public void setTopics(String topics) {
		this.topics = topics;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	/**
	 * Joins time, topics and message with single spaces; a field defaulted to " " leaves two
	 * adjacent spaces.
	 */
	public String getAll() {
		return time + " " +
				topics + " " +
				message;
	}
}
