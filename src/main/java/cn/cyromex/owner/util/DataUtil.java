package cn.cyromex.owner.util;

import cn.cyromex.owner.json.BasicMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class DataUtil {

    /**
     * Parses result as a BasicMsg envelope and returns only its msg field, typed as clazz.
     */
    public static <T> T getData(String result, Class<T> clazz) {
        BasicMsg<T> base = JSON.parseObject(result, new TypeReference<BasicMsg<T>>(clazz) {
        });
        return base.getMsg();
    }

    /**
     * Expects result to be a bare JSON array, not wrapped in a BasicMsg envelope.
     */
    public static <T> List<T> getListData(String result, Class<T> clazz) {
        List<T> time = JSON.parseObject(result, new TypeReference<List<T>>(clazz) {
        });
        return time;
    }
}
