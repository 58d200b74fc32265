/*
 * Hashes bytes with the JDK's "SHA" algorithm, which is an alias for SHA-1 and gives a 20-byte
 * digest. Strings are hashed to hex text through toHexString, with their bytes taken in the
 * platform default charset.
 */
package cysalia.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @className SHA
 * @description
 *
 * sha编码
 */
public class SHA extends SecurityBase {

    public byte[] encrypt(byte[] srcBytes){
        MessageDigest sha = null;
        try {
            // A fresh digest per call keeps separate calls independent, as update and digest act
            // on state held inside the object.
            sha = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        sha.update(srcBytes);

        return sha.digest();
    }

    public String encryptString(String src){
        return toHexString(encrypt(src.getBytes()));
    }

    public static void main(String[] args) throws NoSuchAlgorithmException {
        String msg = "郭XX-精品相声技术";

        SHA sha = new SHA();

        String mi = sha.encryptString(msg);

        System.out.println("明文是：" + msg);
        System.out.println("密文是：" + mi);

    }
}
