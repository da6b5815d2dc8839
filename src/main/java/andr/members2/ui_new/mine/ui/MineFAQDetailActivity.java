/*
 * Shows one FAQ question and answer taken from the launching intent, and closes itself at once
 * when the intent carries no "FAQListBean" parcelable.
 */
package andr.members2.ui_new.mine.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMineFaqDetailBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.ui_new.mine.bean.FAQListBean;

public class MineFAQDetailActivity extends NewBaseActivity<UiActivityMineFaqDetailBinding> {

    private FAQListBean mFAQListBean;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_mine_faq_detail;
    }

    @Override
    public void init() {
        if (getIntent().getExtras() != null) {
            mFAQListBean = getIntent().getExtras().getParcelable("FAQListBean");
        }

        if (mFAQListBean == null) {
            finish();
            return;
        }

        mBinding.tvQuestion.setText(mFAQListBean.getQUESTION());
        // The answer is prefixed with two full-width spaces so its first line appears indented.
        mBinding.tvAnswer.setText("　　" + mFAQListBean.getANSWER());
    }
}
