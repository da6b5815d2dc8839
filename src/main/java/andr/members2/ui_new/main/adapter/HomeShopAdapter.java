/*
 * Binds each shop record to a row of the home shop list, showing its NAME and setting the
 * visibility of an invalid-state label from isInvalid().
 */
package andr.members2.ui_new.main.adapter;

import andr.members.R;
import andr.members1.bean.MDInfoBean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeShopAdapter extends BaseQuickAdapter<MDInfoBean,BaseViewHolder>{

    public HomeShopAdapter(@Nullable List<MDInfoBean> data) {
        super(data);
        // The list-only super constructor leaves no row layout, so the layout id is assigned here
        // for convert to inflate.
        mLayoutResId  = R.layout.ui_item_home_shop;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDInfoBean item) {
        helper.setText(R.id.tv_shop_name, item.NAME)
                .setGone(R.id.tv_invalid, !item.isInvalid());
    }
}
