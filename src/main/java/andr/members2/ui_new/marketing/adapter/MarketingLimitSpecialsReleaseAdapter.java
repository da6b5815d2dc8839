/*
 * Binds each XstjGoodsBean into a release row, loads its goods image by GOODSID, and registers
 * tv_zk, tv_price and delete for child clicks. The library delivers those clicks to the adapter's
 * item-child click listener.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemMarketingLimitSpecialsReleaseBinding;
import andr.members2.ui_new.marketing.bean.XstjGoodsBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketingLimitSpecialsReleaseAdapter  extends BaseQuickAdapter<XstjGoodsBean, BaseViewHolder> {

    /**
     * Public and replaced on every convert, so from outside it refers only to the row bound last.
     */
    public UiItemMarketingLimitSpecialsReleaseBinding binding;


    public MarketingLimitSpecialsReleaseAdapter() {
        super(R.layout.ui_item_marketing_limit_specials_release);
    }

    @Override
    protected void convert(BaseViewHolder helper, XstjGoodsBean item) {
        binding = (UiItemMarketingLimitSpecialsReleaseBinding) DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        binding.executePendingBindings();
        // The URL is built from GOODSID, and yhzq is passed as the drawable argument.
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), binding.ivIco, R.drawable.yhzq);

        helper.addOnClickListener(R.id.tv_zk);
        helper.addOnClickListener(R.id.tv_price);
        helper.addOnClickListener(R.id.delete);

    }
}
