/*
 * Builds a 15-character ID from the current second (yyMMddHHmmss) plus a three-digit counter that
 * all instances share through a static atomic value.
 */
package cysalia.identity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import cysalia.UtilBase;

/**
 * @className IdUtil
 * @description
 *
 * 唯一编号
 */
public class IdUtil extends UtilBase {

    //依次循环取000-999,同一秒内1000个以内不重复
    private static AtomicInteger count = new AtomicInteger();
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
        // getAndUpdate returns the old value and stores (i+1)%1000, so a call that sees 999 yields
        // "999" and the next call yields "000".
        String num = String.format("%03d", count.getAndUpdate(i -> (i + 1) % 1000));
        return time + num;
    }
}
