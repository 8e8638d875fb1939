package com.telvedex.objetos;

import com.telvedex.utils.DiscoveryTag;
import com.telvedex.utils.Utilidades;

import java.net.DatagramPacket;

/**
 * Device details pulled from one discovery datagram. A tag missing from the payload leaves its
 * field as "".
 */
public class DiscoverObjeto {
    String ip = null;
    String mac = null;
    String identity = null;
    String version = null;
    String boardname = null;

    public DiscoverObjeto(DatagramPacket packet) {
        // Obtenemos información pertinente separando los bytes
        byte[] contenidoPayload = packet.getData();
        // For a received packet with no host name, InetAddress.toString() reads "/literal", and
        // substring(1) drops the slash. An IPv6 literal may keep a "%scope" suffix, which isValid
        // strips.
        this.ip = packet.getAddress().toString().substring(1);
        this.mac = desglozar(contenidoPayload, DiscoveryTag.DISCOVERY_TAG_MACADDR);
        this.identity = desglozar(contenidoPayload, DiscoveryTag.DISCOVERY_TAG_IDENTITY);
        this.version = desglozar(contenidoPayload, DiscoveryTag.DISCOVERY_TAG_VERSION);
        this.boardname = desglozar(contenidoPayload, DiscoveryTag.DISCOVERY_TAG_BOARDNAME);
    }

    /**
     * Steps from field to field after the 4-byte header; each field is type (2 bytes), length
     * (2 bytes) and value. At the field whose byte 1 equals the tag code, byte 3 is the length and
     * the value starts at byte 4. For a header then [0, code, 0, 3, 'a', 'b', 'c'] the result is
     * "abc". No match gives "".
     */
    public String desglozar(byte[] contenido, DiscoveryTag tagSolicitado) {
        String retorno = "";
        int tamano = 0;
        // Saltamos de campo en campo

        for (int inicial = 4; inicial < contenido.length - 4; inicial += 4 + (contenido[inicial + 3] & 0xFF)) {
            // Verificamos qué estamos buscando
            if (contenido[inicial + 1] == tagSolicitado.getCode()) {
                // En el offset 3 tenemos el tamaño
                tamano = contenido[inicial + 3] & 0xFF;
                inicial = inicial + 4; // Nos movemos para extraer el primer valor

                for (; tamano > 0 && inicial < contenido.length; tamano--) {
                    // Recuperamos los caracteres
                    retorno = retorno + (char) contenido[inicial];
                    inicial++;
                }
                // Fin del bucle y retornamos
                return retorno;
            }
        }
        return "";
    }

    public String getMacAddress() {
        return Utilidades.formatearMac(this.mac);
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return Utilidades.formatearMac(this.mac);
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBoardname() {
        return boardname;
    }

    public void setBoardname(String boardname) {
        this.boardname = boardname;
    }

    public boolean isValid() {
        boolean valido = true;

        String buffer = this.ip;

        // Separamos información
        int indice = buffer.indexOf("%");
        if (indice != -1)
            buffer = buffer.substring(0, indice); // Nos guardamos todo lo que estaba anterior al %

        // mac and boardname are non-null after construction, because desglozar returns "" for a
        // missing tag.
        if (buffer.isEmpty() || this.mac.isEmpty() || this.boardname.isEmpty())
            valido = false;
        else if (!(Utilidades.esIPv4(buffer) || Utilidades.esIPv6(buffer)))
            valido = false;

        return valido;
    }
}
