package com.telvedex.utils;

/**
 * Utilidades del descubrimiento de routers: MAC legible y validacion de direcciones IP.
 */
public class Utilidades {

    // El TLV de MAC trae 6 bytes crudos (cada uno como char): se devuelve "AA:BB:CC:DD:EE:FF".
    // Si ya viene como texto hexadecimal, se agrupa de dos en dos.
    public static String formatearMac(String mac) {
        if (mac == null) return "";
        StringBuilder sb = new StringBuilder();
        if (mac.length() == 6) {
            for (int i = 0; i < 6; i++) {
                sb.append(i > 0 ? ":" : "").append(String.format("%02X", mac.charAt(i) & 0xFF));
            }
            return sb.toString();
        }
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            sb.append(i > 0 ? ":" : "").append(hex, i, i + 2);
        }
        return sb.toString();
    }

    public static boolean esIPv4(String ip) {
        if (ip == null || !ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) return false;
        for (String o : ip.split("\\.")) {
            if (Integer.parseInt(o) > 255) return false;
        }
        return true;
    }

    // Ocho grupos hexadecimales de 1-4 cifras (o menos con un solo "::"); el ultimo puede ser IPv4
    public static boolean esIPv6(String ip) {
        if (ip == null || !ip.contains(":")) return false;
        int dobles = ip.split("::", -1).length - 1;
        if (dobles > 1 || (ip.startsWith(":") && !ip.startsWith("::")) || (ip.endsWith(":") && !ip.endsWith("::"))) return false;
        String[] partes = ip.split(":", -1);
        int grupos = 0;
        for (int i = 0; i < partes.length; i++) {
            if (partes[i].isEmpty()) {
                if (dobles == 0) return false;
            } else if (i == partes.length - 1 && esIPv4(partes[i])) {
                grupos += 2;
            } else if (partes[i].matches("[0-9A-Fa-f]{1,4}")) {
                grupos++;
            } else {
                return false;
            }
        }
        return dobles == 1 ? grupos < 8 : grupos == 8;
    }
}
