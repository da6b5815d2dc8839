/*
 * Shows a full-screen filter panel of FiltrateBean items in a four-column grid below an anchor
 * view and reports a set of integers back. The adapter owns the checkbox state and pushes each new
 * selection into resultSet through its callback, and the clear, cancel and confirm buttons all go
 * through onClick. The constructor inflates and wires the views once, while show builds a fresh
 * PopupWindow on each call, so the cancel and confirm buttons rely on show having run first.
 */
package andr.members2.custom;

import andr.members.R;
import andr.members2.ui.adapter.PopWindowAdapter;
import andr.members2.bean.FiltrateBean;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PopWindowView implements View.OnClickListener {


    private Context mContext;

    private View contentView;

    private PopupWindow popupWindow;

    private RecyclerView recyclerView;

    private List<FiltrateBean> filtrateBeans;

    private TextView clearTv, cancelTv, ensureTv;

    private OnPopWindowResultListener onPopWindowResultListener;

    private PopWindowAdapter adapter;

    /**
     * Starts empty and is replaced by whichever set the adapter reports on each checkbox change,
     * so confirm passes on the adapter's latest set, or the empty one if nothing was checked yet.
     */
    private Set<Integer> resultSet;

    public void setOnPopWindowResultListener(OnPopWindowResultListener onPopWindowResultListener) {
        this.onPopWindowResultListener = onPopWindowResultListener;
    }

    public PopWindowView(Context context) {
        this.mContext = context;
        resultSet = new HashSet<>();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_view, null);
        initView();
    }

    /**
     * The constructor always builds the adapter, so the list is handed on and the grid refreshes
     * right away.
     */
    public void setFiltrateBeans(List<FiltrateBean> filtrateBeans) {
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
                // The field now refers to the set the adapter supplied.
                PopWindowView.this.resultSet = resultSet;
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void show(View desc) {
        // A new window is made on each call, filling the screen and focusable, so it takes back
        // presses and touches; the same contentView is reused every time.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves every touch to the window's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));
        popupWindow.setContentView(contentView);
        // On API 24 and up the window is placed by absolute coordinates on the activity's decor
        // view, just under the anchor: an anchor at window y=200 with height 48 puts the panel's
        // top at y=248. This branch casts the context, so the constructor must have been given an
        // Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            desc.getLocationInWindow(location);
            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY
                    , 0, location[1] + desc.getHeight());
        } else {
            popupWindow.showAsDropDown(desc);
        }
        // Redraws the grid with the current data and checks every time the panel opens.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                popupWindow.dismiss();
                break;
            case R.id.clear_tv:
                if (adapter != null) {
                    adapter.clear();
                    // The adapter callback may have set the field to null, so a new set is made
                    // before clearing.
                    if (resultSet == null) {
                        resultSet = new HashSet<>();
                    }
                    resultSet.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ensure_tv:
                if (onPopWindowResultListener != null) {
                    // Confirm hands over the current set and then closes; cancel closes without
                    // any callback and leaves the checks as they are.
                    onPopWindowResultListener.onPopWindowResult(resultSet);
                }
                popupWindow.dismiss();
                break;
        }
    }

    public interface OnPopWindowResultListener {
        void onPopWindowResult(Set<Integer> set);
    }
}
