/*
 * Shows an osmdroid map that is built in code with no layout file, and uses the trimmed "name"
 * extra as its title. If both text coordinates parse as numbers, the map centres on that point at
 * zoom 15 and places a marker there. Otherwise it shows the whole world at zoom 3 around 0,0. With
 * "seleccion" set, a tap overlay is added, and the first confirmed tap sends the point back and
 * closes the activity. The MapView is kept in a field so the pause and resume callbacks can pass
 * through to it.
 */
package com.telvedex;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;

/**
 * Mapa OSM del usuario hotspot. Extras de Add: "name", "lat", "lon" (texto) y, para elegir un
 * punto, "seleccion": un toque devuelve LATITUDE y LONGITUDE (double) con RESULT_OK.
 */
public class MapaOSM extends AppCompatActivity {
    private MapView mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // osmdroid sends this value as the user agent on tile requests, so it is set before the
        // MapView is created.
        Configuration.getInstance().setUserAgentValue(getPackageName());
        Intent intent = getIntent();
        // If the extra is absent, taps do nothing and the activity only displays the map.
        final boolean seleccion = intent.getBooleanExtra("seleccion", false);
        String nombre = texto(intent.getCharSequenceExtra("name"));
        Double lat = numero(intent.getCharSequenceExtra("lat"));
        Double lon = numero(intent.getCharSequenceExtra("lon"));
        setTitle(nombre);

        mapa = new MapView(this);
        mapa.setMultiTouchControls(true);
        setContentView(mapa);

        // One bad coordinate is enough to fall back to the world view, e.g. lat "40.4" with lon ""
        // gives lon null.
        if (lat != null && lon != null) {
            GeoPoint punto = new GeoPoint(lat, lon);
            mapa.getController().setZoom(15.0);
            mapa.getController().setCenter(punto);
            Marker marca = new Marker(mapa);
            marca.setPosition(punto);
            marca.setTitle(nombre);
            mapa.getOverlays().add(marca);
        } else {
            mapa.getController().setZoom(3.0);
            mapa.getController().setCenter(new GeoPoint(0.0, 0.0));
        }

        if (seleccion) {
            // El toque en el mapa devuelve el punto a Add
            mapa.getOverlays().add(0, new MapEventsOverlay(new MapEventsReceiver() {
                @Override
                public boolean singleTapConfirmedHelper(GeoPoint p) {
                    Intent datos = new Intent();
                    // The coordinates go back as doubles, not as text like the incoming extras.
                    datos.putExtra("LATITUDE", p.getLatitude());
                    datos.putExtra("LONGITUDE", p.getLongitude());
                    setResult(RESULT_OK, datos);
                    finish();
                    return true;
                }

                @Override
                public boolean longPressHelper(GeoPoint p) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            }));
        }
    }

    /**
     * A null becomes "", so numero never has to handle null itself.
     */
    private static String texto(CharSequence c) {
        return c == null ? "" : c.toString().trim();
    }

    // Coordenada escrita por el usuario; vacia o invalida da null
    private static Double numero(CharSequence c) {
        try {
            // "" and text such as "12,5" both throw NumberFormatException and end as null;
            // surrounding spaces were already trimmed.
            return Double.valueOf(texto(c));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map exists here because onCreate always runs before onResume.
        mapa.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapa.onPause();
    }
}
