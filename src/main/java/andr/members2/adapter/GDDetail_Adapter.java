/*
 * Binds each goods line of a held order into adapter_gd_detail rows via BaseQuickAdapter.
 */
package andr.members2.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.guadan.GDDetailBean;
import andr.members2.utils.Utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The goods lines of a held order in GDDetail_Activity: name, code, price by quantity and amount.
 */
public class GDDetail_Adapter extends BaseQuickAdapter<GDDetailBean.GoodsObjBean, BaseViewHolder> {

    public GDDetail_Adapter(Context context) {
        super(R.layout.adapter_gd_detail);
        // mContext is the base adapter's own field; it is set from the constructor argument.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GDDetailBean.GoodsObjBean item) {
        // The price line reads "￥<price> × <qty><unit>", with the unit joined to the quantity
        // without a space. Every value goes through Utils.getContent before display.
        helper.setText(R.id.tv_name, Utils.getContent(item.getGOODSNAME()))
                .setText(R.id.tv_code, Utils.getContent(item.getGOODSCODE()))
                .setText(R.id.tv_price, "￥" + Utils.getContent(item.getPRICE()) + " × "
                        + Utils.getContent(item.getQTY()) + Utils.getContent(item.getUNITNAME()))
                .setText(R.id.tv_money, "￥" + Utils.getContent(item.getMONEY()));
    }
}
