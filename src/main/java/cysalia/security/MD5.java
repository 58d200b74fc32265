/*
 * Hashes bytes with MD5 into a 16-byte digest, and hashes strings to hex text through toHexString.
 * String bytes are taken in the platform default charset.
 */
package cysalia.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @className MD5
 * @description
 *
 * md5加密算法
 */
public class MD5 extends SecurityBase {

    /**
     * MD5加密
     * @param srcBytes
     * @return
     */
    public byte[] encrypt(byte[] srcBytes){

        MessageDigest md5 = null;
        try {
            // A new MessageDigest is made on every call, so calls share no hashing state, since a
            // MessageDigest keeps state between update and digest.
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        md5.update(srcBytes);

        return md5.digest();
    }

    public String encryptString(String src){

        return toHexString(encrypt(src.getBytes()));

    }

    public static void main(String[] args) throws NoSuchAlgorithmException {
        String msg = "郭XX-精品相声技术";

        MD5 md5 = new MD5();

        String mi = md5.encryptString(msg);

        System.out.println("密文是：" + mi);
        System.out.println("明文是：" + msg);
    }
}
