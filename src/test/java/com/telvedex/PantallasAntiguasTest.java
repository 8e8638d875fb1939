/*
 * Exercises the older screens under Robolectric, each test with its own RouterStandIn opened in
 * iniciar and closed in cerrar. The screens are the MikroMovilActivity host form and list, the
 * MenuOpciones grid reached after its login, the MenuOpcionesMD drawer and dashboard, and Pro,
 * reached by backing out of MenuOpciones. Most tests log in with conectar, build a screen, and end
 * in confirmar, which runs an action, accepts its dialog, checks r's command log and returns the
 * intent of the screen that was started. Forms are filled by llenar, and buttons are pressed by
 * their text through boton.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvedex.utils.Parametros;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;



import routerstub.RouterStandIn;

/** Jobs 18-21: the older screens MikroMovilActivity, MenuOpciones, MenuOpcionesMD and Pro. */
@RunWith(RobolectricTestRunner.class)
public class PantallasAntiguasTest {

    /**
     * Created anew before each test, so no test sees commands sent in another.
     */
    RouterStandIn router;

    @Before
    public void iniciar() throws Exception { router = Apoyo.router(0); }

    @After
    public void cerrar() { router.close(); }

    @Test
    public void mikroMovilGuardaQuitaEligeYValida() {
        // the newer code opens DBHosts at 12 first, then the older launcher at 3
        Robolectric.buildActivity(MikroWinboxMD.class).setup();
        MikroMovilActivity a = Robolectric.buildActivity(MikroMovilActivity.class).setup().get();
        ListView lista = a.findViewById(R.id.listaHosts);
        llenar(a, "127.0.0.1", "" + router.port(), "admin", "x", "Old");
        boton(a, "Save");
        llenar(a, "127.0.0.1", "" + router.port(), "admin", "admin", "Lab");
        boton(a, "Save");
        // A different host with an empty password; the list shows it as the address, then the user
        // on the next line.
        llenar(a, "192.0.2.9", "8728", "root", "", "Tower");
        boton(a, "Save");
        Apoyo.medir(lista);
        assertEquals(2, lista.getCount());
        String texto = Apoyo.texto(lista);
        assertTrue(texto, texto.contains("127.0.0.1:" + router.port()) && texto.contains("Lab") && !texto.contains("Old")
                && texto.contains("192.0.2.9\nroot"));

        elegir(lista, 1);
        assertEquals("192.0.2.9", texto(a, R.id.txtIp));
        boton(a, "Remove");
        Apoyo.medir(lista);
        assertEquals(1, lista.getCount());
        Apoyo.guardarRouter(1, "h", 1, "u", "", ""); // and 12 again after 3

        // Each row holds ip, port, user and the expected toast. An empty host fails, as do an
        // empty port, 65536 (one past the largest TCP port, 65535), a port too long for an int,
        // and an empty user. Password and note stay empty.
        String[][] malos = {{"", "8728", "admin", "invalid host/ip"}, {"h", "", "admin", "invalid port"},
                {"h", "65536", "admin", "invalid port"}, {"h", "99999999999", "admin", "invalid port"},
                {"h", "8728", "", "invalid user"}};
        for (String[] m : malos) {
            llenar(a, m[0], m[1], m[2], "", "");
            // Each failed Login leaves its message as the latest toast.
            boton(a, "Login");
            assertEquals(m[3], ShadowToast.getTextOfLatestToast());
        }
        // a recreated screen lists the saved host again, with the password saved by the update
        a = Robolectric.buildActivity(MikroMovilActivity.class).setup().get();
        lista = a.findViewById(R.id.listaHosts);
        Apoyo.medir(lista);
        elegir(lista, 0);
        assertEquals("admin", texto(a, R.id.txtPassword));
    }

