package andr.members2.callback;

/**
 * discription:监听列表点击
 */
public interface OnItemClickListener<VN> {
    /**
     * 回调当前被点击的item 或者其它
     *
     * @param value 传递的值
     */
    void onItemClick(VN value);
}
