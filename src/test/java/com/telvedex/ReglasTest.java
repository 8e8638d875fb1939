/*
 * Plain JUnit checks, run without Robolectric, of rules the screens depend on. They cover the
 * Parametros IPv4, MAC and right-padding helpers, DiscoverObjeto reading a discovery packet built
 * by hand, and the flags NeighborsDiscovery and FWAddressList take from router records given as
 * maps.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvedex.objetos.DiscoverObjeto;
import com.telvedex.objetos.FWAddressList;
import com.telvedex.objetos.NeighborsDiscovery;
import com.telvedex.utils.Parametros;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Rules the jobs rest on: the forms' address checks, discovery packets, record flags. */
public class ReglasTest {

    @Test
    public void direccionesIpYMacDeLosFormularios() {
        // An IPv4 address needs four dot-separated parts, each at most 255. A MAC needs six
        // colon-separated hex pairs in either case, so five pairs fail, and so do dashes.
        assertTrue(Parametros.isValidIP("192.0.2.255"));
        assertFalse(Parametros.isValidIP("192.0.2.256"));
        assertFalse(Parametros.isValidIP("192.0.2"));
        assertFalse(Parametros.isValidIP(""));
        assertTrue(Parametros.isValidMac("00:0C:42:aa:BB:01"));
        assertFalse(Parametros.isValidMac("00:0C:42:AA:BB"));
        assertFalse(Parametros.isValidMac("00-0C-42-AA-BB-01"));
        // Pads on the right up to the given length: ab padded to four with dashes gives ab--.
        assertEquals("ab--", Parametros.Padr("ab", 4, "-"));
    }

    @Test
    public void paqueteDeDescubrimiento() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Four zero bytes come before the fields.
        b.write(new byte[4]);
        // MAC bytes equal to the tag codes 1, 5, 7 and 12 are read as the MAC, not as fields
        tlv(b, 1, new byte[] {0x4C, 0x01, 0x05, 0x07, 0x0C, 0x20});
        tlv(b, 5, "Tower".getBytes());
        tlv(b, 7, "6.48.6".getBytes());
        tlv(b, 12, "RB951".getBytes());
        byte[] p = b.toByteArray();
        // The packet's sender address becomes the IP, and the MAC comes back as two-digit
        // upper-case hex pairs joined by colons.
        DiscoverObjeto d = new DiscoverObjeto(new DatagramPacket(p, p.length, InetAddress.getByName("127.0.0.1"), 5678));
        assertEquals("127.0.0.1", d.getIp());
        assertEquals("4C:01:05:07:0C:20", d.getMacAddress());
        assertEquals("Tower|6.48.6|RB951", d.getIdentity() + "|" + d.getVersion() + "|" + d.getBoardname());
        assertTrue(d.isValid());
    }

    /**
     * Writes a two-byte type, a two-byte length, then the value; the high bytes are always 0, so
     * tipo and the value length must each be under 256.
     */
    private static void tlv(ByteArrayOutputStream b, int tipo, byte[] valor) {
        b.write(0); b.write(tipo); b.write(0); b.write(valor.length);
        b.write(valor, 0, valor.length);
    }

    @Test
    public void banderasDeLosRegistros() {
        // discover=no marks a neighbour record disabled, while disabled=false leaves it enabled.
        List<NeighborsDiscovery> n = NeighborsDiscovery.analizarNeighborsDiscovery(List.of(
                Map.of(".id", "*1", "name", "ether1", "discover", "no"),
                Map.of(".id", "*2", "name", "ether2", "disabled", "false")));
        assertTrue(n.get(0).isDisabled());
        assertFalse(n.get(1).isDisabled());
        List<FWAddressList> f = FWAddressList.analizarFWAddressList(List.of(
                Map.of(".id", "*3", "list", "lan", "address", "192.0.2.0/24", "dynamic", "true", "disabled", "true")));
        assertTrue(f.get(0).isDynamic() && f.get(0).isDisabled());
        assertEquals("lan", f.get(0).getList());
    }
}
