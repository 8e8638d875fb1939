/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. MD5
 * encodes the string as ISO-8859-1, and convertToHex writes each byte as two nibble digits, high
 * nibble first.
 */
package com.telvedex.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AeMD5 {
	
   private static String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // The byte is sign-extended to int before the shift, so the mask is what keeps only
            // the high nibble: byte 0xA3 (-93) becomes 0xFFFFFFA3, shifts to 0x0FFFFFFA and masks
            // to 10, written as 'a'.
            int halfbyte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            // The body runs exactly twice: first for the high nibble, then for the low nibble
            // loaded at the end of the first pass.
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = data[i] & 0x0F;
            } while(two_halfs++ < 1);
        }
        return buf.toString();
    }

	    /**
	 * calcula el hash MD5 de un <code>String<code> en hexadecimal
	 * @param key <code>String<code>
	 * @return <code>String<code>
	 * @throws NoSuchAlgorithmException
	 * @throws UnsupportedEncodingException
	 */
  public static String MD5(String key) throws NoSuchAlgorithmException,UnsupportedEncodingException {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // ISO-8859-1 yields one byte per char, so key.length() equals the byte count;
            // characters outside that charset are replaced rather than failing.
            md.update(key.getBytes("iso-8859-1"), 0, key.length());
            byte[] md5hash = md.digest();
            return convertToHex(md5hash);
    }



}
