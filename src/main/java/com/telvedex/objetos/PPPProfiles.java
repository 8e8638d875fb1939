/*
 * Converts string-keyed maps describing PPP profiles into PPPProfiles objects holding six text
 * fields, using the static analizarPPPProfiles; accessors give per-field access and getAll a
 * one-line summary.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPPProfiles {
    private String id;
    private String name;
    private String localAddress;
    private String remoteAddress;
    private String rateLimit;
    private String comentario;

    public PPPProfiles(String id, String name, String localAddress, String remoteAddress, String rateLimit, String comentario) {
        this.id = id;
        this.name = name;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.rateLimit = rateLimit;
        this.comentario = comentario;
    }

    /**
     * One new object per map in iteration order; a null list throws NullPointerException at the
     * loop and an empty one returns an empty list.
     */
    public static ArrayList<PPPProfiles> analizarPPPProfiles(List<Map<String, String>> pppProfiles) {
        ArrayList<PPPProfiles> listPPPProfiles = new ArrayList<>();
        for (Map<String, String> resul : pppProfiles) {
            // ".id" is required, since it is read without a null check; every other key below is
            // optional.
            String id = resul.get(".id").toString().trim();
            String name = resul.get("name") == null ? " " : resul.get("name").toString().trim();
            String localAddress = resul.get("local-address") == null ? " " : resul.get("local-address").toString().trim();
            String remoteAddress = resul.get("remote-address") == null ? " " : resul.get("remote-address").toString().trim();
            // rateLimit stays as trimmed text; an absent "rate-limit" key becomes " " rather than
            // null, so getRateLimit returns null only if a setter stored it.
            String rateLimit = resul.get("rate-limit") == null ? " " : resul.get("rate-limit").toString().trim();
            String comentario = resul.get("comment") == null ? " " : resul.get("comment").toString().trim();

            listPPPProfiles.add(new PPPProfiles(id, name, localAddress, remoteAddress, rateLimit, comentario));
        }
        return listPPPProfiles;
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

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public String getRateLimit() {
        return rateLimit;
    }

    public void setRateLimit(String rateLimit) {
        this.rateLimit = rateLimit;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * Joins name, localAddress, remoteAddress, rateLimit and comentario with single spaces,
     * leaving out id; a profile with only the name "default" yields "default" followed by eight
     * spaces, four separators plus four absent markers.
     */
    public String getAll() {
        return name + " " + localAddress + " " + remoteAddress + " " + rateLimit + " " + comentario;
    }
}
