/*
 * Binds each YanQiBean into the servicemodule_yanqi_adapter layout. The tv view's selected state
 * mirrors the bean's isCheck flag, and a tap on tv is reported as a child click.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYanqiAdapterBinding;
import andr.members2.bean.service.YanQiBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YanQiAdapter extends BaseQuickAdapter<YanQiBean, BaseViewHolder> {
    private ServicemoduleYanqiAdapterBinding dataBinding;

    public YanQiAdapter(Context mContext) {
        super(R.layout.servicemodule_yanqi_adapter);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YanQiBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        // Selection is taken from the bean on every bind, so whatever handles the click has to
        // update isCheck and refresh the row for the change to survive recycling.
        dataBinding.tv.setSelected(item.isCheck());
        helper.addOnClickListener(R.id.tv);
    }


}
