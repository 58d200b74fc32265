package cysalia.copyright;

/**
 * @className Protect
 * @description
 *
 * 加密保护
 */
public class Protect {

    /**
     *
     * @description
     *
     * 验证是否合法
     *
     * @return
     */
    public boolean CheckValid(){

        // Returns true on every call; no input or state is consulted.
        return true;
    }
}
