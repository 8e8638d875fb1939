/*
 * Converts string-keyed maps describing OSPF virtual links into OSPFVirtualLink objects with eight
 * text fields and two boolean flags. analizarOSPFVirtualLink reads every key once per map and
 * calls the ten-argument constructor; per-field getters and setters follow, and getAll returns a
 * short summary of three text fields.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OSPFVirtualLink {
    private String id;
    private String neighborid;
    private String transitarea;
    private String authentication;
    private String authenticationkey;
    private String authenticationkeyid;
    private String instanceid;
    /**
     * usebfd is kept as text, unlike disabled and invalid, so it holds the trimmed source string,
     * or " " when the key is absent.
     */
    private String usebfd;
    private boolean disabled;
    private boolean invalid;

    /**
     * Ten positional arguments, eight of them Strings in a row, so a swapped pair still compiles;
     * keep the order in step with analizarOSPFVirtualLink.
     */
    public OSPFVirtualLink(String id, String neighborid, String transitarea, String authentication, String authenticationkey, String authenticationkeyid, String instanceid, String usebfd, boolean disabled, boolean invalid) {
        this.id = id;
        this.neighborid = neighborid;
        this.transitarea = transitarea;
        this.authentication = authentication;
        this.authenticationkey = authenticationkey;
        this.authenticationkeyid = authenticationkeyid;
        this.instanceid = instanceid;
        this.usebfd = usebfd;
        this.disabled = disabled;
        this.invalid = invalid;
    }

    /**
     * Iterates the maps in order and adds one object for each; an empty list in gives an empty
     * list out, and a null one throws NullPointerException at the loop.
     */
    public static ArrayList<OSPFVirtualLink> analizarOSPFVirtualLink(List<Map<String, String>> ospfNeighbor) {
        ArrayList<OSPFVirtualLink> listOSPFVirtualLink = new ArrayList<>();
        for (Map<String, String> resul : ospfNeighbor) {
            // Throws NullPointerException when a map has no ".id", since its value is used without
            // a check.
            String id = resul.get(".id").toString().trim();
            String neighborid = resul.get("neighbor-id") == null ? " " : resul.get("neighbor-id").toString().trim();
            String transitarea = resul.get("transit-area") == null ? " " : resul.get("transit-area").toString().trim();
            String authentication = resul.get("authentication") == null ? " " : resul.get("authentication").toString().trim();
            // The key and key id are stored as given after trimming, with " " for an absent key.
            String authenticationkey = resul.get("authentication-key") == null ? " " : resul.get("authentication-key").toString().trim();
            String authenticationkeyid = resul.get("authentication-key-id") == null ? " " : resul.get("authentication-key-id").toString().trim();
            String instanceid = resul.get("instance-id") == null ? " " : resul.get("instance-id").toString().trim();
            String usebfd = resul.get("use-bfd") == null ? " " : resul.get("use-bfd").toString().trim();
            boolean disabled = resul.get("disabled") == null ? false : Boolean.valueOf(resul.get("disabled"));
            // For both flags only a case-insensitive "true" yields true; an absent key, "yes" or
            // padded text all yield false.
            boolean invalid = resul.get("invalid") == null ? false : Boolean.valueOf(resul.get("invalid"));


            listOSPFVirtualLink.add(new OSPFVirtualLink(id, neighborid, transitarea, authentication, authenticationkey, authenticationkeyid, instanceid, usebfd, disabled, invalid));
        }
        return listOSPFVirtualLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNeighborid() {
        return neighborid;
    }

    public void setNeighborid(String neighborid) {
        this.neighborid = neighborid;
    }

    public String getTransitarea() {
        return transitarea;
    }

    public void setTransitarea(String transitarea) {
        this.transitarea = transitarea;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAuthenticationkey() {
        return authenticationkey;
    }

    public void setAuthenticationkey(String authenticationkey) {
        this.authenticationkey = authenticationkey;
    }

    public String getAuthenticationkeyid() {
        return authenticationkeyid;
    }

    public void setAuthenticationkeyid(String authenticationkeyid) {
        this.authenticationkeyid = authenticationkeyid;
    }

    public String getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(String instanceid) {
        this.instanceid = instanceid;
    }

    public String getUsebfd() {
        return usebfd;
    }

    public void setUsebfd(String usebfd) {
        this.usebfd = usebfd;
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

    public String getAll() {
        return neighborid + " " + transitarea + " " + authentication;
    }
}
