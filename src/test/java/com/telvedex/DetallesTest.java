/*
 * Tests Modulo and Detalles against a RouterStandIn router that is logged in before each test and
 * closed after it. Detalles is built either from the tab intents a Modulo registers in its TabHost
 * or from a hand-built intent. Before any list is read, the helpers wait for every AsyncTask the
 * activity keeps (consulta, ejecutaCmd, deshabeli and deshabeli's own consulta). The tests cover
 * tabs and back navigation, listing and search, row actions that change the router's rows,
 * failures and a lost connection, and the Adaptador filter and row flags on parsed ILInterface
 * records.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.navigation.NavigationView;
import com.telvedex.objetos.ILInterface;
import com.telvedex.utils.Parametros;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import routerstub.RouterStandIn;

/** Jobs 9 and 10: Modulo tabs, Detalles lists and search, and the record actions. */
@RunWith(RobolectricTestRunner.class)
public class DetallesTest {

    private RouterStandIn r;

    @Before
    public void entrar() throws Exception {
        // Logs in to the stand-in and sets Parametros as Host's login does
        r = Apoyo.router(0);
        Apoyo.entrar(r);
    }

    @After
    public void salir() throws Exception {
        // Closes the connection only if one is still set, because the failure test closes it and
        // then sets it to null.
        if (Parametros.getConn() != null) Parametros.getConn().close();
        r.close();
    }

