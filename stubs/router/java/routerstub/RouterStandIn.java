// Router stand-in (a device that can't be had here): a small API server on 127.0.0.1 that keeps
// the menus' rows in memory (seeded from router-data.txt), answers the app's commands from them and
// announces itself by UDP neighbour discovery. Not a rebuild of any router OS: plain and small.
package routerstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RouterStandIn implements AutoCloseable {
    // menu path -> rows; every change is made while holding this map's lock
    final Map<String, List<Map<String, String>>> datos = new LinkedHashMap<>();
    final List<String> comandos = Collections.synchronizedList(new ArrayList<>());
    final Set<Socket> clientes = ConcurrentHashMap.newKeySet();
    final ExecutorService pool = Executors.newCachedThreadPool(r -> demonio(r, "router-standin"));
    final ScheduledExecutorService reloj = Executors.newSingleThreadScheduledExecutor(r -> demonio(r, "router-standin-udp"));
    final long inicio = System.currentTimeMillis();
    String login = "admin", password = "";
    private ServerSocket server;
    private DatagramSocket udp;
    private int siguiente = 1;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8728;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/router/router-data.txt");
        String destino = args.length > 2 ? args[2] : "127.0.0.1:5678";
        int k = destino.lastIndexOf(':');
        RouterStandIn r = start(port, data);
        r.announce(destino.substring(0, k), Integer.parseInt(destino.substring(k + 1)));
        System.out.println("Router stand-in listening on 127.0.0.1:" + r.port() + ", user " + r.login
                + ", announcing to " + destino + " every 2 s");
        Thread.currentThread().join();
    }

    /** Loads the data file and listens on 127.0.0.1:port (0 = any free port). */
    public static RouterStandIn start(int port, Path dataFile) throws IOException {
        RouterStandIn r = new RouterStandIn();
        // Rows live only in memory: changes made through the API are never written back to the
        // data file, so a restart begins again from the file, whereas a router keeps its
        // configuration.
        r.cargar(Files.readAllLines(dataFile, StandardCharsets.UTF_8));
        r.server = new ServerSocket();
        r.server.setReuseAddress(true);
        // Bound to the loopback address only, whereas a router's API service answers on its
        // network addresses.
        r.server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = demonio(r::aceptar, "router-standin-accept");
        t.start();
        return r;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The live rows of a menu path (e.g. "/ip/address"); empty if the path is unknown. */
    public List<Map<String, String>> rows(String path) {
        synchronized (datos) {
            List<Map<String, String>> t = datos.get(path);
            return t != null ? t : new ArrayList<>();
        }
    }

    /** First word of every sentence received so far, e.g. "/system/reboot". */
    public List<String> commands() {
        return comandos;
    }

    /** Sends a discovery announcement to host:port now and every 2 s. */
    public synchronized void announce(String host, int port) throws IOException {
        if (udp == null)
            udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        InetSocketAddress destino = new InetSocketAddress(host, port);
        // Announcements go by unicast to the single host:port given, whereas a router broadcasts
        // them on its interfaces.
        reloj.scheduleAtFixedRate(() -> {
            try {
                byte[] b = paquete();
                udp.send(new DatagramPacket(b, b.length, destino));
            } catch (IOException e) {
                // target not reachable from 127.0.0.1: nothing sent
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    @Override
    public void close() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
        for (Socket s : clientes)
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        reloj.shutdownNow();
        pool.shutdownNow();
        if (udp != null)
            udp.close();
    }

    private void aceptar() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                clientes.add(s);
                pool.execute(new Sesion(this, s));
            } catch (IOException e) {
                // server closed
            }
        }
    }

    static Thread demonio(Runnable r, String nombre) {
        Thread t = new Thread(r, nombre);
        t.setDaemon(true);
        return t;
    }

    // ---- data ----

    /** Lines: "login=…", "password=…", "[/menu/path]", then rows of key=value (value "quoted" if it has spaces). */
    void cargar(List<String> lineas) {
        List<Map<String, String>> actual = null;
        int max = 0;
        for (String l : lineas) {
            l = l.trim();
            if (l.isEmpty() || l.startsWith("#"))
                continue;
            if (l.startsWith("[") && l.endsWith("]")) {
                actual = Collections.synchronizedList(new ArrayList<>());
                datos.put(l.substring(1, l.length() - 1).trim(), actual);
                continue;
            }
            Map<String, String> fila = fila(l);
            if (actual == null) {
                login = fila.getOrDefault("login", login);
                password = fila.getOrDefault("password", password);
                continue;
            }
            String id = fila.get(".id");
            if (id != null && id.startsWith("*"))
                max = Math.max(max, Integer.parseInt(id.substring(1), 16));
            actual.add(fila);
        }
        siguiente = max + 1;
        for (List<Map<String, String>> t : datos.values())
            for (Map<String, String> f : t)
                if (!f.containsKey(".id")) {
                    Map<String, String> n = new LinkedHashMap<>();
                    n.put(".id", nuevoId());
                    n.putAll(f);
                    f.clear();
                    f.putAll(n);
                }
    }

    static Map<String, String> fila(String l) {
        Map<String, String> m = new LinkedHashMap<>();
        int i = 0, n = l.length();
        while (i < n) {
            while (i < n && Character.isWhitespace(l.charAt(i)))
                i++;
            int k = i;
            while (k < n && l.charAt(k) != '=' && !Character.isWhitespace(l.charAt(k)))
                k++;
            if (k == i)
                break;
            String clave = l.substring(i, k);
            StringBuilder v = new StringBuilder();
            i = k;
            if (i < n && l.charAt(i) == '=') {
                i++;
                if (i < n && l.charAt(i) == '"') {
                    for (i++; i < n && l.charAt(i) != '"'; i++) {
                        if (l.charAt(i) == '\\' && i + 1 < n)
                            i++;
                        v.append(l.charAt(i));
                    }
                    i++;
                } else
                    while (i < n && !Character.isWhitespace(l.charAt(i)))
                        v.append(l.charAt(i++));
            }
            m.put(clave, v.toString());
        }
        return m;
    }

    List<Map<String, String>> tabla(String path) {
        synchronized (datos) {
            return datos.get(path);
        }
    }

    String nuevoId() {
        return "*" + Integer.toHexString(siguiente++).toUpperCase();
    }

    /** The row as printed now: /system/resource gets its uptime and cpu-load measured. */
    Map<String, String> vivo(String menu, Map<String, String> f) {
        Map<String, String> m = new LinkedHashMap<>(f);
        if (menu.equals("/system/resource")) {
            m.put("uptime", uptime(segundos(f.getOrDefault("uptime", "0s")) + (System.currentTimeMillis() - inicio) / 1000));
            m.put("cpu-load", String.valueOf(cpu()));
        }
        return m;
    }

    String valor(String menu, String clave, String def) {
        List<Map<String, String>> t = tabla(menu);
        synchronized (datos) {
            return t == null || t.isEmpty() ? def : t.get(0).getOrDefault(clave, def);
        }
    }

    /** CPU use in percent, from the JVM's view of the machine. */
    static int cpu() {
        OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
        double c = os instanceof com.sun.management.OperatingSystemMXBean
                ? ((com.sun.management.OperatingSystemMXBean) os).getCpuLoad()
                : os.getSystemLoadAverage() / os.getAvailableProcessors();
        return (int) Math.round(Math.max(0, Math.min(1, c)) * 100);
    }

    static long segundos(String u) {
        long total = 0, n = 0;
        for (char c : u.toCharArray()) {
            if (Character.isDigit(c)) {
                n = n * 10 + (c - '0');
                continue;
            }
            int i = "smhdw".indexOf(c);
            if (i >= 0)
                total += n * new long[]{1, 60, 3600, 86400, 604800}[i];
            n = 0;
        }
        return total;
    }

    static String uptime(long s) {
        StringBuilder b = new StringBuilder();
        long[] u = {604800, 86400, 3600, 60};
        String l = "wdhm";
        for (int i = 0; i < 4; i++)
            if (s >= u[i] || b.length() > 0) {
                b.append(s / u[i]).append(l.charAt(i));
                s %= u[i];
            }
        return b.append(s).append('s').toString();
    }

    // ---- discovery: 4 zero bytes, then TLVs (type 2 bytes, length 2 bytes, big-endian) ----

    byte[] paquete() throws IOException {
        String mac = valor("/interface/ethernet", "mac-address", valor("/interface", "mac-address", "02:00:00:00:00:01"));
        byte[] m = new byte[6];
        String[] p = mac.split(":");
        for (int i = 0; i < 6 && i < p.length; i++)
            m[i] = (byte) Integer.parseInt(p[i], 16);
        long up = segundos(valor("/system/resource", "uptime", "0s")) + (System.currentTimeMillis() - inicio) / 1000;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(new byte[4]);
        tlv(b, 1, m);
        tlv(b, 5, texto(valor("/system/identity", "name", "TestRouter")));
        tlv(b, 7, texto(valor("/system/resource", "version", "")));
        tlv(b, 12, texto(valor("/system/resource", "board-name", "")));
        tlv(b, 10, new byte[]{(byte) up, (byte) (up >> 8), (byte) (up >> 16), (byte) (up >> 24)});
        tlv(b, 11, texto("STUB-0001"));
        tlv(b, 16, texto(valor("/interface/ethernet", "name", "ether1")));
        return b.toByteArray();
    }

    private static byte[] texto(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void tlv(ByteArrayOutputStream b, int tipo, byte[] v) throws IOException {
        b.write(new byte[]{(byte) (tipo >> 8), (byte) tipo, (byte) (v.length >> 8), (byte) v.length});
        b.write(v);
    }
}
