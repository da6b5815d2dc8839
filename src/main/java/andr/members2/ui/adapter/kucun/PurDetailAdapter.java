/*
 * Lists purchase-order detail lines: each PurDetailBean is bound to item_pur_detail, then both
 * prices are replaced with asterisks when the shop's IsPurPrice flag is "0".
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.ItemPurDetailBinding;
import andr.members2.bean.kucun.PurDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 采购单明细
 */
public class PurDetailAdapter extends BaseQuickAdapter<PurDetailBean, BaseViewHolder> {

    private ItemPurDetailBinding mBinding;

    public PurDetailAdapter(@Nullable List<PurDetailBean> data) {
        super(R.layout.item_pur_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurDetailBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        // Pending bindings are applied first, so the masked texts set below are what the row ends
        // up showing.
        mBinding.executePendingBindings();

        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            mBinding.tvPurprice.setText("***");
            mBinding.tvPrice.setText("***");
        }
    }
}
