package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.utils.DiscoverImple;
import com.telvedex.utils.Parametros;

import java.net.DatagramSocket;
import java.net.SocketException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import routerstub.RouterStandIn;

/** Job 6: the router's discovery announcement shows as a card; tapping it opens Host prefilled. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Test
    public void muestraElRouterYAbreHost() throws Exception {
        // The discovery address is set before the launcher opens Discover through its menu item.
        Parametros.setDireccionDiscover("127.0.0.1");
        MikroWinboxMD l = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
        shadowOf(l).clickMenuItem(R.id.action_discover_launcher);
        ActivityController<Discover> c = Robolectric.buildActivity(Discover.class, Apoyo.siguiente(l)).setup();
        try (RouterStandIn r = Apoyo.router(0)) {
            r.announce("127.0.0.1", 5678);
            RecyclerView lista = c.get().findViewById(R.id.my_recycler_view);
            Apoyo.esperar(() -> lista.getAdapter().getItemCount() > 0, 10000);
            Apoyo.medir(lista);
            // The card lists identity, address, MAC and board, one per line.
            assertEquals("TestRouter\n127.0.0.1\n4C:5E:0C:1A:2B:3C\nRB951Ui-2HnD\n", Apoyo.texto(lista));

            // Tras una pausa vuelve a escuchar
            c.pause();
            // Resuming binds the port again, so it must be free first.
            Apoyo.esperar(DiscoverTest::libre, 5000);
            c.resume();
            // Empties the shared static list so the card that appears next proves an announcement
            // was received after the resume.
            DiscoverImple.dataObjetos.clear();
            Apoyo.esperar(() -> lista.getAdapter().getItemCount() > 0, 10000);

            Apoyo.medir(lista);
            lista.getChildAt(0).findViewById(R.id.l_tarjeta_discover).performClick();
            Intent i = Apoyo.siguiente(c.get());
            Host h = Robolectric.buildActivity(Host.class, i).setup().get();
            // Host gets the card's address, the user admin, and the identity as its note.
            assertEquals("127.0.0.1|admin|TestRouter", h.txtIp.getText() + "|" + h.txtUsuario.getText() + "|" + h.txtNote.getText());
        } finally {
            // Pausing in finally lets Discover close its socket even when an assertion fails.
            c.pause();
        }
    }

    @Test
    public void puertoOcupadoSeAvisaYLaPausaNoFalla() throws Exception {
        Parametros.setDireccionDiscover("127.0.0.1");
        // An earlier test may still hold the port, and this test must bind it itself.
        Apoyo.esperar(DiscoverTest::libre, 5000);
        try (DatagramSocket ocupado = new DatagramSocket(5678)) {
            ActivityController<Discover> c = Robolectric.buildActivity(Discover.class).setup();
            String aviso = ShadowToast.getTextOfLatestToast();
            // The toast carries the bind exception's "Address already in use" text.
            assertTrue(aviso, aviso != null && aviso.contains("Address already in use"));
            c.pause();
        }
    }

    // En la JVM el puerto de un socket cerrado se libera cuando su hilo lector sale del receive
    private static boolean libre() {
        // A successful bind means the port is free, and try-with-resources releases it at once.
        try (DatagramSocket s = new DatagramSocket(5678)) {
            return true;
        } catch (SocketException e) {
            return false;
        }
    }
}
