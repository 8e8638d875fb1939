/*
 * Converts a list of string-keyed maps, one per installed IPsec security association, into
 * IPSecInstalledSAs objects. analizarIPSecInstalledSAs reads the SPI, both addresses and both
 * algorithm names as trimmed text and the AH and ESP entries as booleans. It builds one object per
 * map in input order; the remaining members are plain getters and setters.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPSecInstalledSAs {
    private String id; //.id
    private String spi; //spi
    private String srcAddress;  //src-address
    private String dstAddress;  //dst-address
    private String authAlgorithm;  //auth-algorithm
    private String encAlgorithm; //enc-algorithm
    /**
     * AH and ESP are independent flags read from keys of the same names; nothing in the class
     * stops both, or neither, from being true.
     */
    private boolean AH; //AH
    private boolean ESP; //ESP

    public IPSecInstalledSAs(String id, String spi, String srcAddress, String dstAddress, String authAlgorithm, String encAlgorithm, boolean AH, boolean ESP) {
        this.id = id;
        this.spi = spi;
        this.srcAddress = srcAddress;
        this.dstAddress = dstAddress;
        this.authAlgorithm = authAlgorithm;
        this.encAlgorithm = encAlgorithm;
        this.AH = AH;
        this.ESP = ESP;
    }

    /**
     * Each map follows the same rules: a missing .id throws NullPointerException from toString,
     * any other missing text key becomes a single space, and a missing flag becomes false; the
     * result keeps input order.
     */
    static public ArrayList<IPSecInstalledSAs> analizarIPSecInstalledSAs(List<Map<String, String>> mainMap) {
        ArrayList<IPSecInstalledSAs> datos = new ArrayList<>();
        for (Map<String, String> map : mainMap) {
            String id = map.get(".id").toString().trim();
            // The SPI is stored as whatever text the map holds, not parsed as a number, so its
            // notation is kept exactly as given apart from surrounding whitespace.
            String spi = (map.get("spi") == null) ? " " : map.get("spi").toString().trim();
            String srcAddress = (map.get("src-address") == null) ? " " : map.get("src-address").toString().trim();
            String dstAddress = (map.get("dst-address") == null) ? " " : map.get("dst-address").toString().trim();
            String authAlgorithm = (map.get("auth-algorithm") == null) ? " " : map.get("auth-algorithm").toString().trim();
            String encAlgorithm = (map.get("enc-algorithm") == null) ? " " : map.get("enc-algorithm").toString().trim();
            // These keys are looked up with exact case, "AH" and "ESP", so a map holding "ah"
            // instead leaves the flag false; the value itself is case-insensitive, so "TRUE" still
            // parses as true.
            boolean AH = (map.get("AH") == null) ? false : Boolean.valueOf(map.get("AH"));
            boolean ESP = (map.get("ESP") == null) ? false : Boolean.valueOf(map.get("ESP"));

            IPSecInstalledSAs temp = new IPSecInstalledSAs(id, spi, srcAddress, dstAddress, authAlgorithm, encAlgorithm, AH, ESP);
            datos.add(temp);
        }
        return datos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpi() {
        return spi;
    }

    public void setSpi(String spi) {
        this.spi = spi;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public String getAuthAlgorithm() {
        return authAlgorithm;
    }

    public void setAuthAlgorithm(String authAlgorithm) {
        this.authAlgorithm = authAlgorithm;
    }

    public String getEncAlgorithm() {
        return encAlgorithm;
    }

    public void setEncAlgorithm(String encAlgorithm) {
        this.encAlgorithm = encAlgorithm;
    }

    public boolean isAH() {
        return AH;
    }

    public void setAH(boolean AH) {
        this.AH = AH;
    }

    public boolean isESP() {
        return ESP;
    }

    public void setESP(boolean ESP) {
        this.ESP = ESP;
    }
}
