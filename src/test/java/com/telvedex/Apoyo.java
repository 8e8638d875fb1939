package com.telvedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telvedex.db.DBHosts;
import com.telvedex.utils.Parametros;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.SocketFactory;

import me.legrange.mikrotik.ApiConnection;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import routerstub.RouterStandIn;

/** Test support: the router stand-in, saved routers, waiting for AsyncTasks, and screen text. */
public class Apoyo {

    public static RouterStandIn router(int port) throws Exception {
        return RouterStandIn.start(port, Paths.get("stubs/router/router-data.txt"));
    }

    /** Logs in to the stand-in and sets Parametros as Host's Conectar does; returns the connection. */
    public static ApiConnection entrar(RouterStandIn r) throws Exception {
        ApiConnection con = ApiConnection.connect(SocketFactory.getDefault(), "127.0.0.1", r.port(), 8000);
        con.login("admin", "admin");
        Map<String, String> res = con.execute("/system/resource/print").get(0);
        Parametros.setIp("127.0.0.1"); Parametros.setLogin("admin"); Parametros.setPuerto(r.port());
        Parametros.setSsl(false); Parametros.setPuertoGraficas(80);
        Parametros.setNombre(con.execute("/system/identity/print").get(0).get("name"));
        Parametros.setBoardName(res.get("board-name")); Parametros.setVersion(res.get("version"));
        Parametros.setUpTime(res.get("uptime").replace("w", "w ").replace("d", "d "));
        Parametros.setFreeMemory(res.get("free-memory")); Parametros.setFreeHDD(res.get("free-hdd-space"));
        Parametros.setConn(con);
        return con;
    }

    /** Saves a router in HostsNueva as Host does, and returns its idregistro. */
    public static int guardarRouter(int id, String host, int port, String usuario, String clave, String nota) {
        SQLiteDatabase db = new DBHosts(RuntimeEnvironment.getApplication(), "DBHosts", null, 12).getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put("host", host); v.put("puerto", String.valueOf(port)); v.put("usuario", usuario);
        v.put("note", nota); v.put("clave", clave); v.put("ssl", 0); v.put("grupo", "");
        v.put("rb", ""); v.put("ultimacone", ""); v.put("idregistro", id); v.put("puertogra", 80);
        v.put("keep", 1); v.put("anonymous", 0);
        db.insert("HostsNueva", null, v);
        db.close();
        return id;
    }

    /** Runs the main looper until the condition holds (AsyncTasks run on real threads). */
    public static void esperar(BooleanSupplier cond, long ms) {
        long fin = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > fin) throw new AssertionError("timed out waiting");
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Runs the main looper until the last dialog shown, a screen's progress dialog, is closed. */
    public static void sinDialogo() {
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    /** The next activity the given one started, or null. */
    public static Intent siguiente(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Lays the view out again at a phone's size, after the looper has run. */
    public static void medir(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** The text of every visible TextView under the view, one per line. */
    public static String texto(View v) {
        StringBuilder sb = new StringBuilder();
        juntar(v, sb);
        return sb.toString();
    }

    private static void juntar(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) juntar(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The title as drawn: a shown TextView with that text, wholly above the screen's content. */
    public static void tituloEnBarra(Activity a, String titulo) {
        View decor = a.getWindow().getDecorView();
        medir(decor);
        TextView t = buscar(decor, titulo);
        View c = a.findViewById(android.R.id.content);
        int[] pt = new int[2], pc = new int[2];
        if (t == null || !t.isShown()) throw new AssertionError("no " + titulo + " in\n" + texto(decor));
        t.getLocationInWindow(pt);
        c.getLocationInWindow(pc);
        if (pt[1] + t.getHeight() > pc[1] || c.getHeight() == 0) throw new AssertionError("title not above the content");
    }

    /** The first TextView under the view with exactly that text, or null. */
    public static TextView buscar(View v, String t) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView r = buscar(((ViewGroup) v).getChildAt(i), t);
                if (r != null) return r;
            }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity a, String archivo) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(d.getWidth(), 1), Math.max(d.getHeight(), 1), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
