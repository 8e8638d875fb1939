/*
 * Drives the DNS activity against a RouterStandIn router from login through apply to leaving. It
 * opens DNS with the extras Modulo gives its "DNS Settings" tab, then checks that the fields show
 * the router's /ip/dns row. It edits fields, presses Apply, and checks both the row written back
 * and the reloaded screen. Cancel must then return to Modulo on the tab named by the intent.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvedex.utils.Parametros;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


import routerstub.RouterStandIn;

/** Job 12: DNS settings load from the router and apply back. */
@RunWith(RobolectricTestRunner.class)
public class DNSTest {

    @Test
    public void cargaAplicaYVuelveASuPestana() throws Exception {
        try (RouterStandIn router = Apoyo.router(0)) {
            Apoyo.entrar(router);
            // With the global tab set to 1 here, the final check that Modulo gets numTab 0 shows
            // the return tab comes from the intent's extra.
            Parametros.setNumTabActivo(1); // as the DNS Static tab's Detalles leaves it
            // as Modulo starts the "DNS Settings" tab
            Intent i = new Intent(RuntimeEnvironment.getApplication(), DNS.class);
            i.putExtra("tab", "DNS Settings");
            i.putExtra("numTab", 0);
            DNS d = Robolectric.buildActivity(DNS.class, i).setup().get();
            // The field checks below need the first load to be finished before they read the
            // views.
            Apoyo.sinDialogo();
            assertEquals("192.0.2.53,198.51.100.53", d.txtDNSServes.getText().toString());
            // Four fields are joined into one string so a single assertion reports all of them
            // together when one differs.
            assertEquals("203.0.113.53 4096 2048 36", d.txtDNSDynamicServ.getText() + " " + d.txtmaxUDPPacketDNS.getText()
                    + " " + d.txtcacheSizeDNS.getText() + " " + d.txtchacheUsed.getText());
            assertTrue(d.chkAllowRemoteDNS.isChecked());

            d.txtDNSServes.setText("192.0.2.1");
            d.chkAllowRemoteDNS.setChecked(false);
            d.txtcacheSizeDNS.setText("4096");
            // The screen has no field that sets cache-used, so the checks below see 40 only if the
            // screen reloaded from the router after applying.
            router.rows("/ip/dns").get(0).put("cache-used", "40"); // the reload shows what the router reports now
            d.btnApply.performClick();
            // Waits up to 5000 ms for that reload, which also means the apply has reached the
            // router before the row is read.
            Apoyo.esperar(() -> d.txtchacheUsed.getText().toString().equals("40"), 5000);
            Map<String, String> dns = router.rows("/ip/dns").get(0);
            // The router row stores the checkbox as the string "false", next to the edited servers
            // and cache size.
            assertEquals("192.0.2.1 false 4096", dns.get("servers") + " " + dns.get("allow-remote-requests") + " " + dns.get("cache-size"));
            assertEquals("Successful", ShadowToast.getTextOfLatestToast());
            // After the reload the box is still unchecked, so the new value was read back from the
            // router and not just left on screen.
            assertFalse(d.chkAllowRemoteDNS.isChecked());

            d.btnCancel.performClick();
            Intent m = Apoyo.siguiente(d);
            assertEquals(Modulo.class.getName(), m.getComponent().getClassName());
            assertEquals(0, m.getIntExtra("numTab", -1));
        }
    }
}
