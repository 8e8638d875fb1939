package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto con la configuracion de colas de tipo arbol.
 * 
 */
public class QUTree
{
  /**
   * Text fields hold the trimmed value from the source map, or a single space when the key was
   * missing.
   */
  private String id;
  private String name;
  private String parent;
  private String packetMark;
  private String comentario;
  private boolean invalid;
  private boolean disabled;

  public QUTree(String id, String name, String parent, String packetMark, String comentario, boolean invalid, boolean disabled)
  {
    this.id = id;
    this.name = name;
    this.parent = parent;
    this.packetMark = packetMark;
    this.comentario = comentario;
    this.invalid = invalid;
    this.disabled = disabled;
  }

  /**
   * Convierte una el objeto multidimensional con la configuracion de colas de tipo arbol en Mikrotik en una lista de objetos de tipo QUTree
   * 
   * @param lst Objeto multidimensional con la configuracion de colas de tipo arbol en Mikrotik
   * @return Lista de objetos del tipo QUTree
   */
  public static ArrayList<QUTree> analizarQUTree(List<Map<String, String>> lst)
  {
    // Builds one object per map, keeping input order. An empty list gives an empty result.
    ArrayList<QUTree> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and ends the conversion.
      String id = elemento.get(".id").toString().trim();
      String name = elemento.get("name") == null ? " " : elemento.get("name").toString().trim();
      // A missing parent is stored here as " ", while QUSimple stores a missing parent as "".
      // Comparisons across the two types must allow for that difference.
      String parent = elemento.get("parent") == null ? " " : elemento.get("parent").toString().trim();
      // Read from the singular "packet-mark" key, whereas QUSimple reads "packet-marks".
      String packetMark = elemento.get("packet-mark") == null ? " " : elemento.get("packet-mark").toString().trim();
      String comentario = elemento.get("comment") == null ? " " : elemento.get("comment").toString().trim();
      // Each flag is true only for "true", ignoring case; a missing key or other text means false.
      boolean invalid = elemento.get("invalid") == null ? false : Boolean.valueOf((String)elemento.get("invalid")).booleanValue();
      boolean disabled = elemento.get("disabled") == null ? false : Boolean.valueOf((String)elemento.get("disabled")).booleanValue();

      QUTree nuevoSecret = new QUTree(id, name, parent, packetMark, comentario, invalid, disabled);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el Id en Mikrotik del objeto de configuracion de cola de tipo arbol
   * 
   * @return Id en Mikrotik
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el Id en Mikrotik del objeto de configuracion de cola de tipo arbol
   * 
   * @param id Id en Mikrotik del objeto de configuracion de cola de tipo arbol
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre del objeto de configuracion de cola de tipo arbol
   * 
   * @return Nombre del objeto de configuracion de cola de tipo arbol
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el Nombre del objeto de configuracion de cola de tipo arbol
   * 
   * @param name Nombre del objeto de configuracion de cola de tipo arbol
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene el padre de la cola de tipo arbol.
   * 
   * @return Padre de la cola de tipo arbol.
   */
  public String getParent() {
    return this.parent;
  }

  /**
   * Configura el padre de la cola de tipo arbol.
   * 
   * @param parent Padre de la cola de tipo arbol.
   */
  public void setParent(String parent) {
    this.parent = parent;
  }

  /**
   * Obtiene los paquetes marcados de la cola de tipo arbol.
   * 
   * @return Paquetes marcados de la cola de tipo arbol.
   */
  public String getPacketMark() {
    return this.packetMark;
  }

  /**
   * Configura los paquetes marcados de la cola de tipo arbol.
   * 
   * @param packetMark Paquetes marcados de la cola de tipo arbol.
   */
  public void setPacketMark(String packetMark) {
    this.packetMark = packetMark;
  }

  /**
   * Obtiene el Comentario asignado a la cola de tipo arbol.
   * 
   * @return Comentario asignado a la cola de tipo arbol
   */
  public String getComentario() {
    return this.comentario;
  }

  /**
   * Configura el Comentario asignado a la cola de tipo arbol.
   * 
   * @param comentario Comentario asignado a la cola de tipo arbol.
   */
  public void setComentario(String comentario) {
    this.comentario = comentario;
  }

  /**
   * Obtiene si la cola de tipo arbol es invalida
   * 
   * @return Si la cola de tipo arbol es invalida
   */
  public boolean isInvalid() {
    return this.invalid;
  }

  /**
   * Configura si la cola de tipo arbol es invalida
   * 
   * @param invalid Si la cola de tipo arbol es invalida
   */
  public void setInvalid(boolean invalid) {
    this.invalid = invalid;
  }

  /**
   * Obtiene si la cola de tipo arbol esta deshabilitada.
   * 
   * @return Si la cola de tipo arbol esta deshabilitada.
   */
  public boolean isDisabled() {
    return this.disabled;
  }

  /**
   * Confgura si la cola de tipo arbol esta deshabilitada.
   * 
   * @param disabled Si la cola de tipo arbol esta deshabilitada.
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * Obtiene todos los datos del objeto de configuracion de cola de tipo arbol concatenados
   * 
   * @return todos los datos del objeto concatenados
   */
  public String getAll() {
    // Joins name, packet mark, parent and comment with single spaces, in that order. Id and the
    // flags are left out.
    return this.name + " " + this.packetMark + " " + this.parent + " " + this.comentario;
  }
}
