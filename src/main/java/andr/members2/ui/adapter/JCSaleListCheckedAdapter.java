/*
 * Shows each ObjCount in item_jcsale_card through data binding: the layout reads its text from the
 * bound bean variable, and the goods image is loaded from GOODSID.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members1.databinding.ItemJcsaleCardBinding;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JCSaleListCheckedAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder> {
    private ItemJcsaleCardBinding mDataBinding;

    public JCSaleListCheckedAdapter(@Nullable List<ObjCount> data) {
        super(R.layout.item_jcsale_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjCount item) {
        // The binding is taken fresh from the row view on every convert, so the field always
        // belongs to the row being bound.
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        mDataBinding.setBean(item);
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), mDataBinding.ivIco, R.drawable.yhzq);
        // Applies the new bean at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        mDataBinding.executePendingBindings();
    }
}
