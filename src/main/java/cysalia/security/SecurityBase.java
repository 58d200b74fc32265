package cysalia.security;

/**
 * @className SecurityBase
 * @description
 *
 * 加密基类
 */
public class SecurityBase {

    /**
     *
     * @description
     *
     * 字节数组转小写十六进制字符串，每字节两位
     *
     * @param bytes
     * @return
     */
    protected String toHexString(byte[] bytes){
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads to two digits and prints negative bytes unsigned, e.g. -1 gives ff.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
