/*
 * Binds each register-gift entry to a list row showing its name, its begin to end period formatted
 * by Utils.timedate, and a state marker tvState1 that is visible only while ISSTART equals 1.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members2.ui_new.marketing.bean.RegisterGiftBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarketingRegisterGiftAdapter extends BaseQuickAdapter<RegisterGiftBean, BaseViewHolder> {
    public MarketingRegisterGiftAdapter(@Nullable List<RegisterGiftBean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_marketing_register_gift;
    }
    @Override
    protected void convert(BaseViewHolder helper, RegisterGiftBean item) {
        helper.setText(R.id.tv_name,item.getNAME())
                .setText(R.id.tv_time,Utils.timedate(item.getBEGINDATE())+" - "+Utils.timedate(item.getENDDATE()));

        TextView tvState1 = helper.getView(R.id.tvState1);
        // Both branches set visibility because row views are reused, and a recycled row would
        // otherwise keep the previous item's marker.
        if(item.getISSTART()==1){
            tvState1.setVisibility(View.VISIBLE);
        }else {
            tvState1.setVisibility(View.GONE);
        }
    }
}
