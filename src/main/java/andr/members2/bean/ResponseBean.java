package andr.members2.bean;

import andr.members2.enumeration.LoadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库操作返回实体类
 * 将IO层的数据返回封装，并以此类反回给UI层
 */
public class ResponseBean {

    //    数据库操作后返回的数据
    private Map<String, Object> map = new HashMap<>();
    //    数据库操作后的状态
    private static final String KEY_LOAD_STATE = "KEY_ENABLE_LOAD";

    /**
     * This is the live map, not a copy. Changes a caller makes here show up in getValue and
     * isSuccess.
     */
    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * 往所需返回的map中添加参数，
     * 当map中已存在的key调用该方法时，会先删除已存在的key，
     * 再添加新的key进map
     *
     * @param key   参数的key
     * @param value 参数的值
     */
    public void addValue(String key, Object value) {
        map.remove(key);
        map.put(key, value);
    }

    /**
     * 往所需返回数据的map集合中添加参数，
     * 当map中key值已有，并传false时，则不会删除原有key的值，会往map对应key中添加数据；
     * 若key值已有，并传true时，则会删除原key值，并往key中重新添加新数据
     * 若key值不存在，则传true或false都会自动数据添加到对应的key中
     *
     * @param key    对应的key值
     * @param value  添加到map里的数据集合
     * @param delete 是否清空map中已有key的数据，true清空，false不清空
     */
    public void addValues(String key, List value, boolean delete) {
        // With delete false, the existing list is appended to in place. Anyone already holding it
        // from getValues sees the new items. A null value makes addAll throw.
        if (delete) {
            map.remove(key);
            map.put(key, value);
        } else {
            List list = (List) map.get(key);
            if (list == null)
                list = new ArrayList();
            list.addAll(value);
            map.put(key, list);
        }
    }

    /**
     * 从响应map中获取数据
     *
     * @param key response中获取数据所需的key
     * @return response中key对应的value值
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) map.get(key);
    }

    /**
     * 获取返回数据的map中key对应的数据集合
     *
     * @param key 数据集合对应的key
     * @return key对应的数据集合
     */
    public List getValues(String key) {
        return (List) map.get(key);
    }

    /**
     * 添加数据库操作后的状态
     *
     * @param success 是否成功
     */
    public void addApiStatusValue(boolean success) {
        map.remove(KEY_LOAD_STATE);
        map.put(KEY_LOAD_STATE, success ? LoadState.LOADSUCCESS : LoadState.LOADFAIL);
    }

    /**
     * 判断数据库操作状态是否成功
     *
     * @return 返回True表示成功，返回false表示失败
     */
    public boolean isSuccess() {
        LoadState state = (LoadState) map.get(KEY_LOAD_STATE);
        if (state == LoadState.LOADSUCCESS) {
            return true;
        }
        return false;
    }
}