    @Test
    public void elMenuAbreElModuloConSusPestanasYAtrasVuelve() {
        MenuOpcionesNuevo menu = Robolectric.buildActivity(MenuOpcionesNuevo.class).create().get();
        // its dashboard task (panel 888) ends before the next AsyncTask can run
        Apoyo.esperar(() -> menu.findViewById(888).getVisibility() == View.GONE, 5000);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        // Choosing the Hotspot drawer item must start Modulo, which is then built from that same
        // intent.
        menu.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_Hostpot));
        Intent i = Apoyo.siguiente(menu);
        assertEquals(Modulo.class.getName(), i.getComponent().getClassName());
        Modulo m = Robolectric.buildActivity(Modulo.class, i).setup().get();
        // The module title shown in Modulo is the title of the drawer item that opened it.
        assertEquals(nav.getMenu().findItem(R.id.menu_Hostpot).getTitle().toString(),
                ((TextView) m.findViewById(R.id.nombreModulo)).getText().toString());
        List<Intent> tabs = pestanas(m);
        // Hotspot has eight Detalles tabs, and the third, "Users", carries numTab 2, its own
        // index.
        assertEquals(8, tabs.size());
        assertEquals("Users", tabs.get(2).getStringExtra("tab"));
        assertEquals(2, tabs.get(2).getIntExtra("numTab", -1));
        assertEquals(Detalles.class.getName(), tabs.get(2).getComponent().getClassName());

        // Back from Modulo goes to the main menu.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MenuOpcionesNuevo.class.getName(), Apoyo.siguiente(m).getComponent().getClassName());
    }

    @Test
    public void laPrimeraPestanaDeVariosModulosListaLasFilasYBuscaFiltra() {
        // Each of these six modules must list at least one row on its first tab, and d ends as the
        // Interface module's first tab, which the checks below use.
        int[] modulos = {R.id.menu_Ipsec, R.id.menu_PPP, R.id.menu_Hostpot, R.id.menu_OSPF, R.id.menu_CAPsMAN, R.id.menu_Interface};
        Detalles d = null;
        for (int modulo : modulos) {
            // Modulo reads the chosen module from Parametros, so it is set before each build.
            Parametros.setNumeroOpcion(modulo);
            Intent i = pestanas(Robolectric.buildActivity(Modulo.class).setup().get()).get(0);
            d = abrir(i);
            assertTrue(i.getStringExtra("tab"), lista(d).getCount() > 0);
        }
        assertEquals(r.rows("/interface").size(), lista(d).getCount());
        String texto = Apoyo.texto(lista(d));
        // A disabled row shows "X" on its own line before the name.
        assertTrue(texto, texto.contains("ether1") && texto.contains("X\nipip-tunnel1"));

        SearchView buscar = (SearchView) d.findViewById(R.id.action_search);
        // Sets the query without submitting it, and the list narrows to the two tunnel rows.
        buscar.setQuery("tunnel", false);
        Apoyo.medir(lista(d));
        assertEquals(2, lista(d).getCount());
        buscar.setQuery("", false);
        // An empty query brings back all nine rows, the same count as /interface holds.
        assertEquals(9, lista(d).getCount());

        // Back from Detalles goes straight to MenuOpcionesNuevo, not to Modulo.
        d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MenuOpcionesNuevo.class.getName(), Apoyo.siguiente(d).getComponent().getClassName());
    }

    @Test
    public void habilitaDeshabilitaComentaEliminaYEjecutaScripts() {
        Detalles d = abrir(pestana("Address List"));
        // Row 0 of /ip/address is the record behind the first list row, so each action on that row
        // is checked here.
        List<Map<String, String>> filas = r.rows("/ip/address");
        marcar(d, 0, R.id.btnDisable);
        assertEquals("true", filas.get(0).get("disabled"));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // After the reload the disabled row starts with the "X" flag line.
        assertTrue(Apoyo.texto(lista(d)).startsWith("X\n192.0.2.1/24"));
        marcar(d, 0, R.id.btnEnable);
        assertEquals("false", filas.get(0).get("disabled"));

        marcar(d, 0, R.id.btnComment);
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dlg.findViewById(R.id.txtCommentDialogo)).setText("Core");
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        listo(d);
        assertEquals("Core", filas.get(0).get("comment"));
        assertTrue(Apoyo.texto(lista(d)).contains("Core"));
        marcar(d, 0, R.id.btnComment);
        dlg = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dlg.findViewById(R.id.txtCommentDialogo)).setText("Core \"A\"");
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        listo(d);
        assertEquals("Core \"A\"", filas.get(0).get("comment"));

        // Removing the third row leaves two rows both on the router and in the list.
        marcar(d, 2, R.id.btnRemove);
        assertEquals(2, filas.size());
        assertEquals(2, lista(d).getCount());

        // Script runs: each checked script runs once
        d = abrir(pestana("Scripts"));
        // A plain click checks row 0 first, so two scripts are checked when marcar checks row 1
        // and presses Run.
        lista(d).performItemClick(lista(d).getChildAt(0), 0, 0);
        marcar(d, 1, R.id.btnRun);
        filas = r.rows("/system/script");
        assertEquals("13", filas.get(0).get("run-count"));
        assertEquals("1", filas.get(1).get("run-count"));
    }

    @Test
    public void unFalloNoSeDaPorHechoYSinConexionLosDialogosSeCierran() throws Exception {
        Detalles d = abrir(pestana("ARP List"));
        // Clears earlier toasts so a "Done" left over from setup cannot pass or fail the check
        // below.
        ShadowToast.reset();
        r.rows("/ip/arp").remove(1); // another user removed it meanwhile
        marcar(d, 1, R.id.btnRemove);
        assertFalse("Done".equals(ShadowToast.getTextOfLatestToast()));
        // The removal of a row that is already gone must not report "Done", and a dialog must show
        // the router's "no such item" error.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(x -> Apoyo.texto(x.getWindow().getDecorView()).contains("no such item")));

        lista(d).performItemClick(lista(d).getChildAt(0), 0, 0);
        // The connection is closed while a row is checked, and Disable's task must still finish
        // and close its progress dialog.
        Parametros.getConn().close();
        d.findViewById(R.id.btnDisable).performClick();
        Apoyo.esperar(() -> d.deshabeli.getStatus() == AsyncTask.Status.FINISHED, 5000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Parametros.setConn(null); // closed: @After must not close it again
        // Without a connection, the initial query of a new Detalles finishes and does not leave
        // its dialog showing.
        Detalles sin = Robolectric.buildActivity(Detalles.class, pestana("ARP List")).setup().get();
        Apoyo.esperar(() -> sin.consulta.getStatus() == AsyncTask.Status.FINISHED, 5000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void filtarYBanderasDeLaFila() {
        // Three records: ether1 flagged disabled and dynamic, vether of type pptp-in, and wlan1;
        // the second argument is 0.
        List<ILInterface> todas = ILInterface.analizarILInterface(List.of(
                Map.of(".id", "*1", "name", "ether1", "type", "ether", "disabled", "true", "dynamic", "true"),
                Map.of(".id", "*2", "name", "vether", "type", "pptp-in"),
                Map.of(".id", "*3", "name", "wlan1", "type", "wlan")), 0);
        // An anonymous subclass with an empty vAdaptador is enough to test filtering on its own.
        Adaptador a = new Adaptador(RuntimeEnvironment.getApplication(), R.layout.fila_detalle, new ArrayList<>(todas)) {
            public void vAdaptador(Object registro, View vista) { }
        };
        // "ether" matches both ether1 and vether.
        a.filtar("ether", "Interface");
        assertEquals(2, a.getCount());
        a.filtar("wlan", "Interface"); // searches all rows again, not the last result
        assertEquals(1, a.getCount());
        a.filtar("WLAN", "Interface"); // case-sensitive
        assertEquals(0, a.getCount());
        // An unknown tab name matches no row.
        a.filtar("ether", "Sin pestana");
        assertEquals(0, a.getCount());
        // An empty query with a null tab restores all three rows.
        a.filtar("", null);
        assertEquals(3, a.getCount());
        // With 1 as the second argument, these two records parse to a single ILInterface.
        assertEquals(1, ILInterface.analizarILInterface(List.of(Map.of(".id", "*2", "type", "pptp-in"),
                Map.of(".id", "*3", "type", "wlan")), 1).size());

        View fila = View.inflate(RuntimeEnvironment.getApplication(), R.layout.fila_detalle, null);
        ConsultaDetalles.llenarFila(todas.get(0), fila);
        // The disabled and dynamic flags give "XD", a record without flags gives an empty status,
        // and campos joins name and type with a space.
        assertEquals("XD", ((TextView) fila.findViewById(R.id.estatus)).getText().toString());
        ConsultaDetalles.llenarFila(todas.get(2), fila);
        assertEquals("", ((TextView) fila.findViewById(R.id.estatus)).getText().toString());
        assertEquals("wlan1 wlan", ((TextView) fila.findViewById(R.id.campos)).getText().toString());
    }

    /** The Detalles intents of a Modulo's tabs, in order. */
    private static List<Intent> pestanas(Modulo m) {
        List<Intent> res = new ArrayList<>();
        TabHost th = m.getTabHost();
        // Reads tags tab0, tab1 and so on until one is missing, keeping only Detalles intents, so
        // the result can be shorter than the number of tabs.
        for (int i = 0; shadowOf(th).getSpecByTag("tab" + i) != null; i++) {
            Intent in = shadowOf(shadowOf(th).getSpecByTag("tab" + i)).getContentAsIntent();
            if (in.getComponent().getClassName().equals(Detalles.class.getName())) res.add(in);
        }
        return res;
    }

    private static Intent pestana(String tab) {
        return new Intent(RuntimeEnvironment.getApplication(), Detalles.class).putExtra("tab", tab).putExtra("numTab", 0);
    }

    private static Detalles abrir(Intent i) {
        Detalles d = Robolectric.buildActivity(Detalles.class, i).setup().get();
        listo(d);
        return d;
    }

    private static ListView lista(Detalles d) { return d.findViewById(R.id.listaDetalles); }

    /** Checks a row, clicks a button, and waits for the list to reload. */
    private static void marcar(Detalles d, int fila, int boton) {
        // Clicking a row checks it, so the button that follows acts on that row.
        lista(d).performItemClick(lista(d).getChildAt(fila), fila, fila);
        d.findViewById(boton).performClick();
        listo(d);
    }

    private static void listo(Detalles d) {
        // deshabeli is null until an enable or disable has run; once it exists, it counts as done
        // only after its own consulta has been created and finished, so the reload it starts is
        // waited for too.
        Apoyo.esperar(() -> hecho(d.consulta) && hecho(d.ejecutaCmd)
                && (d.deshabeli == null || hecho(d.deshabeli) && d.deshabeli.consulta != null && hecho(d.deshabeli.consulta)), 5000);
        // Lays out the reloaded rows so getChildAt and Apoyo.texto see them.
        Apoyo.medir(lista(d));
    }

    private static boolean hecho(AsyncTask<?, ?, ?> t) {
        // A task that was never started, and so is null, counts as finished.
        return t == null || t.getStatus() == AsyncTask.Status.FINISHED;
    }
}
