package andr.members2.callback;

/**
 * discription:网络回调
 */
public interface NetCallBack {
    /**
     * 通知
     *
     * @param result 结果
     *@param tpye 请求类型
     */
    void onSuccess(String result, int tpye);

    /**
     * 通知
     *
     * @param result 结果
     *@param tpye 请求类型
     */
    void onFail(Object result, int tpye);
}
