/*
 * Filter panel that shows FiltrateBean items in a four-column grid and reports the selected
 * positions when the user confirms. The selection arrives from PopWindowAdapter through a callback
 * that replaces resultSet. The panel can appear either as a full-size PopupWindow below a view
 * (show) or added into a given container (showOrDismiss), and dismiss tears down whichever of the
 * two is active. The cancel, confirm and clear buttons all route through onClick; confirm passes
 * resultSet to the result listener and then dismisses, while clear empties both the adapter's
 * checks and resultSet without closing.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members2.bean.FiltrateBean;
import andr.members2.ui.adapter.PopWindowAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选窗口,以每行四格的列表供任意选择,带取消、确定和清除操作
 */
public class PopWindowView implements View.OnClickListener {

    private Context mContext;
    private View contentView;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private PopWindowAdapter adapter;
    private List<FiltrateBean> filtrateBeans;
    private TextView clearTv, ensureTv, cancelTv;
    //选择的数据集合
    private Set<Integer> resultSet;
    private OnPopWindowResultListener onPopWindowResultListener;
    /**
     * Non-null only while the panel is embedded, which is what showOrDismiss uses to toggle.
     */
    private ViewGroup mViewGroup;
    private OnDismissListener mOnDismissListener;

    /**
     * 获取筛选数据
     *
     * @param onPopWindowResultListener
     */
    public void setOnPopWindowResultListener(
            OnPopWindowResultListener onPopWindowResultListener) {
        this.onPopWindowResultListener = onPopWindowResultListener;
    }

    public PopWindowView(Context mContext) {
        this.mContext = mContext;
        resultSet = new HashSet<>();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_view, null);
        initView();
    }


    //设置数据源
    public void setFiltrateBeans(List<FiltrateBean> filtrateBeans) {
        // The list is also pushed to the adapter right away, so calling this after the panel is
        // shown refreshes the grid.
        this.filtrateBeans = filtrateBeans;
        if (adapter != null) {
            adapter.setDatas(filtrateBeans);
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        clearTv = (TextView) contentView.findViewById(R.id.clear_tv);
        cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        ensureTv = (TextView) contentView.findViewById(R.id.ensure_tv);
        cancelTv.setOnClickListener(this);
        ensureTv.setOnClickListener(this);
        clearTv.setOnClickListener(this);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        adapter = new PopWindowAdapter(mContext);
        adapter.setOnCheckBoxResultListener(new PopWindowAdapter.OnCheckBoxResultListener() {
            @Override
            public void onCheckBoxResult(Set<Integer> resultSet) {
                PopWindowView.this.resultSet = resultSet;
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }


    /**
     * 在view下方显示
     *
     * @param view
     */
    public void show(View view) {
        // A new PopupWindow is built on each call around the same content view; the last argument
        // makes it focusable.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);

        popupWindow.setTouchable(true);

        // Returning false lets every touch reach the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));

        popupWindow.setContentView(contentView);
        // On API 24 and up, the popup is placed with showAtLocation at the view's window y plus
        // its height rather than with showAsDropDown; mContext must then be an Activity for the
        // cast.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationInWindow(location); // 获取在当前窗体内的绝对坐标
            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                    Gravity.NO_GRAVITY
                    , 0, location[1] + view.getHeight()); // 定位popupWindow于view的下方
        } else {
            popupWindow.showAsDropDown(view);
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * 放在一个视角下
     *
     * @param mViewGroup
     */
    public void showOrDismiss(ViewGroup mViewGroup) {//在一顶级容器中显示
        // The argument is used only when showing; a second call hides the panel whatever container
        // is passed.
        if (this.mViewGroup == null) {
            this.mViewGroup = mViewGroup;
            this.mViewGroup.addView(contentView);
            // addView gives the child default layout params, so this is non-null and can be
            // widened to fill the container.
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.mViewGroup.setVisibility(View.VISIBLE);
            if (mOnDismissListener != null) {
                // The listener hears false after the panel is shown and true after it is hidden.
                mOnDismissListener.onDismiss(false);
            }
        } else {
            dismiss();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(true);
            }
        }
    }

    /**
     * Handles both display modes; nothing happens for a mode that is not active. Removing all
     * views also removes anything else in the container.
     */
    public void dismiss() {
        if (mViewGroup != null) {
            mViewGroup.removeAllViews();
            mViewGroup.setVisibility(View.GONE);
            mViewGroup = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public interface OnPopWindowResultListener {
        void onPopWindowResult(Set<Integer> resultSet);
    }

    public interface OnDismissListener {
        /**
         * @param isDismiss true 隐藏 false 显示
         */
        void onDismiss(boolean isDismiss);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.ensure_tv:

                Logger.i("选中的数据:" + resultSet.toString());
                if (onPopWindowResultListener != null) {
                    onPopWindowResultListener.onPopWindowResult(resultSet);
                }
                dismiss();

                break;
            case R.id.clear_tv:
                if (adapter != null) {
                    adapter.clear();
                    // resultSet may have been replaced through the adapter callback, so it is
                    // recreated if that left it null.
                    if (resultSet == null) {
                        resultSet = new HashSet<>();
                    }
                    resultSet.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
