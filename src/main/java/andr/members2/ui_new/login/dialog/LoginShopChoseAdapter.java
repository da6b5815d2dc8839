/*
 * Lists stores by name and shows the tv_gq marker only on stores whose isInvalid() is false.
 */
package andr.members2.ui_new.login.dialog;

import andr.members.R;
import andr.members1.bean.MDInfoBean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoginShopChoseAdapter extends BaseQuickAdapter<MDInfoBean, BaseViewHolder> {
    public LoginShopChoseAdapter(@Nullable List<MDInfoBean> data) {
        super(data);
        // This constructor takes no layout ID, so the row layout is assigned to the base field
        // after super(data).
        mLayoutResId = R.layout.ui_item_login_shop_chose;
    }

    @Override
    protected void convert(BaseViewHolder helper, MDInfoBean item) {
        helper.setText(R.id.tv_name, item.NAME);
        helper.setGone(R.id.tv_gq, !item.isInvalid());
    }
}
