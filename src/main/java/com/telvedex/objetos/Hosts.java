/*
 * Mutable holder for a saved router. The five-argument constructor fills only the columns of the
 * old Hosts table and leaves the rest at their defaults: false flags, empty strings, id 0 and port
 * 80. The long constructor sets all fourteen fields. The launcher uses the short constructor and
 * then fills the HostsNueva columns through the setters.
 */
package com.telvedex.objetos;

/**
 * Un router guardado: los cinco datos de la tabla Hosts, mas los de HostsNueva (ssl, keep,
 * anonymous, grupo, rb, ultimacone, idregistro, puertogra) y la IP resuelta para un host "@nube".
 */
public class Hosts {
    private String host;
    private String puerto;
    private String usuario;
    private String note;
    private String clave;
    private boolean ssl;
    private boolean keep;
    private boolean anonymous;
    /**
     * These start as "", so a Hosts built with the short constructor returns "" rather than null
     * until a setter changes them.
     */
    private String group = "";
    private String rb = "";
    private String ultimaCone = "";
    /**
     * This stays 0 until a row's idregistro is set.
     */
    private int idRegistro;
    /**
     * 80 matches the default of the puertogra column in HostsNueva.
     */
    private int puertogra = 80;
    /**
     * HostsNueva has no column for this, so it is only set by the long constructor or the setter.
     */
    private String ipCloud = "";

    // Orden de las columnas de la tabla Hosts
    public Hosts(String host, String puerto, String usuario, String note, String clave) {
        this.host = host;
        this.puerto = puerto;
        this.usuario = usuario;
        this.note = note;
        this.clave = clave;
    }

    // Fila de HostsNueva (mismo orden que ExampleDataProvider.ConcreteData)
    public Hosts(String host, String puerto, String usuario, String note, String clave, boolean ssl, boolean keep,
                 boolean anonymous, String group, String rb, String ultimaCone, int idRegistro, int puertogra, String ipCloud) {
        // The first five fields are set by delegation; the lines below then overwrite the
        // remaining defaults.
        this(host, puerto, usuario, note, clave);
        this.ssl = ssl;
        this.keep = keep;
        this.anonymous = anonymous;
        this.group = group;
        this.rb = rb;
        this.ultimaCone = ultimaCone;
        this.idRegistro = idRegistro;
        this.puertogra = puertogra;
        this.ipCloud = ipCloud;
    }

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getPuerto() { return puerto; }
    public void setPuerto(String puerto) { this.puerto = puerto; }
    public String getUsuario() { return usuario; }
    public void setUsuario(String usuario) { this.usuario = usuario; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getClave() { return clave; }
    /**
     * When keep is false, the launcher writes "" here before saving.
     */
    public void setClave(String clave) { this.clave = clave; }
    public boolean isSsl() { return ssl; }
    public void setSsl(boolean ssl) { this.ssl = ssl; }
    public boolean isKeep() { return keep; }
    public void setKeep(boolean keep) { this.keep = keep; }
    public boolean isAnonymous() { return anonymous; }
    public void setAnonymous(boolean anonymous) { this.anonymous = anonymous; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getRb() { return rb; }
    public void setRb(String rb) { this.rb = rb; }
    public String getUltimaCone() { return ultimaCone; }
    public void setUltimaCone(String ultimaCone) { this.ultimaCone = ultimaCone; }
    public int getIdRegistro() { return idRegistro; }
    public void setIdRegistro(int idRegistro) { this.idRegistro = idRegistro; }
    public int getPuertogra() { return puertogra; }
    public void setPuertogra(int puertogra) { this.puertogra = puertogra; }
    public String getIpCloud() { return ipCloud; }
    public void setIpCloud(String ipCloud) { this.ipCloud = ipCloud; }
}
