package cysalia;

/**
 * @className UtilBase
 * @description
 *
 * 工具基类，保存最后一次失败的信息
 */
public class UtilBase {

    /**
     * Null until a subclass records a failure; only setMessage changes it.
     */
    private String message;

    /**
     *
     * @description
     *
     * 获取最后一次失败的信息
     *
     * @return
     */
    public String getMessage(){
        return message;
    }

    /**
     *
     * @description
     *
     * 设置失败信息
     *
     * @param message
     */
    protected void setMessage(String message){
        this.message = message;
    }
}
