/*
 * Lists supplier reconciliation records, each row filled only by the item_gys_dzlist data binding
 * with the record as its bean.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemGysDzlistBinding;
import andr.members2.bean.kucun.GysDZListBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 供应商对账列表
 */
public class GysDZListAdapter extends BaseQuickAdapter<GysDZListBean, BaseViewHolder> {

    private ItemGysDzlistBinding mBinding;

    public GysDZListAdapter(@Nullable List<GysDZListBean> data) {
        super(R.layout.item_gys_dzlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GysDZListBean item) {
        // Flushing the binding right away makes the row show this record before it is drawn, not
        // the earlier record of a recycled view.
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
    }
}