    @Test
    public void menuOpcionesTrasElLoginAbreModulosYReinicia() throws Exception {
        // Logs in through the old form with an empty note; the successful login starts
        // MenuOpciones, and its intent is used to build that screen.
        MikroMovilActivity a = Robolectric.buildActivity(MikroMovilActivity.class).setup().get();
        llenar(a, "127.0.0.1", "" + router.port(), "admin", "admin", "");
        boton(a, "Login");
        Apoyo.esperar(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent i = Apoyo.siguiente(a);
        assertEquals(MenuOpciones.class.getName(), i.getComponent().getClassName());

        MenuOpciones m = Robolectric.buildActivity(MenuOpciones.class, i).setup().get();
        // The title joins user, host, port and the router's identity in brackets; the CPU text
        // ends in a percent sign once a value has arrived.
        Apoyo.tituloEnBarra(m, "admin@127.0.0.1:" + router.port() + " (TestRouter)");
        assertTrue(texto(m, R.id.uptime).startsWith("Uptime: 1d 2h"));
        Apoyo.esperar(() -> texto(m, R.id.cpu).endsWith(" %"), 10000);

        AdapterView<?> grid = m.findViewById(R.id.gridMenu);
        Apoyo.medir(m.getWindow().getDecorView());
        // Grid positions map to destinations: 0 opens Modulo for interfaces, 16 opens Graphing and
        // 17 opens the reboot confirmation.
        grid.performItemClick(null, 0, 0);
        Intent mod = Apoyo.siguiente(m);
        assertEquals(Modulo.class.getName(), mod.getComponent().getClassName());
        assertEquals(R.id.menu_Interface, Parametros.getNumeroOpcion());
        // Built from the captured intent, the module screen shows the Interfaces name, a logo
        // background and a tab tagged tab4.
        Modulo modulo = Robolectric.buildActivity(Modulo.class, mod).setup().get();
        assertEquals("Interfaces", texto(modulo, R.id.nombreModulo));
        assertNotNull(modulo.findViewById(R.id.logoOpcion).getBackground());
        assertNotNull(shadowOf(modulo.getTabHost()).getSpecByTag("tab4"));
        grid.performItemClick(null, 16, 16);
        assertEquals(Graphing.class.getName(), Apoyo.siguiente(m).getComponent().getClassName());

        // After a reboot, this older menu returns to MikroMovilActivity, not to the newer
        // launcher.
        confirmar(m, () -> grid.performItemClick(null, 17, 17), "/system/reboot", MikroMovilActivity.class);
    }

    @Test
    public void menuOpcionesApagaYAtrasVaAProYDeAhiAlLanzador() throws Exception {
        conectar();
        // Set before the screen is built, 2w 3d 4h6m2s is shown as 2w 3d 4h6m, so the seconds are
        // dropped.
        Parametros.setUpTime("2w 3d 4h6m2s");
        MenuOpciones m = Robolectric.buildActivity(MenuOpciones.class).setup().get();
        assertEquals("Uptime: 2w 3d 4h6m", texto(m, R.id.uptime));
        AdapterView<?> grid = m.findViewById(R.id.gridMenu);
        // Grid position 18 is shutdown, which also ends at MikroMovilActivity.
        confirmar(m, () -> grid.performItemClick(null, 18, 18), "/system/shutdown", MikroMovilActivity.class);

        conectar();
        MenuOpciones m2 = Robolectric.buildActivity(MenuOpciones.class).setup().get();
        // Back also asks for confirmation, has no command to check, disconnects and leads to Pro;
        // the returned intent builds Pro.
        Intent pro = confirmar(m2, () -> m2.onKeyDown(KeyEvent.KEYCODE_BACK, null), null, Pro.class);
        assertFalse(Parametros.getConn().isConnected());
        Pro p = Robolectric.buildActivity(Pro.class, pro).setup().get();
        // Back on Pro goes straight to the MikroWinboxMD launcher, with no dialog to accept.
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MikroWinboxMD.class.getName(), Apoyo.siguiente(p).getComponent().getClassName());
    }

