/*
 * Tests the Dashboard settings screen and what it changes on the main menu. It logs in, opens
 * MenuOpcionesNuevo and reaches Dashboard through the menu's action item. It then toggles
 * checkboxes and list rows, reading the dashboard table of the DBHosts database after the toggles
 * to see each choice stored without any save step. Going back builds a new menu, whose panel must
 * show only the chosen cards, while the first menu is destroyed and its streams cancelled.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telvedex.db.DBHosts;
import com.telvedex.utils.Parametros;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import routerstub.RouterStandIn;

/** Job 8: dashboard settings (table dashboard), and the main menu showing just the chosen cards. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** "tipo/nombre=activo" of every dashboard row of the router, in table order. */
    private static String filas() {
        // Opens the same DBHosts database the app writes, at version 12, and reads only rows for
        // the registro id held in Parametros.
        SQLiteDatabase db = new DBHosts(RuntimeEnvironment.getApplication(), "DBHosts", null, 12).getReadableDatabase();
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT tipo, nombre, activo FROM dashboard WHERE idregistro=?",
                new String[]{String.valueOf(Parametros.getIdRegistro())})) {
            while (c.moveToNext()) sb.append(c.getString(0)).append('/').append(c.getString(1)).append('=').append(c.getInt(2)).append(' ');
        }
        return sb.toString();
    }

    private static void tocar(ListView l, int pos) {
        // Clicks the laid-out child at that position, so the list must have been measured first or
        // getChildAt returns null.
        l.performItemClick(l.getChildAt(pos), pos, l.getItemIdAtPosition(pos));
    }

    @Test
    public void eligeLasTarjetasYElMenuMuestraSoloEsas() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            MenuPrincipalTest.entrar(r, 11);
            ActivityController<MenuOpcionesNuevo> ca = Robolectric.buildActivity(MenuOpcionesNuevo.class).setup();
            MenuOpcionesNuevo a = ca.get();
            // Waits until panel 888 is hidden and cpuResul has a value, so the menu's first load
            // and CPU stream have produced data before Dashboard opens.
            Apoyo.esperar(() -> a.findViewById(R.id.das).findViewById(888).getVisibility() == View.GONE && !a.cpuResul.isEmpty(), 10000);
            shadowOf(a).clickMenuItem(R.id.action_dashboard);
            // Apoyo.siguiente gives the intent the action item started, which is used to build
            // Dashboard as the app would.
            Dashboard d = Robolectric.buildActivity(Dashboard.class, Apoyo.siguiente(a)).setup().get();
            // Lays out the whole window so both ListViews have child rows for tocar.
            Apoyo.medir(d.getWindow().getDecorView());
            ListView wifi = d.findViewById(R.id.listWifi), inter = d.findViewById(R.id.listInterface);
            assertTrue(d.chkIdentity.isChecked() && d.chkCPU.isChecked() && d.chkTemperature.isChecked());
            assertEquals("wlan1", wifi.getItemAtPosition(0));
            assertEquals("ether2", inter.getItemAtPosition(1));
            // Starting state: wlan1 and ether1 are checked, ether2 is not.
            assertTrue(wifi.isItemChecked(0) && inter.isItemChecked(0) && !inter.isItemChecked(1));

            d.chkIdentity.performClick();
            d.chkCPU.performClick();
            tocar(wifi, 0);
            // One tap on wlan1 writes activo=0 at once, and the next tap sets it back to 1.
            assertTrue(filas().contains("wifi/wlan1=0"));
            tocar(wifi, 0);
            tocar(inter, 1);
            String f = filas();
            // Identity and CPU are now off, host and memory stay on, ether2 is turned on, and
            // bridge1 stays off as it was never touched.
            for (String s : new String[]{"info/identity=0", "info/host=1", "general/cpu=0", "general/memory=1",
                    "wifi/wlan1=1", "inter/ether1=1", "inter/ether2=1", "inter/bridge1=0"})
                assertTrue(s + " in " + f, f.contains(s));

            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent vuelta = Apoyo.siguiente(d);
            MenuOpcionesNuevo b = Robolectric.buildActivity(MenuOpcionesNuevo.class, vuelta).setup().get();
            // The new menu is built before the old one is destroyed, and at this point exactly
            // three /cancel commands must have reached the router.
            ca.pause().stop().destroy(); // the old menu goes away: its streams are cancelled
            assertEquals(3, Collections.frequency(r.commands(), "/cancel"));
            ViewGroup das = b.findViewById(R.id.das);
            // Waits up to 10000 ms for graph 601 to fill and for the network name and voltage
            // texts to appear in the new panel.
            Apoyo.esperar(() -> MenuPrincipalTest.graficaLlena(das.findViewById(601)) && Apoyo.texto(das).contains("TestNet")
                    && Apoyo.texto(das).contains("24.1 V"), 10000);
            Apoyo.medir(das);
            String t = Apoyo.texto(das);
            assertTrue(t, t.contains("admin@127.0.0.1") && t.contains("ether1") && t.contains("ether2") && t.contains("24.1 V"));
            // The identity card is off, so "TestRouter" is absent, and wlan1 is shown because it
            // was turned back on.
            assertTrue(t, !t.contains("TestRouter") && t.contains("wlan1"));
            // With the CPU card off, its arc progress view is hidden.
            assertEquals(View.GONE, das.findViewById(R.id.arc_progress).getVisibility());
            // Only one resource monitor was ever started, so the new menu, with CPU off, starts
            // none.
            assertEquals(1, Collections.frequency(r.commands(), "/system/resource/monitor"));
        }
    }
}
