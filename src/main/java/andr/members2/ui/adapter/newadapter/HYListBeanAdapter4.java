/*
 * Binds member records to list rows that show the name, code, phone, avatar and a loss badge, plus
 * one extra block chosen by `type`: birthday, purchase count, last purchase, a tag, or by default
 * last visit. Each checkbox is drawn from the select-all flag or from a caller-supplied set of
 * selected positions. Taps on the check area are passed to the registered listener with the row
 * position rather than toggled here. A separate list of checked records outlasts each load:
 * `addData` flags new records whose ID matches one in it, and `checkAll`/`unCheckAll` rewrite it
 * before telling the hosting `VIPManagement2` to refresh its counter, so the context must be that
 * activity.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.ui.activity.VIPManagement2;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HYListBeanAdapter4 extends MyBaseAdapter {

    /**
     * Receives the checkbox, its current checked state and the row position; while null, taps on
     * the check area do nothing.
     */
    private OnCheckedChangeListener<CompoundButton,Boolean,Integer> onCheckedChangeListener;
    /**
     * -1 and any value other than 1 to 4 fall to the default branch of `getView`, which shows the
     * last-visit block.
     */
    private int type=-1;
    /**
     * While true it overrides `selectIndexSet`, so every row is drawn checked.
     */
    private boolean isSelectAll = false; //是否全选 是：true,否：false
    /**
     * Records checked across loads, matched against new records by ID in `addData`; it is replaced
     * by `setCheckBeans` and rebuilt by `checkAll`/`unCheckAll`.
     */
    private List<HYListbean> checkBeans = new ArrayList<>();
    /**
     * The constructor does not fill this list, so rows appear only after `addData`.
     */
    private List<HYListbean> beans = new ArrayList<>();
    DisplayImageOptions ops = Utils.getOptions();

    public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public HYListBeanAdapter4(Context context, List<HYListbean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener below can read this row's checkbox.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b_new,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HYListbean hyListbean = beans.get(position);

        // All optional blocks are hidden first so a recycled row does not keep a block from a
        // previous record; each case below then shows only its own block.
        initVisible(holder);
        //设置layout_check
        holder.layout_check.setTag(hyListbean);
        // The handler does not toggle the box itself; it reports the current state and position
        // and leaves the change to the listener. A new listener is made on each bind so the
        // captured position matches the row now shown.
        holder.layout_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckedChangeListener!= null){
                    onCheckedChangeListener.onCheckedChanged(holder.checkBox,holder.checkBox.isChecked(),position);
                }
            }
        });
        holder.layout_check.setTag("setListener");
        switch (type) {
            case 1:
                holder.layoutBirthday.setVisibility(View.VISIBLE);
                // A null or "0" birthdate shows as empty text; any other value is formatted by
                // `Utils.timedate`.
                String birthday = hyListbean.getBIRTHDATE() != null && !hyListbean.getBIRTHDATE().equals("0") ? Utils.timedate(hyListbean.getBIRTHDATE()) : "";
                holder.tvBirthday.setText(Utils.getContent(birthday));
                break;
            case 2:
                holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                holder.tvRecent.setText("消费次数");
                // For example, a pay count of 5 gives "5次", and the span below colours the whole
                // string from 0 to its length.
                String payCount = Utils.getContentZ(hyListbean.getPAYCOUNT()) + "次";
                SpannableString spanString = new SpannableString(payCount);
                ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yxt_color3));
                spanString.setSpan(span, 0, payCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvRecentTime.setVisibility(View.VISIBLE);
                holder.tvRecentTime.setText(spanString);
                break;
            case 3:
                holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // A last time that is null, empty or "0" counts as never purchased, and the time
                // line is hidden.
                if (hyListbean.getLASTTIME() != null && !hyListbean.getLASTTIME().equals("") && !hyListbean.getLASTTIME().equals("0")) {
                    holder.tvRecent.setText("最近消费");
                    holder.tvRecentTime.setVisibility(View.VISIBLE);
                    holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(hyListbean.getLASTTIME())));
                } else {
                    holder.tvRecent.setText("从未消费");
                    holder.tvRecentTime.setVisibility(View.GONE);
                }
                break;
            case 4:
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText(Utils.getContent(hyListbean.getVIPFLAG()));
                break;
            default:
                // With a last time, the label "最近到店" is right-aligned and followed by the date;
                // without one, "从未消费" is centred and the date is hidden.
                if (hyListbean.getLASTTIME() != null && !hyListbean.getLASTTIME().equals("") && !hyListbean.getLASTTIME().equals("0")) {
                    holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.tvRecentTime.setVisibility(View.VISIBLE);
                    holder.tvRecent.setText("最近到店");
                    holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(hyListbean.getLASTTIME())));
                } else {
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                    holder.tvRecent.setText("从未消费");
                    holder.tvRecentTime.setVisibility(View.GONE);
                }
                break;
        }

        // Shown first because a recycled row may still be INVISIBLE from a record with status "0".
        holder.tvState.setVisibility(View.VISIBLE);
        holder.tvName.setText(Utils.getContent(hyListbean.getNAME()));
        holder.tvCode.setText("(" + Utils.getContent(hyListbean.getCODE()) + ")");
        holder.tvPhone.setText(Utils.getContent(hyListbean.getMOBILENO()));
        // Status "0" hides the badge but keeps its space; any other status shows "挂失" in the
        // selected state.
        if (hyListbean.getSTATUS().equals("0")) {
            holder.tvState.setVisibility(View.INVISIBLE);
        } else {
            holder.tvState.setSelected(false);
            holder.tvState.setText("挂失");
            holder.tvState.setSelected(true);
        }
        // The checkbox is set in every branch so recycled rows do not carry an earlier check; the
        // record's own checked flag is not read here.
        if (isSelectAll){
            holder.checkBox.setChecked(true);
        }else {
            if (selectIndexSet.contains(position)) {
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }
        }
        ImageLoader.getInstance().displayImage(hyListbean.getIMAGEURL(), holder.icon, ops);

        return convertView;
    }

    private void initVisible(ViewHolder holder) {
        holder.layoutRecentConsume.setVisibility(View.GONE);
        holder.layoutConsumeTimes.setVisibility(View.GONE);
        holder.layoutBirthday.setVisibility(View.GONE);
        holder.tvLabel.setVisibility(View.GONE);
    }

    @Override
    public <T> void addData(List<T> t) {
        // Elements must be `HYListbean`, because the cast in the loop below fails on any other
        // type.
        if (beans != null && t != null) {
            beans.addAll((Collection<? extends HYListbean>) t);
        }
        if (t == null) {
            return;
        }
        // Each new record whose ID equals that of any checked record gets its flag set to true;
        // flags are never cleared here, and the cost is new count times checked count comparisons.
        for (int i = 0; i < t.size(); i++) {
            HYListbean hyListbean =(HYListbean) t.get(i);
            for (int j = 0; j < checkBeans.size(); j++) {
                HYListbean checkBean = checkBeans.get(j);
                if (hyListbean.getID().equals(checkBean.getID())){
                    hyListbean.setChecked(true);
                }
            }
        }
    }

    @Override
    public void clean() {
        // Only the loaded records are cleared; `checkBeans` and `selectIndexSet` are kept so
        // selections outlive a reload.
        if (beans != null) {
            beans.clear();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, so a caller's edits show on the next redraw.
     */
    public List<HYListbean> getBeans(){
        return beans;
    }
    public List<HYListbean> getCheckBeans(){
        return checkBeans;
    }

    /**
     * The notify makes the rows on screen redraw with the new flag.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        notifyDataSetChanged();
    }

    private Set<Integer> selectIndexSet = new HashSet<>();
    /**
     * The set is held by reference, so the caller's later changes take effect on the next redraw.
     */
    public void setSelectIndexSet(Set<Integer> selectIndexSet){
        this.selectIndexSet = selectIndexSet;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the current list is kept; otherwise the caller's list is
     * shared, not copied.
     */
    public void setCheckBeans(List<HYListbean> checkBeans) {
        if (checkBeans == null){
            return;
        }
        this.checkBeans = checkBeans;
    }

    /**
     * `checkBeans` becomes exactly the records loaded now. The cast of `mContext` throws if the
     * host is not a `VIPManagement2`.
     */
    public void checkAll(){
        checkBeans.clear();
        checkBeans.addAll(beans);
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(true);
        }
        notifyDataSetChanged();
        ((VIPManagement2)mContext).changeSelectNumber();
    }

    /**
     * Clears the list and every record flag, but leaves `isSelectAll` and `selectIndexSet`, which
     * decide the checkboxes drawn, unchanged.
     */
    public void unCheckAll(){
        checkBeans.clear();
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(false);
        }
        notifyDataSetChanged();
        ((VIPManagement2)mContext).changeSelectNumber();
    }

    /**
     * View lookups are done once per inflated row and cached in the row's tag.
     */
    class ViewHolder{
        public TextView tvState,tvName,tvPhone,tvCode,tvBirthday,tvConsumeTimes,tvRecent,tvRecentTime,tvLabel;
        public ImageView icon,birthImg;
        public CheckBox checkBox;
        public LinearLayout layoutBirthday,layoutConsumeTimes,layoutRecentConsume;
        public FrameLayout layout_check;

        public ViewHolder(View convertView) {
            layout_check = (FrameLayout) convertView.findViewById(R.id.layout_check);
            checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvState = (TextView) convertView.findViewById(R.id.tvState);
            tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            tvCode = (TextView) convertView.findViewById(R.id.tv_num);
            tvBirthday = (TextView) convertView.findViewById(R.id.birthday_tv);
            tvConsumeTimes = (TextView) convertView.findViewById(R.id.consume_times);
            tvRecent = (TextView) convertView.findViewById(R.id.recent_consume);
            tvRecentTime = (TextView) convertView.findViewById(R.id.recent_consume_time);
            tvLabel = (TextView) convertView.findViewById(R.id.tv_label);
            layoutBirthday = (LinearLayout)convertView.findViewById(R.id.layout_birthday);
            layoutConsumeTimes = (LinearLayout)convertView.findViewById(R.id.layout_consume_times);
            layoutRecentConsume = (LinearLayout)convertView.findViewById(R.id.layout_recent_consume);
            icon = (ImageView)convertView.findViewById(R.id.iv_ico);
            birthImg = (ImageView)convertView.findViewById(R.id.birthday_img);
        }
    }
}
