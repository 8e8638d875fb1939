package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto de configuracion de tipo de colas
 * 
 */
public class QUType
{
  private String id;
  private String name;
  private String kind;
  /**
   * Filled from the "default" key of the source map.
   */
  private boolean defaults;

  public QUType(String id, String name, String kind, boolean defaults)
  {
    this.id = id;
    this.name = name;
    this.kind = kind;
    this.defaults = defaults;
  }

  /**
   * Convierte una listra de tipo de colas almacenadas como mapas en una lista de objetos de tipo queue type
   * 
   * @param lst Lista de tipo de colas almacenadas como mapas
   * @return lista de objetos de tipo queue type
   */
  public static ArrayList<QUType> analizarQUType(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result.
    ArrayList<QUType> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and ends the conversion.
      String id = elemento.get(".id").toString().trim();
      String name = elemento.get("name") == null ? " " : elemento.get("name").toString().trim();
      // A missing name or kind becomes a single space, not an empty string.
      String kind = elemento.get("kind") == null ? " " : elemento.get("kind").toString().trim();
      // True only when "default" reads "true", ignoring case; a missing key means false.
      boolean defaults = elemento.get("default") == null ? false : Boolean.valueOf((String)elemento.get("default")).booleanValue();
      QUType nuevoSecret = new QUType(id, name, kind, defaults);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el Id en Mikrotik del tipo de cola.
   * 
   * @return Id en Mikrotik del tipo de cola.
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el Id en Mikrotik del tipo de cola.
   * 
   * @param id Id en Mikrotik del tipo de cola.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre de la cola.
   * 
   * @return nombre de la cola.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el nombre de la cola.
   * 
   * @param name Nombre de la cola.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene la clase de la cola.
   * 
   * @return Clase de la cola.
   */
  public String getKind() {
    return this.kind;
  }

  /**
   * Configura la clase de la cola.
   * 
   * @param kind Clase de la cola.
   */
  public void setKind(String kind) {
    this.kind = kind;
  }

  /**
   * Obtiene si es una cola por defecto.
   * 
   * @return Si es una cola por defecto.
   */
  public boolean isDefaults() {
    return this.defaults;
  }

  /**
   * Configivura si es una cola por defecto.
   * 
   * @param defaults Si es una cola por defecto.
   */
  public void setDefaults(boolean defaults) {
    this.defaults = defaults;
  }

  /**
   * Obtiene concatenados los datos del tipo de cola.
   * 
   * @return Datos del tipo de cola concatenados.
   */
  public String getAll() {
    // Joins name and kind with a single space; id and the default flag are left out.
    return this.name + " " + this.kind;
  }
}
