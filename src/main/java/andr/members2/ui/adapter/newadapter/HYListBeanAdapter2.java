/*
 * Binds member records into checkable list rows, and an integer set through setType chooses which
 * detail each row shows: points, birthday, visit count, last visit, amount owed, or (by default)
 * last arrival. Records build up through addData and are emptied by clean, and getView reads them
 * by position. Each checkbox follows either the select-all flag or a set of selected positions,
 * both pushed in from outside and followed by a refresh. Tapping the check area does not toggle
 * the box; it reports the box's current state and position to the registered listener, so the
 * caller must update the selection and push it back.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.OnCheckedChangeListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会员列表
 */
public class HYListBeanAdapter2 extends MyBaseAdapter {
	/**
	 * The default of -1 falls through to the switch's default branch, while values 0 to 4 each
	 * pick one detail layout.
	 */
	private int type = -1;
	/**
	 * When true this overrides selectIndexSet, and every row is drawn checked.
	 */
	private boolean isSelectAll = false;
	private List<HYListbean> beans = new ArrayList<HYListbean>();
	DisplayImageOptions ops = Utils.getOptions();

	/**
	 * Holds list positions, not member identities, so it is only meaningful against the current
	 * order of beans.
	 */
	private Set<Integer> selectIndexSet = new HashSet<Integer>();
	/**
	 * Receives the checkbox, its checked state at tap time, and the row position.
	 */
	private OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener;

