/*
 * Fills one shopping-cart row per ObjCount with its goods name, price, currency unit, saleNumf and
 * image loaded by GOODSID.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcSaleCarAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder> {
    public JcSaleCarAdapter() {
        // Uses the same layout as JcCarAdapter, so both adapters depend on the same view ids in
        // hyczmodule_shopping_car1.
        super(R.layout.hyczmodule_shopping_car1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjCount item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        tvName.setText(Utils.getContent(item.getGOODSNAME()));
        tvPrice.setText(Utils.getContent(item.getPRICE()));
        tvUnit.setText(Utils.getRMBUinit());
        tvNum.setText(Utils.getContent(item.getSaleNumf()));
        ImageView imgIco = helper.getView(R.id.img_icon);
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), imgIco, R.drawable.yhzq);
    }
}
