/*
 * Shows each string of a dialog list in the tv view of simple_text_view, passed through
 * Utils.getContent.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MuchDialogTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MuchDialogTextAdapter() {
        super(R.layout.simple_text_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, Utils.getContent(item));
    }
}
