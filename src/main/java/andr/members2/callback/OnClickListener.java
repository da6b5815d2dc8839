package andr.members2.callback;

/**
 * discription:监听列表点击
 */
public interface OnClickListener<V,K> {
    /**
     * 回调当前被点击的item 或者其它
     *
     * @param value 传递的值
     * @param key key
     */
    void onClick(V value, K key);
}
