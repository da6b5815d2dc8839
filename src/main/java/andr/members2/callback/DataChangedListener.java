package andr.members2.callback;

/**
 * 观察者
 */
public interface DataChangedListener<T> {
    /**
     * 数据发生改变
     *
     * @param t 传递数据
     */
    void notifyDataChanged(T t);
}
