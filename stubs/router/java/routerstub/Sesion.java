// Router stand-in (a device that can't be had here): one API connection. Reads sentences (length-
// prefixed words), runs each command on its own thread and answers !re / !done / !trap with its .tag.
package routerstub;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

class Sesion implements Runnable {
    private final RouterStandIn r;
    private final Socket s;
    private final DataInputStream in;
    private final OutputStream out;
    private final Map<String, Thread> corriendo = new LinkedHashMap<>();
    private volatile boolean logueado;
    private volatile byte[] reto;

    static class Trap extends Exception {
        private static final long serialVersionUID = 1L;

        Trap(String m) {
            super(m);
        }
    }

    /** One step of a stream: the reply for probe n, computed now. */
    interface Paso {
        Map<String, String> dar(int n) throws Exception;
    }

    Sesion(RouterStandIn r, Socket s) throws IOException {
        this.r = r;
        this.s = s;
        in = new DataInputStream(s.getInputStream());
        out = new BufferedOutputStream(s.getOutputStream());
    }

    @Override
    public void run() {
        try {
            while (true) {
                List<String> p = leer();
                if (!p.isEmpty())
                    r.pool.execute(() -> atender(p));
            }
        } catch (IOException | RuntimeException e) {
            // connection closed
        } finally {
            cerrar();
        }
    }

