/*
 * Checks Base64 against a known vector and shows that non-ASCII text survives an encode-decode
 * round trip.
 */
package cysalia.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64Test {

    @Test
    public void encryptsKnownVectorAndRoundTripsNonAscii(){
        assertEquals("MTIz", Base64.encrypt("123"));
        assertEquals("123", Base64.decrypt("MTIz"));
        String text = "郭XX-精品相声技术";
        assertEquals(text, Base64.decrypt(Base64.encrypt(text)));
    }
}
