/*
 * Maps OSPF sham-link entries, given as string-keyed attribute maps, onto OSPFShamLink objects
 * with five text fields and three boolean flags. analizarOSPFShamLink does the conversion in one
 * pass, accessors read or replace single fields, and getAll renders the text fields as one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFShamLink {
    private String id;
    private String srcaddress;
    private String dstaddress;
    private String area;
    private String cost;
    /**
     * disabled, invalid and up all default to false when the source map lacks the key.
     */
    private boolean disabled;
    private boolean invalid;
    private boolean up;
    private String comentario;

    public OSPFShamLink(String id, String srcaddress, String dstaddress, String area, String cost, boolean disabled, boolean invalid, boolean up, String comentario) {
        this.id = id;
        this.srcaddress = srcaddress;
        this.dstaddress = dstaddress;
        this.area = area;
        this.cost = cost;
        this.disabled = disabled;
        this.invalid = invalid;
        this.up = up;
        this.comentario = comentario;
    }

    /**
     * One object per input map, in iteration order; the returned list is new on every call, and an
     * empty input gives an empty list.
     */
    public static ArrayList<OSPFShamLink> analizarOSPFShamLink(List<Map<String, String>> ospfShamLink) {
        ArrayList<OSPFShamLink> listOSPFShamLink = new ArrayList<>();
        for (Map<String, String> resul : ospfShamLink) {
            // ".id" must be present; it is the one key read without a null check, so its absence
            // throws NullPointerException.
            String id = resul.get(".id").toString().trim();
            String srcaddress = resul.get("src-address") == null ? " " : resul.get("src-address").toString().trim();
            String dstaddress = resul.get("dst-address") == null ? " " : resul.get("dst-address").toString().trim();
            String area = resul.get("area") == null ? " " : resul.get("area").toString().trim();
            String cost = resul.get("cost") == null ? " " : resul.get("cost").toString().trim();
            boolean disabled = resul.get("disabled") == null ? false : Boolean.valueOf(resul.get("disabled"));
            boolean invalid = resul.get("invalid") == null ? false : Boolean.valueOf(resul.get("invalid"));
            // Boolean.valueOf ignores letter case but does not trim: "TRUE" gives true, while
            // "yes" or "true " gives false, the same as an absent key.
            boolean up = resul.get("up") == null ? false : Boolean.valueOf(resul.get("up"));
            String comentario = resul.get("comment") == null ? " " : resul.get("comment").toString().trim();

            listOSPFShamLink.add(new OSPFShamLink(id, srcaddress, dstaddress, area, cost, disabled, invalid, up, comentario));
        }
        return listOSPFShamLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrcaddress() {
        return srcaddress;
    }

    public void setSrcaddress(String srcaddress) {
        this.srcaddress = srcaddress;
    }

    public String getDstaddress() {
        return dstaddress;
    }

    public void setDstaddress(String dstaddress) {
        this.dstaddress = dstaddress;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * Order is srcaddress, area, dstaddress, cost, comentario; the three flags are left out, so
     * two links differing only in up produce the same text.
     */
    public String getAll() {
        return srcaddress + " " + area + " " + dstaddress + " " + cost + " " + comentario;
    }
}
