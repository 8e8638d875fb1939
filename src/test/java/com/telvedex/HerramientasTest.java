/*
 * Runs the tool activities reached from the main menu drawer against a RouterStandIn router,
 * logging in before each test and closing the connection and router after it. abrir does what the
 * drawer does: it inflates drawer_menu to put the item's title, icon and id into Parametros, then
 * starts the activity with FLAG_ACTIVITY_CLEAR_TOP. The tests check Health readings and fan
 * settings written back, Resources values and its live CPU stream ending in /cancel, the Graphing
 * URL for two ports, and the input checks, counting and stopping of Ping and PingSpeed.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import com.telvedex.utils.Parametros;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


import me.legrange.mikrotik.ApiConnection;
import routerstub.RouterStandIn;

/** Jobs 13-17: the tools reached from the main menu's drawer, against the router stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HerramientasTest {

    private RouterStandIn r;
    private ApiConnection con;

    /** Logs in as Host's Conectar does. */
    @Before
    public void conectar() throws Exception {
        r = Apoyo.router(0);
        con = Apoyo.entrar(r);
    }

    @After
    public void cerrar() throws Exception {
        con.close();
        r.close();
    }

    /** Starts the tool as MenuOpcionesNuevo's drawer does for that item. */
    private <T extends Activity> ActivityController<T> abrir(Class<T> c, int id) {
        Context ctx = RuntimeEnvironment.getApplication();
        // A PopupMenu on a bare View is enough to inflate the drawer menu resource without any
        // activity.
        PopupMenu p = new PopupMenu(ctx, new View(ctx));
        p.inflate(R.menu.drawer_menu);
        MenuItem item = p.getMenu().findItem(id);
        Parametros.setOANombreModulo(item.getTitle().toString());
        Parametros.setOALogoOpcion(item.getIcon());
        Parametros.setNumeroOpcion(id);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(c, new Intent(ctx, c).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
    }

    private static String txt(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void escribir(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void healthMuestraLecturasYAplicaVentiladores() {
        Health h = abrir(Health.class, R.id.menu_Health).get();
        Apoyo.sinDialogo();
        // The title bar includes the port of this router, read from r.port().
        Apoyo.tituloEnBarra(h, "admin@127.0.0.1:" + r.port() + " (TestRouter)");
        assertEquals("24.1 V", txt(h, R.id.txtVoltage));
        assertEquals("2400 RPM", txt(h, R.id.txtFanSpeed));
        assertEquals("main", txt(h, R.id.txtActiveFan));
        // Indices 0 and 1 select "auxiliary" and "manual", as the router row then shows.
        h.cmbUseFan.setSelection(0);
        h.cmbFanMode.setSelection(1);
        h.findViewById(R.id.btnApplyHealth).performClick();
        Apoyo.sinDialogo();
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        Map<String, String> fila = r.rows("/system/health").get(0);
        assertEquals("auxiliary/manual", fila.get("use-fan") + "/" + fila.get("fan-mode"));

        // A second Health reads the fan settings back from the router, not from the first screen.
        Health otra = abrir(Health.class, R.id.menu_Health).get();
        Apoyo.sinDialogo();
        assertEquals("auxiliary", otra.cmbUseFan.getSelectedItem());
        assertEquals("manual", otra.cmbFanMode.getSelectedItem());
    }

    @Test
    public void resourcesMuestraElRouterYCpuEnVivoHastaSalir() {
        ActivityController<Resources> c = abrir(Resources.class, R.id.menu_Resources);
        Resources a = c.get();
        Apoyo.sinDialogo();
        Apoyo.tituloEnBarra(a, "admin@127.0.0.1:" + r.port() + " (TestRouter)");
        assertEquals("RB951Ui-2HnD", txt(a, R.id.txtBoardName));
        assertEquals("6.48.6", txt(a, R.id.txtVersion));
        assertEquals("67108864", txt(a, R.id.txtTotalMemory));
        assertEquals("600 MHz", txt(a, R.id.txtCPUFrequency));
        assertEquals("110362624", txt(a, R.id.txtFreeHDDSpace));
        // Uptime must begin with "1d ", whatever follows.
        assertTrue(txt(a, R.id.txtUptime), txt(a, R.id.txtUptime).startsWith("1d "));
        Apoyo.esperar(() -> !a.cpuResul.isEmpty(), 5000);
        // The progress bar's value must match the number the CPU stream last put in cpuResul.
        Apoyo.esperar(() -> ((ProgressBar) a.findViewById(R.id.progressBar1)).getProgress() == Integer.parseInt(a.cpuResul), 5000);
        assertTrue(r.commands().contains("/system/resource/monitor"));
        // Destroying the activity must send /cancel to end the monitor stream.
        c.pause().stop().destroy();
        assertTrue(r.commands().contains("/cancel"));
    }

    @Test
    public void graphingCargaLasGraficasDelRouter() {
        Parametros.setPuertoGraficas(8080);
        Graphing g = abrir(Graphing.class, R.id.menu_Graphing).get();
        // Port 8080 appears in the URL, while port 80 is left out.
        assertEquals("http://127.0.0.1:8080/graphs/", shadowOf((WebView) g.findViewById(R.id.webView1)).getLastLoadedUrl());
        Parametros.setPuertoGraficas(80);
        g = abrir(Graphing.class, R.id.menu_Graphing).get();
        assertEquals("http://127.0.0.1/graphs/", shadowOf((WebView) g.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void pingListaCadaRespuestaHastaElConteoOStop() throws Exception {
        Ping p = abrir(Ping.class, R.id.menu_Ping).get();
        Spinner ifs = p.findViewById(R.id.cmbInterfacePing);
        // The interface spinner has one entry per router interface, in router order.
        assertEquals(r.rows("/interface").size(), ifs.getCount());
        assertEquals(r.rows("/interface").get(0).get("name"), ifs.getItemAtPosition(0));

        View start = p.findViewById(R.id.btnStartPing), stop = p.findViewById(R.id.btnStopPing);
        start.performClick();
        // An empty host is rejected before anything is sent.
        assertEquals("invalid host/ip", ShadowToast.getTextOfLatestToast());
        // The host is padded with spaces, and the later run shows it is still accepted.
        escribir(p, R.id.txtHost, " 127.0.0.1 ");
        // 27 and 65536 lie just outside 28..65535; each gets the same toast and leaves Start
        // enabled.
        for (String s : new String[]{"27", "65536"}) {
            escribir(p, R.id.txtPacketSize, s);
            start.performClick();
            assertEquals("value of size out of range (28..65535)", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(start.isEnabled());

        // The size is left empty and the count is set to 2, so exactly two replies are expected.
        escribir(p, R.id.txtPacketSize, "");
        escribir(p, R.id.txtPacketCount, "2");
        start.performClick();
        Apoyo.esperar(() -> p.datos.size() == 2, 8000);
        ListView lista = p.findViewById(R.id.listaDetalles);
        String fila = Apoyo.texto(lista.getAdapter().getView(1, null, lista));
        // getView(1) builds the second reply's row without layout; it shows sequence 1, the host,
        // a time in ms, then 56 and 64.
        assertTrue(fila, fila.matches("1\n127\\.0\\.0\\.1\n\\d+ms\n56\n64\n"));
        Thread.sleep(1500);
        // After 1.5 s there are still two rows, so the count stopped the stream.
        assertEquals(2, p.datos.size());
        // Runs the tasks waiting on the main looper so the button states reflect the finished
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isEnabled() && !stop.isEnabled()); // the count is done: Start again

        // With no count, pings go on until Stop, and after it the row count must not grow for 1.5
        // s.
        escribir(p, R.id.txtPacketCount, "");
        start.performClick();
        Apoyo.esperar(() -> p.datos.size() >= 1, 8000);
        stop.performClick();
        int n = p.datos.size();
        Thread.sleep(1500);
        assertEquals(n, p.datos.size());
    }

    @Test
    public void pingSpeedMuestraVelocidadHastaStop() throws Exception {
        PingSpeed p = abrir(PingSpeed.class, R.id.menu_Ping_Speed).get();
        View start = p.findViewById(R.id.btnStartPing), stop = p.findViewById(R.id.btnStopPing);
        start.performClick();
        assertEquals("invalid host/ip", ShadowToast.getTextOfLatestToast());

        // an unreachable host answers without values: the stream and the connection go on
        escribir(p, R.id.txtHost, "192.0.2.1");
        start.performClick();
        // Lets the stream run 1.5 s against that host before stopping it.
        Thread.sleep(1500);
        stop.performClick();

        escribir(p, R.id.txtHost, " 127.0.0.1 ");
        start.performClick();
        // Waits up to 8000 ms for both the current and average speeds to show in Mbps.
        Apoyo.esperar(() -> txt(p, R.id.txtCurrent).endsWith(" Mbps") && txt(p, R.id.txtAverage).endsWith(" Mbps"), 8000);
        stop.performClick();
        String antes = txt(p, R.id.txtCurrent);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // After Stop, a pause and an idle looper, the current speed is unchanged, so no update
        // arrived.
        assertEquals(antes, txt(p, R.id.txtCurrent));
    }
}
