/*
 * Binds pending bill entries into adapter_gd_list rows: bill number, member name, long goods name,
 * and a formatted bill date.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.utils.Utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GDListAdapter extends BaseQuickAdapter<GDListBean.BillListBean, BaseViewHolder> {

    public GDListAdapter(Context context) {
        super(R.layout.adapter_gd_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GDListBean.BillListBean item) {
        helper.setText(R.id.tv_billno, item.getBILLNO())
                .setVisible(R.id.tv_name,item.getVIPNAME()!=null)//根据是否有会员来显示名字的显隐性
                .setText(R.id.tv_name, Utils.getContent(item.getVIPNAME()))
                .setText(R.id.tv_goods_list, Utils.getContent(item.getLONGGOODSNAME()))
                .setText(R.id.tv_date, Utils.timedate1(Long.parseLong(item.getBILLDATE())));
    }
}
