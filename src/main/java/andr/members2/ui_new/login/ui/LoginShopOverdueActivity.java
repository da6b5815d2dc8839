/*
 * Shown when the picked store is overdue; its only content is a CustomerServiceView placed in the
 * layout's frame.
 */
package andr.members2.ui_new.login.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityLoginShopOverdueBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.widget.CustomerServiceView;

public class LoginShopOverdueActivity extends NewBaseActivity<UiActivityLoginShopOverdueBinding> {

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_login_shop_overdue;
    }

    @Override
    public void init() {
        // The CustomerServiceView receives this activity and the value 1 as its arguments.
        mBinding.frameLayout.addView(new CustomerServiceView(this, 1));
    }
}
