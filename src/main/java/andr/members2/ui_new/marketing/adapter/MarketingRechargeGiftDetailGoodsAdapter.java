/*
 * Binds SPGLBean goods into rows, loads each image by ID, and registers img_sub and img_add for
 * child clicks that the owning adapter handles. It also fills tvDate from the bean's time limit.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemMarketingRechargeGiftDetailGoodsBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class MarketingRechargeGiftDetailGoodsAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {

    private UiItemMarketingRechargeGiftDetailGoodsBinding dataBinding;

    public MarketingRechargeGiftDetailGoodsAdapter() {
        super(R.layout.ui_item_marketing_recharge_gift_detail_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPGLBean item) {
        dataBinding = (UiItemMarketingRechargeGiftDetailGoodsBinding) DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getID()), dataBinding.ivIco, R.drawable.yhzq);

        helper.addOnClickListener(R.id.img_sub);
        helper.addOnClickListener(R.id.img_add);



        // A time-limited item with no stored day count gets one computed from now to getLimitTime,
        // and it is saved with setDay. tvDate gets its text when the day count is already set.
        // Items without a limit show 不限期限.
        if (item.isLimitTime()) {
            if (TextUtils.isEmpty(item.getDay())) {
                int time = Utils.getTimeDistance(new Date(System.currentTimeMillis()), item.getLimitTime());
                // Storing the count on the bean means the next bind of the same item skips the
                // computation and takes the else branch.
                item.setDay(Utils.getContent(Integer.valueOf(time)));

            } else {
                dataBinding.tvDate.setText("有效天数:" + item.getDay() + "天");
            }


        } else {
            dataBinding.tvDate.setText("不限期限");
        }

    }

}
