/*
 * Lists KcpdBean stock-count records in item_kcpd rows; the constructor passes no list, and each
 * row's binding simply receives its bean.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemKcpdBinding;
import andr.members2.bean.kucun.KcpdBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KcpdAdapter extends BaseQuickAdapter<KcpdBean, BaseViewHolder> {

    private ItemKcpdBinding mDataBinding;

    public KcpdAdapter() {
        super(R.layout.item_kcpd);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcpdBean item) {
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        mDataBinding.setBean(item);

        // Applies the bean at once, so a reused row does not briefly show the previous item's
        // values.
        mDataBinding.executePendingBindings();
    }
}
