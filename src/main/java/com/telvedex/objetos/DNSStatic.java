package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Clase que define un objeto DNSStatic, relacionada con el registro de hosts estáticos del servidor DNS.
 * Dispone de diferentes campos relacionados con la tabla desplegada por MikroTik, además de atributos propios para el funcionamiento
 * interno de la aplicación.
 *
 *
 * @see List
 * @see Map
 */

public class DNSStatic {
    private String id;
    private String name;
    private String address;
    private String ttl;
    private String comentario;
    private boolean dynamic;
    private boolean disabled;
    /**
     * regexp is stored as read. Nothing in this class applies it to name.
     */
    private boolean regexp;

    /**
     * Constructor de la clase DNSStatic con utilidad en el manejo interno de la aplicación
     *
     * @param id ID del host
     * @param name Nombre del host
     * @param address IP o FQDN del host
     * @param ttl TTL que se envia al host sobre una solicitud DNS
     * @param comentario Comentario de la entrada
     * @param dynamic Valor boolean que indica si la entrada es dinámica
     * @param disabled Valor boolean que indica si el host se encuentra deshabilitado
     * @param regexp Valor boolean leído del campo regexp
     */

    public DNSStatic(String id, String name, String address, String ttl, String comentario, boolean dynamic, boolean disabled, boolean regexp) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.ttl = ttl;
        this.comentario = comentario;
        this.dynamic = dynamic;
        this.disabled = disabled;
        this.regexp = regexp;
    }

    /**
     * Método que recibe una lista Map Key-Value con información del los hosts estaticos de un servidor DNS RouterOS. Y crea un array list
     * con las diferentes entradas
     *
     * @param datos Map Key-Value de los datos extraídos
     * @return array list de tipo DNSStatic con la información de hosts estáticos DNS
     * @see Map
     */
    public static ArrayList<DNSStatic> analizarDNSStatic(List<Map<String, String>> datos) {
        ArrayList<DNSStatic> datosAnalizados = new ArrayList<>();
        DNSStatic buffer;
        // Each map yields one entry in input order, and an empty list returns an empty list.
        for (Map<String, String> contenido: datos) {
            // ".id" is the only required key. If a map lacks it, toString() on null throws
            // NullPointerException and no partial list is returned.
            String id = contenido.get(".id").toString().trim();
            // An absent name, address, TTL or comment becomes " ", not "", so getAll always keeps
            // four separated slots. A present value is trimmed, so a blank one becomes "".
            String name = (contenido.get("name") == null) ? " " : contenido.get("name").toString().trim();
            String address = (contenido.get("address") == null) ? " " : contenido.get("address").toString().trim();
            // The TTL is kept as the text received and is not parsed into a number or duration.
            String ttl = (contenido.get("ttl") == null) ? " " : contenido.get("ttl").toString().trim();
            String comentario = (contenido.get("comment") == null) ? " " : contenido.get("comment").toString().trim();
            // A flag is true only for "true" in any letter case. An absent key or any other text
            // gives false.
            boolean dinamico = (contenido.get("dynamic") == null) ? false : Boolean.valueOf(contenido.get("dynamic"));
            boolean disabled = (contenido.get("disabled") == null) ? false :  Boolean.valueOf(contenido.get("disabled"));
            boolean regexp = (contenido.get("regexp") == null) ? false : Boolean.valueOf(contenido.get("regexp"));

            buffer = new DNSStatic(id, name, address, ttl, comentario, dinamico, disabled, regexp);
            datosAnalizados.add(buffer);
        }
        return datosAnalizados;
    }

    /** Devuelve el id
     * @return id  */
    public String getId() {
        return id;
    }

    /** Establece el id
     * @param id ID */
    public void setId(String id) {
        this.id = id;
    }

    /** Proporciona el nombre del host
     * @return Host Name  */
    public String getName() {
        return name;
    }

    /** Establece el nombre de la regla estática DNS
     * @param name Host Name */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Proporciona la dirección IP del Host (la dirección a resolver)
     * @return Host IP address
     * */
    public String getAddress() {
        return address;
    }

    /** Establece la dirección IP del Host
     * @param address Nueva Host IP Address*/
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Proporciona el TTL que debe enviarse si existe solicitado DNS
     * @return TLL para esta entrada */
    public String getTtl() {
        return ttl;
    }

    /**
     * Actualiza el TTL de la entrada DNS
     * @param ttl TTL actualizado */
    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    /**
     * Proporciona el comentario asociado al host
     * @return comentatio
     * **/
    public String getComentario() {
        return comentario;
    }

    /**
     * Actualiza el comentario
     * @param comentario Comentario actualizado */
    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * boolean que indica si la entrada del host es explícita o dinamica
     * @return Explict for Dinamic Rule
     */
    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * Setea el estado de la entrada entre explícita o dinámica
     * @param dynamic */
    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Estado de la regla
     * @return boolean */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Setea el estado de dicha regla
     * @param disabled Rule status */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Estado de la Regexp
     * @return boolean
     *
     */
    public boolean isRegexp() {
        return regexp;
    }

    /**
     * Actualiza el Regexp
     * @param regexp */
    public void setRegexp(boolean regexp) {
        this.regexp = regexp;
    }

    /**
     * Devuelve la información relevante de esta entrada
     * @return String con espacio vacíos separando los campos*/
    public String getAll() {
        return name + " " + address + " " + ttl + " " + comentario;
    }
}
