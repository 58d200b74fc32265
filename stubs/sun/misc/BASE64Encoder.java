package sun.misc;

/**
 * Stand-in for JDK 8's sun.misc.BASE64Encoder, which JDK 9 and later no longer have.
 * Only the member that cysalia calls; the work is handed on to java.util.Base64.
 * No line breaks are written: the callers strip them anyway.
 */
public class BASE64Encoder {

    public String encodeBuffer(byte[] data){
        // The JDK 8 class breaks lines every 76 characters.
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
