/*
 * Wraps a HashMap of request parameters that the UI fills before passing it on. The request code
 * lives under the reserved KEY_REQUEST_CODE entry, and other values sit under caller-chosen keys.
 * getMap returns the live map, so changes made through it show up in the getters.
 */
package andr.members2.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UI层请求实体类
 * 该实体用于封装将要发送至IO层的请求参数
 */
public class RequestBean {

    //    UI请求参数容器
    private Map<String, Object> map = new HashMap<>();
    //    请求码在map中对应的key
    public static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * 设置请求码，已存在的请求码会被替换
     *
     * @param value 请求码
     */
    public void addValueRequestCode(Object value) {
        map.remove(KEY_REQUEST_CODE);
        map.put(KEY_REQUEST_CODE, value);
    }

    public Object getValueRequestCode() {
        return map.get(KEY_REQUEST_CODE);
    }

    public void addValue(String key, Object value) {
        map.remove(key);
        map.put(key, value);
    }

    /**
     * With delete true the given list itself is stored in place of any old value; with false its
     * items are appended to the stored list, or to a new ArrayList if none is stored. Example:
     * stored [a], value [b], delete false gives [a, b].
     */
    public void addValues(String key, List value, boolean delete) {
        if (delete) {
            map.remove(key);
            map.put(key, value);
        } else {
            // A non-List value already under this key makes the cast throw ClassCastException.
            List list = (List) map.get(key);
            if (list == null)
                list = new ArrayList();
            list.addAll(value);
            map.put(key, list);
        }
    }

    /**
     * 从请求map中获取key对应的值
     *
     * @param key 参数的key
     * @return key对应的value值
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) map.get(key);
    }

    public List getValues(String key) {
        return (List) map.get(key);
    }
}
