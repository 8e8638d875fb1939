/*
 * Drives the MikroWinboxMD launcher and the Host form under Robolectric, and checks every change
 * straight in the DBHosts database through valor. Routers are added from the launcher's add menu.
 * They are edited either in the dialog a pinned row opens or in Host after a row click. They are
 * removed and restored with the snackbar's undo, including under an active search, and the check
 * confirms a router's dashboard row is still there afterwards.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.db.DBHosts;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-4: add a router (Host), edit it (row click, swipe-left dialog), remove it and undo. */
@RunWith(RobolectricTestRunner.class)
public class RoutersTest {

    @Test
    public void agregaDesdeElLanzador() {
        MikroWinboxMD l = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
        // The add item starts Host with no extras, and the later save creates a new row.
        shadowOf(l).clickMenuItem(R.id.action_add_launcher);
        Intent i = Apoyo.siguiente(l);
        assertNull(i.getExtras());
        Host h = Robolectric.buildActivity(Host.class, i).setup().get();
        // Ticking SSL switches the port to 8729; unticking it sets 8728 again.
        h.ckSSL.performClick();
        assertEquals("8729", h.txtPuerto.getText().toString());
        h.ckSSL.performClick();
        assertEquals("8728", h.txtPuerto.getText().toString());

        // With user and note set but no IP, saving fails with invalid host/ip and writes no row.
        h.txtUsuario.setText("admin");
        h.txtNote.setText("Branch");
        shadowOf(h).clickMenuItem(R.id.action_save);
        assertEquals("invalid host/ip", ShadowToast.getTextOfLatestToast());
        assertEquals("0", valor("SELECT count(*) FROM HostsNueva"));

        h.txtIp.setText("10.0.0.9");
        // A port too long for an int is refused; with 8728 the row is stored with idregistro 1,
        // the first row of the empty table.
        h.txtPuerto.setText("99999999999");
        shadowOf(h).clickMenuItem(R.id.action_save);
        assertEquals("invalid port", ShadowToast.getTextOfLatestToast());
        h.txtPuerto.setText("8728");
        shadowOf(h).clickMenuItem(R.id.action_save);
        assertEquals("Branch|8728|1", valor("SELECT note || '|' || puerto || '|' || idregistro FROM HostsNueva WHERE host=?", "10.0.0.9"));
        // Saving starts the launcher; built from that intent, it lists the new note.
        MikroWinboxMD l2 = Robolectric.buildActivity(MikroWinboxMD.class, Apoyo.siguiente(h)).setup().get();
        assertTrue(texto(l2).contains("Branch"));
    }

    @Test
    public void editaConElDialogoYConHost() {
        // Router 4 is the only row, so it is item 0 in the launcher.
        Apoyo.guardarRouter(4, "192.0.2.4", 8728, "admin", "", "Office");
        MikroWinboxMD l = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
        // Deslizar a la izquierda: el adaptador marca la fila y avisa a la actividad
        l.getDataProvider().getItem(0).setPinned(true);
        // In the dialog, OK writes the note to the row and to the list; Cancel, below, keeps the
        // stored note and unpins the row.
        l.onItemPinned(0, 1);
        AlertDialog d = dialogo();
        EditText nota = d.findViewById(R.id.txtNote);
        assertEquals("Office", nota.getText().toString());
        nota.setText("Tower");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tower", valor("SELECT note FROM HostsNueva WHERE idregistro=4"));
        assertTrue(texto(l).contains("Tower"));

        l.getDataProvider().getItem(0).setPinned(true);
        l.onItemPinned(0, 1);
        d = dialogo();
        ((EditText) d.findViewById(R.id.txtNote)).setText("Lost");
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(l.getDataProvider().getItem(0).isPinned());
        assertEquals("Tower", valor("SELECT note FROM HostsNueva WHERE idregistro=4"));

        // Clic en la fila: Host en modo edicion
        RecyclerView lista = l.findViewById(R.id.recycler_view);
        // A click on the row's container starts Host with idRegistro 4 as an extra; the save then
        // updates that row, so the count stays 1.
        lista.getChildAt(0).findViewById(R.id.container).performClick();
        Intent i = Apoyo.siguiente(l);
        assertEquals(4, i.getIntExtra("idRegistro", 0));
        Host h = Robolectric.buildActivity(Host.class, i).setup().get();
        assertEquals("192.0.2.4", h.txtIp.getText().toString());
        assertEquals("Tower", h.txtNote.getText().toString());
        h.txtNote.setText("HQ");
        shadowOf(h).clickMenuItem(R.id.action_save);
        assertEquals("HQ|1", valor("SELECT max(note) || '|' || count(*) FROM HostsNueva"));
    }

