/*
 * Keeps named integer counters in a serialized SeqEntity stored in seq.bin at the class-path root.
 * init must run first to create that file with an empty map. Each later public method locates the
 * file, reads the whole entity, changes its map and writes it all back. Failures are reported
 * through setMessage together with a null or false return. getSeqId is synchronized per instance,
 * while addKey, removeKey and setValue are not.
 */
package cysalia.identity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import cysalia.UtilBase;

/**
 * @className SeqUtil
 * @description
 *
 * 取键对应的最后生成的序号
 */
public class SeqUtil extends UtilBase {

    /**
     *
     * @description
     *
     * 获取序号存储文件
     *
     * @return
     */
    private File getFile(){
        // getResource("") gives the URL of the class-path root directory; its path is
        // percent-encoded, which is why it is decoded before the file name is appended.
        String path = this.getClass().getClassLoader().getResource("").getPath();

        String realPath = null;
        try {
            realPath = URLDecoder.decode(path, "UTF-8") + "seq.bin";
        } catch (UnsupportedEncodingException e) {
            setMessage("不支持的文件路径");
            return null;
        }
        File file = new File(realPath);
        // A null return here is how the public methods find out that init has not created the file
        // yet.
        if(!file.exists()){
            setMessage("文件未初始化");
            return null;
        }else {
            return file;
        }
    }

    /**
     *
     * @description
     *
     * 读取并返回实体类
     *
     * @param file
     * @return
     */
    private SeqEntity read(File file){
        SeqEntity entity = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // The stream is expected to hold exactly one SeqEntity, as written by write.
            entity = (SeqEntity) ois.readObject();
            ois.close();
            fis.close();
            return entity;
        } catch (FileNotFoundException e) {
            setMessage("读取文件不存在");
            return null;
        } catch (IOException e) {
            setMessage("读取信息错误");
            return null;
        } catch (ClassNotFoundException e) {
            setMessage("读取数据格式错误");
            return null;
        }
    }

    /**
     *
     * @description
     *
     * 初始化序号存储文件
     *
     * @return
     */
    public boolean init(){
        String path = this.getClass().getClassLoader().getResource("").getPath();

        String realPath = null;
        try {
            realPath = URLDecoder.decode(path, "UTF-8") + "seq.bin";
        } catch (UnsupportedEncodingException e) {
            setMessage("不支持的文件路径");
            return false;
        }

        File file = new File(realPath);
        boolean result = true;
        // An existing file is left untouched, so calling init again keeps all stored counters and
        // returns true.
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                setMessage("创建文件失败");
                return false;
            }
            // The new file must be filled with an entity, because createNewFile leaves a
            // zero-length file that ObjectInputStream cannot read.
            SeqEntity entity = new SeqEntity();
            entity.setName("cysalia");
            entity.setData(new HashMap<>());
            result = write(entity, file);
        }
        return result;
    }

    /**
     *
     * @description
     *
     * 写入文件
     *
     * @param entity
     * @param file
     * @return
     */
    private boolean write(SeqEntity entity, File file){
        try {
            // 对象输出流，将实体序列化写入文件
            FileOutputStream fos = new FileOutputStream(file);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(entity);
            oos.flush();
            oos.close();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            setMessage("保存未发现文件");
            return false;
        } catch (IOException e) {
            setMessage("保存错误");
            return false;
        }
    }

    /**
     *
     * @description
     *
     * 根据键获取值
     *
     * @param key
     * @return
     */
    public synchronized String getSeqId(String key){
        // This is a read, increment and write sequence; synchronized stops two calls on the same
        // instance from handing out the same number.
        File file = getFile();
        if(file == null){
            return null;
        }
        SeqEntity entity = read(file);
        Integer id = 0;
        // An unknown key stores nothing and returns "0". For example, after addKey("F") the stored
        // value is 1, so the first call returns "1" and stores 2, and the next call returns "2".
        if(entity.getData().containsKey(key)){
            id = entity.getData().get(key);
            entity.getData().put(key, id + 1);
            write(entity, file);
        }
        return String.valueOf(id);
    }

    /**
     *
     * @description
     *
     * 添加键值
     *
     * @param key
     * @return
     */
    public boolean addKey(String key){
        File file = getFile();
        if(file == null){
            return false;
        }
        SeqEntity entity = read(file);
        if(!entity.getData().containsKey(key)){
            // New keys start at 1, so the first getSeqId call for a new key returns "1".
            entity.getData().put(key, 1);
            write(entity, file);
            return true;
        }
        setMessage("键值已存在");
        return false;
    }

    /**
     *
     * @description
     *
     * 移除键值对
     *
     * @param key
     * @return
     */
    public boolean removeKey(String key){
        File file = getFile();
        if(file == null){
            return false;
        }
        SeqEntity entity = read(file);
        if(entity.getData().containsKey(key)){
            entity.getData().remove(key);
            write(entity, file);
            return true;
        }
        setMessage("键值不存在");
        return false;
    }

    /**
     *
     * @description
     *
     * 设置键值
     *
     * @param key
     * @param value
     * @return
     */
    public boolean setValue(String key, Integer value){
        File file = getFile();
        if(file == null){
            return false;
        }
        SeqEntity entity = read(file);
        // Only an existing key can be set, and the next getSeqId call for it returns exactly this
        // value.
        if(entity.getData().containsKey(key)){
            entity.getData().put(key, value);
            write(entity, file);
            return true;
        }
        setMessage("键值不存在");
        return false;
    }

    /**
     * Demo: creates the file if needed, registers key F and prints its next number, which is "1"
     * on a fresh file.
     */
    public static void main(String[] args){
        SeqUtil util = new SeqUtil();
        util.init();
        util.addKey("F");
        String id = util.getSeqId("F");
        System.out.println(id);
    }
}
