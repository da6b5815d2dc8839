/*
 * Binds member records into list rows that show one extra field chosen by a type code and track
 * selection with checkboxes. The host sets the type with setType and receives checkbox taps
 * through the listener. It then pushes back either a select-all flag or a set of selected
 * positions; both setters refresh every row. convert reads that selection state on each bind to
 * decide the checkbox, and also fills name, code, phone, lost status, arrears tag and avatar.
 */
package andr.members2.ui_new.member.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.utils.Utils;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {
    /**
     * Receives the checkbox view, its checked state at tap time and the row's adapter position;
     * while it is null, taps do nothing.
     */
    private OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener;
    /**
     * Selects the extra field convert shows: 0 points, 1 birthday, 2 spending count, 3 last
     * spending, 4 amount owed. The initial -1 and any other value fall to the default branch.
     */
    private int type = -1;
    private boolean isSelectAll = false;//是否全选
    /**
     * Holds adapter positions, not member ids, and is read only while isSelectAll is false.
     */
    private Set<Integer> selectIndexSet;//选中的 position
    /**
     * One set of display options, reused for every avatar load.
     */
    DisplayImageOptions ops = Utils.getOptions();

    public MemberListAdapter(@Nullable List<HYListbean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_member_list;
        selectIndexSet = new HashSet<>();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean listbean) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb);
        LinearLayout layoutRecentConsume = (LinearLayout) helper.getView(R.id.layout_recent_consume);
        TextView recentConsumeTime = (TextView) helper.getView(R.id.recent_consume_time);
        TextView recentConsume = (TextView) helper.getView(R.id.recent_consume);
        // Rows are recycled, so each optional section is hidden first and each branch below shows
        // only what its type needs; without this a row could keep a section from the member it
        // showed before.
        layoutRecentConsume.setVisibility(View.GONE);
        helper.setGone(R.id.layout_consume_times, false);
        helper.setGone(R.id.layout_birthday, false);
        helper.setGone(R.id.tv_label, false);
        // The tap is only reported: the adapter changes neither the checkbox nor selectIndexSet.
        // The host must update selection through the setters for it to survive a rebind. The
        // position is read when the tap happens, not when the row was bound.
        helper.getView(R.id.layout_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(checkBox, checkBox.isChecked(), helper.getAdapterPosition());
                }
            }
        });
        switch (type) {
            case 0:
                layoutRecentConsume.setVisibility(View.GONE);
                helper.setGone(R.id.layout_birthday, false);
                helper.setGone(R.id.tv_integral, true)
                        .setText(R.id.tv_integral, "积分:" + Utils.getContent(listbean.getINTEGRAL()));
                break;
            case 1:
                // A BIRTHDATE of null or "0" shows an empty string; any other value is formatted
                // by Utils.timedate.
                helper.setGone(R.id.layout_birthday, true)
                        .setText(R.id.birthday_tv, Utils.getContent(listbean.getBIRTHDATE() != null && !listbean.getBIRTHDATE().equals("0") ? Utils.timedate(listbean.getBIRTHDATE()) : ""));
                break;
            case 2:
                layoutRecentConsume.setVisibility(View.VISIBLE);
                layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                recentConsume.setText("消费次数");
                // The count gets the 次 (times) suffix, and a fixed color span covers the whole
                // string from index 0 to its length.
                String countContent = Utils.getContentZ(listbean.getPAYCOUNT()) + "次";
                SpannableString spannableString = new SpannableString(countContent);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F9484C")), 0,
                        countContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                recentConsumeTime.setVisibility(View.VISIBLE);
                recentConsumeTime.setText(spannableString);
                break;
            case 3:
                layoutRecentConsume.setVisibility(View.VISIBLE);
                layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // Null, empty and "0" last-time values all count as never having spent: the date
                // view is hidden and the label reads 从未消费 (never spent).
                if (listbean.getLASTTIME() == null || listbean.getLASTTIME().equals("") || listbean.getLASTTIME().equals("0")) {
                    recentConsume.setText("从未消费");
                    recentConsumeTime.setVisibility(View.GONE);
                } else {
                    recentConsume.setText("最近消费");
                    recentConsumeTime.setVisibility(View.VISIBLE);
                    recentConsumeTime.setText(Utils.timedate(Utils.getContent(listbean.getLASTTIME())));
                }
                break;
            case 4:
                layoutRecentConsume.setVisibility(View.VISIBLE);
                layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // The amount owed is tinted with the yxt_color3 resource color, set from index 0
                // to the string's length.
                recentConsume.setText(Utils.getContent("欠款金额"));
                String content = Utils.getContentZ(listbean.getOWEMONEY());
                SpannableString spannString = new SpannableString(content);
                spannString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yxt_color3)), 0,
                        content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                recentConsumeTime.setVisibility(View.VISIBLE);
                recentConsumeTime.setText(spannString);
                break;
            default:
                // Besides an absent last time, a PAYCOUNT of "0" also counts as never visited,
                // even when a date exists. Otherwise the label reads 最近到店 (last visit) and the
                // block is right-aligned instead of centered.
                if (listbean.getLASTTIME() == null || listbean.getLASTTIME().equals("") || listbean.getLASTTIME().equals("0") || listbean.getPAYCOUNT().equals("0")) {
                    layoutRecentConsume.setVisibility(View.VISIBLE);
                    layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                    recentConsumeTime.setVisibility(View.GONE);
                    recentConsume.setText("从未消费");
                } else {
                    layoutRecentConsume.setGravity(Gravity.RIGHT);
                    layoutRecentConsume.setVisibility(View.VISIBLE);
                    recentConsume.setText("最近到店");
                    recentConsumeTime.setVisibility(View.VISIBLE);
                    recentConsumeTime.setText(Utils.timedate(Utils.getContentZ(listbean.getLASTTIME())));
                }
                break;
        }

        // tv_num is hidden here, yet it still gets the code text below.
        helper.setGone(R.id.tvState, false).setGone(R.id.tv_num, false);
        // Select-all takes priority over the set. Otherwise a row is checked only when its current
        // adapter position is in selectIndexSet. Each path sets the state explicitly, so a
        // recycled checkbox never keeps its old value.
        if (isSelectAll) {
            checkBox.setChecked(true);
        } else {
            if (selectIndexSet.contains(helper.getAdapterPosition())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        helper.setText(R.id.tv_name, Utils.getContent(listbean.getNAME()))
                .setText(R.id.tv_num, "(" + Utils.getContent(listbean.getCODE()) + ")")
                .setText(R.id.tv_phone, Utils.getContent(listbean.getMOBILENO()));

        // Any STATUS other than "0" shows the 挂失 (reported lost) tag.
        if (listbean.getSTATUS().equals("0")) {
            helper.setGone(R.id.tvState1, false);
        } else {
            helper.setGone(R.id.tvState1, true).setText(R.id.tvState1, "挂失");
        }
        // compareTo ignores scale, so "0.00" counts as zero and hides the arrears tag, while
        // "12.5" shows it.
        BigDecimal owe = new BigDecimal(Utils.getContentZ(listbean.getOWEMONEY()));
        helper.setGone(R.id.tv_arrears, owe.compareTo(new BigDecimal(BigInteger.ZERO)) != 0);
        ImageLoader.getInstance().displayImage(listbean.getIMAGEURL(), (ImageView) helper.getView(R.id.iv_ico), ops);
    }

    /**
     * Takes effect only on the next bind. Unlike the selection setters it does not call
     * notifyDataSetChanged, so set it before data is shown or refresh afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Clearing the flag falls back to selectIndexSet; it does not uncheck every row.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's set itself, not a copy, so the caller's later changes to it appear on the
     * next bind.
     */
    public void setSelectIndexSet(Set<Integer> selectIndexSet) {
        this.selectIndexSet = selectIndexSet;
        notifyDataSetChanged();
    }
}
