/*
 * Shows MarketingManageFragment as this screen's only content. A FragmentControlManager bound to
 * this activity places the fragment into the frame_layout container.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMarketingManageBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.helper.FragmentControlManager;

/**
 * 营销管理页
 */
public class MarketingManageActivity extends NewBaseActivity<UiActivityMarketingManageBinding> {


    @Override
    public void init() {
        FragmentControlManager manager = new FragmentControlManager();
        // The manager must be bound to the activity and the container before showSingle can place
        // the fragment.
        manager.init(MarketingManageActivity.this, R.id.frame_layout);
        manager.showSingle(new MarketingManageFragment());
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_manage;
    }

}
