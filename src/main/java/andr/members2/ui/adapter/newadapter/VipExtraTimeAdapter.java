/*
 * Binds bonus-time records into the same card layout as the count records, using
 * BaseQuickAdapter's convert callback once for each item shown. The type field is hidden, the pay
 * type goes where the count adapter shows the remaining count, and the remark line is filled from
 * SM.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.VipExtraTimeBean;
import andr.members2.utils.DateUtil;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述:超值时间adapter
 */
public class VipExtraTimeAdapter extends BaseQuickAdapter<VipExtraTimeBean,BaseViewHolder> {

    public VipExtraTimeAdapter(@Nullable List<VipExtraTimeBean> data) {
        super(R.layout.new_item_vip_extra_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipExtraTimeBean item) {
        // Hidden on every bind, so fresh and recycled cards both lack the type field.
        helper.setVisible(R.id.tvType,false);
        helper.setText(R.id.tvProject,item.getBILLTYPENAME());
        helper.setText(R.id.tvData,item.getPAYTYPENAME());
        helper.setText(R.id.tvShop,"店铺:"+item.getSHOPNAME());
        helper.setText(R.id.tvDate, DateUtil.getStringTimeFromLong(item.getBILLDATE()));
        helper.setText(R.id.tvRemark,"说明:"+item.getSM());
    }
}