    void cerrar() {
        r.clientes.remove(s);
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    // ---- wire ----

    private List<String> leer() throws IOException {
        List<String> p = new ArrayList<>();
        for (int n = largo(); n > 0; n = largo()) {
            byte[] b = new byte[n];
            in.readFully(b);
            p.add(new String(b, StandardCharsets.UTF_8));
        }
        return p;
    }

    private int largo() throws IOException {
        int b = in.readUnsignedByte();
        if ((b & 0x80) == 0)
            return b;
        if ((b & 0xC0) == 0x80)
            return (b & 0x3F) << 8 | in.readUnsignedByte();
        if ((b & 0xE0) == 0xC0)
            return (b & 0x1F) << 16 | in.readUnsignedShort();
        if ((b & 0xF0) == 0xE0)
            return (b & 0x0F) << 24 | in.readUnsignedByte() << 16 | in.readUnsignedShort();
        return in.readInt();
    }

    void enviar(String tag, String tipo, Map<String, String> attrs) throws IOException {
        synchronized (out) {
            palabra(tipo);
            for (Map.Entry<String, String> e : attrs.entrySet())
                palabra("=" + e.getKey() + "=" + e.getValue());
            if (tag != null)
                palabra(".tag=" + tag);
            out.write(0);
            out.flush();
        }
    }

    private void palabra(String w) throws IOException {
        byte[] b = w.getBytes(StandardCharsets.UTF_8);
        int n = b.length;
        if (n < 0x80)
            out.write(n);
        else if (n < 0x4000)
            out.write(new byte[]{(byte) (n >> 8 | 0x80), (byte) n});
        else if (n < 0x200000)
            out.write(new byte[]{(byte) (n >> 16 | 0xC0), (byte) (n >> 8), (byte) n});
        else if (n < 0x10000000)
            out.write(new byte[]{(byte) (n >> 24 | 0xE0), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        else
            out.write(new byte[]{(byte) 0xF0, (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(b);
    }

    private void done(String tag, String ret) throws IOException {
        enviar(tag, "!done", ret == null ? Map.of() : Map.of("ret", ret));
    }

    private static Map<String, String> mapa(Object... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], String.valueOf(kv[i + 1]));
        return m;
    }

    // ---- commands ----

    private void atender(List<String> p) {
        String cmd = p.get(0), tag = null;
        Map<String, String> a = new LinkedHashMap<>();
        List<String> q = new ArrayList<>();
        for (String w : p.subList(1, p.size())) {
            if (w.startsWith(".tag="))
                tag = w.substring(5);
            else if (w.startsWith("=")) {
                int k = w.indexOf('=', 1);
                a.put(k < 0 ? w.substring(1) : w.substring(1, k), k < 0 ? "" : w.substring(k + 1));
            } else if (w.startsWith("?"))
                q.add(w.substring(1));
        }
        r.comandos.add(cmd);
        try {
            try {
                ejecutar(cmd, tag, a, q);
            } catch (Trap | RuntimeException e) {
                enviar(tag, "!trap", mapa("message", e instanceof Trap ? e.getMessage() : String.valueOf(e)));
                done(tag, null);
            }
        } catch (IOException e) {
            cerrar();
        }
    }

    private void ejecutar(String cmd, String tag, Map<String, String> a, List<String> q) throws Trap, IOException {
        if (cmd.equals("/login")) {
            login(tag, a);
            return;
        }
        if (!logueado)
            throw new Trap("not logged in");
        boolean once = a.containsKey("once");
        switch (cmd) {
            case "/cancel":
                synchronized (corriendo) {
                    Thread t = a.get("tag") == null ? null : corriendo.remove(a.get("tag"));
                    if (t != null)
                        t.interrupt();
                }
                done(tag, null);
                return;
            case "/system/reboot":
            // Answers !done and drops every open connection but keeps running with its rows
            // unchanged, whereas the device would actually restart or power off.
            case "/system/shutdown":
                done(tag, null);
                for (Socket x : r.clientes)
                    x.close(); // the device goes away: every connection drops
                return;
            case "/system/backup/save":
                backup(tag, a);
                return;
            case "/system/backup/load":
                // Only checks that a /file row of that name exists, then drops this one
                // connection; no rows are restored from it, whereas a router loads the backup and
                // reboots.
                if (buscar(r.tabla("/file"), a.getOrDefault("name", ""), "name") == null
                        && buscar(r.tabla("/file"), a.getOrDefault("name", "") + ".backup", "name") == null)
                    throw new Trap("no such file");
                done(tag, null);
                cerrar();
                return;
            case "/system/script/run":
                // The script is never run: only its run-count and last-started fields change.
                synchronized (r.datos) {
                    for (Map<String, String> f : elegidos(r.tabla("/system/script"), a)) {
                        f.put("run-count", String.valueOf(Long.parseLong(f.getOrDefault("run-count", "0")) + 1));
                        f.put("last-started", fecha());
                    }
                }
                done(tag, null);
                return;
            case "/system/resource/monitor":
                // cpu-used is the host machine's load and free-memory is the data file's value
                // divided by 1024, so it never changes.
                flujo(tag, 1000, once ? 1 : 0, n -> {
                    int cpu = RouterStandIn.cpu();
                    return mapa("cpu-used", cpu, "cpu-used-per-cpu", cpu,
                            "free-memory", Long.parseLong(r.valor("/system/resource", "free-memory", "0")) / 1024);
                });
                return;
            case "/interface/monitor-traffic":
                // Rates come from the host's loopback counters whatever interface is named; where
                // /proc/net/dev can't be read they are zero.
                trafico(tag, a.getOrDefault("interface", "ether1"), once);
                return;
            case "/interface/wireless/monitor":
                wireless(tag, a, once);
                return;
            case "/ping":
            case "/tool/ping":
                ping(tag, a);
                return;
            case "/tool/ping-speed":
                pingSpeed(tag, a);
                return;
            default:
        }
        int k = cmd.lastIndexOf('/');
        String menu = cmd.substring(0, Math.max(k, 0)), verbo = cmd.substring(k + 1);
        List<Map<String, String>> t = r.tabla(menu);
        if (t == null)
            throw new Trap("no such command prefix");
        // Arguments other than .proplist are ignored, whereas a router honours print options such
        // as count-only.
        if (verbo.equals("print") || verbo.equals("getall")) {
            List<Map<String, String>> res = new ArrayList<>();
            synchronized (r.datos) {
                for (Map<String, String> f : t)
                    if (cumple(f, q))
                        res.add(proyectar(r.vivo(menu, f), a.get(".proplist")));
            }
            for (Map<String, String> f : res)
                enviar(tag, "!re", f);
            done(tag, null);
            return;
        }
        String ret = null;
        synchronized (r.datos) {
            switch (verbo) {
                case "add":
                    // Keys and values are stored as given, with no check, whereas a router traps
                    // on unknown parameters or invalid values.
                    ret = agregar(menu, t, a);
                    break;
                case "set":
                case "comment":
                case "enable":
                case "disable":
                    for (Map<String, String> f : elegidos(t, a)) {
                        for (Map.Entry<String, String> e : a.entrySet())
                            if (!e.getKey().equals(".id") && !e.getKey().equals("numbers"))
                                f.put(e.getKey(), normal(t, f, e.getKey(), e.getValue()));
                        if (!verbo.equals("set") && !verbo.equals("comment"))
                            f.put("disabled", String.valueOf(verbo.equals("disable")));
                    }
                    break;
                case "remove":
                    List<Map<String, String>> fuera = elegidos(t, a);
                    List<String> ids = new ArrayList<>();
                    for (Map<String, String> f : fuera)
                        ids.add(f.get(".id"));
                    t.removeIf(f -> ids.contains(f.get(".id")));
                    if (ligado(menu) != null)
                        r.tabla("/interface").removeIf(f -> ids.contains(f.get(".id")));
                    break;
                default:
                    throw new Trap("no such command");
            }
        }
        done(tag, ret);
    }

    private void login(String tag, Map<String, String> a) throws Trap, IOException {
        String name = a.get("name"), pass = a.get("password"), resp = a.get("response");
        if (name == null) {
            reto = new byte[16];
            ThreadLocalRandom.current().nextBytes(reto);
            done(tag, hex(reto));
            return;
        }
        boolean ok = name.equals(r.login) && (pass != null ? pass.equals(r.password)
                : resp != null && reto != null && resp.equalsIgnoreCase("00" + md5(r.password, reto)));
        if (!ok)
            throw new Trap("invalid user name or password (6)");
        logueado = true;
        done(tag, null);
    }

    private static String md5(String password, byte[] reto) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update((byte) 0);
            md.update(password.getBytes(StandardCharsets.ISO_8859_1));
            md.update(reto);
            return hex(md.digest());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x & 0xFF));
        return s.toString();
    }

    private String agregar(String menu, List<Map<String, String>> t, Map<String, String> a) {
        Map<String, String> f = new LinkedHashMap<>();
        String id = r.nuevoId();
        f.put(".id", id);
        for (Map.Entry<String, String> e : a.entrySet())
            if (!e.getKey().startsWith("."))
                f.put(e.getKey(), normal(t, null, e.getKey(), e.getValue()));
        if (!t.isEmpty())
            for (String k : Arrays.asList("disabled", "dynamic", "invalid"))
                if (t.get(0).containsKey(k))
                    f.putIfAbsent(k, "false");
        t.add(f);
        String sub = ligado(menu);
        if (sub != null && f.containsKey("name")) {
            String tipo = sub.endsWith("-server") ? sub.replace("-server", "-in") : sub.endsWith("-client") ? sub.replace("-client", "-out") : sub;
            boolean off = "true".equals(f.get("disabled"));
            r.tabla("/interface").add(mapa(".id", id, "name", f.get("name"), "type", tipo, "dynamic", false,
                    "running", !off, "disabled", off, "comment", f.getOrDefault("comment", "")));
        }
        return id;
    }

    /** A sub-menu of /interface whose rows are also /interface rows (same .id), e.g. vlan, pptp-server. */
    private static String ligado(String menu) {
        String sub = menu.startsWith("/interface/") ? menu.substring(11) : "";
        return sub.isEmpty() || sub.contains("/") || sub.equals("ethernet") || sub.equals("wireless") ? null : sub;
    }

    /** yes/no given for a key that prints as true/false is stored as true/false. */
    private static String normal(List<Map<String, String>> t, Map<String, String> f, String k, String v) {
        if (!v.equals("yes") && !v.equals("no"))
            return v;
        String cur = f != null ? f.get(k) : null;
        for (int i = 0; cur == null && i < t.size(); i++)
            cur = t.get(i).get(k);
        return "true".equals(cur) || "false".equals(cur) ? String.valueOf(v.equals("yes")) : v;
    }

    /** Rows named by .id (or numbers; ids or names, comma separated); the single row when none is given. */
    private List<Map<String, String>> elegidos(List<Map<String, String>> t, Map<String, String> a) throws Trap {
        String ids = a.getOrDefault(".id", a.get("numbers"));
        List<Map<String, String>> res = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            if (t.size() > 1)
                throw new Trap("no such item");
            if (t.isEmpty())
                t.add(new LinkedHashMap<>(Map.of(".id", r.nuevoId())));
            res.add(t.get(0));
            return res;
        }
        for (String id : ids.split(",")) {
            Map<String, String> f = buscar(t, id.trim(), ".id");
            if (f == null)
                f = buscar(t, id.trim(), "name");
            if (f == null)
                throw new Trap("no such item");
            res.add(f);
        }
        return res;
    }

