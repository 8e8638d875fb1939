/*
 * Builds IPPool objects from key-value maps, one per address pool, keeping the id, the name, a
 * line-broken ranges text and a next-pool text padded with three leading spaces ("   none" when
 * absent). analizarIPPool does all the shaping, so getRanges and getAll return the reshaped forms,
 * not the raw values.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPPool {
    public IPPool(String id, String name, String ranges, String nextPool) {
        this.id = id;
        this.name = name;
        this.ranges = ranges;
        this.nextPool = nextPool;
    }
    
    public static ArrayList<IPPool> analizarIPPool(List<Map<String, String>> list) {
        ArrayList<IPPool> lista = new ArrayList<>();
        IPPool buffer;
        // The maps are used as raw types, so get returns Object and toString turns each value back
        // into text.
        for( Map response : list ){
            String id = response.get(".id").toString().trim();
            String name = response.get("name") == null ? "" : response.get("name").toString().trim();
            String ranges = response.get("ranges") == null ? "" : response.get("ranges").toString().trim().replace(",", ",\n").replace("-", "-\n");
            String nextPool = response.get("next-pool") == null ? "   none" : "   "+response.get("next-pool").toString().trim();
            buffer = new IPPool(id, name, ranges, nextPool);
            
            lista.add(buffer);
        }
        return lista;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRanges() {
        return ranges;
    }

    public void setRanges(String ranges) {
        this.ranges = ranges;
    }

    public String getNextPool() {
        return nextPool;
    }

    public void setNextPool(String nextPool) {
        this.nextPool = nextPool;
    }

    public String getAll() {
        return this.name +" "+ this.ranges +" "+ this.nextPool;
    }
    
    private String id;
    private String name;
    private String ranges;
    private String nextPool;
}
