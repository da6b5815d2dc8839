/*
 * Shows each GzjlBean as one row of the servicemodule_yxhygzjl_adapter layout. Data binding fills
 * most fields, and convert then writes the BILLDATE text itself after the pending bindings have
 * run.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYxhygzjlAdapterBinding;
import andr.members2.bean.service.GzjlBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GzjlAdapter extends BaseQuickAdapter<GzjlBean, BaseViewHolder> {
    /**
     * Binding of the row most recently passed to convert. It is replaced on every call, so it
     * refers to only one row at a time.
     */
    private ServicemoduleYxhygzjlAdapterBinding dataBinding;

    public GzjlAdapter() {
        super(R.layout.servicemodule_yxhygzjl_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GzjlBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        // This runs after executePendingBindings, so the text formatted by Utils.timedate1 is what
        // stays in tvDate rather than anything the layout binding writes there.
        dataBinding.tvDate.setText(Utils.timedate1(item.getBILLDATE()));
    }
}
