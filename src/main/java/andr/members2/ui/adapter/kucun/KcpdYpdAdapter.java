/*
 * Renders the goods rows of a finished stock count. Each GoodsObjBean row gets its image, its
 * bound fields, and green or red text for the gain/loss quantity and amount depending on their
 * sign. Tapping the image opens a picture view through RouterUtil with the Activity given to the
 * constructor. Tapping either name view hides it and shows the other.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.databinding.ItemKcpdYpdGoodsBinding;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

/**
 * 已盘点页面
 */
public class KcpdYpdAdapter extends BaseQuickAdapter<KcpdDetailBean.GoodsObjBean, BaseViewHolder> {
    private ItemKcpdYpdGoodsBinding mDataBinding;
    /**
     * The Activity handed to RouterUtil when the image is tapped; mContext is used only for colour
     * lookups.
     */
    private Activity context;

    public KcpdYpdAdapter(Activity context) {
        super(R.layout.item_kcpd_ypd_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KcpdDetailBean.GoodsObjBean item) {
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        // the listeners below act on this row, not on the last bound one
        final ItemKcpdYpdGoodsBinding binding = mDataBinding;
        //商品图片
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(item.getGOODSID()), mDataBinding.imgIcon, Utils.getOptions(R.drawable.yhzq));
        mDataBinding.setBean(item);
        mDataBinding.executePendingBindings();
        //盈亏数
        BigDecimal qty = new BigDecimal(Utils.getContentZ(item.getQTY()));
        // compareTo ignores scale, so "0.00" counts as zero and leaves the colour untouched; QTY
        // "3" turns tvYks green and "-2" turns it red.
        int qtyFlag = qty.compareTo(BigDecimal.ZERO);
        if (qtyFlag > 0) {//大于0(绿色)
            mDataBinding.tvYks.setTextColor(mContext.getResources().getColor(R.color.ui_common_green));
        } else if (qtyFlag < 0) {//小于0(红色)
            mDataBinding.tvYks.setTextColor(mContext.getResources().getColor(R.color.ui_price_red));
        }
        //盈亏额
        BigDecimal money = new BigDecimal(Utils.getContentZ(item.getMONEY()));
        // Same sign test for the amount: MONEY "-15.5" gives -1 and tvYkje turns red. The
        // BigDecimal constructor throws NumberFormatException on non-numeric text.
        int moneyFlag = money.compareTo(BigDecimal.ZERO);
        if (moneyFlag > 0) {
            mDataBinding.tvYkje.setTextColor(mContext.getResources().getColor(R.color.ui_common_green));
        } else if (moneyFlag < 0) {
            mDataBinding.tvYkje.setTextColor(mContext.getResources().getColor(R.color.ui_price_red));
        }
        mDataBinding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.skipPictureActivity(context, binding.imgIcon, ImgUtils.getImageGoodsUrl(item.getGOODSID()));
            }
        });
        mDataBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each name view hides itself and reveals the other, so one tap flips between them
                // and a second tap flips back.
                binding.tvName1.setVisibility(View.VISIBLE);
                binding.tvName.setVisibility(View.GONE);
            }
        });
        mDataBinding.tvName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvName1.setVisibility(View.GONE);
            }
        });
    }
}
