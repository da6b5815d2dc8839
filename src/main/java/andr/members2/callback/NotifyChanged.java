package andr.members2.callback;

/**
 * discription:刷新数据回调
 */
public interface NotifyChanged<T> {
    /**
     * 通知刷新
     *
     * @param bean 传递数据
     */
    void dataChanged(T bean);
}
