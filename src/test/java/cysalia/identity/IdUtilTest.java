/*
 * Tests IdUtil ids: each is fifteen digits whose first twelve are the current time as
 * yyMMddHHmmss, and a thousand ids made in a tight loop are all distinct.
 */
package cysalia.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class IdUtilTest {

    @Test
    public void idIsTimeThenThreeDigits(){
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
        String before = format.format(new Date());
        String id = new IdUtil().getId();
        String after = format.format(new Date());
        assertTrue(id, id.matches("\\d{15}"));
        String time = id.substring(0, 12);
        // Fixed-width digit strings sort in the same order as the times they encode, so the id's
        // time part must fall between the two clock readings.
        assertTrue(id, time.compareTo(before) >= 0 && time.compareTo(after) <= 0);
    }

    @Test
    public void idsInOneSecondDoNotRepeat(){
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            // Each id comes from a new instance, so uniqueness must hold across instances, not
            // only within one.
            ids.add(new IdUtil().getId());
        }
        assertEquals(1000, ids.size());
    }
}
