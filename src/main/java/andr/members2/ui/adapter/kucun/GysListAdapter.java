/*
 * Lists suppliers with one of two data-bound layouts, fixed at construction by type. Type 9 uses
 * the choose layout; any other value uses the full layout, which also marks stopped suppliers.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemGysListBinding;
import andr.members1.databinding.ItemGysListChooseBinding;
import andr.members2.bean.kucun.GysListBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 供应商列表; type 9 为选择供应商, 只显示名称
 */
public class GysListAdapter extends BaseQuickAdapter<GysListBean, BaseViewHolder> {

    private int type;

    public GysListAdapter(@Nullable List<GysListBean> data, int type) {
        // type has no setter, so the layout picked here and the binding class picked in convert
        // always agree.
        super(type == 9 ? R.layout.item_gys_list_choose : R.layout.item_gys_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GysListBean item) {
        if (type == 9) {
            ItemGysListChooseBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setBean(item);
            binding.executePendingBindings();
        } else {
            ItemGysListBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setBean(item);
            binding.executePendingBindings();
            // 停用的供应商标出 "停用"
            boolean stop = item.getISSTOP() != null && !"false".equalsIgnoreCase(item.getISSTOP())
                    && !"0".equals(item.getISSTOP());
            // A supplier counts as stopped when ISSTOP is present and is neither "false" (any
            // case) nor "0". So "true" or "1" shows the marker and null hides it. Only visibility
            // changes between rows.
            binding.tvStatus.setText("停用");
            binding.tvStatus.setVisibility(stop ? View.VISIBLE : View.GONE);
        }
    }
}
