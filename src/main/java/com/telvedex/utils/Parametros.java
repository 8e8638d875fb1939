/*
 * Keeps application-wide state in static fields behind static getters and setters, so a value one
 * screen sets is the value every other screen reads. That state covers settings with defaults, the
 * saved router list, the ad objects, the live router connection with the data read after login,
 * and the active module and tab. Each field keeps the last value set until it is set again.
 * Helpers at the end check IPv4 and MAC text, pad strings and round numbers.
 */
package com.telvedex.utils;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.InterstitialAd;
import com.telvedex.objetos.Hosts;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;

/**
 * Estado compartido de la aplicacion (estatico): conexion activa, datos del router, modulo y
 * pestana activos, y ajustes con sus valores por defecto.
 */
public class Parametros {

    // Contadores que los llamadores leen y cambian directamente
    public static int medidorPub = 0;
    public static int checked = 0;

    // Ajustes
    private static String lenguaje = Locale.getDefault().getLanguage();
    /**
     * These defaults stay in force until changed: 14 for text size, 0 for sort order, and false
     * for the three flags below.
     */
    private static float textSize = 14f;
    private static int ordernarPor = 0;
    private static boolean hidePass = false;
    private static boolean cloud = false;
    private static boolean publicidad = false;
    /**
     * Starts empty, and getHosts_cloud returns this same map. Entries any caller puts in are seen
     * by every reader.
     */
    private static Map<String, String> hosts_cloud = new HashMap<>();
    /**
     * Defaults to the IPv4 limited-broadcast address. setDireccionDiscover can replace it, as
     * Arranque does with 127.0.0.1.
     */
    private static String direccionDiscover = "255.255.255.255";

    // Routers guardados y publicidad
    private static List<Hosts> dBHosts;
    private static InterstitialAd interstitial;
    private static InterstitialAd interstitial1;

    // Conexion y datos del router
    private static ApiConnection conn;
    /**
     * These are null until set. puerto is an Integer, so getPuerto can return null before any
     * login has stored a port.
     */
    private static String ip;
    private static String login;
    private static Integer puerto;
    private static boolean ssl;
    private static int puertoGraficas = 80;
    private static int idRegistro;
    private static String nombre;
    private static String boardName;
    private static String architecture;
    private static String version;
    private static String upTime;
    private static String freeMemory;
    private static String freeHDD;

    // Modulo y pestana activos
    private static String oANombreModulo = "";
    private static Drawable oALogoOpcion;
    private static int numeroOpcion;
    /**
     * These start as empty strings rather than null, so reading them before any tab is chosen
     * gives "".
     */
    private static String tabActivo = "";
    private static String tabActivoSub = "";
    private static int numTabActivo;
    private static List<String> tag;
    private static Object editando;

    // El lanzador antiguo pasa el codigo ISO3 ("spa"): se guarda el de dos letras ("es")
    public static void setLenguaje(String l) {
        // Only a three-letter code is looked up. The first two-letter ISO language whose
        // three-letter form matches, ignoring case, replaces it.
        if (l != null && l.length() == 3) {
            for (String iso : Locale.getISOLanguages()) {
                if (new Locale(iso).getISO3Language().equalsIgnoreCase(l)) { l = iso; break; }
            }
        }
        // A three-letter code with no match, a code of any other length, or null is stored as
        // given.
        lenguaje = l;
    }
    public static String getLanguageCode() { return lenguaje; }

    public static float getTextSize() { return textSize; }
    public static int getOrdernarPor() { return ordernarPor; }
    public static boolean isHidePass() { return hidePass; }
    public static boolean isCloud() { return cloud; }
    public static boolean isPublicidad() { return publicidad; }
    public static Map<String, String> getHosts_cloud() { return hosts_cloud; }
    public static String getDireccionDiscover() { return direccionDiscover; }
    public static void setDireccionDiscover(String d) { direccionDiscover = d; }

    /**
     * Null until setDBHosts runs. The list is stored and returned by reference.
     */
    public static List<Hosts> getDBHosts() { return dBHosts; }
    public static void setDBHosts(List<Hosts> h) { dBHosts = h; }
    public static InterstitialAd getInterstitial() { return interstitial; }
    public static void setInterstitial(InterstitialAd i) { interstitial = i; }
    public static InterstitialAd getInterstitial1() { return interstitial1; }
    public static void setInterstitial1(InterstitialAd i) { interstitial1 = i; }

