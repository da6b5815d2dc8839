/*
 * Shows each selected SPGLBean as a read-only row with its image, name, sellerNum, price and, for
 * limited items only, the formatted limit time.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JCListCheckedAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {
    public JCListCheckedAdapter() {
        super(R.layout.hyczmodule_activity_jc_recharge_checked_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPGLBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvLimitTime = helper.getView(R.id.tv_limit_time);
        ImageView imgIco = helper.getView(R.id.iv_ico);
        // The image URL is built from the item ID, with yhzq shown as the fallback drawable.
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getID()), imgIco, R.drawable.yhzq);
        tvName.setText(Utils.getContent(item.getNAME()));
        tvNum.setText(Utils.getContent(item.getSellerNum()));
        tvPrice.setText(Utils.getContent(item.getPRICE()));
        // For items that are not limited, tvLimitTime is not written here.
        if (item.isLimitTime()) {
            tvLimitTime.setText(DateUtil.getDateFromString1(item.getLimitTime()));
        }
    }
}
