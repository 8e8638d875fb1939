package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objeto con los registros de colas simples.
 * 
 */
public class QUSimple
{
  private String id;
  private String name;
  private String targetAddress;
  private String maxLimit;
  /**
   * The TU/TD pairs hold the two halves of a combined "a/b" value from the source map. The part
   * before the first slash goes in TU and the rest in TD.
   */
  private String maxLimitTU;
  private String maxLimitTD;
  private String comentario;
  private String dst;
  private String packetMarks;
  private String limitAtTU;
  private String limitAtTD;
  private String priorityTU;
  private String priorityTD;
  private String queueTU;
  private String queueTD;
  private String parent;
  private boolean dynamic;
  private boolean invalid;
  private boolean disabled;

  /**
   * Stores the arguments as given; it does not check that maxLimitTU and maxLimitTD agree with
   * maxLimit.
   */
  public QUSimple(String id, String name, String targetAddress, String maxLimit, String maxLimitTU, String maxLimitTD, String comentario, String dst, String packetMarks, String limitAtTU, String limitAtTD, String priorityTU, String priorityTD, String queueTU, String queueTD, String parent, boolean dynamic, boolean invalid, boolean disabled)
  {
    this.id = id;
    this.name = name;
    this.targetAddress = targetAddress;
    this.maxLimit = maxLimit;
    this.maxLimitTU = maxLimitTU;
    this.maxLimitTD = maxLimitTD;
    this.comentario = comentario;
    this.dst = dst;
    this.packetMarks = packetMarks;
    this.limitAtTU = limitAtTU;
    this.limitAtTD = limitAtTD;
    this.priorityTU = priorityTU;
    this.priorityTD = priorityTD;
    this.queueTU = queueTU;
    this.queueTD = queueTD;
    this.parent = parent;
    this.dynamic = dynamic;
    this.invalid = invalid;
    this.disabled = disabled;
  }

  /**
   * Convierte una estructura de mapas con los registros de queue simple en una lista de objetos de queue simple
   * 
   * @return Lista de objetos queue simple.
   */
  public static ArrayList<QUSimple> analizarQUSimple(List<Map<String, String>> lst)
  {
    ArrayList<QUSimple> res = new ArrayList();

    for (Map elemento : lst)
    {
      // ".id" is required; a map without it throws NullPointerException and ends the conversion.
      String id = elemento.get(".id").toString().trim();
      String name = elemento.get("name") == null ? " " : elemento.get("name").toString().trim();
      // "target-addresses" takes precedence, and "target" is read only when it is absent. When
      // neither key is present the value is " ".
      String targetAddress = elemento.get("target-addresses") == null ? elemento.get("target") == null ? " " : ((String)elemento.get("target")).trim() : elemento.get("target-addresses").toString().trim();
      // A missing max-limit becomes "" rather than " ", so the split below is skipped and both
      // halves stay empty.
      String maxLimit = elemento.get("max-limit") == null ? "" : elemento.get("max-limit").toString().trim();
      String maxLimitTU = "";
      String maxLimitTD = "";
      // A non-empty value must contain a slash. Without one, indexOf returns -1 and substring(0,
      // -1) throws StringIndexOutOfBoundsException. Example: "10M/20M" gives TU "10M" and TD
      // "20M", while "a/b/c" splits at the first slash into "a" and "b/c".
      if (!maxLimit.equals(""))
      {
        maxLimitTU = maxLimit.substring(0, maxLimit.indexOf("/"));
        maxLimitTD = maxLimit.substring(maxLimit.indexOf("/") + 1);
      }
      String comentario = elemento.get("comment") == null ? " " : elemento.get("comment").toString().trim();
      // dst first holds the key to look up and ends up holding the value.
      String dst = "dst";
      // "dst" wins over "dst-address". The nested assignment switches the key before the second
      // lookup, and the result is "" when both keys are absent.
      dst = elemento.get(dst) == null ? elemento.get(dst = "dst-address") == null ? "" : elemento.get(dst).toString().trim() : elemento.get(dst).toString().trim();

      String packetMarks = elemento.get("packet-marks") == null ? " " : elemento.get("packet-marks").toString().trim();
      String limitAt = elemento.get("limit-at") == null ? "" : elemento.get("limit-at").toString().trim();
      String limitAtTU = "";
      String limitAtTD = "";
      // Same rule as max-limit: a non-empty limit-at without a slash throws
      // StringIndexOutOfBoundsException.
      if (!limitAt.equals(""))
      {
        limitAtTU = limitAt.substring(0, limitAt.indexOf("/"));
        limitAtTD = limitAt.substring(limitAt.indexOf("/") + 1);
      }
      // A missing parent is stored as "", unlike most other text fields here, which use " ".
      String parent = elemento.get("parent") == null ? "" : elemento.get("parent").toString().trim();
      String priority = elemento.get("priority") == null ? "" : elemento.get("priority").toString().trim();
      String priorityTU = "";
      String priorityTD = "";
      if (!priority.equals(""))
      {
        // Priority may be one value or an "up/down" pair. A single value such as "8" is copied to
        // both halves, while "1/8" gives TU "1" and TD "8".
        if (priority.contains("/")) {
          priorityTU = priority.substring(0, priority.indexOf("/"));
          priorityTD = priority.substring(priority.indexOf("/") + 1);
        } else {
          priorityTU = priority;
          priorityTD = priorityTU;
        }
      }
      String queue = elemento.get("queue") == null ? "" : elemento.get("queue").toString().trim();
      String queueTU = "";
      String queueTD = "";
      // Unlike priority, a non-empty queue value must contain a slash, or the split throws
      // StringIndexOutOfBoundsException.
      if (!queue.equals(""))
      {
        queueTU = queue.substring(0, queue.indexOf("/"));
        queueTD = queue.substring(queue.indexOf("/") + 1);
      }
      // Each flag is true only for "true", ignoring case; a missing key means false.
      boolean dynamic = elemento.get("dynamic") == null ? false : Boolean.valueOf((String)elemento.get("dynamic")).booleanValue();
      boolean invalid = elemento.get("invalid") == null ? false : Boolean.valueOf((String)elemento.get("invalid")).booleanValue();
      boolean disabled = elemento.get("disabled") == null ? false : Boolean.valueOf((String)elemento.get("disabled")).booleanValue();

      QUSimple nuevoSecret = new QUSimple(id, name, targetAddress, maxLimit, maxLimitTU, maxLimitTD, comentario, dst, packetMarks, limitAtTU, limitAtTD, priorityTU, priorityTD, queueTU, queueTD, parent, dynamic, invalid, disabled);
      res.add(nuevoSecret);
    }
    return res;
  }