    @Test
    public void eliminaYDeshace() {
        Apoyo.guardarRouter(7, "192.0.2.7", 8728, "admin", "", "Office");
        Apoyo.guardarRouter(8, "192.0.2.8", 8728, "admin", "", "Tower");
        Apoyo.guardarRouter(9, "192.0.2.9", 8728, "admin", "", "Lab");
        // The dashboard row for router 9 is inserted straight into the database so the test can
        // check it after the remove and undo.
        SQLiteDatabase db = new DBHosts(RuntimeEnvironment.getApplication(), "DBHosts", null, 12).getWritableDatabase();
        db.execSQL("INSERT INTO dashboard(idregistro, tipo, nombre, activo, idmk) VALUES(9, 'general', 'cpu', 0, '')");
        db.close();
        MikroWinboxMD l = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
        // Item 0 is router 9, so removing it leaves 7,8 in the table until the undo restores 9.
        quitarYDeshacer(l, "7,8");
        assertEquals("7,8,9", valor("SELECT group_concat(idregistro) FROM HostsNueva"));
        assertEquals("general/cpu=0", valor("SELECT tipo || '/' || nombre || '=' || activo FROM dashboard WHERE idregistro=9"));
        assertEquals(9, l.getDataProvider().getItem(0).getIdRegistro());
        assertTrue(texto(l).contains("Lab"));

        // Bajo una busqueda: quitar y deshacer la unica fila, y al vaciarla vuelven todos
        SearchView busqueda = (SearchView) ((Toolbar) l.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search_launcher).getActionView();
        // Searching Office leaves only router 7; removing it leaves 8,9, and clearing the search
        // after the undo lists all three again.
        busqueda.setQuery("Office", false);
        assertEquals(1, l.getDataProvider().getCount());
        quitarYDeshacer(l, "8,9");
        busqueda.setQuery("", false);
        String t = texto(l);
        assertTrue(t, l.getDataProvider().getCount() == 3 && t.contains("Office") && t.contains("Tower") && t.contains("Lab"));
    }

    // Deslizar a la derecha la primera fila (el adaptador la quita y avisa a la actividad), luego UNDO
    private static void quitarYDeshacer(MikroWinboxMD l, String quedan) {
        // The row leaves the provider and the adapter before onItemRemoved runs; the database row
        // is already gone before the undo.
        l.getDataProvider().removeItem(0);
        ((RecyclerView) l.findViewById(R.id.recycler_view)).getAdapter().notifyItemRemoved(0);
        l.onItemRemoved(0);
        assertEquals(quedan, valor("SELECT group_concat(idregistro) FROM HostsNueva"));
        // Idling lets the snackbar show so its action can be clicked; idleFor then moves the main
        // looper five seconds ahead, so delayed tasks queued by then run.
        shadowOf(Looper.getMainLooper()).idle();
        l.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static AlertDialog dialogo() {
        // Idles first so that a dialog shown through the main looper is up before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String texto(MikroWinboxMD l) {
        RecyclerView lista = l.findViewById(R.id.recycler_view);
        Apoyo.medir(lista);
        return Apoyo.texto(lista);
    }

    static String valor(String sql, String... args) {
        // Opens DBHosts at version 12 on each call and returns the first column of the first row,
        // or null when the query returns no row; the cursor is closed before the database.
        SQLiteDatabase db = new DBHosts(RuntimeEnvironment.getApplication(), "DBHosts", null, 12).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
