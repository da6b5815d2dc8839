/*
 * Extracts beans and lists from JSON response strings by key. It parses with fastjson and, in the
 * getJavaBean overloads, converts with Gson. Paged responses are read from a PageData object whose
 * DataArr field holds the rows. Other responses are read from a data object or from a key the
 * caller gives.
 */
package andr.members2.utils;

import andr.members2.bean.baobiao.PageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JsonParseUtil {
    public static PageInfo getPageInfo(String result){
        JSONObject jObject = JSONObject.parseObject(result);
        // PageData must be present, because toString() is called on the result of getJSONObject.
        PageInfo pageInfo = JSON.parseObject(jObject.getJSONObject("PageData").toString(), PageInfo.class);
        if(pageInfo == null)
            return new PageInfo();
        return pageInfo;
    }

    public static <T> List<T> getDataArr(String result, Class clazz){
        JSONObject jObject = JSONObject.parseObject(result);
        List<T> dataArr = JSON.parseArray(jObject.getJSONObject("PageData").getString("DataArr"), clazz);
        // A missing DataArr parses to null and is replaced by an empty ArrayList, so callers can
        // iterate without a null check.
        if(dataArr == null)
            return new ArrayList<T>();
        return dataArr;
    }

    /**
     * 获取一级json data
     * @param result
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getData(String result, Class clazz){
        JSONObject jObject = JSONObject.parseObject(result);
        return (T) JSON.parseObject(jObject.getJSONObject("data").toString(), clazz);
    }

    /**
     * 获取一级json
     * @param result
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getJavaBean(String result, Class<T> clazz){
        return new Gson().fromJson(result, clazz);
    }

    public static <T> T getJavaBean(String result, Class<T> clazz, String key){
        JSONObject jObject = JSONObject.parseObject(result);
        JSONObject jsonObject = jObject.getJSONObject(key);
        Gson gson = new Gson();
        // The fastjson object is serialised again with Gson, so Gson's field mapping, not
        // fastjson's, builds the bean.
        return gson.fromJson(gson.toJson(jsonObject), clazz);
    }

    /**
     * 使用fastJson 转化 JavaBean  ListBean
     * @param result
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> getListBean(String result, Class clazz, String key){
        JSONObject jObject = JSONObject.parseObject(result);
        List<T> dataArr = JSON.parseArray(jObject.getString(key), clazz);
        if(dataArr == null)
            return new ArrayList<T>();
        return dataArr;
    }

}
