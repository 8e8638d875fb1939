package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto con la programacion de Script de Mikrotik
 * 
 */
public class SLScripts
{
  private String id;
  private String name;
  private String owner;
  private String policy;
  private String lastStarted;
  /**
   * runCount and lastStarted keep the received text unparsed. A missing value is " ", so any
   * numeric or date use needs parsing that handles that placeholder.
   */
  private String runCount;
  private String source;
  private boolean invalid;

  public SLScripts(String id, String name, String owner, String policy, String lastStarted, String runCount, String source, boolean invalid)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
    this.policy = policy;
    this.lastStarted = lastStarted;
    this.runCount = runCount;
    this.source = source;
    this.invalid = invalid;
  }

  /**
   * Convierte una lista de scripts almacenados como mapas en una lista de objetos SLScripts
   * 
   * @param lst Lista de scripts almacenados como mapas.
   * @return un ArrayList de objetos SLScripts.
   */
  public static ArrayList<SLScripts> analizarSLScripts(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result.
    ArrayList<SLScripts> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and ends the conversion.
      String id = elemento.get(".id").toString().trim();
      String name = elemento.get("name") == null ? " " : elemento.get("name").toString().trim();
      String owner = elemento.get("owner") == null ? " " : elemento.get("owner").toString().trim();
      String policy = elemento.get("policy") == null ? " " : elemento.get("policy").toString().trim();
      String lastStarted = elemento.get("last-started") == null ? " " : elemento.get("last-started").toString().trim();
      String runCount = elemento.get("run-count") == null ? " " : elemento.get("run-count").toString().trim();
      // The script body is trimmed like every other field, so leading and trailing whitespace,
      // including a final line break, is dropped.
      String source = elemento.get("source") == null ? " " : elemento.get("source").toString().trim();
      // True only when the value reads "true", ignoring case; a missing key means false.
      boolean invalid = elemento.get("invalid") == null ? false : Boolean.valueOf((String)elemento.get("invalid")).booleanValue();

      SLScripts nuevoSecret = new SLScripts(id, name, owner, policy, lastStarted, runCount, source, invalid);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el Id del script
   * 
   * @return Id del script
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el Id del script
   * 
   * @param id Id del sript
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre del script
   * 
   * @return nombre del script
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el nombre del script
   * 
   * @param name Nombre del script
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene el usuario propietario del script
   * 
   * @return usuario propietario del script
   */
  public String getOwner() {
    return this.owner;
  }

  /**
   * Configura el usuario propietario del sctipt
   * 
   * @param owner usuario propietario del script
   */
  public void setOwner(String owner) {
    this.owner = owner;
  }

  /**
   * Obtiene la politica de ejecucion del script
   * 
   * @return politica de ejecucion del script
   */
  public String getPolicy() {
    return this.policy;
  }

  /**
   * Configura la politica de ejecucion del script
   * 
   * @param policy politica de ejecucion del script
   */
  public void setPolicy(String policy) {
    this.policy = policy;
  }

  /**
   * Obtiene la ultima ejecucion del script
   * 
   * @return ultima ejecucion del script
   */
  public String getLastStarted() {
    return this.lastStarted;
  }

  /**
   * Configura la ultima ejecucion del script
   * 
   * @param lastStarted ultima ejecucion del script
   */
  public void setLastStarted(String lastStarted) {
    this.lastStarted = lastStarted;
  }

  /**
   * Obtiene la cantidad de veces que el script ha sido ejecutado
   * 
   * @return cantidad de veces que el script ha sido ejecutado
   */
  public String getRunCount() {
    return this.runCount;
  }

  /**
   * Configura la cantidad de veces que el script ha sido ejecutado
   * 
   * @param runCount cantidad de veces que el script ha sido ejecutado
   */
  public void setRunCount(String runCount) {
    this.runCount = runCount;
  }

  /**
   * Obtiene el codigo fuente del script
   * 
   * @return codigo fuente del script
   */
  public String getSource() {
    return this.source;
  }

  /**
   * Configura el codigo fuente del script
   * 
   * @param source codigo fuente del script
   */
  public void setSource(String source) {
    this.source = source;
  }

  /**
   * Indica si el script es invalido
   * 
   * @return verdadero si el script es invalido
   */
  public boolean isInvalid() {
    return this.invalid;
  }

  /**
   * Configura el script como valido o invalido
   * 
   * @param invalid verdadero si es invalido, falso en caso contrario
   */
  public void setInvalid(boolean invalid) {
    this.invalid = invalid;
  }

  /**
   * Concatena y devuelve todos los atributos del objeto
   * 
   * @return atributos del objeto.
   */
  public String getAll() {
    // Joins name, owner, policy, run count, the whole source and last start with single spaces.
    // Line breaks inside the source stay in the result.
    return this.name + " " + this.owner + " " + this.policy + " " + this.runCount + " " + this.source + " " + this.lastStarted;
  }
}
