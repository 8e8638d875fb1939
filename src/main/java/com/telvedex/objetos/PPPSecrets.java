package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objecto que contiene las configuraciones de usuario PPPoE
 * 
 */
public class PPPSecrets
{
  /**
   * Text fields hold the trimmed value from the source map, or a single space when the key was
   * absent; profile falls back to "default" instead.
   */
  private String id;
  private String name;
  private String password;
  private String service;
  private String profile;
  private String callerId;
  private String localAddress;
  private String remoteAddress;
  private String routes;
  private String limitBytesIn;
  private String limitBytesOut;
  private String lastloggedout;
  private String comentario;
  private boolean disabled;

  /**
   * Stores the arguments exactly as given, with no null checks, trimming or defaults; only
   * analizarPPPSecrets applies those rules.
   */
  public PPPSecrets(String id, String name, String password, String service, String profile, String callerId, String localAddress, String remoteAddress, String routes, String limitBytesIn, String limitBytesOut, String lastloggedout, String comentario, boolean disabled)
  {
    this.id = id;
    this.name = name;
    this.password = password;
    this.service = service;
    this.profile = profile;
    this.callerId = callerId;
    this.localAddress = localAddress;
    this.remoteAddress = remoteAddress;
    this.routes = routes;
    this.limitBytesIn = limitBytesIn;
    this.limitBytesOut = limitBytesOut;
    this.lastloggedout = lastloggedout;
    this.comentario = comentario;
    this.disabled = disabled;
  }

