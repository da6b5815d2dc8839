/*
 * Shows a RecyclerView list in a dialog two-thirds as wide as the screen, with optional
 * pull-to-refresh and load-more. The caller hands in the layout manager, adapter, decoration and
 * listeners through setters before the first show, because onCreate copies them into the binding
 * only once. The binding is inflated when the object is built, so getDataBinding can be used
 * before showing. Ensure sends the click to the caller's callback and then closes the dialog.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.DialogMuchLayoutBinding;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MuchDialog extends Dialog implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ensure:
                if (onClickListener != null) {
                    // Passes the ensure view and a fixed value of 1 to the callback, then
                    // dismisses.
                    onClickListener.onClick(dataBinding.tvEnsure, 1);
                }
                dismiss();
                break;
        }
    }

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private andr.members2.callback.OnClickListener<View, Integer> onClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRefreshListener onRefreshListener;
    /**
     * Field initialisers run after Dialog's constructor returns, so getContext() already gives the
     * context passed to super.
     */
    private final DialogMuchLayoutBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_much_layout, null, false);

    public void setOnClickListener(andr.members2.callback.OnClickListener<View, Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Like the other setters, this only takes effect if it is called before onCreate, which reads
     * the field once.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public DialogMuchLayoutBinding getDataBinding() {
        return dataBinding;
    }

    public MuchDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        // Sends clicks bound in the layout to onClick above.
        dataBinding.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dataBinding.getRoot());
        // Falls back to a vertical LinearLayoutManager when the caller set none.
        layoutManager = layoutManager == null ? new LinearLayoutManager(getContext()) : layoutManager;
        dataBinding.setManger(layoutManager);
        // Runs the pending bindings now, so the layout manager is applied before the decoration
        // and adapter, which are bound on the next pass.
        dataBinding.executePendingBindings();
        dataBinding.setItemDecoration(itemDecoration);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMore(onLoadMoreListener);
        dataBinding.setRefresh(onRefreshListener);
        // Paging is switched off only when both listeners are missing. If just one is set, both
        // stay at the layout's own defaults.
        if (onLoadMoreListener == null && onRefreshListener == null) {
            dataBinding.smartLayout.setEnableLoadMore(false);
            dataBinding.smartLayout.setEnableRefresh(false);
        }
        final Window window = getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Divides before multiplying, so integer truncation comes first: 1000 px gives 333 * 2 =
        // 666 px.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() / 3 * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }
}
