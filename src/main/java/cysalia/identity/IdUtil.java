package cysalia.identity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import cysalia.UtilBase;

/**
 * @className IdUtil
 * @description
 *
 * 唯一编号
 */
public class IdUtil extends UtilBase {

    private static Random random = new Random();
    /**
     *
     * @description
     *
     * 获取唯一主键
     *
     * @return
     */
    public synchronized String getId(){
        Date date = new Date();
        SimpleDateFormat timeformatter = new SimpleDateFormat("yyMMddHHmmss");
        String time = timeformatter.format(date);
        String num = String.format("%03d", random.nextInt(1000));
        return time + num;
    }
}
