/*
 * Thin Gson helpers that serialise objects, parse JSON text or arrays into beans, and copy objects
 * by round-tripping them through JSON. Each call builds its own Gson with default settings.
 */
package andr.members2.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    public static String toJson(Object obj){
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static <T> T  toJavaBean(String result, Class<T> clz){
        Gson gson = new Gson();
        return gson.fromJson(result, clz);
    }

    public static <T> List<T> toJavaListBean(JsonArray result, Class<T> clz){
        Gson gson = new Gson();

        List<T> list = new ArrayList<>();
        for(JsonElement jsonElement :result){
            // Each element is converted separately with the same class, and array order is kept.
            T t = gson.fromJson(jsonElement, clz);
            list.add(t);
        }
        return list;
    }

    public static JsonArray toJsonArray(String jsonArray){
        // getAsJsonArray throws IllegalStateException when the text is valid JSON but not an
        // array.
        return new JsonParser().parse(jsonArray).getAsJsonArray();
    }

    /**
     * 转换List为JsonArray
     * @param obj
     * @return
     */
    public static JsonArray toJsonArray(Object obj){
        String paysStr = new Gson().toJson(obj);
        return new JsonParser().parse(paysStr).getAsJsonArray();
    }

    /**
     * 使用Gson赋值JavaBean
     * @param obj
     * @param <T>
     * @return
     */
    public static <T> T copyJavaBean(Object obj, Class<T> clz){
        Gson gson = new Gson();
        // The copy is a new object built only from the serialised fields, so fields Gson skips,
        // such as transient ones, are not carried over.
        String json = gson.toJson(obj);
        return gson.fromJson(json, clz);
    }


    public static <T> List<T> copyListBean(Object obj, Type clz){
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        Type listType = new TypeToken<List<T>>() {}.getType();
        // The result type comes from the caller's Type, which must describe the whole list, for
        // example new TypeToken<List<Foo>>(){}.getType().
        return gson.fromJson(json, clz);
    }

}
