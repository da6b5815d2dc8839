/*
 * Lists purchase-order entries from PurListBean. The binding fills each row, the amount is masked
 * when the shop's IsPurPrice flag is "0", and the goods image is loaded into iv_icon through
 * Utils.ImageLoader with R.drawable.yhzq passed along.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.ItemPurListBinding;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurListAdapter extends BaseQuickAdapter<PurListBean,BaseViewHolder> {

    private ItemPurListBinding mBinding;
    public PurListAdapter(@Nullable List<PurListBean> data) {
        super(R.layout.item_pur_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurListBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();

        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            // The currency unit from Utils.getRMBUinit stays in front of the asterisks, so only
            // the number is hidden.
            mBinding.tvMoney.setText(Utils.getRMBUinit()+"***");
        }
        // The image URL is built from the row's GOODSID.
        Utils.ImageLoader(mContext,ImgUtils.getImageGoodsUrl(item.getGOODSID()),((ImageView)helper.getView(R.id.iv_icon)),R.drawable.yhzq);
    }
}
