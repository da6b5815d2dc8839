/*
 * Binds each CzzsBean into a ui_item_marketing_recharge_gift row through data binding.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemMarketingRechargeGiftBinding;
import andr.members2.ui_new.marketing.bean.CzzsBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketingRechargeGiftAdapter  extends BaseQuickAdapter<CzzsBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it reflects only the row bound last.
     */
    private UiItemMarketingRechargeGiftBinding dataBinding;


    public MarketingRechargeGiftAdapter() {
        super(R.layout.ui_item_marketing_recharge_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CzzsBean item) {
        dataBinding = (UiItemMarketingRechargeGiftBinding) DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // Flushes the binding at once so a recycled row shows its new item immediately.
        dataBinding.executePendingBindings();

    }

}
