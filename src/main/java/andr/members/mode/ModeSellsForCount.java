/*
 * Keeps an on-screen list of consumption items counted by quantity inside the Mode_Sells layout.
 * Each added SPLPFileItemBean becomes an ItemBean with an inflated row, and adding the same ID
 * again raises that row's count instead. A running total (ItemsSumPrice) and a checked-row count
 * (ItemsDeleteCount) are kept in step with the rows and shown in tv3 and on the delete button.
 * Tapping a row attaches one shared toolbar under it, whose add, minus, edit and delete buttons
 * act on the row held in currentItemView and then call upPayMoney. Sums and products go through
 * decimal-string helpers to avoid binary rounding noise.
 */
package andr.members.mode;

import andr.members.R;
import andr.members.bean.HYInfoBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.data.MData;
import andr.members1.utils.ToolUtil;
import andr.members.widget.MyDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ModeSellsForCount implements View.OnClickListener{

	Activity activity;
	ModeCallBack mCallBack;
	LinearLayout layout;
	LinearLayout layoutBottom;
	public  TextView btnDeleteAll,btnAddItem,tv1,tv2,tv3;
	LinearLayout layoutItems;
	CheckBox checkAll;
	/**
	 * Number of checked rows. Row checkbox listeners move it by one, and setDeleteCount overwrites
	 * it, clamping at zero.
	 */
	int ItemsDeleteCount=0;
	/**
	 * Sum of every row's sumPrice, changed mostly by deltas rather than recomputed from the rows.
	 */
	public double ItemsSumPrice=0;
	/**
	 * Beans in the order they were added; each bean's layout field is its row view in layoutItems.
	 */
	public List<ItemBean> ItemList;
	
	/**
	 * Called after a toolbar or edit action changes a row's count, price or presence, so the host
	 * can refresh its payment amount.
	 */
	public interface ModeCallBack{
		public void upPayMoney();
	}
	
	
	HYInfoBean mHYInfoBean;
	public ModeSellsForCount(Activity activity,ModeCallBack mCallBack) {
		this.activity=activity;
		this.mCallBack=mCallBack;
		layout=(LinearLayout) activity.findViewById(R.id.Mode_Sells);
		layoutBottom=(LinearLayout) layout.findViewById(R.id.layout_bottom);
		btnDeleteAll=(TextView) layout.findViewById(R.id.btn_DeleteItem);
		btnAddItem=(TextView) layout.findViewById(R.id.btn_AddItem);
		tv1=(TextView) layout.findViewById(R.id.tv1);
		tv2=(TextView) layout.findViewById(R.id.tv2);
		tv3=(TextView) layout.findViewById(R.id.tv3);
		layoutItems=(LinearLayout) layout.findViewById(R.id.layout_Items);
		checkAll=(CheckBox)layout.findViewById(R.id.check_All);
		// Stays hidden until addItem creates the first row, and is hidden again whenever the list
		// empties.
		checkAll.setVisibility(View.GONE);
		
		initToolBar();
		ItemList=new ArrayList<ItemBean>();
		checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				// Each setCheck can fire that row's own listener, which nudges ItemsDeleteCount.
				// The final setDeleteCount overwrites that with the full size when checking or
				// zero when unchecking.
				ItemsDeleteCount=0;
				for (ItemBean item : ItemList) {
					item.setCheck(isChecked, getItemView(item));
				}
				
				if (isChecked) {
					ItemsDeleteCount=ItemList.size();
				}
				setDeleteCount(ItemsDeleteCount);
			}
		});
		
		btnDeleteAll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteItems();
			}
		});
		
		initView();
	}
	
	public void initView()
	{
		tv1.setVisibility(View.INVISIBLE);
		tv2.setVisibility(View.INVISIBLE);
	}
	/** 设置删除按钮需要删除的条目提示数量 **/
	public void setDeleteCount(int count)
	{
		ItemsDeleteCount=count;
		// Clamps underflow, e.g. a row unchecked after a select-all-off already reset the count to
		// zero.
		if (ItemsDeleteCount<0) {
			ItemsDeleteCount=0;
		}
		if (ItemsDeleteCount!=0) {
			// Shows the count in red, e.g. three checked rows give 删除(3) with "(3)" coloured.
			btnDeleteAll.setText(Html.fromHtml("删除<font color='red'>("+ItemsDeleteCount+")</font>"));
		}else {
			btnDeleteAll.setText("删除");
		}
		
	}
	/** 设置总价提示 **/
	public void setItemsSumPrice(double price)
	{
		ItemsSumPrice=price;
		// A zero total clears the label instead of showing a zero amount.
		if (ItemsSumPrice==0) {
			tv3.setText("");
		}else {
			tv3.setText("合计:"+ToolUtil.getDecimalValue(ItemsSumPrice, 2));
		}
		
	}
	
	/** 添加删除提示总价 **/
	public void addSumPrice(double sumPrice)
	{
		// Double.toString gives the short decimal form, so BigDecimal adds exact decimals, e.g.
		// 0.1 + 0.2 yields 0.3 rather than 0.30000000000000004.
		ItemsSumPrice=twoDoubleJiaFa(ItemsSumPrice, sumPrice);
		setItemsSumPrice(ItemsSumPrice);
	}
	
	public void setAllInfo(int deleteCount,double sumPrice)
	{
		setDeleteCount(deleteCount);
		setItemsSumPrice(sumPrice);
	}
	
	public void clearInfo()
	{
		ItemList.clear();
		layoutItems.removeAllViews();
		// The child count is always zero right after removeAllViews, so the empty placeholder is
		// always restored here.
		if (layoutItems.getChildCount()==0) {
			layoutItems.addView(activity.getLayoutInflater().inflate(R.layout.tv_nullitem, null));
		}
		setAllInfo(0, 0);
	}
	
	public void addItems(List<SPLPFileItemBean> items)
	{
		for(SPLPFileItemBean item:items)
		{
			addItem(item);
		}
	}
	
	
	/** 增加资产条目 **/
	public void addItem(SPLPFileItemBean item)
	{
		// A lone child with id tv_NullItem is the empty placeholder, so it is removed before the
		// first real row goes in.
		if (layoutItems.getChildCount()==1&&layoutItems.getChildAt(0).getId()==R.id.tv_NullItem) {
			layoutItems.removeAllViews();
		}
		//先检索。如果有相同的则数量加一
		int count=ItemList.size();
		for (int i=0;i<count;i++) {
			ItemBean bean=ItemList.get(i);
			if (bean.spItem.ID.equals(item.ID)) {
				// Price argument -1 keeps the current price. setCount returns the change in the
				// row's sum, e.g. price 8 with count 2 to 3 adds 8. This path does not call
				// upPayMoney.
				double money=bean.setCount(twoDoubleJiaFa(bean.count, 1), -1);
				setItemsSumPrice(twoDoubleJiaFa(ItemsSumPrice, money));
				return;
			}
		}
		// creatItemView is what sets count and sumPrice, so the total can only be updated after it
		// runs.
		ItemBean mItemBean=new ItemBean(item);
		View layout=mItemBean.creatItemView();
		layoutItems.addView(layout);
		addSumPrice(mItemBean.sumPrice);
		ItemList.add(mItemBean);
		checkAll.setVisibility(View.VISIBLE);
	}
	
	/** 删除资产条目 **/
	public void deleteItems()
	{
		// Checked beans are collected first and removed after the loop, because removing from
		// ItemList inside its for-each would throw ConcurrentModificationException.
		List<ItemBean> tmpList=new ArrayList<ItemBean>();
		
		double tmpSumMoney=0;
		
		for (ItemBean item : ItemList) {
			if (item.isCheck) {
				tmpList.add(item);
				layoutItems.removeView(item.layout);
				tmpSumMoney=twoDoubleJiaFa(tmpSumMoney, item.sumPrice);
			}
		}
		
		if (layoutItems.getChildCount()==0) {
			layoutItems.addView(activity.getLayoutInflater().inflate(R.layout.tv_nullitem, null));
		}
		
		ItemList.removeAll(tmpList);
		
		if (ItemList.size()==0) {
			checkAll.setVisibility(View.GONE);
		}
		tmpList.clear();
		setDeleteCount(0);
		// Every checked row is gone, so the delete count resets to zero and the total drops by
		// their combined sums.
		setItemsSumPrice(ItemsSumPrice-tmpSumMoney);
	}
	
	/** 删除一条信息 **/
	public void deleteItem(ItemBean item)
	{
		ItemList.remove(item);
		if (ItemList.size()==0) {
			checkAll.setVisibility(View.GONE);
		}
		// The row is found through its tag ID rather than item.layout, and the total falls by that
		// row's sumPrice.
		layoutItems.removeView(getItemView(item));
		addSumPrice(-item.sumPrice);
		if (item.isCheck) {
			setDeleteCount(ItemsDeleteCount-1);
		}
	}

	/** 获取ItemView,通过ItemBean中的ID来获取 **/
	public View getItemView(ItemBean item)
	{
		int c=layoutItems.getChildCount();
		View v;
		for (int i=0;i<c;i++) {
			v=layoutItems.getChildAt(i);
			Object obj=v.getTag();
			if (!(obj  instanceof SPLPFileItemBean)) {
				v=null;break;
			}
			SPLPFileItemBean b=(SPLPFileItemBean) obj;
			if (b.ID.equals(item.spItem.ID)) {
				return v;
			}
		}
		return null;
	}
	
	
	/**
	 * One toolbar view shared by all rows. A view can have only one parent, so showToolBar removes
	 * it from the previous row before attaching it to another.
	 */
	LinearLayout ToolBar=null;
	
	/*********条目加减**************/
	public class ItemBean{
		
		/***封装的消费选择条目***/
		public SPLPFileItemBean spItem;
		/***数量***/
		public double count=0;
		/***是否为选中状态***/
		public boolean isCheck=false;
		/***累加价格*****/
		public double sumPrice=0;
		/**
		 * Row view built by creatItemView. The click handlers compare it with currentItemView to
		 * find which bean to change.
		 */
		View layout;
		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem=spItem;		
		}
		
		View creatItemView()
		{
			layout=activity.getLayoutInflater().inflate(R.layout.item_hyconsume1, null);
			final CheckBox cBox=(CheckBox) layout.findViewById(R.id.check1);
			TextView tvName=(TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1=(TextView) layout.findViewById(R.id.tv1);
			TextView tv2=(TextView) layout.findViewById(R.id.tv2);
			layout.findViewById(R.id.tv33).setVisibility(View.GONE);
			layout.findViewById(R.id.tv3).setVisibility(View.GONE);
			layout.setOnClickListener(ModeSellsForCount.this);
			tvName.setText(spItem.NAME);
			// Quantity defaults to MData.COUNT unless the source item carries a positive count.
			// The row sum is price times quantity, e.g. 12.5 × 2 = 25.0.
			count=MData.COUNT;
			if (spItem.count>0) {
				count=spItem.count;
			}
			sumPrice=twoDoubleChengFa(spItem.PRICE, count);
			tv1.setText(String.format("%.2f", Double.valueOf(spItem.PRICE)));
			tv2.setText(count+"");
			cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					
					// Mirrors the checkbox into the bean and moves the shared delete count by one
					// in either direction.
					ItemBean.this.isCheck=isChecked;
					if (isChecked) {
						setDeleteCount(ItemsDeleteCount+1);
					}else {
						setDeleteCount(ItemsDeleteCount-1);
					}
					
				}
			});
			
			((TextView)layout.findViewById(R.id.tv11)).setText("价格");
			((TextView)layout.findViewById(R.id.tv22)).setText("次数");
			
			setItemViewInfo(layout);
			// The tag lets getItemView and showEditDialog recover the source item from the row
			// view.
			layout.setTag(spItem);
			return layout;
		}
		
		void setItemViewInfo(View layout)
		{
			final CheckBox cBox=(CheckBox) layout.findViewById(R.id.check1);
			TextView tvName=(TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1=(TextView) layout.findViewById(R.id.tv1);
			TextView tv2=(TextView) layout.findViewById(R.id.tv2);
			// Only ever checks the box here; an unchecked bean leaves the box as it is.
			if (isCheck) {
				cBox.setChecked(isCheck);
			}
			tvName.setText(spItem.NAME);
			tv1.setText(ToolUtil.getDecimalValue(spItem.PRICE, 2)+"");
			tv2.setText(count+"");
		}
		
		/** 设置数量 **/
		double setCount(double c,double itemMoney)
		{
			count=c;
			if (count<=1) {
				count=1;
			}
			if (itemMoney>0) {
				// The price field is a float, so an edited price is narrowed before being stored.
				spItem.PRICE=(float) itemMoney;
			}
			double money=ModeSellsForCount.this.twoDoubleJiaFa(ModeSellsForCount.this.twoDoubleChengFa(spItem.PRICE, count), -sumPrice);
			sumPrice=twoDoubleChengFa(spItem.PRICE, count);
			setItemViewInfo(layout);
			return money;
		}
		
		/** 设置是否选中 **/
		void setCheck(boolean isCheck,View layout)
		{
			// setChecked fires the row's checkbox listener when the state actually changes.
			this.isCheck=isCheck;
			((CheckBox)layout.findViewById(R.id.check1)).setChecked(isCheck);
		}
	}
	
	/** 初始化条目操作按钮栏 **/
	public void initToolBar()
	{
		ToolBar=(LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_toolbar, null);
		LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		ToolBar.setLayoutParams(param);
	
		ToolBar.findViewById(R.id.btn_jian).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_add).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_edit).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_delete).setOnClickListener(this);

	}
	
	/** 显示和隐藏ToolBar **/
	View currentItemView=null;
	/**
	 * Tapping the current row again folds or unfolds its toolbar and flips the arrow. Tapping
	 * another row strips the toolbar from the old one first. currentItemView stays set even while
	 * folded.
	 */
	public void showToolBar(View layout)
	{
		LinearLayout barLayout=(LinearLayout) layout.findViewById(R.id.layout_toolbar);

		ImageView iv_arrow=(ImageView) layout.findViewById(R.id.iv_arrow);
		if (layout==currentItemView) {
			if (barLayout.getChildCount()>0) {
				barLayout.removeAllViews();
				iv_arrow.setImageResource(R.drawable.ic_fold_n);
			}else {
				barLayout.addView(ToolBar);
				iv_arrow.setImageResource(R.drawable.ic_fold_s);
			}
		}else {
			if (currentItemView!=null) {
				((LinearLayout)currentItemView.findViewById(R.id.layout_toolbar)).removeAllViews();
				((ImageView)currentItemView.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.ic_fold_n);
			}
			barLayout.addView(ToolBar);
			iv_arrow.setImageResource(R.drawable.ic_fold_s);
			currentItemView=layout;
		}
	}
	
	/** 返回键是首先隐藏ToolBar **/
	public void backToHideToolBar()
	{
		// Back first folds an open toolbar; only when none is open does it finish the activity.
		if (currentItemView==null) {
			activity.finish();
		}else {
			LinearLayout barLayout=(LinearLayout) currentItemView.findViewById(R.id.layout_toolbar);
			if (barLayout.getChildCount()>0) {
				showToolBar(currentItemView);
			}else {
				activity.finish();
			}
		}
	}

	/** 从View中（TextView或EditText）中取出Double类型 **/
	public double getDoubleValueFromView(Object view)
	{
		String v="";
		if (view instanceof TextView) {
			v=((TextView)view).getText().toString().trim();
		}else if (view instanceof EditText) {
			v=((EditText)view).getText().toString().trim();
		}
		return v.equals("") ||v.equals(".")?0:Double.parseDouble(v);
	}

	public void hideSoftInput(EditText et)
	{
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId()==R.id.item) {
			showToolBar(v);
		}else if (v.getId()==R.id.btn_add) {
			// Only the bean whose row is currentItemView changes. Its count delta goes into the
			// total before the host is notified.
			for (ItemBean item : ItemList) {
				if (item.layout==currentItemView) {
					double money=item.setCount(twoDoubleJiaFa(item.count, 1),-1);
					addSumPrice(money);
					mCallBack.upPayMoney();
				}
			}
		}else if(v.getId()==R.id.btn_jian){
			for (ItemBean item : ItemList) {
				if (item.layout==currentItemView) {
					double money=item.setCount(twoDoubleJiaFa(item.count, -1),-1);
					addSumPrice(money);
					mCallBack.upPayMoney();
				}
			}
		}else if (v.getId()==R.id.btn_edit) {
			showEditDialog();		
		}else if (v.getId()==R.id.btn_delete) {
			// The loop must stop after deleteItem, since that removes from ItemList while it is
			// being iterated.
			for (ItemBean item : ItemList) {
				if (item.layout==currentItemView) {
					deleteItem(item);
					mCallBack.upPayMoney();
					break;
				}
			}
		}
	}
	
	Dialog editDialog=null;
	@SuppressLint("NewApi")
	void showEditDialog()
	{
		// Fields are prefilled from the current row's tag and its displayed count, when a row has
		// been selected.
		View layout = activity.getLayoutInflater().inflate(R.layout.dialog_edititems, null);
		final TextView tv_Name=(TextView) layout.findViewById(R.id.tv_Name);
		final EditText edt=(EditText) layout.findViewById(R.id.edt1);
		final EditText edt2=(EditText) layout.findViewById(R.id.edt2);
		Button btn=(Button) layout.findViewById(R.id.btn1);
		if (currentItemView!=null&&currentItemView.getTag()!=null) {
			SPLPFileItemBean bean=(SPLPFileItemBean) currentItemView.getTag();
			tv_Name.setText(bean.NAME);
			TextView tv2=(TextView) currentItemView.findViewById(R.id.tv2);
			edt.setText(new StringBuilder(tv2.getText().toString())+"");
			edt2.setText(new StringBuilder(String.valueOf(ToolUtil.getDecimalValue(bean.PRICE, 2)))+"");
		}
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hideSoftInput(edt);
				// Count is truncated to an int, e.g. "2.7" becomes 2. A non-positive count or
				// price shows a toast and keeps the dialog open.
				int count=(int) getDoubleValueFromView(edt);
				double money=getDoubleValueFromView(edt2);
				if (count<=0) {
					Toast.makeText(activity, "数量不能小于等于0！", Toast.LENGTH_SHORT).show();
				}else if (money<=0) {
					Toast.makeText(activity, "价格不能小于等于0！", Toast.LENGTH_SHORT).show();
				}else {
					
					for (ItemBean item : ItemList) {
						if (item.layout==currentItemView) {
							double price=item.setCount(count,money);
							addSumPrice(price);
							mCallBack.upPayMoney();
						}
					}
					editDialog.dismiss();
					
				}
				
				
			}
		});
		layout.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editDialog.dismiss();
			}
		});
		// Kept in a field so the two button listeners can dismiss it.
		editDialog=new MyDialog(activity, layout);
		editDialog.show();
	}

	/** 两个double相乘 **/
	public double twoDoubleChengFa(double d1,double d2)
	{
		int m=0; 
		String s1=d1+""; 
		String s2=d2+""; 
		m+=s1.split("\\.")[1].length(); 
		m+=s2.split("\\.")[1].length(); 
		double result=Double.parseDouble(s1.replace(".", ""))*Double.parseDouble(s2.replace(".", ""))/Math.pow(10, m);
		return result;
	}
	
	/** 两个double相加 **/
	public double twoDoubleJiaFa(double d1,double d2)
	{
		BigDecimal b1=new BigDecimal(Double.toString(d1));  
		BigDecimal b2=new BigDecimal(Double.toString(d2));  
		return  b1.add(b2).doubleValue();
	}
	
	/** 保留两位小数 **/
	public double twoPiontDouble(double d)
	{
		return Math.round(100*d)/100.0;
	}
}
