/*
 * Shows purchase-in and return bills, one kc_cgrk_adapter row each, filled entirely by the
 * layout's data binding.
 */
package andr.members2.ui.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.KcCgrkAdapterBinding;
import andr.members2.bean.kucun.CgrkBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 采购入库/退货 单据列表
 */
public class CgrkAdapter extends BaseQuickAdapter<CgrkBean, BaseViewHolder> {

    private KcCgrkAdapterBinding mBinding;

    public CgrkAdapter(Context context) {
        super(R.layout.kc_cgrk_adapter, new ArrayList<CgrkBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CgrkBean item) {
        // bind returns the binding already attached when a row is recycled, and
        // executePendingBindings writes the bean's values at once instead of on a later frame.
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
    }
}
