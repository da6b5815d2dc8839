package andr.members2.callback;

/**
 * discription:刷新数据回调
 */
public interface NotifyData {
    /**
     * 通知刷新
     */
    void notifyData();
}
