/*
 * Turns a list of string maps, one map per scheduler entry, into Scheduler objects that keep each
 * entry's fields for reading and changing. analizarScheduler reads a fixed set of keys from each
 * map. It trims the values it finds, fills in defaults for keys that are absent, and passes the
 * values to the constructor by position. getAll then joins most of the fields into one
 * space-separated line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scheduler {

    /**
     * Filled from the ".id" key, the only key read with no null check; getAll leaves it out.
     */
    private String id;
    private String name;
    private String startDate;
    private String startTime;
    private String interval;
    private String onEvent;
    private String owner;
    private String runCount;
    private String nextRun;
    private boolean disabled;
    private String comentario;

    /**
     * Takes ten Strings and one boolean, matched only by position, so swapping two String
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public Scheduler(String id, String name, String startDate, String startTime, String interval, String onEvent,
                     String owner, String runCount, String nextRun, boolean disabled,String comentario) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.startTime = startTime;
        this.interval = interval;
        this.onEvent = onEvent;
        this.owner = owner;
        this.runCount = runCount;
        this.nextRun = nextRun;
        this.disabled = disabled;
        this.comentario = comentario;
    }
    /**
     * Walks the maps in order and returns a new list with one Scheduler per map, in the same
     * order. An empty list gives an empty result, and a null list makes the for-each throw
     * NullPointerException.
     */
    public static ArrayList<Scheduler> analizarScheduler(List<Map<String, String>> wAL) {
        String id;
        String name;
        String startDate;
        String startTime;
        String interval;
        String onEvent;
        String owner;
        String runCount;
        String nextRun;
        String comentario;
        boolean disabled;

        ArrayList<Scheduler> resultado = new ArrayList<>();

        for (Map<String, String> item : wAL) {
            // Each map must hold ".id". If it is absent, toString is called on null, the
            // NullPointerException ends the whole call and no list is returned.
            id = item.get(".id").toString().trim();
            // An absent key becomes a single space, while a present value is trimmed, so a value
            // made only of blanks becomes the empty string instead of " ".
            name = item.get("name") == null ? " " : item.get("name").toString().trim();
            startDate = item.get("start-date") == null ? " " : item.get("start-date").toString().trim();
            startTime = item.get("start-time") == null ? " " : item.get("start-time").toString().trim();
            interval = item.get("interval") == null ? " " : item.get("interval").toString().trim();
            onEvent = item.get("on-event") == null ? " " : item.get("on-event").toString().trim();
            owner = item.get("owner") == null ? " " : item.get("owner").toString().trim();
            runCount = item.get("run-count") == null ? " " : item.get("run-count").toString().trim();
            nextRun = item.get("next-run") == null ? " " : item.get("next-run").toString().trim();
            comentario = item.get("comment") == null ? " " : item.get("comment").toString().trim();
            // Boolean.valueOf gives true only for "true" in any letter case, so "yes", "1" and an
            // absent key all give false.
            disabled = item.get("disabled") == null ? false : Boolean.valueOf(item.get("disabled")).booleanValue();

            resultado.add(new Scheduler(id, name, startDate, startTime, interval, onEvent, owner,
                    runCount, nextRun, disabled, comentario));
        }

        return resultado;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getOnEvent() {
        return onEvent;
    }

    public void setOnEvent(String onEvent) {
        this.onEvent = onEvent;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRunCount() {
        return runCount;
    }

    public void setRunCount(String runCount) {
        this.runCount = runCount;
    }

    public String getNextRun() {
        return nextRun;
    }

    public void setNextRun(String nextRun) {
        this.nextRun = nextRun;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }
    /**
     * Joins nine fields with single spaces and leaves out id and disabled. Absent fields add their
     * own space, so a name of "backup" with every other field absent gives "backup" followed by
     * sixteen spaces: eight separators plus eight defaults.
     */
    public String getAll(){
        return name+ " " + interval + " " + nextRun + " " + onEvent + " " + owner +
                " " + runCount + " " + startDate + " " + startTime + " " + comentario;
    }
}
