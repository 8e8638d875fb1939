package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto con la configuracion de un servidor Ethernet
 * 
 */
public class PPPoEServers
{
  /**
   * Text fields hold the trimmed value from the source map, or a single space when the key was
   * missing.
   */
  private String id;
  private String serviceName;
  private String interfaces;
  private String defaultProfile;
  private boolean disabled;

  public PPPoEServers(String id, String serviceName, String interfaces, String defaultProfile, boolean disabled)
  {
    this.id = id;
    this.serviceName = serviceName;
    this.interfaces = interfaces;
    this.defaultProfile = defaultProfile;
    this.disabled = disabled;
  }

  /**
   * Convierte una lista de PPPoEServers almacenados como mapas en una lista de objetos PPPoEServers
   * 
   * @param lst Lista de PPPoEServers almacenados como mapas en una lista
   * @return ArrayList con objetos del tipo PPPoEServers
   **/
  public static ArrayList<PPPoEServers> analizarPPPoEServers(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result.
    ArrayList<PPPoEServers> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and no list is returned.
      String id = elemento.get(".id").toString().trim();
      String service = elemento.get("service-name") == null ? " " : elemento.get("service-name").toString().trim();
      // The interfaces field is filled from the singular "interface" key.
      String iface = elemento.get("interface") == null ? " " : elemento.get("interface").toString().trim();
      // Unlike PPPSecrets, a missing default profile becomes " ", not "default".
      String profile = elemento.get("default-profile") == null ? " " : elemento.get("default-profile").toString().trim();
      // True only when the value reads "true", ignoring case; a missing key means false.
      boolean disabled = elemento.get("disabled") == null ? false : Boolean.valueOf((String)elemento.get("disabled")).booleanValue();
      PPPoEServers nuevoSecret = new PPPoEServers(id, service, iface, profile, disabled);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el Id del servidor Ethernet
   * 
   * @return id servidor Ethernet
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el Id del servidor Ethernet
   * 
   * @param id id servidor thernet
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre del servicio Ethernet
   * 
   * @return nombre del servicio Ethernet
   */
  public String getServiceName() {
    return this.serviceName;
  }

  /**
   * Confgura el nombre del servicio Ethernet
   * 
   * @param serviceName nombre del servicio Ethernet
   */
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * Obtiene el nobre de la interface para el servicio
   * 
   * @return interface para el servicio Ethernet
   */
  public String getInterfaces() {
    return this.interfaces;
  }

  /**
   * Confgura el nobre de la interface para el servicio
   * 
   * @param interfaces Interface para el servicio Ethernet
   */
  public void setInterfaces(String interfaces) {
    this.interfaces = interfaces;
  }

  /**
   * Obtiene el perfil por defecto del servidor Ethernet
   * 
   * @return perfil por defecto del servidor Ethernet
   */
  public String getDefaultProfile() {
    return this.defaultProfile;
  }

  /**
   * Confgura el perfil por defecto del servidor Ethernet
   * 
   * @param defaultProfile Perfil por defecto del servidor Ethernet
   */
  public void setDefaultProfile(String defaultProfile) {
    this.defaultProfile = defaultProfile;
  }

  /**
   * Obtiene si el servidor Ethernet esta deshabilitado
   * 
   * @return verdadero si el servidor Ethernet esta deshabilitado
   */
  public boolean isDisabled() {
    return this.disabled;
  }

  /**
   * Confgura si el servidor Ethernet esta deshabilitado
   * 
   * @param disabled verdadero si el servicio Ethernet esta deshabilitado
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * Obtiene todos los valores en un String
   * 
   * @return Datos servidor Ethernet
   */
  public String getAll() {
    // Joins service name, interfaces and default profile with single spaces; id and disabled are
    // not part of it.
    return this.serviceName + " " + this.interfaces + " " + this.defaultProfile;
  }
}
