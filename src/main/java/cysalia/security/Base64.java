/*
 * Converts strings to and from Base64 text using the JDK's sun.misc encoder and decoder. Both
 * directions use the platform default charset for string bytes.
 */
package cysalia.security;

import java.io.IOException;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * @className Base64
 * @description
 *
 * base64加密能力
 */
public class Base64 extends SecurityBase {


    /**
     *
     * @description
     *
     * base64解密
     *
     * @param src
     * @return
     */
    public static String decrypt(String src) {

        byte[] data = null;

        try {
            data = new BASE64Decoder().decodeBuffer(src);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new String(data);
    }

    /**
     *
     * @description
     *
     * base64加密
     *
     * @param src
     * @return
     */
    public static String encrypt(String src) {

        byte[] data = src.getBytes();

        // encodeBuffer splits its output into lines, so the line separators are removed to give
        // one unbroken string; for example, "123" becomes "MTIz".
        return new BASE64Encoder().encodeBuffer(data).replaceAll(System.getProperty("line.separator"),"");
    }

    public static void main(String[] args) {
        String s = "123";
        String mi = encrypt(s);
        System.out.println(mi);
        String ss = decrypt(mi);
        System.out.println(ss);
    }
}