  /**
   * Obtiene el maximo limite de transferencia.
   * 
   * @return Maximo limite de transferencia.
   */
  public String getMaxLimitTU() {
    return this.maxLimitTU;
  }

  /**
   * Configura el maximo limite de subida.
   */
  public void setMaxLimitTU(String maxLimitTU) {
    this.maxLimitTU = maxLimitTU;
  }

  /**
   * Obtiene el maximo limite de recepcion.
   * 
   * @return maximo limite de recepcion.
   */
  public String getMaxLimitTD() {
    return this.maxLimitTD;
  }

  /**
   * Configura el maximo limite de recepcion
   */
  public void setMaxLimitTD(String maxLimitTD) {
    this.maxLimitTD = maxLimitTD;
  }

  /**
   * Obtiene el dst de calculo para la queue simple.
   * 
   * @return dst de calculo para la queue simple.
   */
  public String getDst() {
    return this.dst;
  }

  /**
   * Configura el dst de calculo para la queue simple.
   */
  public void setDst(String dst) {
    this.dst = dst;
  }

  /**
   * Obtiene la marcas de paquetes sobre la cual se aplica la queue simple.
   * 
   * @return Marcas de paquetes sobre la cual se aplica la queue simple.
   */
  public String getPacketMarks() {
    return this.packetMarks;
  }

  /**
   * Configura las marcas de paquetes sobre la cual se aplica la queue simple.
   */
  public void setPacketMarks(String packetMarks) {
    this.packetMarks = packetMarks;
  }

  /**
   * Obtiene el limite de transferencia para la queue simple
   * 
   * @return Limite de transferencia para la queue simple
   */
  public String getLimitAtTU() {
    return this.limitAtTU;
  }

  /**
   * Configura el limite de transferencia para la queue simple
   */
  public void setLimitAtTU(String limitAtTU) {
    this.limitAtTU = limitAtTU;
  }

  /**
   * Obtiene el limite de recepcion para la queue simple.
   * 
   * @return limite de recepcion para la queue simple.
   */
  public String getLimitAtTD() {
    return this.limitAtTD;
  }

  /**
   * Configura el limite de recepcion para la queue simple.
   */
  public void setLimitAtTD(String limitAtTD) {
    this.limitAtTD = limitAtTD;
  }