    private Map<String, String> buscar(List<Map<String, String>> t, String v, String clave) {
        synchronized (r.datos) {
            for (Map<String, String> f : t)
                if (v.equals(f.get(clave)))
                    return f;
        }
        return null;
    }

    /** Query words as the library sends them: ?k=v, ?k, ?-k, ?<k=v, ?>k=v and ?#! ?#& ?#| on a stack. */
    private static boolean cumple(Map<String, String> f, List<String> q) {
        Deque<Boolean> st = new ArrayDeque<>();
        for (String x : q) {
            if (x.startsWith("#")) {
                for (char c : x.substring(1).toCharArray())
                    if (c == '!')
                        st.push(!st.pop());
                    else if (c == '&' || c == '|') {
                        boolean b1 = st.pop(), b2 = st.pop();
                        st.push(c == '&' ? b1 && b2 : b1 || b2);
                    }
            } else if (x.startsWith("-"))
                st.push(!f.containsKey(x.substring(1)));
            else if (x.startsWith("<") || x.startsWith(">")) {
                String[] kv = x.substring(1).split("=", 2);
                int c = comparar(f.getOrDefault(kv[0], ""), kv.length > 1 ? kv[1] : "");
                st.push(x.charAt(0) == '<' ? c < 0 : c > 0);
            } else {
                int e = x.indexOf('=');
                st.push(e < 0 ? f.containsKey(x) : x.substring(e + 1).equals(f.getOrDefault(x.substring(0, e), "")));
            }
        }
        return !st.contains(false);
    }

