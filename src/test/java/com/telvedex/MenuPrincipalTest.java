/*
 * Drives the MenuOpcionesNuevo screen under Robolectric against a RouterStandIn listening on a
 * local port. Each test first calls entrar, which logs in, saves a router record and makes it
 * current in Parametros; only then is the activity built. The tests cover the dashboard, the
 * navigation drawer, the reboot and shutdown confirmations, the back key and an already closed
 * connection. They see what the screen sent through the router's command log, r.commands(), and
 * which screen it opened through Apoyo.siguiente.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;
import com.telvedex.utils.Parametros;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;


import me.legrange.mikrotik.ApiConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import routerstub.RouterStandIn;

/** Job 7: the main menu's dashboard, drawer, reboot/shutdown and back (logout). */
@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest {

    /** Logs in to the stand-in and sets Parametros as Host's Conectar does. */
    static ApiConnection entrar(RouterStandIn r, int id) throws Exception {
        // Apoyo.entrar returns the live connection, and the id returned by guardarRouter becomes
        // the current record in Parametros, so the screen built next reads that router.
        ApiConnection con = Apoyo.entrar(r);
        Parametros.setIdRegistro(Apoyo.guardarRouter(id, "127.0.0.1", r.port(), "admin", "admin", "Lab"));
        return con;
    }

    /**
     * True once the chart in v exists and its second data set, at index 1, holds at least one
     * entry; the dashboard tests treat this as the sign that values have reached the graph.
     */
    static boolean graficaLlena(View v) {
        LineChart g = v.findViewById(R.id.chart);
        return g != null && g.getData().getDataSetByIndex(1) != null && g.getData().getDataSetByIndex(1).getEntryCount() > 0;
    }

    /**
     * Clicks OK on the newest AlertDialog, then idles the main looper so that work the click posts
     * to it runs before the caller asserts.
     */
    private static void aceptar() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the next activity that a started is the MikroWinboxMD launcher.
     */
    private static void alInicio(MenuOpcionesNuevo a) {
        assertEquals(MikroWinboxMD.class.getName(), Apoyo.siguiente(a).getComponent().getClassName());
    }

    @Test
    public void tableroPorDefectoSeLlenaDelRouter() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            entrar(r, 7);
            MenuOpcionesNuevo a = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup().get();
            ViewGroup das = a.findViewById(R.id.das);
            // The wait ends only when all four hold together: the graph has data, cpuResul has a
            // value, the dashboard text shows TestNet, and the view with id 888 is GONE.
            Apoyo.esperar(() -> graficaLlena(das) && !a.cpuResul.isEmpty()
                    && Apoyo.texto(das).contains("TestNet") && das.findViewById(888).getVisibility() == View.GONE, 10000);
            Apoyo.medir(das);
            String t = Apoyo.texto(das);
            // Each string must appear as the dashboard formats it, for example Uptime: 1d 2h and
            // the board name and version separated by two spaces.
            for (String s : new String[]{"TestRouter", "admin@127.0.0.1:" + r.port(), "Uptime: 1d 2h", "RB951Ui-2HnD  v6.48.6",
                    "42.0 MB", "105.25 MB", "24.1 V", "38 ºC", "ether1", "wlan1", "running-ap", "2ghz-b/g/n", "2437MHz", "Mbps"})
                assertTrue(s + " in\n" + t, t.contains(s));
            assertFalse(t, t.contains("ether2") || t.contains("MHz/")); // the first interface only; rates cut at "-"
            // containsAll ignores order and repeats, so this only proves that each of the four
            // commands was sent at least once.
            assertTrue(r.commands().containsAll(Arrays.asList("/system/resource/monitor", "/interface/monitor-traffic",
                    "/interface/wireless/monitor", "/system/health/print")));
        }
    }

    @Test
    public void elMenuLateralAbreCadaModuloYHerramienta() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            entrar(r, 8);
            MenuOpcionesNuevo a = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup().get();
            DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            NavigationView nav = a.findViewById(R.id.nav_view);
            // Items in pronto have no screen: clicking one starts nothing and shows a Coming soon
            // toast.
            List<Integer> pronto = Arrays.asList(R.id.menu_DHCPServer_ipv6, R.id.menu_Firewall_ipv6, R.id.menu_ND,
                    R.id.menu_Neighbors_ipv6, R.id.menu_Pool_ipv6, R.id.menu_Routes_ipv6, R.id.menu_WebProxy);
            // Tool items open their own activity; every other item falls back to Modulo through
            // getOrDefault below.
            Map<Integer, Class<?>> herramientas = Map.of(R.id.menu_Health, Health.class, R.id.menu_Resources, Resources.class,
                    R.id.menu_Graphing, Graphing.class, R.id.menu_Ping, Ping.class, R.id.menu_Ping_Speed, PingSpeed.class);
            int modulos = 0;
            // Walks the menu two levels deep: a top-level item without a submenu is tested once,
            // as itself, while a group with a submenu has each of its items tested.
            for (int i = 0; i < nav.getMenu().size(); i++) {
                MenuItem grupo = nav.getMenu().getItem(i);
                SubMenu sub = grupo.getSubMenu();
                for (int j = 0; j < (sub == null ? 1 : sub.size()); j++) {
                    MenuItem item = sub == null ? grupo : sub.getItem(j);
                    int id = item.getItemId();
                    // Reboot and shutdown open a confirmation and end the session, so they are
                    // left to reiniciarYApagarMandanElComandoYVuelvenAlInicio.
                    if (id == R.id.menu_Reboot || id == R.id.menu_Shutdown) continue;
                    // The drawer is opened without animation before each click and the toast
                    // record is cleared, so the toast checked below can only come from this click.
                    drawer.openDrawer(GravityCompat.START, false);
                    ShadowToast.reset();
                    nav.getMenu().performIdentifierAction(id, 0);
                    // Null when the click started no activity, which is what the pronto branch
                    // expects.
                    Intent sig = Apoyo.siguiente(a);
                    String nombre = item.getTitle().toString();
                    if (pronto.contains(id)) {
                        assertEquals(nombre, null, sig);
                        assertEquals(nombre, "Coming soon", ShadowToast.getTextOfLatestToast());
                        continue;
                    }
                    Class<?> c = herramientas.getOrDefault(id, Modulo.class);
                    assertEquals(nombre, c.getName(), sig.getComponent().getClassName());
                    // Besides opening the target screen, the click stores the item id in
                    // Parametros and the item title as the module name.
                    assertEquals(nombre, id, Parametros.getNumeroOpcion());
                    assertEquals(nombre, Parametros.getOANombreModulo());
                    if (c == Modulo.class) modulos++;
                }
            }
            assertEquals(25, modulos);
        }
    }

    @Test
    public void reiniciarYApagarMandanElComandoYVuelvenAlInicio() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            // n counts the /cancel commands expected so far; r's command log keeps growing across
            // both turns, so n is 1 after reboot and 2 after shutdown.
            int n = 0;
            for (int id : new int[]{R.id.menu_Reboot, R.id.menu_Shutdown}) {
                // A fresh login each turn, because the previous turn ends with the connection
                // closed.
                ApiConnection con = entrar(r, 9);
                MenuOpcionesNuevo a = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup().get();
                // Waiting for a CPU value means the screen's CPU request is running when the
                // command is chosen, which the /cancel count depends on.
                Apoyo.esperar(() -> !a.cpuResul.isEmpty(), 10000);
                ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
                aceptar();
                Apoyo.esperar(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
                alInicio(a);
                assertFalse(con.isConnected());
                assertEquals(++n, Collections.frequency(r.commands(), "/cancel")); // the CPU stream first
                assertTrue(r.commands().contains(id == R.id.menu_Reboot ? "/system/reboot" : "/system/shutdown"));
            }
        }
    }

    @Test
    public void atrasCierraElMenuLateralYLuegoLaSesion() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            ApiConnection con = entrar(r, 10);
            MenuOpcionesNuevo a = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup().get();
            // Waiting for the graph means the dashboard is running before back is pressed.
            Apoyo.esperar(() -> graficaLlena(a.findViewById(R.id.das)), 10000);
            DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START, false);
            // The same ACTION_DOWN event is sent twice; after the first press the latest dialog is
            // still null because no dialog has been shown in this test.
            KeyEvent atras = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            a.dispatchKeyEvent(atras); // with the drawer open, back only closes it (animated: never settles here)
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
            // Closing without animation settles the drawer at once, so the second press reaches
            // the logout confirmation.
            drawer.closeDrawer(GravityCompat.START, false);
            a.dispatchKeyEvent(atras);
            aceptar();
            alInicio(a);
            assertFalse(con.isConnected()); // logged out: its streams end with the connection
        }
    }

    @Test
    public void sinConexionAvisaYVuelveAlInicio() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            // The connection is closed before the screen is built, so setup finds it closed, shows
            // Connection closed and returns to the launcher.
            entrar(r, 12).close();
            MenuOpcionesNuevo a = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup().get();
            assertEquals("Connection closed", ShadowToast.getTextOfLatestToast());
            alInicio(a);
        }
    }
}
