/*
 * Binds each recharge-gift count item to a row showing its goods image, its name, its quantity
 * after the multiple string, and a validity line derived from its DAY count.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members2.ui_new.marketing.bean.CzzsCountBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeTimesAdapter extends BaseQuickAdapter<CzzsCountBean,BaseViewHolder> {

    Long time=0l;
    public RechargeTimesAdapter(){
        super(R.layout.ui_item_recharge_times);
    }

    @Override
    protected void convert(BaseViewHolder helper, CzzsCountBean item) {

        ImageView iv_ico=helper.getView(R.id.iv_ico);
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()),iv_ico,R.drawable.yhzq);
        helper.setText(R.id.tv_name,item.getGOODSNAME());

        TextView tv_time=helper.getView(R.id.tv_time);
        // The expiry is now plus DAY whole days. The Long operand makes the multiplication long
        // arithmetic, so 30 days adds 2,592,000,000 ms without int overflow. A result later than
        // Utils.getLongHudredTime() is shown as 不限期限 instead of a date.
        Long aLong=System.currentTimeMillis()+Long.valueOf(Utils.getContentZ(item.getDAY()))*24*60*60*1000;
        Long aLong2= Utils.getLongHudredTime();
        if(aLong>aLong2){
            tv_time.setText("不限期限");
        }else {
            tv_time.setText("有效期至："+ Utils.timedate(aLong));
        }

        helper.setText(R.id.tv_num,mContext.getResources().getString(R.string.multiple)+item.getQTY());

    }
}
