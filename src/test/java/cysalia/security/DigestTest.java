/*
 * Checks MD5 and SHA against the standard lowercase hex digests of "abc".
 */
package cysalia.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigestTest {

    @Test
    public void md5AndShaGiveKnownHexDigests(){
        assertEquals("900150983cd24fb0d6963f7d28e17f72", new MD5().encryptString("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", new SHA().encryptString("abc"));
    }
}