  /**
   * Convierte una lista de PPPSecrets almacenadas como mapas en una lista de objetos PPPSecrets.
   * 
   * @param lst que contiene mapas de los registros de tabla PPP Secrets.
   * @return ArrayList con objetos del tipo PPPSecrets
   */
  public static ArrayList<PPPSecrets> analizarPPPSecrets(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result, and a
    // null list throws NullPointerException at the loop.
    ArrayList<PPPSecrets> res = new ArrayList();

    for (Map elemento : lst)
    {
      // Every map must carry ".id". Unlike the other keys it has no default, so a map without it
      // throws NullPointerException and aborts the whole conversion.
      String id = elemento.get(".id").toString().trim();
      // An absent key becomes a single space, while a present value is trimmed. So an empty value
      // from the map ends up as "" but a missing one as " ", and callers checking for blanks must
      // allow for both.
      String name = elemento.get("name") == null ? " " : elemento.get("name").toString().trim();
      String password = elemento.get("password") == null ? " " : elemento.get("password").toString().trim();
      String service = elemento.get("service") == null ? " " : elemento.get("service").toString().trim();
      // A missing profile becomes the name "default" rather than a space. This is the only field
      // in the class with a non-blank fallback.
      String profile = elemento.get("profile") == null ? "default" : elemento.get("profile").toString().trim();
      String callerId = elemento.get("caller-id") == null ? " " : elemento.get("caller-id").toString().trim();
      String localAddress = elemento.get("local-address") == null ? " " : elemento.get("local-address").toString().trim();
      String remoteAddress = elemento.get("remote-address") == null ? " " : elemento.get("remote-address").toString().trim();
      String routes = elemento.get("routes") == null ? " " : elemento.get("routes").toString().trim();
      String limitBytesIn = elemento.get("limit-bytes-in") == null ? " " : elemento.get("limit-bytes-in").toString().trim();
      String limitBytesOut = elemento.get("limit-bytes-out") == null ? " " : elemento.get("limit-bytes-out").toString().trim();
      String lastloggedout = elemento.get("last-logged-out") == null ? " " : elemento.get("last-logged-out").toString().trim();
      String comentario = elemento.get("comment") == null ? " " : elemento.get("comment").toString().trim();
      // Boolean.valueOf is true only for "true" in any letter case. Values such as "yes", "1" or
      // an empty string read as false, the same as a missing key.
      boolean disabled = elemento.get("disabled") == null ? false : Boolean.valueOf((String)elemento.get("disabled")).booleanValue();
      PPPSecrets nuevoSecret = new PPPSecrets(id, name, password, service, profile, callerId, localAddress, remoteAddress, routes, limitBytesIn, limitBytesOut, lastloggedout, comentario, disabled);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene las rutas destino.
   * 
   * @return rutas destino
   */
  public String getRoutes() {
    return this.routes;
  }

  /**
   * Configura las rutas destino.
   * 
   * @param routes Rutas destino.
   */
  public void setRoutes(String routes) {
    this.routes = routes;
  }

  /**
   * Obtiene el limite de bytes de entrada.
   * 
   * @return Limite de bytes de entrada.
   */
  public String getLimitBytesIn() {
    return this.limitBytesIn;
  }

  /**
   * Configura el limite de bytes de entrada
   * 
   * @param limitBytesIn Limite de bytes de entrada.
   */
  public void setLimitBytesIn(String limitBytesIn) {
    this.limitBytesIn = limitBytesIn;
  }

  /**
   * Obtiene el limite de bytes de salida
   * 
   * @return Limite de bytes de salida
   */
  public String getLimitBytesOut() {
    return this.limitBytesOut;
  }

  /**
   * Configura el limite de bytes de salida.
   * 
   * @param limitBytesOut Limite de bytes de salida.
   */
  public void setLimitBytesOut(String limitBytesOut) {
    this.limitBytesOut = limitBytesOut;
  }

  /**
   * Obtiene el id MAC caller.
   * 
   * @return id MAC caller.
   */
  public String getCallerId() {
    return this.callerId;
  }

  /**
   * Configura el id MAC caller
   * 
   * @param callerId MAC Caller
   */
  public void setCallerId(String callerId) {
    this.callerId = callerId;
  }

  /**
   * Obtiene la direccion local que suministra el servidor PPPoE
   * 
   * @return direccion local
   */
  public String getLocalAddress() {
    return this.localAddress;
  }

  /**
   * Configura la direccion local.
   * 
   * @param localAddress Direccion local que suministra el servidor PPPoE
   */
  public void setLocalAddress(String localAddress) {
    this.localAddress = localAddress;
  }

  /**
   * Obtiene la direccion remota que suministra el servidor PPPoE
   * 
   * @return direccion remota
   */
  public String getRemoteAddress() {
    return this.remoteAddress;
  }

  /**
   * Configura la direccion remota.
   * 
   * @param remoteAddress Direccion remota que suministra el servidor PPPoE.
   */
  public void setRemoteAddress(String remoteAddress) {
    this.remoteAddress = remoteAddress;
  }

  /**
   * Obtiene la ultima hora de desconexion.
   * 
   * @return ultima hora de desconexion
   */
  public String getLastloggedout() {
    return this.lastloggedout;
  }

  /**
   * Configura la ultima hora de desconexion.
   * 
   * @param lastloggedout Ultima hora de desconexion.
   */
  public void setLastloggedout(String lastloggedout) {
    this.lastloggedout = lastloggedout;
  }

  /**
   * Obtiene la clave del usuario PPPoE
   * 
   * @return clave de l usuario
   */
  public String getPassword() {
    return this.password;
  }

  /**
   * Configura la clave del usuario PPPoE
   * 
   * @param password Clave del usuario PPPoE
   */
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Obtiene el id del registro PPP Secret.
   * 
   * @return id del registro PPP Secret
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el id del registro ppp secret
   * 
   * @param id id de registro ppp secret
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre de usuario en PPPoE
   * 
   * @return nombre de usuario PPPoE
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el nombre de usuario PPPoE
   * 
   * @param name Nombre de usuario PPPoE
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene el tipo de servicio PPPoE
   * 
   * @return tipo de servicio Poe
   */
  public String getService() {
    return this.service;
  }

  /**
   * Configura el tipo de servicio PPPoE
   * 
   * @param service tipo de servicio PPPoE
   */
  public void setService(String service) {
    this.service = service;
  }

  /**
   * Obtiene el nombre del profile PPPoE
   * 
   * @return nombre del profile PPPoE
   */
  public String getProfile() {
    return this.profile;
  }

  /**
   * Configura el nombre del profile PPPoE
   * 
   * @param profile nombre del profile PPPoE
   */
  public void setProfile(String profile) {
    this.profile = profile;
  }

  /**
   * Obtiene el comentario asignado al registro PPP Secret
   * 
   * @return Comentario asigando al PPP Secret
   */
  public String getComentario() {
    return this.comentario;
  }

  /**
   * Configura el comentario asignado al registro PPP Secret
   * 
   * @param comentario comentario asigando al PPP Secret
   */
  public void setComentario(String comentario) {
    this.comentario = comentario;
  }

  /**
   * Indica si el registro esta deshabilitado o no
   * 
   * @return verdadero en caso de que el registro este deshabilitado
   */
  public boolean isDisabled() {
    return this.disabled;
  }

  /**
   * Configura si el registro esta deshabilitado o no
   * 
   * @param disabled verdadero si el registro es deshabilitado
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * Obtiene todos los valores en un String
   * 
   * @return datos usuario PPPoE
   */
  public String getAll() {
    // Joins the fields with single spaces in this order. The password is included, while id,
    // profile, byte limits, last-logged-out and disabled are left out. Missing fields add their "
    // " placeholder, so gaps show up as runs of spaces.
    return this.name + " " + this.comentario + " " + this.password + " " + this.service + " " + this.remoteAddress + " " + this.localAddress + " " + this.callerId + " " + this.routes;
  }
}
