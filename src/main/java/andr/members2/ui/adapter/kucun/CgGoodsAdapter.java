/*
 * Binds each goods line of a purchase or stock-count bill to item_cg_goods through data binding,
 * then loads the goods image by its id. In purchase mode (type 1), when the shop's isPurPrice
 * setting is "0", price and total are shown as ***.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.ItemCgGoodsBinding;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 采购单/盘点单 商品明细
 */
public class CgGoodsAdapter extends BaseQuickAdapter<CgGoodsBean, BaseViewHolder> {

    private ItemCgGoodsBinding mBinding;
    /** 1 采购单(进价), 其它 盘点单 */
    private int type;

    public CgGoodsAdapter(Context context) {
        super(R.layout.item_cg_goods, new ArrayList<CgGoodsBean>());
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CgGoodsBean item) {
        // bind returns the binding already attached to a recycled row. executePendingBindings
        // writes the bean now, so the *** masking below is not replaced later, and unmasked rows
        // get fresh values each time.
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();

        // 采购单的进价和金额在不允许查看进价的店铺里隐藏
        if (type == 1 && "0".equals(MyApplication.getmDemoApp().shopInfo.getIsPurPrice())) {
            mBinding.tvPrice.setText("***");
            mBinding.tvTotalMoney.setText("***");
        }
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), mBinding.imgIcon, R.drawable.yhzq);
    }
}