  /**
   * Obtiene la prioridad de transferencia para la queue simple.
   * 
   * @return Prioridad de transferencia para la queue simple.
   */
  public String getPriorityTU() {
    return this.priorityTU;
  }

  /**
   * Configura la prioridad de transferencia para la queue simple.
   */
  public void setPriorityTU(String priorityTU) {
    this.priorityTU = priorityTU;
  }

  /**
   * Obtiene la prioridad de recepcion para la queue simple.
   * 
   * @return Prioridad de recepcion para la queue simple.
   */
  public String getPriorityTD() {
    return this.priorityTD;
  }

  /**
   * Configura la prioridad de recepcion para la queue simple.
   */
  public void setPriorityTD(String priorityTD) {
    this.priorityTD = priorityTD;
  }

  /**
   * Obtiene la type de cola de transferencia para la queue simple.
   * 
   * @return Type de cola de transferencia para la queue simple.
   */
  public String getQueueTU() {
    return this.queueTU;
  }

  /**
   * Configura la type de cola de transferencia para la queue simple.
   */
  public void setQueueTU(String queueTU) {
    this.queueTU = queueTU;
  }

  /**
   * Obtiene la type de cola de recepcion para la queue simple.
   * 
   * @return Type de cola de recepcion para la queue simple.
   */
  public String getQueueTD() {
    return this.queueTD;
  }

  /**
   * Configura la type de cola de recepcion para la queue simple.
   */
  public void setQueueTD(String queueTD) {
    this.queueTD = queueTD;
  }

  /**
   * Obtiene el padre de la cola.
   * 
   * @return padre de la cola.
   */
  public String getParent() {
    return this.parent;
  }

  /**
   * Configura el padre de la cola.
   */
  public void setParent(String parent) {
    this.parent = parent;
  }

  /**
   * Obtiene el id para la queue simple.
   * 
   * @return el id para la queue simple.
   */
  public String getId() {
    return this.id;
  }

  /**
   * Configura el id para la queue simple
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Obtiene el nombre para la queue simple.
   * 
   * @return nombre para la queue simple.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Configura el nombre para la queue simple
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Obtiene la direccion objetivo de la queue simple.
   * 
   * @return Direccion objetivo de la queue simple.
   */
  public String getTargetAddress() {
    return this.targetAddress;
  }

  /**
   * Configura la direccion objetivo de la queue simple.
   */
  public void setTargetAddress(String targetAddress) {
    this.targetAddress = targetAddress;
  }

  /**
   * Obtiene el limite maxino de trasferencia.
   * 
   * @return Limite maxino de trasferencia.
   */
  public String getMaxLimit() {
    return this.maxLimit;
  }

  /**
   * Configura el limite maxino de trasferencia.
   */
  public void setMaxLimit(String maxLimit) {
    this.maxLimit = maxLimit;
  }

  /**
   * Obtiene el comentario de la regla de queue simple.
   * 
   * @return comentario de la regla de queue simple.
   */
  public String getComentario() {
    return this.comentario;
  }

  /**
   * Configura el comentario de la regla de queue simple.
   */
  public void setComentario(String comentario) {
    this.comentario = comentario;
  }

  /**
   * Obtiene si es una queue dinamica
   * 
   * @return si es una queue dinamica
   */
  public boolean isDynamic() {
    return this.dynamic;
  }

  /**
   * Configura si es una queue dinamica
   */
  public void setDynamic(boolean dynamic) {
    this.dynamic = dynamic;
  }

  /**
   * Obtiene si es una queue invalida
   * 
   * @return si es una queue invalida
   */
  public boolean isInvalid() {
    return this.invalid;
  }

  /**
   * Configura si es una queue invalida
   */
  public void setInvalid(boolean invalid) {
    this.invalid = invalid;
  }

  /**
   * Obtiene si la queue esta deshabilitada
   * 
   * @return si la queue esta deshabilitada
   */
  public boolean isDisabled() {
    return this.disabled;
  }

  /**
   * Configura si la queue esta deshabilitada
   */
  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * Obtiene todos los datos concatenados de la cola simple.
   * 
   * @return todos los datos concatenados de la cola simple.
   */
  public String getAll() {
    // Joins name, target address, the combined max-limit and comment with single spaces; the split
    // halves and flags are left out.
    return this.name + " " + this.targetAddress + " " + this.maxLimit + " " + this.comentario;
  }
}
