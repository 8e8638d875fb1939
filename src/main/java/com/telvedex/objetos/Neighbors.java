/*
 * Holds one neighbour seen by the router. analizarNeighbors builds one object per map, trims each
 * value and uses "" for any missing key. getAll joins every field except the id, separated by
 * spaces.
 */
package com.telvedex.objetos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Un vecino visto por el router (/ip/neighbor). Solo lectura.
 */
public class Neighbors {
    private String id;
    private String interfaz;
    private String address;
    private String macAddress;
    private String identity;
    private String platform;
    private String version;
    private String board;

    public Neighbors(String id, String interfaz, String address, String macAddress, String identity, String platform, String version, String board) {
        this.id = id;
        this.interfaz = interfaz;
        this.address = address;
        this.macAddress = macAddress;
        this.identity = identity;
        this.platform = platform;
        this.version = version;
        this.board = board;
    }

    public static ArrayList<Neighbors> analizarNeighbors(List<Map<String, String>> lista) {
        ArrayList<Neighbors> datos = new ArrayList<>();
        for (Map<String, String> m : lista) {
            // Unlike the other parsers, ".id" also falls back to "" here, so maps without it are
            // still accepted.
            String id = m.get(".id") == null ? "" : m.get(".id").trim();
            String interfaz = m.get("interface") == null ? "" : m.get("interface").trim();
            String address = m.get("address") == null ? "" : m.get("address").trim();
            String macAddress = m.get("mac-address") == null ? "" : m.get("mac-address").trim();
            String identity = m.get("identity") == null ? "" : m.get("identity").trim();
            String platform = m.get("platform") == null ? "" : m.get("platform").trim();
            String version = m.get("version") == null ? "" : m.get("version").trim();
            String board = m.get("board") == null ? "" : m.get("board").trim();
            datos.add(new Neighbors(id, interfaz, address, macAddress, identity, platform, version, board));
        }
        return datos;
    }

    public String getId() { return id; }
    public String getInterfaz() { return interfaz; }
    public String getAddress() { return address; }
    public String getMacAddress() { return macAddress; }
    public String getIdentity() { return identity; }
    public String getPlatform() { return platform; }
    public String getVersion() { return version; }
    public String getBoard() { return board; }

    public String getAll() {
        // The id is left out; the remaining seven fields are joined in the order they are
        // declared.
        return interfaz + " " + address + " " + macAddress + " " + identity + " " + platform + " " + version + " " + board;
    }
}
