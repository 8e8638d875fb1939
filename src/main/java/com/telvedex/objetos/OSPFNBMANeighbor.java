/*
 * Turns rows, each a map from attribute name to text, into OSPFNBMANeighbor beans, one per row and
 * in input order. Text keys are trimmed or replaced by a single space when absent, and "disabled"
 * becomes a boolean. The accessors expose the fields unchanged, and getAll joins every field
 * except id and disabled.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OSPFNBMANeighbor {

    /**
     * datos must not be null, and an empty list gives an empty result. A row missing ".id" throws
     * a NullPointerException from toString on null, because that key alone has no null check.
     */
    public static ArrayList<OSPFNBMANeighbor> analizarOSPFNBMANeighbor(List<Map<String, String>> datos) {
        ArrayList<OSPFNBMANeighbor> resultado = new ArrayList<OSPFNBMANeighbor>();
        Iterator<Map<String, String>> x = datos.iterator();

        while (x.hasNext()) {
            Map<String, String> m = x.next();

            String id = m.get(".id").toString().trim();
            String instance = m.get("instance") == null ? " " : m.get("instance").toString().trim();
            String address = m.get("address") == null ? " " : m.get("address").toString().trim();
            String pollinterval = m.get("poll-interval") == null ? " " : m.get("poll-interval").toString().trim();
            String priority = m.get("priority") == null ? " " : m.get("priority").toString().trim();
            // True only when the untrimmed value equals "true" in any letter case; an absent key
            // gives false.
            boolean disabled = m.get("disabled") == null ? false : Boolean.valueOf(m.get("disabled")).booleanValue();
            String comentario = m.get("comment") == null ? " " : m.get("comment").toString().trim();

            // The argument order must match the constructor's parameters; six of the seven are
            // Strings, so a swap compiles silently.
            resultado.add(new OSPFNBMANeighbor(id, instance, address,
                    pollinterval, priority, disabled, comentario));
        }

        return resultado;
    }

    private String id;
    private String instance;
    private String address;
    private String pollinterval;
    private String priority;
    private boolean disabled;
    private String comentario;

    public OSPFNBMANeighbor(String id, String instance, String address,
            String pollinterval, String priority, boolean disabled, String comentario) {

        this.id = id;
        this.instance = instance;
        this.address = address;
        this.pollinterval = pollinterval;
        this.priority = priority;
        this.disabled = disabled;
        this.comentario = comentario;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPollinterval() {
        return pollinterval;
    }

    public void setPollinterval(String pollinterval) {
        this.pollinterval = pollinterval;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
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
     * Joins instance, address, pollinterval, priority and comentario with single spaces; each
     * absent text field contributes a single space of its own, and fields set to null print as
     * "null".
     */
    public String getAll() {
        return (instance + " " + address + " " + pollinterval + " " + priority
                + " " + comentario);
    }

}
