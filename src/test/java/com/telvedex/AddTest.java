package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvedex.utils.Parametros;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import routerstub.RouterStandIn;

/** Job 11: the Add forms send their add command, their checks stop bad input, and the hotspot user's location. */
@RunWith(RobolectricTestRunner.class)
public class AddTest {
    private RouterStandIn router;

    @Before
    public void login() throws Exception {
        // Apoyo.router uses port 0 and the shared data file. entrar must follow so Parametros
        // holds a live connection before Add is built.
        router = Apoyo.router(0);
        Apoyo.entrar(router);
    }

    @After
    public void cerrar() {
        router.close();
    }

    /** Starts Add as Detalles does (the tab in Parametros and the extra) and waits for CargarAdd. */
    private ActivityController<Add> abrir(String tab, String sub) {
        // Both tab values go into Parametros before the activity is built, so they are in place
        // when its creation runs.
        Parametros.setTabActivo(tab);
        Parametros.setTabActivoSub(sub);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Add.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("tab", tab);
        // setup runs the activity through create, start and resume before returning the
        // controller.
        ActivityController<Add> c = Robolectric.buildActivity(Add.class, i).setup();
        // Pumps the main looper until dialog2 hides, failing with AssertionError after 5 seconds.
        // Fields and spinners filled by the loading step are ready after this.
        Apoyo.esperar(() -> !c.get().dialog2.isShowing(), 5000);
        return c;
    }