    @Test
    public void menuOpcionesMDCajonTableroYComandos() throws Exception {
        conectar();
        MenuOpcionesMD m = Robolectric.buildActivity(MenuOpcionesMD.class).setup().get();
        View das = m.findViewById(R.id.das);
        // Apoyo.medir runs inside the condition, before each read of the dashboard text, until
        // ether1 appears.
        Apoyo.esperar(() -> { Apoyo.medir(das); return Apoyo.texto(das).contains("ether1"); }, 10000);
        String texto = Apoyo.texto(das);
        assertTrue(texto, texto.contains("TestRouter") && texto.contains("admin@127.0.0.1:" + router.port())
                && texto.contains("42.0 MB") && texto.contains("24.1 V"));

        ListView cajon = m.findViewById(R.id.lv_drawer_menu);
        Apoyo.medir(m.getWindow().getDecorView());
        // The drawer has 29 positions: 1, 9 and 26 open Modulo for interfaces, DNS and log, 21 to
        // 25 open the five tools in order, 27 reboots and 28 shuts down.
        assertEquals(29, cajon.getCount());
        int[][] destinos = {{1, R.id.menu_Interface}, {9, R.id.menu_DNS}, {26, R.id.menu_Log}};
        for (int[] d : destinos) {
            cajon.performItemClick(null, d[0], d[0]);
            assertEquals(Modulo.class.getName(), Apoyo.siguiente(m).getComponent().getClassName());
            assertEquals(d[1], Parametros.getNumeroOpcion());
        }
        Class<?>[] herramientas = {Health.class, Resources.class, Graphing.class, Ping.class, PingSpeed.class};
        for (int k = 0; k < herramientas.length; k++) {
            cajon.performItemClick(null, 21 + k, 21 + k);
            assertEquals(herramientas[k].getName(), Apoyo.siguiente(m).getComponent().getClassName());
        }
        // Unlike MenuOpciones, this menu returns to MikroWinboxMD after reboot, after shutdown and
        // after a confirmed back.
        confirmar(m, () -> cajon.performItemClick(null, 27, 27), "/system/reboot", MikroWinboxMD.class);

        conectar();
        MenuOpcionesMD m2 = Robolectric.buildActivity(MenuOpcionesMD.class).setup().get();
        ListView cajon2 = m2.findViewById(R.id.lv_drawer_menu);
        confirmar(m2, () -> cajon2.performItemClick(null, 28, 28), "/system/shutdown", MikroWinboxMD.class);

        conectar();
        MenuOpcionesMD m3 = Robolectric.buildActivity(MenuOpcionesMD.class).setup().get();
        // Back asks for confirmation here too, has no command to check, and ends at MikroWinboxMD.
        confirmar(m3, () -> m3.onKeyDown(KeyEvent.KEYCODE_BACK, null), null, MikroWinboxMD.class);
    }

    // Logs in to the stand-in and sets Parametros as the login does
    private void conectar() throws Exception {
        Apoyo.entrar(router);
        // The id is set directly, with no guardarRouter call such as MenuPrincipalTest.entrar
        // makes.
        Parametros.setIdRegistro(60);
    }

    // Runs the action, accepts its dialog, and checks the command sent and the screen opened
    private Intent confirmar(Activity a, Runnable accion, String comando, Class<?> destino) {
        // The action must open a dialog: the latest AlertDialog is taken as its confirmation, so
        // an action that shows none would click an older dialog or fail on null.
        accion.run();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Checking only after an activity has started means commands sent on the way are already
        // in the log.
        Apoyo.esperar(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        // A null comando skips the command check; the back-key cases pass null.
        if (comando != null) assertTrue(router.commands().toString(), router.commands().contains(comando));
        Intent i = Apoyo.siguiente(a);
        assertEquals(destino.getName(), i.getComponent().getClassName());
        // Returned so the caller can build the screen that was opened, as the Pro test does.
        return i;
    }

    /**
     * The activity's layout must contain all five of these field ids.
     */
    private static void llenar(Activity a, String ip, String puerto, String usuario, String clave, String nota) {
        ((EditText) a.findViewById(R.id.txtIp)).setText(ip);
        ((EditText) a.findViewById(R.id.txtPuerto)).setText(puerto);
        ((EditText) a.findViewById(R.id.txtUsuario)).setText(usuario);
        ((EditText) a.findViewById(R.id.txtPassword)).setText(clave);
        ((EditText) a.findViewById(R.id.txtNote)).setText(nota);
    }

    /**
     * getChildAt returns a row only after the list has been laid out, which is why callers run
     * Apoyo.medir first.
     */
    private static void elegir(ListView lista, int pos) {
        lista.performItemClick(lista.getChildAt(pos), pos, pos);
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Clicks the Button with that text (the layout wires it by android:onClick)
    private static void boton(Activity a, String t) {
        // Fails if no view has this text, if the match is not a Button, or if performClick reports
        // that no click listener ran.
        TextView b = Apoyo.buscar(a.getWindow().getDecorView(), t);
        assertTrue(t, b instanceof Button && b.performClick());
    }
}
