/*
 * Builds the rows of a report filter form from NewFilterEntry items. Each row's mode picks a
 * tappable text value or an editable field, and both are loaded with the same value and hint.
 * Tapping the text value reports the entry's tag and the tapped view to the listener so the caller
 * can fill in a choice. clearValueData blanks every entry and redraws the form.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.entry.NewFilterEntry;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportFilterAdapter extends BaseQuickAdapter<NewFilterEntry, BaseViewHolder> {

    /**
     * May be null, in which case taps on the value are ignored.
     */
    private OnItemListener mOnItemListener;

    public ReportFilterAdapter(@Nullable List<NewFilterEntry> data, OnItemListener listener) {
        super(data);
        // The layout id is assigned after the data-only super constructor, before any row is
        // created.
        mLayoutResId = R.layout.ui_item_new_filter;
        this.mOnItemListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewFilterEntry item) {
        // Mode 1 shows only the edit field and mode 0 only the text value; any other mode hides
        // both.
        helper.setText(R.id.tv_title, Utils.getContent(item.getTitle()))
                .setGone(R.id.et_value, item.getMode() == 1)
                .setGone(R.id.tv_value, item.getMode() == 0)
                .setGone(R.id.iv_arrow, item.isShowArrow())
                .setGone(R.id.include, item.isShowLine());

        TextView tvValue = helper.getView(R.id.tv_value);
        TextView etValue = helper.getView(R.id.et_value);

        tvValue.setText(Utils.getContent(item.getValue()));
        tvValue.setHint(Utils.getContent(item.getHintValue()));

        // Both views always get the same value and hint, so either one shows current data
        // whichever the mode.
        etValue.setText(Utils.getContent(item.getValue()));
        etValue.setHint(Utils.getContent(item.getHintValue()));

        // Only the text value gets a click handler; the edit field is left to normal typing.
        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null){
                    mOnItemListener.onItemClick(item.getTag(), (TextView)v);
                }
            }
        });
    }

    /**
     * Sets each entry's value to the empty string, then refreshes every row so both views drop
     * their old text.
     */
    public void clearValueData(){
        for (int i = 0; i< getData().size(); i++){
            getData().get(i).setValue("");
        }
        notifyDataSetChanged();
    }

    public interface OnItemListener{
        void onItemClick(int tag, TextView tvValue);
    }
}
