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
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        md5.update(srcBytes);

        byte[] resultBytes = md5.digest();

        return resultBytes;
    }

    public String encryptString(String src){
        byte[] mi = encrypt(src.getBytes());
        return toHexString(mi);
    }

    public static void main(String[] args) throws NoSuchAlgorithmException {
        String msg = "郭XX-精品相声技术";

        SHA sha = new SHA();

        String mi = sha.encryptString(msg);

        System.out.println("明文是：" + msg);
        System.out.println("密文是：" + mi);

    }
}
