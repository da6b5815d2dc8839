/*
 * Fills one shopping-cart row per SPGLBean with its name, price, currency unit, sellerNum and
 * image loaded by ID.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcCarAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {
    public JcCarAdapter() {
        super(R.layout.hyczmodule_shopping_car1);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPGLBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        tvName.setText(Utils.getContent(item.getNAME()));
        tvPrice.setText(Utils.getContent(item.getPRICE()));
        // The unit text comes from Utils.getRMBUinit and is the same for every row.
        tvUnit.setText(Utils.getRMBUinit());
        tvNum.setText(Utils.getContent(item.getSellerNum()));
        ImageView imgIco = helper.getView(R.id.img_icon);
        // Falls back to yhzq when the goods image for this ID cannot be shown.
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getID()), imgIco, R.drawable.yhzq);
    }
}
