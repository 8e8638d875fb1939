/*
 * Holds one ping reply as six strings, stored exactly as the constructor gets them, with no
 * parsing, trimming or null checks.
 */
package com.telvedex.objetos;

/**
 * Una respuesta de /ping: secuencia, host, tiempo, tamano, ttl y estado, tal como llegan.
 */
public class TPing {
    private String id;
    private String host;
    private String time;
    private String rsize;
    private String ttl;
    private String status;

    /**
     * Null or empty arguments come back unchanged from the getters.
     */
    public TPing(String id, String host, String time, String rsize, String ttl, String status) {
        this.id = id;
        this.host = host;
        this.time = time;
        this.rsize = rsize;
        this.ttl = ttl;
        this.status = status;
    }

    public String getId() { return id; }
    public String getHost() { return host; }
    public String getTime() { return time; }
    public String getRsize() { return rsize; }
    public String getTtl() { return ttl; }
    public String getStatus() { return status; }
}
