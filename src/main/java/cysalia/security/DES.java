/*
 * Encrypts and decrypts byte arrays and strings with AES in GCM mode. The constructor loads a key
 * from des.key at the class-path root, or generates a key and saves it there, so that data stays
 * decryptable across instances and restarts. encryt puts a fresh random 12-byte IV in front of the
 * ciphertext, and decrypt splits that layout apart again. The string methods wrap both operations
 * in Base64 text. Each instance reuses one Cipher and the cipherByte field, and the cipher is
 * re-initialized on every call.
 */
package cysalia.security;

import com.sun.crypto.provider.SunJCE;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * @className DES
 * @description
 *
 * 对称加密算法(AES/GCM)
 */
public class DES extends SecurityBase {

    /**
     * GCM takes a 12-byte IV directly, without deriving it through an extra hash step.
     */
    private static final int IV_LENGTH = 12;
    /**
     * The tag length is given in bits, so GCM adds a 16-byte authentication tag to each
     * ciphertext.
     */
    private static final int TAG_LENGTH = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyGenerator keygen;
    private SecretKey aesKey;
    private Cipher cipher;
    /**
     * Holds the most recent result of encryt or decrypt, or null after a failure.
     */
    private byte[] cipherByte;

    public DES() {
        //添加新安全算法,如果用JCE就要把它添加进去
        Security.addProvider(new SunJCE());

        try {
            //实例化支持AES算法的密钥生成器(算法名称命名需按规定,否则抛出异常)
            keygen = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        //读取类路径根目录下保存的密钥,没有则生成并保存,使其他实例或重启后仍能解密
        URL root = DES.class.getClassLoader().getResource("");
        // If there is no class-path root, keyFile stays null and a fresh key is generated but not
        // saved, so another instance cannot decrypt its output.
        File keyFile = root == null ? null : new File(URLDecoder.decode(root.getPath(), StandardCharsets.UTF_8), "des.key");
        try {
            if (keyFile != null && keyFile.exists()) {
                // The file holds the raw key bytes written by getEncoded below, and their count
                // sets the AES key size.
                aesKey = new SecretKeySpec(Files.readAllBytes(keyFile.toPath()), "AES");
            } else {
                //生成密钥
                aesKey = keygen.generateKey();
                if (keyFile != null) {
                    Files.write(keyFile.toPath(), aesKey.getEncoded());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        //生成Cipher对象,指定其支持的AES/GCM算法

        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }


    public byte[] encryt(byte[] buff){

        // Each message gets a new random IV, because reusing an IV under the same key in GCM
        // breaks both confidentiality and authentication.
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        try {
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(TAG_LENGTH, iv));
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            cipherByte = null;
            return null;
        }
        // 加密信息
        try {
            byte[] encrypted = cipher.doFinal(buff);
            // The output layout is 12 IV bytes, then the ciphertext, then the 16-byte tag; for
            // example, 5 plaintext bytes give 12+5+16 = 33 bytes.
            cipherByte = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, cipherByte, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, cipherByte, IV_LENGTH, encrypted.length);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            cipherByte = null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
            cipherByte = null;
        }
        return cipherByte;
    }

    /**
     * 解密函数
     */
    public byte[] decrypt(byte[] buff){
        // The shortest valid input is 12 IV bytes plus a 16-byte tag, which is the encryption of
        // an empty message; shorter input returns null without touching the cipher.
        if (buff == null || buff.length < IV_LENGTH + TAG_LENGTH / 8) {
            cipherByte = null;
            return null;
        }
        try {
            // The IV is taken from the first 12 bytes of the input, matching the layout written by
            // encryt.
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(TAG_LENGTH, buff, 0, IV_LENGTH));
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            cipherByte = null;
            return null;
        }
        try {
            // The remaining bytes are ciphertext plus tag. A tag mismatch, caused by altered data
            // or a different key, raises AEADBadTagException, which is a BadPaddingException, so
            // the result becomes null.
            cipherByte = cipher.doFinal(buff, IV_LENGTH, buff.length - IV_LENGTH);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            cipherByte = null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
            cipherByte = null;
        }
        return cipherByte;
    }

    public String encryptString(String src){

        byte[] result = encryt(src.getBytes());

        return new BASE64Encoder().encodeBuffer(result).replaceAll("\r\n", "");
    }

    public String decryptString(String src) {

        byte[] bytes = null;
        try {
            bytes = new BASE64Decoder().decodeBuffer(src);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] result = decrypt(bytes);

        // null means a decoding or authentication failure, which is distinct from the empty string
        // that a valid empty message gives.
        return result == null ? null : new String(result);
    }

    public static void main(String[] args){

        String s = "锟斤拷锟斤拷锟斤拷";
        DES des = new DES();
        String mi = des.encryptString(s);
        System.out.println(mi);
        String ss = des.decryptString(mi);
        System.out.println(ss);
    }
}
