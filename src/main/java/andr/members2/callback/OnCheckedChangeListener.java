package andr.members2.callback;

import android.widget.CompoundButton;

/**
 * discription:监听选中状态变化
 */
public interface OnCheckedChangeListener<T extends CompoundButton,V,K> {
    /**
     * 回调当前被点击的item 或者其它
     *
     * @param button 按钮
     * @param value  传递的值
     * @param key key
     */
    void onCheckedChanged(T button, V value, K key);
}
