package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto de la lista de interfaces con asignacion a colas.
 * 
 */
public class QUInterface
{
  /**
   * Text fields hold the trimmed value from the source map, or a single space when the key was
   * missing.
   */
  private String id;
  private String name;
  private String queue;
  private String defaultQueue;
  private boolean dynamic;

  public QUInterface(String id, String name, String queue, String defaultQueue, boolean dynamic)
  {
    this.id = id;
    this.name = name;
    this.queue = queue;
    this.defaultQueue = defaultQueue;
    this.dynamic = dynamic;
  }

  /**
   * Convierte una lista de QuInterface almacenados como mapas en una lista de objetos QUInterface
   * 
   * @param lst Lista de mapas con informacion obtenida de los nodos de Queue interfaces
   * @return Lista de objetos de configuracion de queue interfaces.
   */
  public static ArrayList<QUInterface> analizarQUInterface(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result.
    ArrayList<QUInterface> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and ends the conversion.
      String id = elemento.get(".id").toString().trim();
      // The name field is read from the "interface" key, not from "name".
      String name = elemento.get("interface") == null ? " " : elemento.get("interface").toString().trim();
      String queue = elemento.get("queue") == null ? " " : elemento.get("queue").toString().trim();
      String defaultQueue = elemento.get("default-queue") == null ? " " : elemento.get("default-queue").toString().trim();
      // True only when the value reads "true", ignoring case; a missing key or any other text
      // means false.
      boolean dynamic = elemento.get("dynamic") == null ? false : Boolean.valueOf((String)elemento.get("dynamic")).booleanValue();
      QUInterface nuevoSecret = new QUInterface(id, name, queue, defaultQueue, dynamic);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el Id de configuracion de queue interface en el Mikrotik
   * 
   * @return Id en Mikrotik de queue interface
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el Id en Mikrotik de queue interface
   * 
   * @param id Id de queue interface
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre de queue interface
   * 
   * @return Nombre queue interface
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el nombre de queue interface
   * 
   * @param name Nombre de queue interface
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene la queue asignada a la queue interface
   * 
   * @return Queue asignada a la queue interface
   */
  public String getQueue() {
    return this.queue;
  }

  /**
   * Configura la queue asignada a queue interface
   * 
   * @param queue Queue asignada a la queue interface
   */
  public void setQueue(String queue) {
    this.queue = queue;
  }

  /**
   * Obtiene la queue por defecto de la queue interface
   * 
   * @return Queue por defecto de la queue interface
   */
  public String getDefaultQueue() {
    return this.defaultQueue;
  }

  /**
   * Configura la queue por defecto de la queue interface
   * 
   * @param defaultQueue Queue por defecto de la queue interface
   */
  public void setDefaultQueue(String defaultQueue) {
    this.defaultQueue = defaultQueue;
  }

  /**
   * Obtiene si es una configuracion dinamica
   * 
   * @return boolean si es una configuracion dinamica
   */
  public boolean isDynamic() {
    return this.dynamic;
  }

  /**
   * Configura si es una configuracion dinamica.
   * 
   * @param dynamic Si es una configuracion dinamica.
   */
  public void setDynamic(boolean dynamic) {
    this.dynamic = dynamic;
  }

  /**
   * Obtiene todos los datos concatenados de la configuracion de la queue interface
   * 
   * @return String con todos los datos concatenados de la configuracion de la queue interface
   */
  public String getAll() {
    // Joins name, queue and default queue with single spaces; id and dynamic are left out.
    return this.name + " " + this.queue + " " + this.defaultQueue;
  }
}
