/*
 * Binds IntegralClearBean rows through data binding. Each convert call attaches the generated
 * binding to the row view, sets the bean, and applies the bindings at once.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members1.databinding.ItemIntegralClearListBinding;
import andr.members2.bean.dianpu.IntegralClearBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralClearListAdapter extends BaseQuickAdapter<IntegralClearBean, BaseViewHolder> {

    private ItemIntegralClearListBinding mDataBinding;

    public IntegralClearListAdapter() {
        super(R.layout.item_integral_clear_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralClearBean item) {
        // The field is reassigned on every convert, so it only ever refers to the row bound last.
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        mDataBinding.setBean(item);
        // Applies the new bean now, not on the next frame, so a reused row does not briefly show
        // the previous item's values.
        mDataBinding.executePendingBindings();
    }
}
