package com.telvedex.utils;

/**
 * Tipos de TLV del paquete de descubrimiento de vecinos que lee DiscoverObjeto.
 */
public enum DiscoveryTag {
    DISCOVERY_TAG_MACADDR((byte) 1),
    DISCOVERY_TAG_IDENTITY((byte) 5),
    DISCOVERY_TAG_VERSION((byte) 7),
    DISCOVERY_TAG_BOARDNAME((byte) 12);

    private final byte code;

    DiscoveryTag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