	public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	public HYListBeanAdapter2(Context cxt,List<HYListbean> list){
		super(cxt);
	}

	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Inflates a new row only when there is no recycled view, and caches its child lookups in
		// a ViewHolder stored as the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b_new, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder= (ViewHolder) convertView.getTag();
		}
		// Position must be below getCount(), and beans must be non-null here because getView does
		// not check it.
		HYListbean bean = beans.get(position);

		// Recycled rows keep the visibility set by their last bind, so the layouts are hidden
		// first and each case then shows only what it needs.
		initVisible(holder);
		if(holder.layout_check.getTag()!=null){
			holder.layout_check.setOnClickListener(null);
		}
		// A new listener is set on every bind so that the closure captures this row's current
		// position and holder instead of those of an earlier bind of the same view.
		holder.layout_check.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(onCheckedChangeListener!=null){
					// Passes the state as it is now, before any change, so the listener must
					// decide the new selection itself.
					onCheckedChangeListener.onCheckedChanged(holder.checkBox,holder.checkBox.isChecked(),position);
				}
			}
		});
		holder.layout_check.setTag("setListener");

		// 初始化默认颜色
		holder.tvRecentTime.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
		// Resets to red on every bind because the default branch switches to the hint color, and a
		// recycled view would otherwise keep it.
		switch (type) {
			case 0:
				holder.layoutRecentConsume.setVisibility(View.GONE);
				holder.layoutBirthday.setVisibility(View.GONE);
				holder.tvIntegral.setVisibility(View.VISIBLE);
				holder.tvIntegral.setText(("积分:" +Utils.getContent(bean.getINTEGRAL())));
				break;
			case 1:
				holder.layoutBirthday.setVisibility(View.VISIBLE);
				// A null or "0" birth date becomes an empty string; any other value is formatted
				// by Utils.timedate.
				String birthday = (bean.getBIRTHDATE()==null||bean.getBIRTHDATE().equals("0"))? "" :Utils.timedate(bean.getBIRTHDATE());
				holder.tvBirthday.setText(Utils.getContent(birthday));
				break;
			case 2:
				holder.layoutRecentConsume.setVisibility(View.VISIBLE);
				holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
				holder.tvRecent.setText("消费次数");

				/**
				 * 设置SpannableString属性
				 */
				String paycount =Utils.getContentZ(bean.getPAYCOUNT())+"次" ;
				// The span covers the whole string, from 0 to its length, so both the count and
				// the trailing 次 are drawn in the same red.
				SpannableString msp = new SpannableString(paycount);
				msp.setSpan(new ForegroundColorSpan(Color.parseColor("#F9484C")), 0,paycount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				holder.tvRecentTime.setVisibility(View.VISIBLE);
				holder.tvRecentTime.setText(msp);
				break;
			case 3:
				holder.layoutRecentConsume.setVisibility(View.VISIBLE);
				holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
				// A null, empty or "0" last time is treated as never consumed, and the time view
				// is hidden.
				if(bean.getLASTTIME()==null||bean.getLASTTIME().equals("")||bean.getLASTTIME().equals("0")) {
					holder.tvRecent.setText("从未消费");
					holder.tvRecentTime.setVisibility(View.GONE);
				} else {
					holder.tvRecent.setText("最近消费");
					holder.tvRecentTime.setVisibility(View.VISIBLE);
					holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(bean.getLASTTIME())));
				}
                break;
			case 4:
				holder.layoutRecentConsume.setVisibility(View.VISIBLE);
				holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
				holder.tvRecent.setText(Utils.getContent("欠款金额"));

				/**
				 * 设置SpannableString属性
				 */
				String oweMoney  =  mContext.getResources().getString(R.string.rmb)+Utils.getContentZ(bean.getOWEMONEY()) ;
				// The text is the currency string from resources followed by the owed amount, and
				// all of it is colored red.
				SpannableString oweSpan = new SpannableString(oweMoney);
				oweSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F9484C")), 0,oweMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				holder.tvRecentTime.setVisibility(View.VISIBLE);
				holder.tvRecentTime.setText(oweSpan);
				break;
			default:
				holder.tvRecentTime.setTextColor(mContext.getResources().getColor(R.color.ui_edit_text_hint));

                // PAYCOUNT "0" also counts as never visited. PAYCOUNT is only read when LASTTIME
                // is non-empty and not "0", and it must then be non-null.
                if(bean.getLASTTIME()==null||bean.getLASTTIME().equals("")||bean.getLASTTIME().equals("0")||bean.getPAYCOUNT().equals("0")) {
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
					holder.tvRecentTime.setVisibility(View.GONE);
					holder.tvRecent.setText("从未消费");
                } else {
                    holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.tvRecent.setText("最近到店");
                    holder.tvRecentTime.setVisibility(View.VISIBLE);
					holder.tvRecentTime.setText(Utils.timedate(Utils.getContentZ(bean.getLASTTIME())));
                }

				break;
		}

		// 状态
		holder.tvState.setVisibility(View.GONE);
		// tvState and tvCode are hidden on every bind, even though tvCode's text is still filled
		// in below.
		holder.tvCode.setVisibility(View.GONE);

		// Select-all takes precedence; otherwise membership of the position in selectIndexSet
		// decides. Both branches set the box explicitly so that a recycled checked row is cleared.
		if(isSelectAll){
			holder.checkBox.setChecked(true);
		}else{
			if(selectIndexSet.contains(position)){
				holder.checkBox.setChecked(true);
			}else{
				holder.checkBox.setChecked(false);
			}
		}
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		holder.tvCode.setText("(" + Utils.getContent(bean.getCODE()) + ")");
		holder.tvPhone.setText(Utils.getContent(bean.getMOBILENO()));

		// 显示会员卡挂失标签
		if (bean.getSTATUS().equals("0")) {
			// STATUS must be non-null; "0" hides the loss label, and any other value shows it.
			holder.tvState1.setVisibility(View.GONE);
		} else {
			holder.tvState1.setVisibility(View.VISIBLE);
			holder.tvState1.setText("挂失");
		}

		// 显示欠款标签
		BigDecimal bigDecimal = new BigDecimal(Utils.getContentZ(bean.getOWEMONEY()));
		// Uses compareTo rather than equals, so "0.00" counts as zero even though its scale
		// differs from ZERO, and the arrears tag stays hidden.
		if(bigDecimal.compareTo(new BigDecimal(BigInteger.ZERO))==0) {
			holder.tvArrears.setVisibility(View.GONE);
		} else {
			holder.tvArrears.setVisibility(View.VISIBLE);
		}
		// 显示头像
		ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.icon, ops);
		return convertView;
	}
	/**
	 *初始化标签为不显示状态
	 */
	private void initVisible(ViewHolder holder) {
		// Only these four views are reset here; the views shown by individual cases are set to
		// visible inside those cases.
		holder.layoutRecentConsume.setVisibility(View.GONE);
		holder.layoutConsumeTimes.setVisibility(View.GONE);
		holder.layoutBirthday.setVisibility(View.GONE);
		holder.tvLabel.setVisibility(View.GONE);
	}

	@Override
	public <T> void addData(List<T> data) {
		// The unchecked cast means elements that are not HYListbean only fail later, in getView.
		// The list is not refreshed here, so the caller must call notifyDataSetChanged.
		if(beans!=null && data!=null){
			beans.addAll((Collection<? extends HYListbean>) data);
		}
	}
	@Override
	public void clean() {
		// Does not refresh the list, and selectIndexSet keeps its positions, so the caller is
		// expected to reset the selection as well.
		if(beans!=null){
			beans.clear();
		}
	}
	public void setType(int type) {
		// Takes effect on the next bind; no refresh is triggered here.
		this.type = type;
	}

	class ViewHolder {
		/** 最近到店、消费次数布局*/
		public LinearLayout layoutRecentConsume,layoutConsumeTimes;
		/** 生日布局 */
		public LinearLayout layoutBirthday;
		public TextView tvName,tvState,tvState1,tvPhone,tvCode,tvRecent,tvRecentTime,tvBirthday,tvLabel,tvArrears,tvIntegral,tvConsumeTimes;
		/** 头像、生日图片 */
		public ImageView icon,birthImg;
		/** 多选框选中区域*/
		public FrameLayout layout_check;
		public CheckBox checkBox;

		/**
		 * Looks up every child once per inflated row so that rebinding avoids repeated
		 * findViewById calls.
		 */
		public ViewHolder(View view) {
			layout_check= (FrameLayout) view.findViewById(R.id.layout_check);
			checkBox= (CheckBox) view.findViewById(R.id.cb);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvState = (TextView) view.findViewById(R.id.tvState);
			tvState1 = (TextView) view.findViewById(R.id.tvState1);
			tvPhone = (TextView) view.findViewById(R.id.tv_phone);
			tvCode = (TextView) view.findViewById(R.id.tv_num);
			tvBirthday = (TextView) view.findViewById(R.id.birthday_tv);
			tvConsumeTimes = (TextView) view.findViewById(R.id.consume_times);

			tvRecent = (TextView) view.findViewById(R.id.recent_consume);
			tvRecentTime = (TextView) view.findViewById(R.id.recent_consume_time);
			tvLabel = (TextView) view.findViewById(R.id.tv_label);
			tvArrears= (TextView) view.findViewById(R.id.tv_arrears);
			tvIntegral= (TextView) view.findViewById(R.id.tv_integral);
			layoutBirthday = (LinearLayout) view.findViewById(R.id.layout_birthday);
			layoutConsumeTimes = (LinearLayout) view.findViewById(R.id.layout_consume_times);
			layoutRecentConsume = (LinearLayout) view.findViewById(R.id.layout_recent_consume);

			icon = (ImageView) view.findViewById(R.id.iv_ico);
			birthImg = (ImageView) view.findViewById(R.id.birthday_img);
		}
	}
	/**
	 * 是否全选
	 * @param isSelectAll
	 */
	public void setSelectAll(boolean isSelectAll){
		// Redraws all visible rows so that their checkboxes reflect the new flag.
		this.isSelectAll = isSelectAll;
		notifyDataSetChanged();
	}
	/**
	 * 多选框状态
	 * @param selectIndexSet 下标集合
	 */
	public void setSelectIndexSet(Set<Integer> selectIndexSet){
		// Keeps the caller's set itself, so later changes to it show up on the next bind even
		// without calling this again.
		this.selectIndexSet = selectIndexSet;
		notifyDataSetChanged();
	}
	public List<HYListbean> getBeans(){
		// Returns the live backing list, and changes to it alter what the adapter shows.
		return beans;
	}
}
