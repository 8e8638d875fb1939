package com.telvedex;

import android.app.Activity;
import android.content.Intent;

import com.telvedex.utils.Parametros;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import routerstub.RouterStandIn;

/**
 * The program's start (README): runs the router stand-in on 127.0.0.1:8728, starts the launcher in
 * its Android host (Robolectric), prints the text of the visible views and writes target/arranque.png.
 * With -Dconectar=true it then connects to the saved router and shows the main menu the same way
 * (target/menu.png). Not a test: surefire runs it only when named with -Dtest=Arranque.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        Parametros.setDireccionDiscover("127.0.0.1");
        try (RouterStandIn router = Apoyo.router(Integer.getInteger("puerto", 8728))) {
            router.announce("127.0.0.1", 5678);
            Apoyo.guardarRouter(1, "127.0.0.1", router.port(), "admin", "admin", "Router stand-in");
            Activity a = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
            mostrar(a, "target/arranque.png");
            if (Boolean.getBoolean("conectar")) {
                Intent i = new Intent(a, Host.class).putExtra("idRegistro", 1);
                Host h = Robolectric.buildActivity(Host.class, i).setup().get();
                h.btnConnect.performClick();
                Intent[] menu = new Intent[1];
                Apoyo.esperar(() -> (menu[0] = Apoyo.siguiente(h)) != null, 20000);
                Activity m = Robolectric.buildActivity(MenuOpcionesNuevo.class, menu[0]).setup().get();
                Apoyo.esperar(() -> Apoyo.texto(m.getWindow().getDecorView()).contains("uptime")
                        || Apoyo.texto(m.getWindow().getDecorView()).contains("Uptime"), 20000);
                mostrar(m, "target/menu.png");
            }
        }
    }

    private static void mostrar(Activity a, String png) throws Exception {
        Apoyo.medir(a.getWindow().getDecorView());
        System.out.println("---- " + a.getClass().getSimpleName() + " ----");
        System.out.print(Apoyo.texto(a.getWindow().getDecorView()));
        Apoyo.png(a, png);
        System.out.println("(screen written to " + png + ")");
    }
}
