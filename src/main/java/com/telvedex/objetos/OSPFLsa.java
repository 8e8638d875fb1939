/*
 * Turns rows, each a map from attribute name to text, into OSPFLsa beans that hold every value as
 * trimmed text. The static analizarOSPFLsa builds one bean per row in order and puts a single
 * space in place of each absent key except ".id". The accessors expose the fields unchanged, and
 * getAll joins five of them into one line.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OSPFLsa {

    /**
     * datos must not be null and every row needs ".id". Output order follows input, and an empty
     * list gives an empty result.
     */
    public static ArrayList<OSPFLsa> analizarOSPFLsa(List<Map<String, String>> datos) {
        ArrayList<OSPFLsa> resultado = new ArrayList<OSPFLsa>();
        Iterator<Map<String, String>> x = datos.iterator();

        while (x.hasNext()) {
            Map<String, String> m = x.next();

            // ".id" and "id" are two different keys: ".id" goes to the id field, and "id" goes to
            // ida, then idA. ".id" alone has no null check, so a row without it throws a
            // NullPointerException.
            String id = m.get(".id").toString().trim();
            String instance = m.get("instance") == null ? " " : m.get("instance").toString().trim();
            String area = m.get("area") == null ? " " : m.get("area").toString().trim();
            String type = m.get("type") == null ? " " : m.get("type").toString().trim();
            String ida = m.get("id") == null ? " " : m.get("id").toString().trim();
            String originator = m.get("originator") == null ? " " : m.get("originator").toString().trim();
            String sequencenumber = m.get("sequence-number") == null ? " " : m.get("sequence-number").toString().trim();
            String age = m.get("age") == null ? " " : m.get("age").toString().trim();
            String checksum = m.get("checksum") == null ? " " : m.get("checksum").toString().trim();
            String options = m.get("options") == null ? " " : m.get("options").toString().trim();
            String body = m.get("body") == null ? " " : m.get("body").toString().trim();

            // All 11 parameters are Strings, so the argument order must match the constructor
            // exactly; a swap compiles without error.
            resultado.add(new OSPFLsa(id, instance,
                    area, type, ida, originator, sequencenumber, age, checksum, options, body));
        }

        return resultado;
    }

    private String id;
    private String instance;
    private String area;
    private String type;
    /**
     * Holds the row's "id" key, kept apart from id, which holds ".id".
     */
    private String idA;
    private String originator;
    private String sequencenumber;
    private String age;
    private String checksum;
    private String options;
    private String body;

    public OSPFLsa(String id, String instance, String area,
            String type, String idA, String originator, String sequencenumber, String age, String checksum, String options, String body) {

        this.id = id;
        this.instance = instance;
        this.area = area;
        this.type = type;
        this.idA = idA;
        this.originator = originator;
        this.sequencenumber = sequencenumber;
        this.age = age;
        this.checksum = checksum;
        this.options = options;
        this.body = body;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdA() {
        return idA;
    }

    public void setIdA(String idA) {
        this.idA = idA;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getSequencenumber() {
        return sequencenumber;
    }

    public void setSequencenumber(String sequencenumber) {
        this.sequencenumber = sequencenumber;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Joins instance, area, type, idA and originator with single spaces; sequence number, age,
     * checksum, options and body are left out.
     */
    public String getAll() {
        return (instance + " " + area + " " + type + " " + idA + " " + originator);
    }

}
