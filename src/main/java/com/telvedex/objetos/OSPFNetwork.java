/*
 * Converts string-keyed attribute maps describing OSPF network entries into OSPFNetwork objects
 * with three text fields and two flags, through the static analizarOSPFNetwork, and exposes them
 * through accessors and a one-line getAll summary.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFNetwork {
    private String id;
    private String network;
    private String area;
    private boolean disabled;
    private boolean invalid;
    private String comentario;

    public OSPFNetwork(String id, String network, String area, boolean disabled, boolean invalid, String comentario) {
        this.id = id;
        this.network = network;
        this.area = area;
        this.disabled = disabled;
        this.invalid = invalid;
        this.comentario = comentario;
    }

    /**
     * Returns a new list with one object per map in input order; an empty input gives an empty
     * list.
     */
    public static ArrayList<OSPFNetwork> analizarOSPFNetwork(List<Map<String, String>> ospfNetwork) {
        ArrayList<OSPFNetwork> listOSPFNetwork = new ArrayList<>();
        for (Map<String, String> resul : ospfNetwork) {
            // A map without ".id" throws NullPointerException here, since only this key is read
            // without a null check.
            String id = resul.get(".id").toString().trim();
            String network = resul.get("network") == null ? " " : resul.get("network").toString().trim();
            String area = resul.get("area") == null ? " " : resul.get("area").toString().trim();
            // Boolean.valueOf yields true only for "true" in any letter case; "yes", " true" (not
            // trimmed) or any other text gives false, just as an absent key does.
            boolean disabled = resul.get("disabled") == null ? false : Boolean.valueOf(resul.get("disabled"));
            boolean invalid = resul.get("invalid") == null ? false : Boolean.valueOf(resul.get("invalid"));
            // Read from the key "comment"; an absent comment is stored as " ".
            String comentario = resul.get("comment") == null ? " " : resul.get("comment").toString().trim();

            listOSPFNetwork.add(new OSPFNetwork(id, network, area, disabled, invalid, comentario));
        }
        return listOSPFNetwork;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getAll() {
        return network + " " + area + " " + comentario;
    }
}
