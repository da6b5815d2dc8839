/*
 * Lists KcDetailBean stock in/out records with BaseQuickAdapter: each row is inflated from
 * item_kc_detail_list and receives its whole bean through data binding, so the layout's binding
 * expressions decide what each field shows.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemKcDetailListBinding;
import andr.members2.bean.kucun.KcDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 出入库明细
 */
public class KcDetailListAdapter extends BaseQuickAdapter<KcDetailBean, BaseViewHolder> {

    /**
     * Holds only the binding of the row converted last; convert reassigns it on every call and
     * nothing else reads it.
     */
    private ItemKcDetailListBinding mBinding;

    public KcDetailListAdapter(@Nullable List<KcDetailBean> data) {
        super(R.layout.item_kc_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcDetailBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
    }
}
