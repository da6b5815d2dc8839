/*
 * Binds member rows through data binding and loads each member's avatar into the binding's img
 * view, passing vip_icon as the fallback drawable.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members1.databinding.ItemIntegralClearVipBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralClearVipAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

    private ItemIntegralClearVipBinding dataBinding;

    public IntegralClearVipAdapter(Context context) {
        super(R.layout.item_integral_clear_vip);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        // The binding is attached anew on each convert, and the field keeps only the last row's
        // binding.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // IMAGEURL passes through Utils.getContent first; the image load is started between
        // setting the bean and flushing the pending bindings.
        Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()),
                dataBinding.img, R.drawable.vip_icon);
        dataBinding.executePendingBindings();
    }
}