    /**
     * Null until setConn runs. Apoyo.entrar logs in first, fills the router data, and sets the
     * connection last.
     */
    public static ApiConnection getConn() { return conn; }
    public static void setConn(ApiConnection c) { conn = c; }
    public static String getIp() { return ip; }
    public static void setIp(String s) { ip = s; }
    public static String getLogin() { return login; }
    public static void setLogin(String s) { login = s; }
    public static Integer getPuerto() { return puerto; }
    public static void setPuerto(Integer p) { puerto = p; }
    public static boolean isSsl() { return ssl; }
    public static void setSsl(boolean b) { ssl = b; }
    public static int getPuertoGraficas() { return puertoGraficas; }
    public static void setPuertoGraficas(int p) { puertoGraficas = p; }
    public static int getIdRegistro() { return idRegistro; }
    public static void setIdRegistro(int i) { idRegistro = i; }
    public static String getNombre() { return nombre; }
    public static void setNombre(String s) { nombre = s; }
    public static String getBoardName() { return boardName; }
    public static void setBoardName(String s) { boardName = s; }
    public static void setArchitecture(String s) { architecture = s; }
    public static String getVersion() { return version; }
    public static void setVersion(String s) { version = s; }
    public static String getUpTime() { return upTime; }
    public static void setUpTime(String s) { upTime = s; }
    public static String getFreeMemory() { return freeMemory; }
    public static void setFreeMemory(String s) { freeMemory = s; }
    public static String getFreeHDD() { return freeHDD; }
    public static void setFreeHDD(String s) { freeHDD = s; }

    public static String getOANombreModulo() { return oANombreModulo; }
    public static void setOANombreModulo(String s) { oANombreModulo = s; }
    public static Drawable getOALogoOpcion() { return oALogoOpcion; }
    public static void setOALogoOpcion(Drawable d) { oALogoOpcion = d; }
    public static int getNumeroOpcion() { return numeroOpcion; }
    public static void setNumeroOpcion(int n) { numeroOpcion = n; }
    public static String getTabActivo() { return tabActivo; }
    public static void setTabActivo(String s) { tabActivo = s; }
    public static String getTabActivoSub() { return tabActivoSub; }
    public static void setTabActivoSub(String s) { tabActivoSub = s; }
    public static int getNumTabActivo() { return numTabActivo; }
    public static void setNumTabActivo(int n) { numTabActivo = n; }
    public static List<String> getTag() { return tag; }
    public static void setTag(List<String> t) { tag = t; }
    public static Object getEditando() { return editando; }

    // IPv4 con puntos, cada octeto 0-255 (sin mascara /nn)
    public static boolean isValidIP(String s) {
        if (s == null || !s.matches("\\d{1,3}(\\.\\d{1,3}){3}")) return false;
        for (String o : s.split("\\.")) {
            if (Integer.parseInt(o) > 255) return false;
        }
        return true;
    }

    // Seis pares hexadecimales separados por ':'
    public static boolean isValidMac(String s) {
        // Only colons separate the pairs, so "02-00-00-AA-00-99" and the three-pair "02:00:00"
        // both fail. The case of the hex digits does not matter.
        return s != null && s.matches("[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}");
    }

    // Rellena s por la derecha con pad hasta n caracteres (si ya es mas largo, queda igual)
    public static String Padr(String s, int n, String pad) {
        // Whole copies of pad are appended while the length is below n, so a longer pad can pass
        // n: Padr("ab", 5, "xy") gives "abxyxy". An empty pad skips the loop and returns s.
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < n && !pad.isEmpty()) sb.append(pad);
        return sb.toString();
    }

    public static double round(Double valor, int lugares) {
        // BigDecimal.valueOf goes through the double's decimal text, so round(2.675, 2) gives 2.68
        // and HALF_UP turns -1.25 at one place into -1.3. A null valor throws NullPointerException
        // on unboxing.
        return BigDecimal.valueOf(valor).setScale(lugares, RoundingMode.HALF_UP).doubleValue();
    }
}
