/*
 * Dialog that shows a list of ListDialogHelper items in a RecyclerView, placed at an offset from
 * the top-right of the screen. Callers set the data, an optional BindData callback, an item click
 * listener, a background color and a position through setters or the show overloads. onCreate
 * reads all of them, inflates the bound layout, hands the adapter to the binding and then writes
 * gravity, offset and width into the window attributes. Items are bound by the inner Adapter,
 * which falls back to putting getData() in R.id.tv when no BindData is set.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members1.databinding.DialogListBinding;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 返回结果数据接口
     */
    public interface BindData {
        /**
         * When set, replaces the default text binding for every row of the inner Adapter.
         */
        void bind(BaseViewHolder holder, ListDialogHelper data);
    }

    private List<ListDialogHelper> datas;
    private BaseQuickAdapter<ListDialogHelper, BaseViewHolder> adapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private DialogListBinding dataBinding;
    private WindowManager.LayoutParams attributes;
    private int xIndex = 0;
    private int yIndex = 0;
    private BindData bindData;
    private Window window;
    private int mWidth;
    /**
     * A color resource id, not a color value; onCreate resolves it.
     */
    private int backgroundColor = R.color.black4;

    public ListDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        adapter = new Adapter(R.layout.dialog_list_item);
        datas = new ArrayList<>();
        window = getWindow();
        attributes = window.getAttributes();
        // Integer division comes first: a 1000 px wide display gives 333 * 2 = 666.
        mWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth() / 3 * 2;
    }

    /**
     * 自定义层局的构造
     *
     * @param context
     * @param layoutId
     */
    public ListDialog(@NonNull Context context, @NonNull int layoutId) {
        super(context, R.style.dialog_custom);
        adapter = new Adapter(layoutId);
        datas = new ArrayList<>();
        window = getWindow();
        attributes = window.getAttributes();
        mWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth() / 3 * 2;
    }


    /**
     * 设置条目点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 绑定数据
     *
     * @param bindData
     */
    public void setBindData(BindData bindData) {
        this.bindData = bindData;
    }

    /**
     * 设置适配器  条目使用默认的库里的
     *
     * @param adapter
     */
    public void setAdapter(BaseQuickAdapter<ListDialogHelper, BaseViewHolder> adapter) {
        // A replacement adapter does its own binding, so BindData is used only by the inner
        // Adapter.
        this.adapter = adapter;
    }

    /**
     * 设置显示在头部的数据
     *
     * @param datas
     */
    public void setDatas(List<ListDialogHelper> datas) {
        // Replaces the list rather than copying it; onCreate appends it to the adapter, so it must
        // be set before the first show.
        this.datas = datas;
    }

    /**
     * show
     *
     * @param yIndex
     */
    public void show(int yIndex) {
        // onCreate applies yIndex, so a new value has effect only if given before the dialog is
        // first created.
        this.yIndex = yIndex;
        show();
    }

    /**
     * show
     *
     * @param x
     * @param y
     */
    public void show(int x, int y, int mWidth) {
        // Overrides the default two-thirds width computed in the constructor.
        this.xIndex = x;
        this.yIndex = y;
        this.mWidth = mWidth;
        show();
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor=color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_list, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.layout.setBackgroundColor(getContext().getResources().getColor(backgroundColor));
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).build());
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
        dataBinding.setAdapter(adapter);
        dataBinding.setOnLoadMoreListener(this);
        dataBinding.setOnRefreshListener(this);
        dataBinding.smartLayout.setEnableLoadMore(false);//设置是否启用上拉加载更多
        dataBinding.smartLayout.setEnableRefresh(false);//设置是否启用下拉刷新

        adapter.addData(datas);//添加数据

        // With RIGHT gravity, x counts inward from the right edge of the screen and y down from
        // the top.
        attributes.gravity = Gravity.TOP | Gravity.RIGHT;
        attributes.y = yIndex;
        attributes.x = xIndex;
        attributes.width = mWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }


    private class Adapter extends BaseQuickAdapter<ListDialogHelper, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * 绑定数据
         *
         * @param holder the viewHolder from RecyclerView.
         * @param item   bindData of RecyclerView item.
         */
        @Override
        protected void convert(BaseViewHolder holder, ListDialogHelper item) {
            // Without a BindData, the layout must contain a view with id tv.
            if (bindData == null) {
                holder.setText(R.id.tv, item.getData());
            } else {
                bindData.bind(holder, item);
            }
        }


    }


}
