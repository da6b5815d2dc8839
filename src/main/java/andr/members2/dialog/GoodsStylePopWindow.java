/*
 * Shows a list of SPGLXMBean entries in a popup half the screen wide, with each row showing the
 * entry's name. Tapping a row passes the tapped view and its entry to the registered
 * OnClickListener and then closes the popup. The constructor does all setup once. It binds the
 * layout, turns off refresh and load-more on the smart layout, and attaches one GoodsItemAdapter
 * that shares its list with the data field. When the popup closes, the window background alpha is
 * set back to 1 through Utils.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.ItemTextBinding;
import andr.members1.databinding.PopwindowRecycleBinding;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.OnClickListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 商品选择弹框
 */
public class GoodsStylePopWindow extends PopupWindow {

    private OnClickListener<View, SPGLXMBean> onClickListener;
    /**
     * Kept as the same list the adapter holds, so a clicked position points straight at the bean
     * on that row. It starts empty, so the popup can be shown before setData is called.
     */
    private List<SPGLXMBean> data = new ArrayList<>();
    private final GoodsItemAdapter goodsItemAdapter;
    private final PopwindowRecycleBinding dataBinding;

    public GoodsStylePopWindow(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_recycle, null);
        dataBinding = DataBindingUtil.bind(inflate);
        dataBinding.smratLayout.setEnableLoadMore(false);
        dataBinding.smratLayout.setEnableRefresh(false);
        setContentView(dataBinding.getRoot());
        // The width is half the default display width in pixels. For example, a display 1080 px
        // wide gives a popup 540 px wide, while the height follows the list content.
        setWidth(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with focusable and outside-touchable, lets a tap
        // outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        goodsItemAdapter = new GoodsItemAdapter(data);
        dataBinding.setAdapter(goodsItemAdapter);
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(context));
        dataBinding.setManager(new LinearLayoutManager(context));
        goodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If no listener is set, a tap does nothing and the popup stays open.
                if (onClickListener != null) {
                    onClickListener.onClick(view, data.get(position));
                    GoodsStylePopWindow.this.dismiss();
                }
            }
        });
        // Runs on every close, whether from an item tap or a touch outside, and restores full
        // background opacity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(1f, context);
            }
        });
    }

    class GoodsItemAdapter extends BaseQuickAdapter<SPGLXMBean, BaseViewHolder> {

        private ItemTextBinding bind;

        public GoodsItemAdapter(@Nullable List<SPGLXMBean> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SPGLXMBean item) {
            // Binds the recycled row view again on each call and shows only the item's NAME.
            bind = DataBindingUtil.bind(helper.itemView);
            bind.setBean(item.getNAME());
        }
    }

    public void setOnClickListener(OnClickListener<View, SPGLXMBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both the field and the adapter's data are replaced, so data.get(position) in the click
     * handler still matches the rows on screen.
     */
    public void setData(List<SPGLXMBean> data) {
        this.data = data;
        goodsItemAdapter.setNewData(data);
    }

    public PopwindowRecycleBinding getDataBinding() {
        return dataBinding;
    }
}