    private static int comparar(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static Map<String, String> proyectar(Map<String, String> f, String proplist) {
        if (proplist == null)
            return f;
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : proplist.split(","))
            if (f.containsKey(k))
                m.put(k, f.get(k));
        return m;
    }

    private void backup(String tag, Map<String, String> a) throws IOException {
        String name = a.getOrDefault("name", "");
        if (name.isEmpty())
            name = r.valor("/system/identity", "name", "router") + "-"
                    + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmm"));
        if (!name.endsWith(".backup"))
            name += ".backup";
        long size = 0;
        // No backup file is written: only a /file row is added, its size being the total length of
        // every row's text.
        synchronized (r.datos) {
            for (List<Map<String, String>> t : r.datos.values())
                for (Map<String, String> f : t)
                    size += f.toString().length();
            List<Map<String, String>> files = r.tabla("/file");
            if (files == null)
                r.datos.put("/file", files = java.util.Collections.synchronizedList(new ArrayList<>()));
            files.add(mapa(".id", r.nuevoId(), "name", name, "type", "backup", "size", size, "creation-time", fecha()));
        }
        done(tag, null);
    }

    private static String fecha() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM/dd/yyyy HH:mm:ss", Locale.ENGLISH)).toLowerCase();
    }

    // ---- streams: one !re per period until the count is reached or /cancel =tag= arrives ----

    private void flujo(String tag, long periodo, int max, Paso paso) throws IOException, Trap {
        Thread yo = Thread.currentThread();
        synchronized (corriendo) {
            corriendo.put(tag, yo);
        }
        try {
            for (int n = 0; max <= 0 || n < max; n++) {
                Thread.sleep(n == 0 ? 0 : periodo);
                enviar(tag, "!re", paso.dar(n));
            }
            done(tag, null);
        } catch (InterruptedException e) {
            enviar(tag, "!trap", mapa("category", 2, "message", "interrupted"));
            done(tag, null);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new Trap(String.valueOf(e.getMessage()));
        } finally {
            synchronized (corriendo) {
                corriendo.remove(tag, yo);
                Thread.interrupted();
            }
        }
    }

    /** Loopback counters from /proc/net/dev: rx bytes, rx packets, tx bytes, tx packets. */
    private static long[] contadores() {
        try {
            for (String l : Files.readAllLines(Paths.get("/proc/net/dev"))) {
                l = l.trim();
                if (l.startsWith("lo:")) {
                    String[] c = l.substring(3).trim().split("\\s+");
                    return new long[]{Long.parseLong(c[0]), Long.parseLong(c[1]), Long.parseLong(c[8]), Long.parseLong(c[9])};
                }
            }
        } catch (IOException | RuntimeException e) {
            // no counters here: zero rates
        }
        return new long[4];
    }

    private void trafico(String tag, String nombre, boolean once) throws IOException, Trap {
        long[][] prev = {contadores(), {System.nanoTime()}};
        flujo(tag, 1000, once ? 1 : 0, n -> {
            if (n == 0)
                Thread.sleep(1000);
            long[] c = contadores();
            long ahora = System.nanoTime();
            double dt = Math.max(1e-3, (ahora - prev[1][0]) / 1e9);
            Map<String, String> m = mapa("name", nombre,
                    "rx-packets-per-second", Math.round((c[1] - prev[0][1]) / dt),
                    "rx-bits-per-second", Math.round((c[0] - prev[0][0]) * 8 / dt),
                    "tx-packets-per-second", Math.round((c[3] - prev[0][3]) / dt),
                    "tx-bits-per-second", Math.round((c[2] - prev[0][2]) * 8 / dt));
            prev[0] = c;
            prev[1][0] = ahora;
            return m;
        });
    }

    private void wireless(String tag, Map<String, String> a, boolean once) throws IOException, Trap {
        List<Map<String, String>> t = r.tabla("/interface/wireless");
        String id = a.getOrDefault(".id", a.getOrDefault("numbers", a.getOrDefault("interface", "")));
        Map<String, String> w = buscar(t, id, ".id");
        if (w == null)
            w = buscar(t, id, "name");
        if (w == null)
            throw new Trap("no such item");
        Map<String, String> fila = w;
        flujo(tag, 1000, once ? 1 : 0, n -> {
            ThreadLocalRandom rnd = ThreadLocalRandom.current();
            boolean off = "true".equals(fila.get("disabled"));
            String modo = fila.getOrDefault("mode", "ap-bridge");
            // Signal and noise are random numbers in fixed ranges, not readings from a radio; ccq
            // and rates follow from them.
            int ruido = -105 - rnd.nextInt(5), senal = -52 - rnd.nextInt(12), cpu = RouterStandIn.cpu();
            int ccq = Math.max(30, 99 - (-52 - senal) * 2 - cpu / 10);
            String rate = senal > -58 ? "65Mbps-20MHz/1S/SGI" : senal > -62 ? "54Mbps" : "36Mbps";
            return mapa("status", off ? "disabled" : modo.startsWith("ap") ? "running-ap" : "connected-to-ess",
                    "ssid", fila.getOrDefault("ssid", ""), "band", fila.getOrDefault("band", ""),
                    "frequency", fila.getOrDefault("frequency", ""), "channel", fila.getOrDefault("frequency", "") + "/20/gn",
                    "noise-floor", ruido, "signal-strength", senal, "tx-signal-strength", senal - rnd.nextInt(4),
                    "signal-to-noise", senal - ruido, "tx-rate", rate, "rx-rate", rate,
                    "tx-ccq", ccq, "rx-ccq", Math.max(30, ccq - rnd.nextInt(6)), "overall-tx-ccq", ccq);
        });
    }

    private void ping(String tag, Map<String, String> a) throws IOException, Trap {
        String host = a.getOrDefault("address", "");
        if (!host.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !host.matches("[0-9a-fA-F:]*:[0-9a-fA-F:.]*"))
            throw new Trap("invalid value for argument address");
        InetAddress dir = InetAddress.getByName(host);
        int count = Integer.parseInt(a.getOrDefault("count", "0"));
        String size = a.getOrDefault("size", "56"), ttl = a.getOrDefault("ttl", "64");
        long[] st = {0, 0, Long.MAX_VALUE, 0, 0}; // sent, received, min, max, sum (microseconds)
        flujo(tag, ms(a.get("interval"), 1000), count, n -> {
            boolean ok = false;
            long t = System.nanoTime();
            // Only loopback addresses are probed; any other address always reports a timeout,
            // whereas a router sends its pings to the host.
            if (dir.isLoopbackAddress())
                ok = dir.isReachable(1000); // only loopback is probed: nothing leaves this machine
            long us = (System.nanoTime() - t) / 1000;
            st[0]++;
            Map<String, String> m = mapa("seq", n, "host", host);
            if (ok) {
                st[1]++;
                st[2] = Math.min(st[2], us);
                st[3] = Math.max(st[3], us);
                st[4] += us;
                m.putAll(mapa("size", size, "ttl", ttl, "time", Math.round(us / 1000.0) + "ms"));
            } else
                m.put("status", "timeout");
            m.putAll(mapa("sent", st[0], "received", st[1], "packet-loss", (st[0] - st[1]) * 100 / st[0]));
            if (st[1] > 0)
                m.putAll(mapa("min-rtt", Math.round(st[2] / 1000.0) + "ms", "avg-rtt", Math.round(st[4] / st[1] / 1000.0) + "ms",
                        "max-rtt", Math.round(st[3] / 1000.0) + "ms"));
            return m;
        });
    }

    /** Throughput measured by pushing bytes through a loopback TCP connection, in bits per second. */
    private void pingSpeed(String tag, Map<String, String> a) throws IOException, Trap {
        String host = a.getOrDefault("address", "");
        if (!host.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !host.matches("[0-9a-fA-F:]*:[0-9a-fA-F:.]*"))
            throw new Trap("invalid value for argument address");
        boolean lo = InetAddress.getByName(host).isLoopbackAddress();
        long[] st = {0, 0}; // measurements, sum
        flujo(tag, ms(a.get("interval"), 1000), 0, n -> {
            if (!lo)
                return mapa("status", "timeout"); // only loopback is measured: nothing leaves this machine
            // Throughput is that of a TCP connection over loopback on this machine, not of a link
            // to the given address; other addresses report timeout.
            long bps = medir(4 << 20);
            st[0]++;
            st[1] += bps;
            return mapa("current", bps, "average", st[1] / st[0]);
        });
    }

    private static long medir(int bytes) throws IOException, InterruptedException {
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket c = new Socket(InetAddress.getLoopbackAddress(), ss.getLocalPort());
             Socket d = ss.accept()) {
            Thread lector = RouterStandIn.demonio(() -> {
                byte[] b = new byte[65536];
                try (InputStream i = d.getInputStream()) {
                    while (i.read(b) >= 0) {
                        // drain
                    }
                } catch (IOException e) {
                    // closed
                }
            }, "router-standin-speed");
            long t = System.nanoTime();
            lector.start();
            byte[] b = new byte[65536];
            OutputStream o = c.getOutputStream();
            for (int i = 0; i < bytes; i += b.length)
                o.write(b);
            c.shutdownOutput();
            lector.join(5000);
            return Math.round(bytes * 8.0 / Math.max(1e-6, (System.nanoTime() - t) / 1e9));
        }
    }

    /** "2", "2s", "500ms" or "00:00:02" in milliseconds. */
    private static long ms(String v, long def) {
        try {
            if (v == null || v.isEmpty())
                return def;
            if (v.endsWith("ms"))
                return Long.parseLong(v.substring(0, v.length() - 2));
            if (v.contains(":"))
                return RouterStandIn.segundos(v.replaceFirst("(\\d+):(\\d+):(\\d+)", "$1h$2m$3s")) * 1000;
            return Math.max(100, Math.round(Double.parseDouble(v.replace("s", "")) * 1000));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
