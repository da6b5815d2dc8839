/*
 * Binds each XstjBean into a ui_item_marketing_limit_specials row through data binding.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemMarketingLimitSpecialsBinding;
import andr.members2.ui_new.marketing.bean.XstjBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketingLimitSpecialsAdapter  extends BaseQuickAdapter<XstjBean, BaseViewHolder> {

    /**
     * Overwritten on every convert, so it holds only the binding of the row bound last.
     */
    private UiItemMarketingLimitSpecialsBinding dataBinding;


    public MarketingLimitSpecialsAdapter() {
        super(R.layout.ui_item_marketing_limit_specials);
    }

    @Override
    protected void convert(BaseViewHolder helper, XstjBean item) {
        dataBinding = (UiItemMarketingLimitSpecialsBinding) DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous item.
        dataBinding.executePendingBindings();

    }
}
