package sun.misc;

import java.io.IOException;

/**
 * Stand-in for JDK 8's sun.misc.BASE64Decoder, which JDK 9 and later no longer have.
 * Only the member that cysalia calls; the work is handed on to java.util.Base64.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            // Rejects line breaks, which the JDK 8 class skips.
            return java.util.Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException("not Base64: " + e.getMessage(), e);
        }
    }
}
