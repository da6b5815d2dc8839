/*
 * Lists SPFXDetailsBean goods rows for stock search results. The data binding fills the row first,
 * then convert writes the total cost by hand, masks prices when the shop's IsPurPrice flag is "0",
 * and loads the goods image. executePendingBindings runs before the manual setText calls, so the
 * binding is applied first and the hand-set texts are what the row shows.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.ItemKcSearchListBinding;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KcSearchListAdapter extends BaseQuickAdapter<SPFXDetailsBean, BaseViewHolder> {

    private ItemKcSearchListBinding mBinding;

    public KcSearchListAdapter(@Nullable List<SPFXDetailsBean> data) {
        super(R.layout.item_kc_search_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPFXDetailsBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();

        // Both PURPRICE and QTY pass through Utils.getContentZ and then Double.parseDouble, which
        // throws NumberFormatException if the text is not numeric; the product is scaled to 2
        // places.
        String money = String.valueOf(Utils.scale(Utils.mul(Double.parseDouble(Utils.getContentZ(item.getPURPRICE())), Double.parseDouble(Utils.getContentZ(item.getQTY()))), 2));
        // The total is shown as the rmb string resource, a space, then the number.
        mBinding.tvQtyTotal.setText(mContext.getResources().getString(R.string.rmb) + " " + money);

        // When IsPurPrice is "0", both the purchase price and the total just computed are
        // overwritten with asterisks, so the real values are not left on screen.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            mBinding.tvPurprice.setText("***");
            mBinding.tvQtyTotal.setText("***");
        }

        Utils.ImageLoader(mBinding.getRoot().getContext(), ImgUtils.getImageGoodsUrl(item.getGOODSID()), mBinding.imgIcon, R.drawable.yhzq);
    }


}
