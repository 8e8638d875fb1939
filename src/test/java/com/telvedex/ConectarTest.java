package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvedex.utils.Parametros;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import routerstub.RouterStandIn;

/** Job 5: Host's Connect and Save & Connect log in to the router; a wrong password or an unreachable router shows the error. */
@RunWith(RobolectricTestRunner.class)
public class ConectarTest {

    @Test
    public void conectaYGuardaYConecta() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            // Cleared first, so the asserts below prove that the connect set them.
            Parametros.setNombre(null);
            Parametros.setBoardName(null);
            // Saved with an empty rb, so the later query proves the board name is written back.
            Apoyo.guardarRouter(3, "127.0.0.1", r.port(), "admin", "admin", "Lab");
            Host h = host(new Intent(RuntimeEnvironment.getApplication(), Host.class).putExtra("idRegistro", 3));
            h.btnConnect.performClick();
            assertEquals(MenuOpcionesNuevo.class.getName(), abierta(h).getComponent().getClassName());
            assertEquals("TestRouter", Parametros.getNombre());
            assertEquals("RB951Ui-2HnD", Parametros.getBoardName());
            // Parametros keeps the idregistro of the saved row that was connected.
            assertEquals(3, Parametros.getIdRegistro());
            assertEquals("RB951Ui-2HnD", RoutersTest.valor("SELECT rb FROM HostsNueva WHERE idregistro=3"));

            // Router nuevo: Save & Connect lo guarda y la conexion queda con su idregistro
            h = host(new Intent(RuntimeEnvironment.getApplication(), Host.class));
            h.txtIp.setText("127.0.0.1");
            h.txtPuerto.setText(String.valueOf(r.port()));
            h.txtUsuario.setText("admin");
            h.txtPassword.setText("admin");
            h.btnSaveConnect.performClick();
            assertEquals(MenuOpcionesNuevo.class.getName(), abierta(h).getComponent().getClassName());
            // The row saved here is expected to get idregistro 4, following the 3 saved above.
            assertEquals(4, Parametros.getIdRegistro());
            assertEquals("RB951Ui-2HnD", RoutersTest.valor("SELECT rb FROM HostsNueva WHERE idregistro=4"));
        }
    }

    @Test
    public void muestraElErrorDelRouter() throws Exception {
        try (RouterStandIn r = Apoyo.router(0)) {
            Apoyo.guardarRouter(5, "127.0.0.1", r.port(), "admin", "wrong", "Lab");
            Host h = host(new Intent(RuntimeEnvironment.getApplication(), Host.class).putExtra("idRegistro", 5));
            h.btnConnect.performClick();
            Apoyo.esperar(() -> ShadowToast.getLatestToast() != null, 10000);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("invalid user name or password"));
            // A failed login must start no activity.
            assertNull(Apoyo.siguiente(h));

            // Router inalcanzable: el error de la conexion
            r.close();
            h.btnConnect.performClick();
            // Waits for the second toast; the first one was the password error.
            Apoyo.esperar(() -> ShadowToast.shownToastCount() == 2, 10000);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
            assertNull(Apoyo.siguiente(h));
        }
    }

    private static Host host(Intent i) {
        return Robolectric.buildActivity(Host.class, i).setup().get();
    }

    /**
     * Waits up to 10 seconds for a started activity or a toast. assertNull then fails, showing the
     * toast's text, if the login showed one, and siguiente takes the started intent.
     */
    private static Intent abierta(Host h) {
        Apoyo.esperar(() -> shadowOf(h).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null, 10000);
        assertNull(ShadowToast.getTextOfLatestToast());
        return Apoyo.siguiente(h);
    }
}
