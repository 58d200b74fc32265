/*
 * Serializable holder for one named set of counters, kept in seq.bin; its map pairs each key with
 * that key's next sequence number.
 */
package cysalia.identity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * @className SeqEntity
 * @description
 *
 * 序号存储实体，序列化保存在seq.bin中
 */
public class SeqEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * 键对应的下一个序号
     */
    private HashMap<String, Integer> data;

    public void setName(String name){
        this.name = name;
    }

    /**
     * Returns the stored map itself, so changes made through it change this entity.
     */
    public HashMap<String, Integer> getData(){
        return data;
    }

    public void setData(HashMap<String, Integer> data){
        this.data = data;
    }
}
