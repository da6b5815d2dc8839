/*
 * Shows supplier reconciliation detail lines, each bound as the bean of an item_gys_dz_detail row
 * through data binding.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemGysDzDetailBinding;
import andr.members2.bean.kucun.GysDzDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 供应商对账明细
 */
public class GysDzDetailAdapter extends BaseQuickAdapter<GysDzDetailBean, BaseViewHolder> {

    private ItemGysDzDetailBinding mBinding;

    public GysDzDetailAdapter(@Nullable List<GysDzDetailBean> data) {
        super(R.layout.item_gys_dz_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GysDzDetailBean item) {
        // The field holds only the last bound row; each call rebinds the current row view and
        // flushes it immediately.
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
    }
}
