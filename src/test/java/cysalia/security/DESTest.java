/*
 * Tests DES: strings and raw bytes round-trip, a second instance decrypts the first's output, and
 * tampered, short, non-Base64 or arbitrary input gives null instead of an exception.
 */
package cysalia.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DESTest {

    private final DES des = new DES();

    @Test
    public void roundTripsStringsAndBytes(){
        String text = "锟斤拷锟斤拷锟斤拷";
        String mi = des.encryptString(text);
        assertNotEquals(text, mi);
        assertEquals(text, des.decryptString(mi));

        byte[] bytes = {0, 1, 2, (byte) 0xff};
        assertArrayEquals(bytes, des.decrypt(des.encryt(bytes)));
    }

    @Test
    public void anotherInstanceDecryptsWithTheStoredKey(){
        // Success across instances shows the key is not generated per object.
        assertEquals("abc", new DES().decryptString(des.encryptString("abc")));
    }

    @Test
    public void refusesTamperedOrMalformedInput(){
        byte[] cipher = des.encryt("abc".getBytes());
        // Flipping one bit of the last byte must make decryption fail rather than return altered
        // plaintext.
        cipher[cipher.length - 1] ^= 1;
        assertNull(des.decrypt(cipher));
        assertNull(des.decrypt(new byte[3]));
        assertNull(des.decryptString("not base64!"));
        assertNull(des.decryptString("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"));
        assertNull(des.decrypt(new byte[20]));
    }
}
