/*
 * Saves two routers with Apoyo.guardarRouter, opens the launcher MikroWinboxMD, and checks that
 * its RecyclerView lists both. It then checks that typing "Tower" in the search view leaves only
 * that router.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the saved routers list at the start, and its search. */
@RunWith(RobolectricTestRunner.class)
public class LanzadorTest {

    @Test
    public void muestraLosRoutersGuardadosYLosFiltra() {
        Apoyo.guardarRouter(1, "192.0.2.1", 8728, "admin", "", "Office");
        Apoyo.guardarRouter(2, "198.51.100.7", 8728, "root", "", "Tower");
        MikroWinboxMD a = Robolectric.buildActivity(MikroWinboxMD.class).setup().get();
        RecyclerView lista = a.findViewById(R.id.recycler_view);
        // Lays out the list so Apoyo.texto reads the bound rows.
        Apoyo.medir(lista);
        String texto = Apoyo.texto(lista);
        assertTrue(texto, texto.contains("Office") && texto.contains("Tower"));

        SearchView buscar = (SearchView) a.findViewById(R.id.action_search_launcher);
        // Sets the query without submitting it, so the list is filtered as the text changes and
        // shows one item.
        buscar.setQuery("Tower", false);
        Apoyo.medir(lista);
        assertEquals(1, lista.getAdapter().getItemCount());
        texto = Apoyo.texto(lista);
        assertTrue(texto, texto.contains("Tower") && !texto.contains("Office"));
    }
}
