/*
 * Tests SeqUtil's file-backed counters: each test first deletes seq.bin, then checks that keys
 * count up from one, persist across instances, can be reset and removed, and that misuse returns
 * false or null with a message.
 */
package cysalia.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class SeqUtilTest {

    private final SeqUtil util = new SeqUtil();

    @Before
    public void removeSeqFile() throws Exception {
        // getResource("") resolves to the classpath root, where the tests expect seq.bin; deleting
        // it makes each test start uninitialized.
        File dir = new File(getClass().getClassLoader().getResource("").toURI());
        new File(dir, "seq.bin").delete();
    }

    @Test
    public void countsUpPerKeyInTheFile(){
        assertTrue(util.init());
        assertTrue(util.addKey("F"));
        assertEquals("1", util.getSeqId("F"));
        // A fresh instance continues at 2, so the count is read from and written back to the file
        // rather than held in memory.
        assertEquals("2", new SeqUtil().getSeqId("F"));
        assertTrue(util.setValue("F", 10));
        assertEquals("10", util.getSeqId("F"));
        assertTrue(util.removeKey("F"));
        // A removed key reads as 0 rather than failing.
        assertEquals("0", util.getSeqId("F"));
    }

    @Test
    public void failsWithMessage(){
        // Before init there is no file, so calls fail, and a failed getSeqId gives null.
        assertFalse(util.addKey("F"));
        assertEquals("文件未初始化", util.getMessage());
        assertNull(util.getSeqId("F"));

        assertTrue(util.init());
        assertTrue(util.addKey("F"));
        assertFalse(util.addKey("F"));
        assertEquals("键值已存在", util.getMessage());
        assertFalse(util.setValue("G", 1));
        assertEquals("键值不存在", util.getMessage());
        SeqUtil other = new SeqUtil();
        assertFalse(other.removeKey("G"));
        assertEquals("键值不存在", other.getMessage());
    }
}
