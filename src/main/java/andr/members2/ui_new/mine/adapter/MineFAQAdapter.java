/*
 * Binds a list of FAQ entries to rows of ui_item_mine_faq, showing only each entry's question
 * text.
 */
package andr.members2.ui_new.mine.adapter;

import andr.members.R;
import andr.members2.ui_new.mine.bean.FAQListBean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能: 常见问题的adapter
 */

public class MineFAQAdapter extends BaseQuickAdapter<FAQListBean, BaseViewHolder> {
    public MineFAQAdapter(@Nullable List<FAQListBean> data) {
        super(data);
        // The layout id is set on the inherited field after super(data), since this constructor
        // form takes none.
        mLayoutResId = R.layout.ui_item_mine_faq;
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQListBean item) {
        helper.setText(R.id.tv_question, item.getQUESTION());
    }
}