    private static void poner(Activity a, int id, String texto) {
        ((TextView) a.findViewById(id)).setText(texto);
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the path has at least one row; an empty list fails on get(-1).
     */
    private Map<String, String> ultima(String path) {
        List<Map<String, String>> t = router.rows(path);
        return t.get(t.size() - 1);
    }

    @Test
    public void formulariosEnvianSuAlta() {
        Add a = abrir("ARP List", "").get();
        poner(a, R.id.txtAddressArp, "192.0.2.99");
        poner(a, R.id.txtMacAddressARP, "02:00:00:AA:00:99");
        // performClick runs the handler at once; sinDialogo then waits for the progress dialog the
        // add shows.
        a.btnOk.performClick();
        Apoyo.sinDialogo();
        Map<String, String> f = ultima("/ip/arp");
        assertEquals("192.0.2.99", f.get("address"));
        assertEquals("02:00:00:AA:00:99", f.get("mac-address"));
        assertEquals("ether1", f.get("interface")); // the spinner came from the router
        // siguiente consumes the started intent, so a later call sees the one after it.
        assertEquals(Modulo.class.getName(), Apoyo.siguiente(a).getComponent().getClassName());

        a = abrir("InterfacePPP", "pppoe_server").get();
        poner(a, R.id.txtInterfacePPPoEserverBindingName, "pppoe-in9");
        poner(a, R.id.txtInterfacePPPoEserverBindingUser, "user9");
        poner(a, R.id.txtInterfacePPPoEserverBindingService, "service1");
        a.btnOk.performClick();
        Apoyo.sinDialogo();
        f = ultima("/interface/pppoe-server");
        // Joined into one string so a mismatch shows all three fields at once.
        assertEquals("pppoe-in9 user9 service1", f.get("name") + " " + f.get("user") + " " + f.get("service"));
    }

    @Test
    public void erroresDeLosFormulariosNoEnvianNada() {
        Add a = abrir("Users", "").get();
        String[][] casos = {{"", "", "", "Error in Name - no empty text expected!"},
                {"u9", "300.1.2.3", "", "Error in IP Address - ip address expected!"},
                {"u9", "192.0.2.9", "02:00:00", "Error in Mac Address - Mac address expected!"}};
        for (String[] c : casos) {
            poner(a, R.id.txtNameAddHSUser, c[0]);
            poner(a, R.id.txtAddressAddHSUser, c[1]);
            poner(a, R.id.txtMacAddHSUser, c[2]);
            a.btnOk.performClick();
            // Only the alert shown last is read, so each case must raise a new one.
            assertEquals(c[3], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        a = abrir("ARP List", "").get();
        // The MAC field is left empty here, and that alone must stop the ARP add.
        poner(a, R.id.txtAddressArp, "192.0.2.99");
        a.btnOk.performClick();
        assertEquals("Error in Mac Address - Mac address expected!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(router.commands().contains("/ip/hotspot/user/add") || router.commands().contains("/ip/arp/add"));
    }

    @Test
    public void ubicacionDelUsuarioPorGpsYPorElMapa() {
        ActivityController<Add> c = abrir("Users", "");
        Add a = c.get();
        // Granted in the shadow application before the click that asks for location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.findViewById(R.id.btnObtenerCoor).performClick();
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(10.5);
        gps.setLongitude(-66.9);
        gps.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix to registered listeners; the idle that follows
        // runs their callbacks on the main looper.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gps);
        shadowOf(Looper.getMainLooper()).idle();
        // Both fields are joined so one assertion shows both values.
        assertEquals("10.5,-66.9", texto(a, R.id.txtLatitude) + "," + texto(a, R.id.txtLongitude));

        // Pick on map: MapaOSM, titled with the user's name, gets the point and a tap returns the tapped one
        poner(a, R.id.txtNameAddHSUser, "geo");
        // Calls the handler directly with no view; the next activity started for result is the map
        // request.
        a.btnSeleccionarCoor(null);
        Intent pedido = shadowOf(a).getNextStartedActivityForResult().intent;
        assertTrue(pedido.getBooleanExtra("seleccion", false));
        // The map is built from the same request intent, as the system would deliver it.
        MapaOSM mapa = Robolectric.buildActivity(MapaOSM.class, pedido).setup().get();
        Apoyo.tituloEnBarra(mapa, "geo");
        // The content view's first child receives the touches.
        View vista = ((ViewGroup) mapa.findViewById(android.R.id.content)).getChildAt(0);
        // Lays the window out at 720 by 1280 so the touch coordinates fall on the map.
        Apoyo.medir(mapa.getWindow().getDecorView());
        long t = SystemClock.uptimeMillis();
        // Down then up 50 ms apart at x 360, half of 720, and y 600, just above half of 1280: a
        // short tap.
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 600, 0));
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 360, 600, 0));
        // Advances 500 ms of main-looper time so the tap's delayed handling and the finish take
        // place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(mapa.isFinishing());
        Intent punto = shadowOf(mapa).getResultIntent();
        double lat = punto.getDoubleExtra("LATITUDE", 0), lon = punto.getDoubleExtra("LONGITUDE", 0);
        assertEquals(10.5, lat, 0.01); // a tap near the centre, above it
        // The tap was off the exact centre, so the returned latitude must differ from the starting
        // point.
        assertTrue(lat != 10.5);

        // Pause, deliver the result, then resume: the order an activity goes through when a result
        // comes back from another screen.
        c.pause();
        shadowOf(a).receiveResult(pedido, Activity.RESULT_OK, punto);
        c.resume();
        // Waits until the returned latitude, as String.valueOf prints it, is in the field.
        Apoyo.esperar(() -> texto(a, R.id.txtLatitude).equals(String.valueOf(lat)), 5000);
        a.btnOk.performClick();
        Apoyo.sinDialogo();
        Map<String, String> f = ultima("/ip/hotspot/user");
        assertEquals("geo", f.get("name"));
        // The user's comment must end with MW[lat,lon] from the map; on failure the message shows
        // the full comment.
        assertTrue(f.get("comment"), f.get("comment").endsWith("MW[" + lat + "," + lon + "]"));
    }

    @Test
    public void listaDeAccesoSinWirelessMuestraElErrorDelRouter() throws Exception {
        // A router without wireless: the stand-in's data without the /interface/wireless menus
        Path datos = Files.createTempFile("sin-wireless", ".txt");
        List<String> lineas = new ArrayList<>();
        // A line starting with [ begins a section. fuera turns on for any section whose header
        // starts with [/interface/wireless, deeper paths included, and turns off at the next other
        // header. Lines before the first header are kept.
        boolean fuera = false;
        for (String l : Files.readAllLines(Paths.get("stubs/router/router-data.txt"))) {
            if (l.startsWith("["))
                fuera = l.startsWith("[/interface/wireless");
            if (!fuera)
                lineas.add(l);
        }
        Files.write(datos, lineas);
        try (RouterStandIn sin = RouterStandIn.start(0, datos)) {
            Apoyo.entrar(sin);
            Add a = abrir("Access List", "").get();
            poner(a, R.id.txtMacAddressWAccList, "02:00:00:AA:00:99");
            a.btnOk.performClick();
            // the progress dialog is an AlertDialog too; the router's error follows it
            Apoyo.esperar(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 5000);
            assertEquals("no such command prefix", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
    }
}
