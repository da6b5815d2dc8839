/*
 * Turns a list of YGFXBean rows into employee work-detail list items, each showing name, sales
 * money, quantity, profit and shop, plus a progress bar. addData appends rows and then rescans the
 * whole list so that maxMoney holds the largest MONEY. getView uses maxMoney as every bar's
 * maximum and the row's own MONEY as its progress. The countNo given to the constructor switches
 * items to recharge labels when it equals 2. The shop's IsPurPrice flag decides whether the margin
 * text is masked.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class YGFXAdapter extends MyBaseAdapter {

	/**
	 * Largest MONEY among loaded rows; starts at 0 and is only ever raised, by addData.
	 */
	private double maxMoney ;
	/**
	 * Progress drawables cycled by row position so neighbouring bars differ in colour.
	 */
	private int[] drawablesProgress = new int[]{R.drawable.ui_progressbar_blue, R.drawable.ui_progressbar_green,
			R.drawable.ui_progressbar_orange, R.drawable.ui_progressbar_violet};

	private List<YGFXBean> beans = new ArrayList<>();
	/**
	 * Display mode fixed at construction; 2 means recharge data.
	 */
	private int countNo;
	
	public YGFXAdapter(Context context ,int countNo) {
		super(context);
		this.countNo=countNo;
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		// Inflates and builds a holder only for a fresh view; recycled views reuse the holder
		// stored in their tag, so findViewById runs once per view.
		if( convertView ==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_work_detail, null);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		final YGFXBean bean = getBeans().get(position);
		// An empty employee name shows "无" instead of a blank.
		mViewHolder.tv_name.setText(TextUtils.isEmpty(bean.getSALEEMPNAME())?"无":Utils.getContent(bean.getSALEEMPNAME()));
		mViewHolder.tv_price.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(bean.getMONEY())));
		mViewHolder.tvSellNum.setText(TextUtils.isEmpty(bean.getSUMQTY())?"0":Utils.getContent(bean.getSUMQTY()));
		mViewHolder.tv_profit.setText(Utils.getContent(bean.getSUMGPMONEY()));
		mViewHolder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
		
		//如果是充值就把充值信息显示出来，利润为空
		if(countNo==2){
			// Recharge mode relabels the quantity field and fills it with PAYCOUNT, hides the
			// margin label, puts BILLTYPENAME in the duty field and blanks the profit set above.
			mViewHolder.tv_sellnum.setText("充值次数:");
			mViewHolder.tvSellNum.setText(TextUtils.isEmpty(bean.getPAYCOUNT())?"0":Utils.getContent(bean.getPAYCOUNT()));
			mViewHolder.tv_maoli.setVisibility(View.GONE);
			mViewHolder.tvDuty.setText(Utils.getContent(bean.getBILLTYPENAME()));
			mViewHolder.tv_profit.setText("");
		}
		// A flag of "0" masks the margin with asterisks; any other value shows PROFIT with the
		// currency unit.
		if(MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){//不显示进价，利润显示****
			mViewHolder.mTvPrice.setText("数量" + bean.getQTY() + ",毛利****") ;
		} else {
			mViewHolder.mTvPrice.setText("数量" + bean.getQTY() + ",毛利" + Utils.getRMBUinit() + DataConvertUtil.removeZeroOfDot(Double.valueOf(bean.getPROFIT()))) ;
		}
		// position modulo 4 picks the colour, e.g. position 5 gives index 1, the green bar.
		mViewHolder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[position%drawablesProgress.length]));
		// Max and progress are both cut to int by BigDecimal.intValue, so maxMoney 250.8 gives max
		// 250 and a row with MONEY 125.5 gets progress 125, about half the bar.
		mViewHolder.mProgressBar.setMax(new BigDecimal(Utils.getContentZ(Double.valueOf(maxMoney))).intValue());
		mViewHolder.mProgressBar.setProgress(new BigDecimal(Utils.getContentZ(Double.valueOf(bean.getMONEY()))).intValue());
		return convertView;
	}

	
	@Override
	public <I> void addData(List<I> list) {
		// The list is cast to YGFXBean unchecked; a null list adds nothing, but the rescan below
		// still runs, e.g. rows 30, 80, 50 leave maxMoney at 80.
		if(getBeans()!= null && list!=null)
			getBeans().addAll((List<YGFXBean>)list);
		for(int i=0 ; i<getBeans().size();i++){
			if (getBeans().get(i).getMONEY()> maxMoney){
				maxMoney= getBeans().get(i).getMONEY();
			}
		}
	}

	@Override
	public void clean() {
		if(getBeans()!=null)
			getBeans().clear();
	}
	/**
	 * Caches the item's views; mTvPrice is bound to id tvPrice, which is a different view from
	 * tv_price.
	 */
	class ViewHolder {
		public TextView tv_name, tv_price, tvSellNum,  tv_profit,  tvShop,  tvDuty,tv_sellnum,tv_maoli;
		public ProgressBar mProgressBar ;
		private TextView mTvPrice;
		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tvSellNum = (TextView) view.findViewById(R.id.tvSellNum);
			tv_profit = (TextView) view.findViewById(R.id.tv_profit);
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvDuty = (TextView) view.findViewById(R.id.tvDuty);
			tv_sellnum = (TextView) view.findViewById(R.id.tv_sellnum);
			tv_maoli = (TextView) view.findViewById(R.id.tv_maoli);
			mTvPrice = (TextView) view.findViewById(R.id.tvPrice) ;
			mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar) ;
		}
	}
	/**
	 * Returns the live backing list, so changes made through it show up in getCount and getView.
	 */
	public List<YGFXBean> getBeans() {
		return beans;
	}

}
