/*
 * Runs a member checkout screen: a cart of goods picked from a selector, a reservation order or a
 * scanned code, then a payment page that sends the sale to the server. A member is found by NFC,
 * QR scan or the search bar, and initHYInfo clears the cart and adapts the screen to the card's
 * TYPEID ("0", "1" or "2"). The inner ItemsInfo owns the cart list, its row views and running
 * totals; each ItemBean tracks one row's count and line total, and ItemClickListener and the edit
 * dialogs change counts through ItemBean.setCount, feeding its return value back into the totals.
 * The ViewSwitcher's second child is the payment page: toPayView fills it, PayView_Sum recomputes
 * paid, due and change on every input, and pay1, pay2 or pay3, chosen by PopType, send the request
 * whose reply handlerMessage turns into a receipt print and a restart of the activity. Every
 * server call runs in a Runnable passed to execute and comes back to handlerMessage through
 * postMessage under a flag.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.bean.StaffBean;
import andr.members.mode.ModeVIPInfo;
import andr.members.utils.CharUtil;
import andr.members1.utils.MD5;
import andr.members1.utils.ToolUtil;
import andr.members.widget.MyDialog;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.qr_codescan.MipcaActivityCapture;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**会员消费*/
public class HYConSumeActivity extends BaseActivity implements OnClickListener
{
	/**
	 * Flag under which requestSPFile posts the scanned product lookup; handlerMessage matches it
	 * to parse the product list and add the product to the cart.
	 */
	public static final int FLAG_SPFILE = 133;
	
	/**
	 * Used both as the request code for the staff picker activity and as the message flag of
	 * requestStaff, so onActivityResult and handlerMessage each branch on it separately.
	 */
	final int FLAG_CHOSESTAFF = 432432;
	/**
	 * Request code for the reservation order list; its result carries the member, the booking
	 * number and the booked goods.
	 */
	final int FLAG_CHOSEORDERS= 7845; 
	
	/**
	 * Message flags for the checkout replies; pay1 posts FLAG_PAY1, while pay2 and pay3 both post
	 * FLAG_PAY2, and handlerMessage handles all three values in one branch.
	 */
	final int FLAG_PAY1 = 200;
	final int FLAG_PAY2 = 201;
	final int FLAG_PAY3 = 202;
	
	
	/**
	 * Holds the JSON array built by getItemsJsonStr at the start of each pay attempt; the network
	 * Runnable reads this field rather than a local copy.
	 */
	String ItemsStr = "";//商品数据项
	String Remark = "";//备注
	/**
	 * MD5 of the consumption password from showPwdDialog; while it is empty, a card that needs a
	 * password makes the pay methods open the dialog instead of sending, and the checkout button
	 * clears it so every checkout asks again.
	 */
	String password = "";
	
	/**
	 * Sent with every pay request; set only when the cart came from a reservation order, and
	 * cleared when a member is picked through search.
	 */
	String SeserveBillID = "";//服务预约登记单号
	
	/**
	 * Selected member card, or null for a walk-in sale; its TYPEID picks the row labels, the JSON
	 * fields and, via PopType, the pay method.
	 */
	HYInfoBean mHYInfoBean;
	/**
	 * The only cart instance; ItemBean and the listeners reach the cart through this field, so it
	 * must be assigned before any row view is created.
	 */
	ItemsInfo itemsInfo;
	ViewSwitcher mViewSwitcher;
	ModeVIPInfo mVipInfoMode;
	
	//支付界面配置
	TextView  Pay_tvSumPayMoney;//合计金额
	TextView Pay_tvBackMoney;//找零
	TextView Pay_tvShouldMoney;//合计应付
	
	EditText
	et_PayType_Money,//现金付款
	et_PayType_BankMoney,//银行卡
	et_PayType_CreditMoney,//信用卡
	et_PayType_VipMoney,//会员卡付款
	et_Pay_YHCard;//优惠卡
	
	EditText 
	et_Favor_Money,//优惠金额
    Pay_edtYHCode;//优惠券代码
	
	CheckBox checkIsUseYHJuan;//是否使用优惠券
	/**
	 * Payment totals recomputed by PayView_Sum; sumPrice is copied from the cart when the payment
	 * page opens, and getItemsJsonStr prints these values on the receipt.
	 */
	double 
	Pay_Sum = 0,//合计支付
	sumPrice = 0,//合计价格
	shouldMoney = 0,//合计应付金额
	FavorMoney = 0,//优惠金额
	backMoney = 0;//找零
	/**
	 * Set in toPayView from the card's TYPEID; a value other than 0, 1 or 2 makes the checkout
	 * button call no pay method.
	 */
	private int PopType = 0;// 0、散客或普通会员、1、计次、2、计时
	
	Tab mTab;
	/**
	 * NFC and QR member results are written into this bar and its member search is triggered from
	 * there.
	 */
	SearchBar svBar;
	/**
	 * Index 3 is checked against shouldMoney in pay1; index 4 stays 0 unless the coupon checkbox
	 * is ticked.
	 */
	double[] PayMoneys = new double[]{0,0,0,0,0};//分别为：现金、银行卡、信用卡、会员卡、优惠券
	/**
	 * Coupon JSON, built by getYHJuansJsonStr only while isYHJuanPayMoney is set; otherwise sent
	 * as an empty string.
	 */
	String YHJuanCodeJsonStr = "";
	boolean isYHJuanPayMoney = false;
	
	
	/**信息点*/
	class ItemsInfo 
	{
		/**
		 * Kept in step with the ticked row checkboxes through setDeleteCount; it drives the count
		 * shown on the batch delete button.
		 */
		int ItemsDeleteCount = 0;//要删除的项数目
		/**
		 * Every update in this class moves ItemsSumPrice and ItemsShouldPrice by the same amount
		 * or resets both to zero, so the two hold the same value.
		 */
		double ItemsSumPrice = 0;//商品总消费
		double ItemsShouldPrice = 0;//商品应付款总
		public double ItemsDisCount = 1;//享受折扣
		boolean ItemsisCheckAll = false;//是否全选
		/**
		 * Row whose toolbar was last opened; the toolbar buttons and the edit dialog act on the
		 * ItemBean whose layout is this view.
		 */
		View currentItemView = null;
		/**
		 * One shared toolbar view moved between rows, since a view can sit in only one parent at a
		 * time.
		 */
		LinearLayout ToolBar = null;//简单操作栏
		
		
		
		List<ItemBean> ItemList;//集合商品项
		LinearLayout layoutItems;
		TextView tvSumprice, tvShouldPrice;
		TextView tvDiscount;
		TextView btnDeleteAll;
		CheckBox checkAll;
		
		/**
		 * Looks up views of the activity layout, so it must run after setContentView, as onCreate
		 * does.
		 */
		public ItemsInfo()
		{
			btnDeleteAll = (TextView) findViewById(R.id.btn_ReSele);//批量删除按钮
			tvSumprice = (TextView) findViewById(R.id.tv_SumPrice0);
			tvSumprice.setVisibility(View.GONE);
			tvShouldPrice = (TextView) findViewById(R.id.tv_ShouldMoney0);
			tvDiscount = (TextView) findViewById(R.id.tv_Discount0);
			tvDiscount.setVisibility(View.GONE);
			layoutItems = (LinearLayout) findViewById(R.id.layout_Items);
			checkAll = (CheckBox) findViewById(R.id.check_All);
			
			initToolBar();
			
			ItemList = new ArrayList<HYConSumeActivity.ItemBean>();
			
			checkAll.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					
					ItemsDeleteCount = 0;
					// Each setCheck ticks or unticks a row checkbox whose own listener moves
					// ItemsDeleteCount up or down; the setDeleteCount after the loop overwrites
					// that running value.
					for(ItemBean item:ItemList)
					{
						item.setCheck(isChecked,getItemView(item));
					}
					ItemsisCheckAll = isChecked;
					// With three rows and select-all ticked the count ends at 3, with select-all
					// unticked at 0, whatever the per-row listeners did during the loop.
					if(isChecked)
						ItemsDeleteCount = ItemList.size();
					setDeleteCount(ItemsDeleteCount);
				}
			});
			
			btnDeleteAll.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					deleteItems();
				}
			});
		}
		
		/**
		 * Negative counts are clamped to zero, so an extra untick cannot show a negative number; a
		 * positive count is shown in red after the label, zero shows the plain label.
		 */
		void setDeleteCount(int count)
		{
			ItemsDeleteCount = count;
			if(ItemsDeleteCount < 0) {
				ItemsDeleteCount = 0;
			}
            
			if(ItemsDeleteCount != 0) {
                btnDeleteAll.setText(Html.fromHtml("删除<font color='red'>("+itemsInfo.ItemsDeleteCount+")</font>"));
			}else {
				btnDeleteAll.setText(("删除"));
			}
		}
		
		void setItemsSumPrice(double price)
		{
			ItemsSumPrice = price;
		}
		
		/**
		 * Only the payable total is shown on screen; the consumption total view is hidden in the
		 * constructor.
		 */
		void setItemsShouldPrice(double price)
		{
			ItemsShouldPrice = price;
            tvShouldPrice.setText("合计:"+ItemsShouldPrice);
		}
		
		void setItemsDisCount(double discount)
		{
			ItemsDisCount = discount;
		}
		
		/**增加总消费*/ 
		void addSumPrice(double sumPrice)
		{
			ItemsSumPrice += sumPrice;
			ItemsShouldPrice += sumPrice;
			
			ItemsSumPrice = ToolUtil.getDecimalValue(ItemsSumPrice, 2);
			ItemsShouldPrice = ToolUtil.getDecimalValue(ItemsShouldPrice, 2);
			
			setItemsSumPrice(ItemsSumPrice);
            setItemsShouldPrice(ItemsShouldPrice);
		}
		
		/**设置所有全局信息*/
		void setAllInfo(int deleteCount,double sumPrice,double shouldPrice,double discount)
		{
			setDeleteCount(deleteCount);
			setItemsSumPrice(sumPrice);
			setItemsShouldPrice(shouldPrice);
			setItemsDisCount(discount);
		}
		
		void clearInfo()
		{
			ItemList.clear();
			layoutItems.removeAllViews();
			// removeAllViews leaves no children, so this condition always holds and the empty-cart
			// placeholder is always put back; totals then reset to zero and the discount to 1.0.
			if(layoutItems.getChildCount() == 0)
			{
				layoutItems.addView(getLayoutInflater().inflate(R.layout.tv_nullitem, null));
			}
			
			setAllInfo(0, 0, 0, 1.0);
		}
		
		boolean isHasGoods()
		{
			// Used by the checkout button to refuse opening the payment page with an empty cart.
			return ItemList.size() == 0 ? false : true;
		}
		
		void addItems(ArrayList<SPLPFileItemBean> list)
		{
			// A null list adds nothing; each entry goes through addItem so a product already in
			// the cart merges into its row.
			if(list != null)
			{
				for(SPLPFileItemBean item:list)
				{
					addItem(item);
				}
			}
		}
		
		/**加入商品项*/
		void addItem(SPLPFileItemBean item)
		{
			if(layoutItems.getChildCount() == 1)//首个显示的是null条目画面则删除
			{
				// The id check keeps a single real row from being removed; only the placeholder,
				// whose root id is tv_NullItem, is cleared.
				if(layoutItems.getChildAt(0).getId() == R.id.tv_NullItem)
				{
					layoutItems.removeAllViews();
				}
			}
			int count = ItemList.size();
			
			// Rows are matched by product ID; a match raises that row's count by the incoming
			// count, keeps its price by passing itemMoney -1, and applies only setCount's returned
			// amount to the totals.
			for(int i = 0;i < count; i++)
			{
				ItemBean bean = ItemList.get(i);
				
				if(bean.spItem.ID.equals(item.ID))//如果存在则不新增
				{
					double money = bean.setCount(twoDoubleJiaFa(bean.count, item.count), -1, getItemView(bean));//加入
					//更新总消费
					itemsInfo.setItemsSumPrice(twoDoubleJiaFa(itemsInfo.ItemsSumPrice, money));//商品总消费
					itemsInfo.setItemsShouldPrice(twoDoubleJiaFa(itemsInfo.ItemsShouldPrice, money));//商品应付款总
					return;
				}
			}
			
			// A new row gets its view, starting count and line total from creatItemView, which
			// must run before addSumPrice reads mItemBean.sumPrice.
			ItemBean mItemBean = new ItemBean(item);
			View layout = mItemBean.creatItemView();
			layoutItems.addView(layout);
			//更新总消费
			addSumPrice(mItemBean.sumPrice);
			ItemList.add(mItemBean);
		}
		
		/**批量删除被check的商品项*/
		void deleteItems()
		{
			// Ticked rows are gathered first and removed from ItemList after the loop, because
			// removing inside the for-each would throw ConcurrentModificationException.
			List<ItemBean> tmpList = new ArrayList<HYConSumeActivity.ItemBean>();
			double sumPrice = 0;//删除总价
			for(ItemBean item:ItemList)
			{
				if(item.isCheck)
				{
					tmpList.add(item);
					layoutItems.removeView(getItemView(item));
					//更新总消费
					sumPrice = twoDoubleJiaFa(sumPrice, item.sumPrice);
				}
			}
			
			// Puts the placeholder back when every row was deleted.
			if(layoutItems.getChildCount() == 0)
			{
				layoutItems.addView(getLayoutInflater().inflate(R.layout.tv_nullitem, null));
			}
			ItemList.removeAll(tmpList);
			tmpList.clear();
			
			// The line totals of the removed rows come off both totals, then the delete counter is
			// reset because no ticked rows remain.
			ItemsSumPrice = twoDoubleJiaFa(ItemsSumPrice, -sumPrice);
			ItemsShouldPrice = twoDoubleJiaFa(ItemsShouldPrice, -sumPrice);
			
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
			
			setDeleteCount(0);
		}
		
		/**删除当前商品项*/
		void deleteItem(ItemBean item)
		{
			// Called from the toolbar's delete button for the open row; the delete counter drops
			// only if that row was ticked.
			ItemList.remove(item);
			layoutItems.removeView(getItemView(item));
			if(item.isCheck)
			{
				setDeleteCount(ItemsDeleteCount - 1);
			}
			
			//更新总消费
			
			ItemsSumPrice = twoDoubleJiaFa(ItemsSumPrice, -item.sumPrice);
			ItemsShouldPrice = twoDoubleJiaFa(ItemsShouldPrice, -item.sumPrice);
			
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
			
		}
		
		/**
		 * Finds a row by comparing each child's SPLPFileItemBean tag with the item's product ID;
		 * it returns null as soon as it meets a child without such a tag, such as the empty-cart
		 * placeholder, and null when nothing matches.
		 */
		View getItemView(ItemBean item)
		{
			int c = layoutItems.getChildCount();
			View v;
			for(int i = 0;i < c; i++)
			{
				v = layoutItems.getChildAt(i);
				Object obj = v.getTag();
				if(!(obj instanceof SPLPFileItemBean))
					return null;
				SPLPFileItemBean b = (SPLPFileItemBean) obj;
				if(b.ID.equals(item.spItem.ID))
					return v;
			}
			return null;
		}
		
		void initToolBar()
		{
			// Inflated once; the four buttons share ItemClickListener, which tells them apart by
			// view id.
			ToolBar = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_toolbar, null);
			ToolBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			
			ToolBar.findViewById(R.id.btn_jian).setOnClickListener(ItemClickListener);;
			ToolBar.findViewById(R.id.btn_add).setOnClickListener(ItemClickListener);
			ToolBar.findViewById(R.id.btn_edit).setOnClickListener(ItemClickListener);;
			ToolBar.findViewById(R.id.btn_delete).setOnClickListener(ItemClickListener);;
		}
		
		/**显示工具栏*/
		void showToolBar(View layout)
		{
			LinearLayout barLayout = (LinearLayout) layout.findViewById(R.id.layout_toolbar);
			ImageView iv_arrow = (ImageView) layout.findViewById(R.id.iv_arrow);
			
			// Same row tapped again: a non-empty toolbar slot means the toolbar is open, so it is
			// closed and the arrow reset, otherwise it is reopened.
			if(layout == currentItemView)
			{
				if(barLayout.getChildCount() > 0)
				{
					barLayout.removeAllViews();
					iv_arrow.setImageResource(R.drawable.ic_fold_n);
				}
				else
				{
					barLayout.addView(ToolBar);
					iv_arrow.setImageResource(R.drawable.ic_fold_s);
				}
			}
			else
			{
				// Another row tapped: the old row's slot is emptied first so the shared ToolBar
				// has no parent when it is added to the new row.
				if(currentItemView != null)
				{
					((LinearLayout) currentItemView.findViewById(R.id.layout_toolbar)).removeAllViews();
					((ImageView) currentItemView.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.ic_fold_n);
				}
				barLayout.addView(ToolBar);
				iv_arrow.setImageResource(R.drawable.ic_fold_s);
				currentItemView = layout;
				
			}
		}
		
		/**返回并隐藏当前项工具栏*/
		void backToHideToolBar()
		{
			// The back key first closes an open toolbar by passing the row through showToolBar
			// again; only with no open toolbar, or no row ever tapped, does it finish the
			// activity.
			if(currentItemView == null)
			{
				finish();
			}
			else
			{
				LinearLayout barLayout = (LinearLayout) currentItemView.findViewById(R.id.layout_toolbar);
				if(barLayout.getChildCount() > 0)
				{
					showToolBar(currentItemView);
				}
				else
				{
					finish();
				}
			}
		}
	}
	
	
	OnClickListener ItemClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
        	
        	// Serves both row taps (id item) and the toolbar buttons; the buttons act on the
        	// ItemBean whose layout equals currentItemView.
        	if(v.getId() == R.id.item)
        	{
        		//展示工具栏
        		itemsInfo.showToolBar(v);
        	}
        	else if(v.getId() == R.id.btn_add)
        	{
        		//+
        		for(ItemBean item:itemsInfo.ItemList)
        		{
        			if(item.layout == itemsInfo.currentItemView)//数量加1
        			{
        				// setCount with itemMoney -1 keeps the price; its return value, built from
        				// the new and the old line total, goes to addSumPrice so both cart totals
        				// follow the row.
        				double money = item.setCount(twoDoubleJiaFa(item.count, 1), -1, itemsInfo.getItemView(item));
	        			
	        			//更新总消费
	        			itemsInfo.addSumPrice(money);
        			}
        		}
        	}
        	else if(v.getId() == R.id.btn_jian)
        	{
        		//-
        		for(ItemBean item:itemsInfo.ItemList)
        		{
        			// The minus button acts only while twoDoubleJiaFa(count, -1) stays above zero,
        			// so it never brings a row to zero; rows are removed through the delete button
        			// instead.
        			if(item.layout == itemsInfo.currentItemView && twoDoubleJiaFa(item.count, -1) > 0)//数量减1
        			{
        				double money = item.setCount(twoDoubleJiaFa(item.count, -1), -1, itemsInfo.getItemView(item));
	        			
	        			//更新总消费
	        			itemsInfo.addSumPrice(money);
        			}
        		}
        	}
        	else if(v.getId() == R.id.btn_edit)
        	{
        		showEditDialog();
        		
        	}
        	else if(v.getId() == R.id.btn_delete)
        	{
        		// The break ends the loop right after deleteItem removes the row from ItemList,
        		// which the for-each could not go on iterating.
        		for(ItemBean item:itemsInfo.ItemList)
        		{
        			if(item.layout == itemsInfo.currentItemView)
        			{
        				itemsInfo.deleteItem(item);
        				break;
        			}
        			
        		}
        	}
		}
	};
	
	/**购物项Bean*/
	class ItemBean
	{
		/**
		 * count and sumPrice are set in creatItemView and afterwards only through setCount, which
		 * rebuilds sumPrice from PAYPRICE and count via twoDoubleChengFa.
		 */
		double count = 0;
		boolean isCheck = false;
		double sumPrice = 0;
		
		/**
		 * Row view created by this bean; compared with currentItemView to find the row the toolbar
		 * acts on.
		 */
		View layout;
		
		/**
		 * Product data from the selector, a booking or a scan; its PAYPRICE can be overwritten by
		 * edits, and it is stored as the row view's tag.
		 */
		SPLPFileItemBean spItem;
		
		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem = spItem;
		}
		
		
		/**创建商品项View*/
		View creatItemView()
		{
			layout = getLayoutInflater().inflate(R.layout.item_hyconsume1, null);
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			
			layout.setOnClickListener(ItemClickListener);
			// Starting count is 1 unless the product carries a positive count, as booked or
			// scanned items can; the line total uses PAYPRICE passed through
			// ToolUtil.getDecimalValue.
			count = 1;
			if(spItem.count > 0)
				count = spItem.count;
            
			sumPrice = twoDoubleChengFa(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2), count);
			// Each tick or untick moves the cart's delete counter by one.
			cBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					isCheck = isChecked;
					if(isChecked)
					{
						itemsInfo.setDeleteCount(itemsInfo.ItemsDeleteCount + 1);
					}
					else
					{
						itemsInfo.setDeleteCount(itemsInfo.ItemsDeleteCount - 1);
					}
				}
			});
			
			// Count-card rows relabel their columns and hide the third, line-total column;
			// time-card rows hide it as well.
			if(mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1"))//计次卡
			{
				((TextView)layout.findViewById(R.id.tv11)).setText("剩余次数");
				((TextView)layout.findViewById(R.id.tv22)).setText("消费次数");
				layout.findViewById(R.id.tv33).setVisibility(View.GONE);
				layout.findViewById(R.id.tv3).setVisibility(View.GONE);
			}
			else if(mHYInfoBean != null && mHYInfoBean.TYPEID.equals("2"))//计时卡
			{
				((TextView)layout.findViewById(R.id.tv22)).setText("消费次数");
				layout.findViewById(R.id.tv33).setVisibility(View.GONE);
				layout.findViewById(R.id.tv3).setVisibility(View.GONE);
			}
			
			setItemViewInfo(layout);
			
			// The tag must be the SPLPFileItemBean, because getItemView and showEditDialog read it
			// back.
			layout.setTag(spItem);
			
			return layout;
		}
		
		/**设置当前商品项*/
		void setItemViewInfo(View layout)
		{
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			TextView tv3 = (TextView) layout.findViewById(R.id.tv3);
			
			// Only the ticked state is pushed to the box; an unticked bean leaves the checkbox as
			// it is.
			if(isCheck)
               cBox.setChecked(isCheck);
			
			
			tvName.setText(spItem.NAME);
			
			// tv1 shows the remaining count for count cards, blank when hasCount is 0, or the pay
			// price otherwise; tv2 always shows count, and tv3 gets the line total only for
			// walk-ins and ordinary members.
			if(mHYInfoBean != null && !mHYInfoBean.TYPEID.equals("0"))//非普通会员（计次卡、计时卡）
			{
				if(mHYInfoBean.TYPEID.equals("1"))//计次卡
				{
					tv2.setText(count+"");
					if(spItem.hasCount == 0) {
						tv1.setText("");
					}else {
						tv1.setText(spItem.hasCount+"");
					}
				}
				else if(mHYInfoBean.TYPEID.equals("2"))//计时卡
				{
					tv1.setText(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2)+"");
					tv2.setText(count+"");
				}
			}
			else//普通会员
			{
				tv1.setText(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2)+"");
				tv2.setText(count+"");
				tv3.setText(sumPrice+"");
			}
		}
		
		/**设置当前商品项的数量和总消费*/
		double setCount(double count,double itemMoney,View layout)
		{
			this.count = count;
            if(itemMoney >= 0)
			{
				spItem.PAYPRICE = itemMoney;
			}
			// The return value is computed from the new line total and the old sumPrice before the
			// next line overwrites sumPrice, so these two lines must stay in this order.
			double money = twoDoubleJiaFa(twoDoubleChengFa(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2),count), -sumPrice);
			sumPrice = twoDoubleChengFa(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2),count);
			setItemViewInfo(layout);
			return money;
		}
		
		/**
		 * Setting the checkbox fires the row's listener, which also adjusts the delete counter
		 * when the state changes.
		 */
		void setCheck(boolean isCheck,View layout)
		{
			this.isCheck = isCheck;
			((CheckBox)layout.findViewById(R.id.check1)).setChecked(isCheck);
		}
		
	}

	/**
	 * Shared by the edit and scan dialogs; each opens a new MyDialog into this field and its
	 * buttons dismiss whichever one is current.
	 */
	Dialog editDialog = null;
	private int currentPayTypeID = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come first: ItemsInfo, ModeVIPInfo and PayView_init all look up
		// their views in this layout.
		setContentView(R.layout.activity_hyconsume);  
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setBtnRight("结账");
		
		findViewById(R.id.iv_scanqcodes1).setOnClickListener(this);
        findViewById(R.id.btn_AddItem).setOnClickListener(this);
        findViewById(R.id.btn_Seller).setOnClickListener(this);
        
        TextView tv_yyxf = (TextView) findViewById(R.id.tv_yyxf);
        tv_yyxf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        
        
        // The permission check runs in the background while the screen is built; a refusal later
        // disables the screen's buttons in handlerMessage.
        checkLimit();
        
        mViewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);
        mViewSwitcher.setInAnimation(getApplicationContext(),R.anim.push_left_in);
        mViewSwitcher.setOutAnimation(getApplicationContext(),R.anim.push_left_out);
        
        mTab = (Tab) findViewById(R.id.tab);
        
        svBar = (SearchBar) findViewById(R.id.searchVipBar);
        svBar.setChooseValid(true);
        // A card read by NFC hands its UID to requestHYInfo, which resolves it to a member code
        // for the search bar.
        openNFC(new BaseInterface.NfcCallBack() {
			
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
        
        itemsInfo= new ItemsInfo();
        
        mVipInfoMode = new ModeVIPInfo(HYConSumeActivity.this, "-1");
        
        ((RadioGroup)findViewById(R.id.rdg_consume)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// rd2 switches straight to the fast consume screen; rd3 first asks for the
				// exchange permission and moves on only when handlerMessage gets a success.
				if(checkedId == R.id.rd2)
				{
					gotoActivity(HYFastConSumeActivity.class);
					finish();
				}
				else if(checkedId == R.id.rd3)
				{
					checkLimit2();
				}
			}
		});
        
        
        
        // Wires the payment page's inputs once; the page stays behind the ViewSwitcher until
        // checkout.
        PayView_init();
	
	}
	
	void requestHYInfo(final String Uid)
	{
		// The reply arrives in handlerMessage under 12362, where each returned member CODE is put
		// into the search bar.
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, 12362);
			}
		});
	}
	
	@Override
	void requestData1() {
		
	}
	
	@Override
	void responseData1(HttpBean bean) {
		
	}
	
	private void finishToPayView()
	{
		// Slides back to the cart with right-hand animations and clears the payment inputs, print
		// and SMS ticks and the remark, so reopening checkout starts from empty fields.
		mViewSwitcher.setInAnimation(getApplicationContext(),R.anim.push_right_in);
		mViewSwitcher.setOutAnimation(getApplicationContext(),R.anim.push_right_out);
		mViewSwitcher.showPrevious();
		findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
		 ((EditText)findViewById(R.id.et_Favor_Money)).setText("");
		 ((EditText)findViewById(R.id.et_PayType_Money)).setText("");
		 ((EditText)findViewById(R.id.et_PayType_BankMoney)).setText("");
		 ((EditText)findViewById(R.id.et_PayType_CreditMoney)).setText("");
		 ((CheckBox)findViewById(R.id.check_PayType_YHJuan)).setChecked(false);
		 ((CheckBox)findViewById(R.id.check_print)).setChecked(false);
		 ((CheckBox)findViewById(R.id.check_msg)).setChecked(false);
		 ((EditText)findViewById(R.id.edt_Remark)).setText("");
	}

	public void onClick(View v) {
			switch (v.getId())
			{
			case R.id.iv_scanqcodes1:
				// Scans a product code; the result comes back under FLAG_SCANNIN_QCODE2 and
				// triggers the product lookup.
				Intent intent = new Intent(this, MipcaActivityCapture.class);
    			startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
    			
				break;
			case R.id.btn_AddItem:
				// Count cards choose from the member's counted items, keyed by vipID; everyone
				// else uses the goods selector with the member passed along. Both return under
				// FLAG_CHOSE.
				if(mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1"))//计次
				{
					Intent intent2 = new Intent(getApplicationContext(),CountActivity.class);
					intent2.putExtra("isChoseCount", true);
					intent2.putExtra("vipID", mHYInfoBean.ID);
					startActivityForResult(intent2, FLAG_CHOSE);
				}
				else
				{
					Intent intent2 = new Intent(getApplicationContext() ,SelectGoodsActivity.class);
					intent2.putExtra("HYInfoBean", mHYInfoBean);
					intent2.putExtra("isChoseSP", true);
					startActivityForResult(intent2, FLAG_CHOSE);
				}
				break;
			case R.id.tv_yyxf:
				// The reservation list returns a member, a booking number and its goods under
				// FLAG_CHOSEORDERS.
				Intent intent3 = new Intent(getApplicationContext(), HYConSumOrderList.class);
				startActivityForResult(intent3, FLAG_CHOSEORDERS);
				break;
			case R.id.btn_Seller:
				Intent intent4 = new Intent(getApplicationContext(), StaffFileActivity.class);
				intent4.putExtra("chooseType", 2);
				startActivityForResult(intent4, FLAG_CHOSESTAFF);
				
				break;
			
			case R.id.btn_Count:
				// Reads mHYInfoBean.ID, so this needs a selected member.
				Intent intent2 = new Intent(getApplicationContext(),CountActivity.class);
				intent2.putExtra("vipID", mHYInfoBean.ID);
				startActivity(intent2);
				break;
			case R.id.btn_PayMoney://主界面结账
				// Clearing the password here forces the password dialog on every checkout for
				// cards that require one.
				password = "";//重置
				Remark = ((EditText)findViewById(R.id.edt_Remark)).getText().toString();
				// With receipt printing ticked, checkout stops unless the Bluetooth printer
				// service exists and is connected.
				if(((CheckBox)findViewById(R.id.check_print)).isChecked()) {//打印小票
                    if(mBTService == null) {
                    	showToast("未连接蓝牙打印设备！");
    					break;
                    }else {
                    	if(mBTService.getState() != 3){//3: 已连接
    						showToast("未连接蓝牙打印设备！");
    						break;
    					}
                    }
				}
				
				
				// PopType was fixed by toPayView; 1 and 2 are set only with a selected member,
				// which pay2 and pay3 rely on when they read mHYInfoBean.
				if(PopType == 0)
				{
					pay1();
				}
				else if(PopType == 1)
				{
					pay2();
				}
				else if(PopType == 2)
				{
					pay3();
				}
				break;
            
            case R.id.btn_left:
            	// Child 1 is the payment page: there the left button returns to the cart, and from
            	// the cart it leaves the screen.
            	if(mViewSwitcher.getDisplayedChild() == 1)
            	{
            		finishToPayView();
            	}
            	else
            	{
            		finish();
            	}
            	break;

            case R.id.btn_right:
			// Checkout opens only from the cart page and only with at least one row; the right
			// button is hidden while the payment page shows.
			if(mViewSwitcher.getDisplayedChild() == 0)
			{
				if(itemsInfo.isHasGoods())
				{
					mViewSwitcher.setInAnimation(getApplicationContext(),R.anim.push_left_in);
					mViewSwitcher.setOutAnimation(getApplicationContext(),R.anim.push_left_out);
					mViewSwitcher.showNext();
					findViewById(R.id.btn_right).setVisibility(View.INVISIBLE);
					toPayView();
				}
				else
				{
					showToast("还没有消费!");
				}
			}
			break;

		default:
			break;
		}
	}
	
	void requestStaff()
	{
		// Fetches the staff list and, through handlerMessage under FLAG_CHOSESTAFF, shows it in a
		// single-choice dialog.
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getYGFile(app.user.CompanyID);
				postMessage(bean, FLAG_CHOSESTAFF);
			}
		});
	}
	
	
	void pay1()
	{
		
		// Builds the goods JSON, and as a side effect the receipt text in buffer, before any
		// check, so both reflect the current cart and totals.
		ItemsStr = getItemsJsonStr();

		if(ItemsStr.equals("") || ItemsStr.equals("[]"))
		{
			showToast("还没有消费!");
			return;
		}
		System.out.println("Pay_Sum:"+Pay_Sum+";shouldMoney:"+shouldMoney);
		// Payment must cover the amount due; for example Pay_Sum 90 against shouldMoney 100 is
		// refused here.
		if(Pay_Sum < shouldMoney)
		{
			showToast("付款金额不足!");
			return;
		}
		// The member card share alone may not exceed the amount due while that amount is not
		// negative.
		if(PayMoneys[3] > shouldMoney && shouldMoney >= 0)
		{
			showToast("会员卡付款金额不能大于应付款金额!");
			return;
		}
		
		if(isYHJuanPayMoney)
		   YHJuanCodeJsonStr = getYHJuansJsonStr();
		else
			YHJuanCodeJsonStr = "";
		
		// When the card requires a password and none was entered yet, the dialog opens and calls
		// pay1 again after confirmation; the request is sent only on that second pass.
		if(mHYInfoBean != null && mHYInfoBean.ISPAYPASSWORD)//是否校验密码
		{
			if(password.equals(""))
			{
				showPwdDialog();
				return;
			}
		}
		
		// Always three seller IDs, padded with empty strings, matching the three seller parameters
		// of the request.
		final String[] SaleempIds = getSaleempIds();
		
		showProgress();
		execute(new Runnable() {
			public void run() {
				// Walk-in sales send an empty member ID.
				String id = "";
				if(mHYInfoBean != null)
				{
					id = mHYInfoBean.ID; 
				}
                HttpBean bean = mHttpServer.updateSeleShouYin(app.user.CompanyID, app.user.UserID,
                		app.mMDInfoBean.ID, id , FavorMoney, PayMoneys[0], PayMoneys[1], PayMoneys[2], PayMoneys[3], PayMoneys[4], Remark, password, ItemsStr, YHJuanCodeJsonStr, IsSms, SaleempIds[0], SaleempIds[1], SaleempIds[2],SeserveBillID);
				postMessage(bean, FLAG_PAY1);
			}
		});
		
	}
	
	void pay2()
	{

		// Count-card checkout: no money checks are made here, and the SMS flag is sent as "1" or
		// "0".
		ItemsStr = getItemsJsonStr();
		if(ItemsStr.equals(""))
		{
			showToast("还没有消费!");
			return;
		}
		
		// mHYInfoBean is non-null here because PopType 1 is set only with a selected member.
		if(mHYInfoBean.ISPAYPASSWORD && password.equals(""))//是否校验密码
		{
			showPwdDialog();
			return;
		}
		
		final String[] SaleempIds = getSaleempIds();
		showProgress();
		execute(new Runnable() {
					public void run() {
						HttpBean bean = mHttpServer.CountCardConSume(app.user.CompanyID, app.user.UserID, app.mMDInfoBean.ID,mHYInfoBean.ID,
								Remark, ItemsStr,password,SaleempIds[0],SaleempIds[1],SaleempIds[2],SeserveBillID, IsSms ? "1" : "0");
						postMessage(bean, FLAG_PAY2);
					}
				});
	}
	
	void pay3()
	{

		// Time-card checkout, the same steps as pay2 but with no SMS flag in the request; its
		// reply is posted as FLAG_PAY2.
		ItemsStr = getItemsJsonStr();
		if(ItemsStr.equals(""))
		{
			showToast("还没有消费!");
			return;
		}
		
		if(mHYInfoBean.ISPAYPASSWORD && password.equals(""))//是否校验密码
		{
			showPwdDialog();
			return;
		}
		
		
		final String[] SaleempIds = getSaleempIds();
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.TimesCardConSume(app.user.CompanyID, app.user.UserID, app.mMDInfoBean.ID,mHYInfoBean.ID,
						Remark, ItemsStr,password,SaleempIds[0],SaleempIds[1],SaleempIds[2],SeserveBillID);
				postMessage(bean, FLAG_PAY2);
			}
		});
	}
	
	/**检查本界面消费权限*/
	void checkLimit()
	{
		// Sends the permission code string and the user ID; the reply comes back as
		// FLAG_CHECKLIMIT1.
		execute(new Runnable() {
			public void run() {
		    	HttpBean bean = mHttpServer.checkLimit("70206",app.user.UserID);
		    	postMessage(bean, FLAG_CHECKLIMIT1);
			}
		});
	}
	/**检查兑换界面权限*/
	void checkLimit2()
	{
		// Same check for the exchange screen, replied as FLAG_CHECKLIMIT2.
		execute(new Runnable() {
			public void run() {
		    	HttpBean bean = mHttpServer.checkLimit("70207",app.user.UserID);
		    	postMessage(bean, FLAG_CHECKLIMIT2);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg)
	{
		// Every reply first hides the progress indicator, including the permission checks, which
		// start without showing it.
		hideProgress();
		if(msg.what == FLAG_CHECKLIMIT1)
		{
			HttpBean bean = (HttpBean) msg.obj;
			
			// A refused permission keeps the screen open but makes the member lookup, scan, item,
			// seller and checkout controls unclickable.
			if(!bean.success)
			{
				showToast(bean.getMessage());
				findViewById(R.id.btn_nfc).setClickable(false);
	        	findViewById(R.id.btn_Qcode).setClickable(false);
	        	findViewById(R.id.btn_Search).setClickable(false);
	        	findViewById(R.id.btn_right).setClickable(false);
	        	findViewById(R.id.iv_scanqcodes1).setClickable(false);
	        	findViewById(R.id.btn_ReSele).setClickable(false);
	        	findViewById(R.id.btn_AddItem).setClickable(false);
	        	findViewById(R.id.tv_yyxf).setClickable(false);
	        	findViewById(R.id.btn_Seller).setClickable(false);
			}
		}
		else if(msg.what == FLAG_CHECKLIMIT2)
		{
			HttpBean bean = (HttpBean) msg.obj;
			// Success leaves for the exchange screen; failure puts the radio group back on rd1.
			if(bean.success)
			{
				gotoActivity(LPExchangeActivity.class);
				finish();
			}
			else
			{
				((RadioButton)findViewById(R.id.rd1)).setChecked(true);
				((RadioButton)findViewById(R.id.rd3)).setChecked(false);
				showToast(bean.getMessage());
			}
		}
		else if(msg.what == 12362)
		{
			HttpBean bean = (HttpBean) msg.obj;
			if(bean.success)
			{
				try {
					JSONObject json =  new JSONObject(bean.content);
					JSONArray ja = json.getJSONArray("list");
					// Each returned member code is written into the search bar and searched; with
					// several entries the last one stays in the bar.
					for (int i = 0; i < ja.length(); i++) 
					{
						String vipcode = ja.getJSONObject(i).getString("CODE");							
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
			{
				showToast(bean.getMessage());
			}
		}
		else if(msg.what == FLAG_SPFILE)
		{
			SPLPFileItemBean item;
			HttpBean bean = (HttpBean) msg.obj;
			if(bean.success)
			{
				try {
					JSONObject json =  new JSONObject(bean.content);
					JSONArray ja = json.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) 
					{
					    // item1 is pointed at each new bean with count 1, so after the loop it
					    // refers to the last product in the list, which is the one added to the
					    // cart.
					    item = new SPLPFileItemBean();
					    item1 = item;
                        item1.count = 1;
						JSONObject jo = ja.getJSONObject(i);
						if(jo.has("ID"))
						   item.ID = jo.getString("ID");
						if(jo.has("NAME"))
							item.NAME = jo.getString("NAME");
						if(jo.has("BARCODE"))
							item.BarCode = jo.getString("BARCODE");
						if(jo.has("PRICE"))
						{
							item.PRICE = (float) jo.getDouble("PRICE");
							// PRICETYPE and VIPPRICE come from the new bean's own values, since
							// this loop does not fill them from the JSON; only type 0 applies the
							// member discount, and only when it lies in (0, 1].
							switch (item.PRICETYPE) {//0、原价，1、会员价，2、特价
							case 0:
								if(mHYInfoBean != null && 0 < mHYInfoBean.DISCOUNT && mHYInfoBean.DISCOUNT <= 1)
								{
									item.PAYPRICE = twoDoubleChengFa(item.PRICE, mHYInfoBean.DISCOUNT);
								}
								else
								{
						            item.PAYPRICE = item.PRICE;
								}
								break;
							case 1:
								item.PAYPRICE = item.VIPPRICE;
								break;
							case 2:
						        item.PAYPRICE = item.PRICE;
								break;
							default:
								break;
							}
						}
						if(jo.has("STOCKQTY"))//库存
						{
							item.StockQty = (float) jo.getDouble("STOCKQTY");
						}
						if(jo.has("STATUS"))//上架状态
						{
							item.STATUS = jo.getInt("STATUS");
							// An off-shelf product ends the whole parse with a toast, so nothing
							// from this reply is added.
							if(item.STATUS == 0)
							{
								showToast("该商品已下架！");
								return;
							}
						}
						if(item1 == null)
						{
							item1 = item;
						}
						else 
						{
							item1.ID.equals(item.ID);
						}
						
					}
					// An empty list adds nothing to the cart.
					if(ja.length() > 0)
						itemsInfo.addItem(item1);
					
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else
			{ 
				showToast(bean.getMessage());
			}
		}
		else if(msg.what == FLAG_PAY1 || msg.what == FLAG_PAY2 || msg.what == FLAG_PAY3)
		{
			HttpBean bean = (HttpBean) msg.obj;
			if(!bean.success)
				showToast(bean.getMessage());
			else
			{
				
				String billno = "";
				// billno stays empty if the reply content has no parseable billno; the sale is
				// still reported as done.
				if (bean.success) 
				{
					try {
						JSONObject json = new JSONObject(bean.content);
						billno = json.getString("billno");
					}catch (Exception e) {
					}
				}
				showToast("操作成功!");
				// The receipt reuses buffer, which getItemsJsonStr filled during the pay call, and
				// appends the remark, bill number and a closing line before printing.
				if(((CheckBox)findViewById(R.id.check_print)).isChecked()) {//打印小票
					if(mBTService == null) {
                    	showToast("打印小票出错！");
                    }else {
                    	if(mBTService.getState() != 3){//3: 已连接
    						showToast("打印小票出错！");
    					}else {
							buffer.append("\n备注："+Remark);
							buffer.append("\n单号："+billno)                ;
    						buffer.append("\n  ***欢迎光临，谢谢惠顾***");
    						buffer.append("\n");
    						buffer.append("\n");
    						buffer.append("\n");
    						buffer.append("\n");
    						printTicket = buffer.toString();
    						mBTService.PrintCharacters(printTicket);
    					}
                    }
					
				}
				// Starting a fresh instance of this activity resets the cart, member and payment
				// state for the next sale.
				startActivity(new Intent(this, getClass()));
				finish();
			}
			
			
		}
		else if(msg.what == FLAG_CHOSESTAFF)
		{
			HttpBean bean = (HttpBean) msg.obj;
			if(bean.success)
			{
				try {
					JSONObject json = new JSONObject(bean.content);
					JSONArray ja = json.getJSONArray("list");
					List<StaffBean> list = new ArrayList<StaffBean>();
					StaffBean staff;
					// Each list entry is passed as a JSON string to StaffBean.init.
					for (int i = 0; i < ja.length(); i++) 
					{
						staff = new StaffBean();
						staff.init(ja.getString(i));
						list.add(staff);
					}
					TextView tvSeller = (TextView) findViewById(R.id.tv_Seller);
					showSelectStaffDialog(list,tvSeller);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
			{
				showToast(bean.getMessage());
			}
		}
		
	}
	void initHYInfo(HYInfoBean info)
	{
		// The cart is cleared on every call, even with null, so switching member never carries
		// goods across.
		itemsInfo.clearInfo();
		if(info != null)
		{
            // A card with nonzero STATUS is refused with a toast naming its state and the screen
            // drops back to no member; STATUS 2, for example, shows the 挂失 text.
            if(info.STATUS != 0)
            {
            	StringBuffer buffer = new StringBuffer("该会员卡已经");
            	switch (info.STATUS) 
            	{
				case 1://1、停用、2、挂失、3、换卡
					buffer.append("停用");
					break;
				case 2:
					buffer.append("挂失");
					break;
				case 3:
					buffer.append("换卡");
					break;
				default:
					buffer.append("无效");
					break;
				}
            	buffer.append(",操作无效");
            	showToast(buffer.toString());
            	
            	mHYInfoBean = null;
            	mVipInfoMode.setViewInfo(null);
            }
            else
            {
            	mVipInfoMode.setViewInfo(info);
            	
            	if(info.TYPEID.equals("0"))//普通会员
            	{
            		findViewById(R.id.layout_HYType1).setVisibility(View.VISIBLE);
            		// Reads mHYInfoBean rather than info; every caller assigns mHYInfoBean to the
            		// same object just before calling, so both are the same card.
            		itemsInfo.setItemsDisCount(mHYInfoBean.DISCOUNT);
            	}
            	else if(info.TYPEID.equals("1"))//计次卡
            	{
            		findViewById(R.id.layout_HYType1).setVisibility(View.GONE);
            	}
            	else if(info.TYPEID.equals("2"))//计时卡
            	{
            		findViewById(R.id.layout_HYType1).setVisibility(View.GONE);
            	}
            	// Adding items and checkout are enabled only for an accepted card.
            	findViewById(R.id.btn_AddItem).setEnabled(true);
            	mTab.getBtnRight().setEnabled(true);
            }
		}
	}
	
	/**清空支付view*/
	void clearPayView()
	{
		 ((CheckBox)findViewById(R.id.check_print)).setChecked(false);
		 ((CheckBox)findViewById(R.id.check_msg)).setChecked(false);
		 et_Favor_Money.setText("");
		 
		 et_Pay_YHCard.setText("");
		 
		 Pay_edtYHCode.setText("");
		 checkIsUseYHJuan.setChecked(false);
		 Pay_tvSumPayMoney.setText("");
		 Pay_tvBackMoney.setText("");
		 Pay_tvShouldMoney.setText("");
		 
		 findViewById(R.id.layout_YHJuan).setVisibility(View.GONE);
		 
		 // Dropping the sellers here means the next sale sends three empty seller IDs until new
		 // ones are chosen.
		 sList.clear();
		 SIDList.clear();
		 
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == FLAG_SEARCH && resultCode == RESULT_OK)
		{
			// A search result resets SeserveBillID so a newly chosen member is not tied to an
			// earlier booking.
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			SeserveBillID = "";
			initHYInfo(mHYInfoBean);
		}
		else if(requestCode == FLAG_CHOSE && resultCode == RESULT_OK)
		{
			@SuppressWarnings("unchecked")
			ArrayList<SPLPFileItemBean> bean = (ArrayList<SPLPFileItemBean>)data.getSerializableExtra("SPFileItemBeanList");
			itemsInfo.addItems(bean);
		}
		else if(requestCode == FLAG_CHOSEORDERS && resultCode == RESULT_OK)
		{
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			SeserveBillID = data.getStringExtra("BillID");//服务预约登记单号
			// initHYInfo clears the cart, so it must run before the booked goods are added, or
			// they would be wiped.
			initHYInfo(mHYInfoBean);
			@SuppressWarnings("unchecked")
			ArrayList<SPLPFileItemBean> bean = (ArrayList<SPLPFileItemBean>)data.getSerializableExtra("SPFileItemBeanList");
			itemsInfo.addItems(bean);
		}
		else if(requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK)
		{
    		Bundle bundle = data.getExtras();
    		// A scanned member code goes into the search bar and triggers the member search.
    		svBar.setSearchText(bundle.getString("result"));
    		svBar.toSearchViP();
		}
		else if(requestCode == FLAG_PRINT  && resultCode == RESULT_OK)//返回蓝牙设置
		{
			// The print box follows whether the Bluetooth screen reports a connection.
			boolean checked = data.getBooleanExtra("checked", false);
			if(!checked) {
				showToast("没有连接蓝牙打印机");
			}
			((CheckBox)findViewById(R.id.check_print)).setChecked(checked);
		}
		else if(requestCode == FLAG_CHOSESTAFF && resultCode == RESULT_OK)//选择销售人员
		{
			@SuppressWarnings("unchecked")
			ArrayList<StaffBean> sList = (ArrayList<StaffBean>)data.getSerializableExtra("ListStaff");
			for (StaffBean staffBean : sList) 
			{
				System.err.println(staffBean.NAME);
			}
			doSelectStaffResulte(sList);
			
		}
		else if(requestCode == FLAG_SCANNIN_QCODE2 && resultCode == RESULT_OK)//扫码添加商品
		{
			// A scanned product code starts requestSPFile; the product found is added in
			// handlerMessage.
			Bundle bundle = data.getExtras();
    		String scanResult = bundle.getString("result");
			requestSPFile(scanResult);
		}
		
	}
	
	/**
	 * Product last looked up by scan; filled in the FLAG_SPFILE branch and edited by
	 * showScanqcodesDialog before being added.
	 */
	SPLPFileItemBean item1 = new SPLPFileItemBean();
	private void requestSPFile(final String scanResult) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, scanResult);
				postMessage(bean, FLAG_SPFILE);
			}
		});
	}
	
	List<StaffBean> sList = new ArrayList<StaffBean>();
	List<String> SIDList = new ArrayList<String>();
	void doSelectStaffResulte(ArrayList<StaffBean> list)
	{
		// Both lists are emptied first; they stay index-aligned, SIDList holding the IDs of
		// sList's staff.
		sList.removeAll(sList);
		SIDList.removeAll(SIDList);
		// A null result leaves both lists empty without touching the seller text.
		if(list != null)
		{
			
			for(StaffBean staffBean:list)
			{
				// Duplicate IDs are dropped: a picker result A, B, A, C, D becomes A, B, C, D.
				if(!SIDList.contains(staffBean.ID))
				{
					SIDList.add(staffBean.ID);
					sList.add(staffBean);
				}
			}
			
			// The oldest entries go until three remain, so A, B, C, D ends as B, C, D.
			while(sList.size() > 3) {
				sList.remove(0);
				SIDList.remove(0);
			}
			
			TextView tvSeller = (TextView) findViewById(R.id.tv_Seller);
			tvSeller.setText(getSaleempNames());
		}
	}
	
	/**
	 * Always three entries; with two sellers the third is an empty string.
	 */
	String[] getSaleempIds()
	{
		String[] ids = new String[]{"","",""};
		for (int i = 0; i < sList.size(); i++)
		{
			if(i < 3)
			   ids[i] = sList.get(i).ID;
		}
		return ids;
	}
	
	String getSaleempNames()
	{
		// Names joined with a full-width comma and no trailing separator; B, C, D gives B，C，D.
		String names = "";
		for (int i = 0; i < sList.size(); i++)
		{
			if(i == sList.size() - 1)
				names += sList.get(i).NAME;
			else
				names += sList.get(i).NAME + "，";
		}
		return names;
		
	}
	
	void print()
	{
		if(sList.size() == 0)
		{
			System.err.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
		}
		for(StaffBean staffBean:sList)
		{
			System.err.println(staffBean.NAME);
		}
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes from the payment page to the cart, then closes an open toolbar, then finishes;
		// every key, back or not, is reported as handled.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			int index = mViewSwitcher.getDisplayedChild();
			if(index == 1)
			{
				finishToPayView();
			}
			else if(index == 0)
			{
				itemsInfo.backToHideToolBar();
			}
			else
			{
				finish();
			}
		}
		return true;
	}
	
    /**
     * Receipt text rebuilt by each getItemsJsonStr call and completed in the pay-reply branch of
     * handlerMessage.
     */
    StringBuffer buffer;
	/**
	 * Builds the goods JSON array for the server and, alongside, the receipt text in buffer; any
	 * exception yields an empty string, which the pay methods treat as an empty cart.
	 */
	@SuppressLint("SimpleDateFormat")
	String getItemsJsonStr()
	{
		try {
			
			// Walk-ins send a discount of 1; members send their card DISCOUNT.
			double Discount = 1;
			if(mHYInfoBean != null)
			{
				Discount = mHYInfoBean.DISCOUNT;
			}
			
			buffer = new StringBuffer();
			
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			if(app.mMDInfoBean != null) {
				buffer.append("\n          "+app.mMDInfoBean.NAME);
			}
			buffer.append("\n           消费小票");
			if(app.mMDInfoBean != null) {
				buffer.append("\n电话："+app.mMDInfoBean.PHONENO);
	            buffer.append("\n地址："+app.mMDInfoBean.ADDRESS);
			}
			buffer.append("\n--------------------------------");
			buffer.append("\n日期："+df.format(new Date()));
		
			if(mHYInfoBean == null) {
				buffer.append("\n会员：散客消费");
			}else {
				buffer.append("\n会员："+mHYInfoBean.CODE+"  "+mHYInfoBean.NAME);
			}
			buffer.append("\n--------------------------------");
			buffer.append("\n"+CharUtil.getFixedString("品  名",16)+" "+CharUtil.getFixedString("数量",6)+"  单价");
			buffer.append("\n--------------------------------");
			
			String count,price,payprice;
			JSONArray ja = new JSONArray();
			for (ItemBean bean : itemsInfo.ItemList) 
			{
				SPLPFileItemBean item = bean.spItem;
				count = bean.count+"";
				price = ToolUtil.getDecimalValue(item.PRICE, 2)+"";
				payprice = ToolUtil.getDecimalValue(item.PAYPRICE, 2)+"";
				JSONObject jo = new JSONObject(); 
				// Walk-ins and ordinary members send the discount, count cards add the goods name,
				// and time cards send only ID, quantity and prices.
				if(mHYInfoBean == null || mHYInfoBean.TYPEID.equals("0"))//散客或普通会员
				{
					jo.put("GoodsID",item.ID);
					jo.put("Qty",count);
					jo.put("Discount",Discount);
                    jo.put("Price",price);
	                jo.put("PayPrice",payprice);
				}
				else if(mHYInfoBean.TYPEID.equals("1"))
				{
					jo.put("GoodsID",item.ID);
					jo.put("GoodsName",item.NAME);
					jo.put("Qty",count);
                    jo.put("Price",price);
                    jo.put("PayPrice",payprice);
				}
				else if(mHYInfoBean.TYPEID.equals("2"))
				{
					jo.put("GoodsID",item.ID);
					jo.put("Qty",count);
                    jo.put("Price",price);
                    jo.put("PayPrice",payprice);
				}
				
				ja.put(jo);
				
				// Receipt columns use CharUtil.getFixedString widths 16 and 6 to line up with the
				// header row.
				buffer.append("\n"+CharUtil.getFixedString(item.NAME,16)+"  "+CharUtil.getFixedString(count,6)+" "+price);
			}
			buffer.append("\n合计金额："+sumPrice);
			buffer.append("\n--------------------------------");
			// Only PopType 0 prints the payment breakdown; for card types the payment fields are
			// hidden.
			if(PopType == 0) {
				buffer.append("\n"+CharUtil.getFixedString("优惠："+FavorMoney,16)+" 应付："+shouldMoney);
                buffer.append("\n"+CharUtil.getFixedString("现金："+PayMoneys[0],16)+" 储蓄卡："+PayMoneys[1]);
                buffer.append("\n"+CharUtil.getFixedString("信用卡："+PayMoneys[2],16)+" 会员卡："+PayMoneys[3]);
                buffer.append("\n"+CharUtil.getFixedString("现金劵："+PayMoneys[4],16)+" 合计："+Pay_Sum);
				buffer.append("\n找零："+Pay_tvBackMoney.getText().toString());
				buffer.append("\n--------------------------------");
			}
			
			System.out.println(buffer.toString());
			
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	String getYHJuansJsonStr()
	{
		try {
			JSONArray ja = new JSONArray();
			// Wraps the one coupon code typed on the payment page as InBillID in a single-element
			// array.
			String YHJuanCode = ((EditText)findViewById(R.id.edt_Pay_YHCardCode)).getText().toString();
			JSONObject jo = new JSONObject();
			jo.put("InBillID",YHJuanCode);
            ja.put(jo);
            return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	class myTextWatcher implements TextWatcher
	{
		int editText_id;
		public myTextWatcher(int editText_id) {
			this.editText_id = editText_id;
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Any change in a payment field recomputes the totals right away.
			PayView_Sum();
		}
		
	}
	
	
	void PayView_init()
	{
		// Favour and coupon amounts are limited to five characters of input.
		InputFilter[] filters = {new InputFilter.LengthFilter(5)};
		
		Pay_tvSumPayMoney = (TextView) findViewById(R.id.tv_Pay_SumPayMoney);
		Pay_tvBackMoney = (TextView) findViewById(R.id.tv_Pay_BackMoney);
		Pay_tvShouldMoney = (TextView) findViewById(R.id.tv_Pay_ShouldMoney);
		et_PayType_Money = (EditText) findViewById(R.id.et_PayType_Money);
		et_PayType_BankMoney = (EditText) findViewById(R.id.et_PayType_BankMoney);
		et_PayType_CreditMoney = (EditText) findViewById(R.id.et_PayType_CreditMoney);
		et_PayType_VipMoney = (EditText) findViewById(R.id.et_PayType_VipMoney);
		et_Pay_YHCard = (EditText) findViewById(R.id.et_Pay_YHCard);
		et_Favor_Money = (EditText) findViewById(R.id.et_Favor_Money);
		
		et_PayType_Money.addTextChangedListener(new myTextWatcher(R.id.et_PayType_Money));
		et_PayType_BankMoney.addTextChangedListener(new myTextWatcher(R.id.et_PayType_BankMoney));
		et_PayType_CreditMoney.addTextChangedListener(new myTextWatcher(R.id.et_PayType_CreditMoney));
		et_PayType_VipMoney.addTextChangedListener(new myTextWatcher(R.id.et_PayType_VipMoney));
		et_Favor_Money.addTextChangedListener(new myTextWatcher(R.id.et_Favor_Money));
		et_Pay_YHCard.addTextChangedListener(new myTextWatcher(R.id.et_Pay_YHCard));
		
		et_Favor_Money.setFilters(filters);
		et_Pay_YHCard.setFilters(filters);
		
		OnCheckedChangeListener listener = new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				((RadioButton)findViewById(currentPayTypeID)).setChecked(false);
				currentPayTypeID = buttonView.getId();
			}
		};
		
		checkIsUseYHJuan = (CheckBox) findViewById(R.id.check_PayType_YHJuan);
		checkIsUseYHJuan.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Ticking the coupon box shows its fields and counts the coupon amount in the
				// totals; unticking makes PayView_Sum zero that share.
				if(isChecked)
				{
					findViewById(R.id.layout_YHJuan).setVisibility(View.VISIBLE);
				}
				else
				{
					findViewById(R.id.layout_YHJuan).setVisibility(View.GONE);
				}
				isYHJuanPayMoney = isChecked;
				PayView_Sum();
			}
		});
		
		Pay_edtYHCode = (EditText) findViewById(R.id.edt_Pay_YHCardCode);
		
		findViewById(R.id.btn_PayMoney).setOnClickListener(this);
		
		CheckBox messagePushView = (CheckBox) findViewById(R.id.check_msg);
		messagePushView.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0,boolean isChang) {
				// Sent with pay1 and pay2 requests.
				IsSms = isChang;
				
			}
		});
		CheckBox printView = (CheckBox) findViewById(R.id.check_print);
		printView.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0,boolean isChecked) {
				// Ticking print without a connected printer opens the Bluetooth screen; its answer
				// under FLAG_PRINT sets the box.
				if(isChecked) {
                    if(mBTService == null || mBTService.getState() != 3) {//未连接则去蓝牙设置
                    	Intent intent = new Intent(getApplicationContext(), BlutoothPrint.class);
   				        startActivityForResult(intent, FLAG_PRINT);
                    }
				}
				
			}
		});
		
		
	}
	
	/**计算支付合计与找零*/
	void PayView_Sum()
	{
		// Reads every payment field on each call, so the totals never depend on which field
		// changed.
		PayMoneys[0] = getDoubleFromView(et_PayType_Money);
		PayMoneys[1] = getDoubleFromView(et_PayType_BankMoney);
		PayMoneys[2] = getDoubleFromView(et_PayType_CreditMoney);
		PayMoneys[3] = getDoubleFromView(et_PayType_VipMoney);
		
		if(isYHJuanPayMoney)
		  PayMoneys[4] = getDoubleFromView(et_Pay_YHCard);
		else
			PayMoneys[4] = 0;
		
		FavorMoney = getDoubleFromView(et_Favor_Money);
		Pay_Sum = addUp(PayMoneys);
		
		// Amount due comes from sumPrice and the negated favour amount, change from Pay_Sum and
		// the negated amount due, both through twoDoubleJiaFa; shouldMoney computed here replaces
		// the value toPayView copied from the cart.
		shouldMoney = twoDoubleJiaFa(sumPrice, -FavorMoney);//应付金额
		backMoney = twoDoubleJiaFa(Pay_Sum, -shouldMoney);

		Pay_tvShouldMoney.setText(shouldMoney+"");
		Pay_tvSumPayMoney.setText(Pay_Sum+"");
		Pay_tvBackMoney.setText(twoDoubleJiaFa(Pay_Sum, -shouldMoney)+"");

	}
	
	void toPayView()
	{
       
		// Total quantity over all rows, shown on the payment page.
		double count = 0;
		sumPrice = itemsInfo.ItemsSumPrice;
		
		if(mHYInfoBean == null)//散客
		{
			PopType = 0;
			findViewById(R.id.ll_PayType_VipMoney).setVisibility(View.GONE);;
		}
		else 
		{
			// TYPEID "0", "1" or "2" becomes PopType 0, 1 or 2, which later picks the pay method.
			PopType = Integer.parseInt(mHYInfoBean.TYPEID);
			findViewById(R.id.ll_PayType_VipMoney).setVisibility(View.VISIBLE);;
		}
		shouldMoney = itemsInfo.ItemsShouldPrice;
		
		for(ItemBean bean:itemsInfo.ItemList)
		{
			count = twoDoubleJiaFa(count, bean.count);
		}
		// Setting the favour field fires its watcher before the card-type fields are adjusted;
		// PayView_Sum at the end recomputes with the final state.
		et_Favor_Money.setText("0");
		((EditText)findViewById(R.id.edt_Remark)).setText("");
		((CheckBox)findViewById(R.id.check_print)).setChecked(false);
		((CheckBox)findViewById(R.id.check_msg)).setChecked(false);
		((TextView)findViewById(R.id.tv_Pay_SumCount)).setText(count+"");
		((TextView)findViewById(R.id.tv_Pay_SumSPMoney)).setText(sumPrice+"");
		Pay_tvShouldMoney.setText(shouldMoney+"");
		
		// Payment-method fields show only for walk-ins and ordinary members; card types also get
		// no favour input.
		if(PopType == 0)
		{
			findViewById(R.id.ll_Payway).setVisibility(View.VISIBLE);;
		}
		else 
		{
			findViewById(R.id.ll_Payway).setVisibility(View.GONE);;
			et_Favor_Money.setEnabled(false);
		}
		
		if(PopType == 2)//计时卡消费  不允许发送短信
		{
			((CheckBox)findViewById(R.id.check_msg)).setVisibility(View.GONE);
		}
		else
		{
			((CheckBox)findViewById(R.id.check_msg)).setVisibility(View.VISIBLE);
		}

		PayView_Sum();
	}
	
	boolean IsSms = false;//短信推送
	void showPwdDialog()
	{
		// The typed password is kept only as its MD5; confirming calls the pay method for the
		// current PopType, which now finds password non-empty. The confirm action sits in the
		// negative-button slot and cancel in the positive one.
		final EditText edt = new EditText(this);
		edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		edt.setHint("输入消费密码");
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
		lp.setMargins(8, 4, 8, 4);
		edt.setLayoutParams(lp);
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("密码确认")
		.setView(edt).setNegativeButton("确定", new DialogInterface.OnClickListener() {  
									    public void onClick(DialogInterface dialog, int which)
									    {
									    	password = MD5.getMD5(edt.getText().toString());
									    	if(PopType == 0)
											{
												pay1();
											}
											else if(PopType == 1)
											{
												pay2();
											}
											else if(PopType == 2)
											{
												pay3();
											}
									    }  
									}).setPositiveButton("取消", null).create();
		dialog.show();
	}
	void showEditDialog()
	{
		final View layout = getLayoutInflater().inflate(R.layout.dialog_edititems, null);
		TextView tv_Name = (TextView) layout.findViewById(R.id.tv_Name);
		
		final EditText edt = (EditText) layout.findViewById(R.id.edt1);
		final EditText edt2 = (EditText) layout.findViewById(R.id.edt2);
		if(mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1"))//计次卡
		{
			edt2.setVisibility(View.GONE);//现价
			layout.findViewById(R.id.label2).setVisibility(View.GONE);
		}
		else
		{
			edt2.setVisibility(View.VISIBLE);
			layout.findViewById(R.id.label2).setVisibility(View.VISIBLE);
		}
		
		// Prefills name and price from the current row's tag and the quantity from its tv2 text.
		if(itemsInfo.currentItemView != null && itemsInfo.currentItemView.getTag() != null)
		{
			SPLPFileItemBean bean = (SPLPFileItemBean) itemsInfo.currentItemView.getTag();
			tv_Name.setText(bean.NAME);
			
			TextView tv2 = (TextView) itemsInfo.currentItemView.findViewById(R.id.tv2);
			edt2.setText(ToolUtil.getDecimalValue(bean.PAYPRICE, 2)+"");
			edt.setText(tv2.getText().toString()+"");
		}
		
		edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});//设置长度为8的输入限制
        
		Button btn = (Button) layout.findViewById(R.id.btn1);
		btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				hideSoftInput(edt);
                double count = getDoubleFromView(edt);
                
                // With the price field hidden, as for count cards, the count is cut to a whole
                // number, so 2.7 becomes 2 and 0.5 becomes 0, which the next check refuses.
                if(edt2.getVisibility() == View.GONE)
				{
                	count = (int)count;
				}

				double money = getDoubleFromView(edt2);
				if(count <= 0)
				{
					showToast("数量不能小于等于0！");
				}
				else if(money < 0 && edt2.getVisibility() == View.VISIBLE)
				{
					showToast("价格不能小于0！");
				}
				else
				{
					for(ItemBean item:itemsInfo.ItemList)
	        		{
	        			if(item.layout == itemsInfo.currentItemView)//当前选中项
	        			{
	        				// setCount takes the entered price when it is 0 or more, then
	        				// addSumPrice applies the returned amount to both totals.
	        				double price = item.setCount(count, money, itemsInfo.getItemView(item));
		        			//更新总消费
		        			itemsInfo.addSumPrice(price);
	        			}
	        		}
					
					editDialog.dismiss();
				}
			}
		});
		layout.findViewById(R.id.btn2).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hideSoftInput(edt);
                editDialog.dismiss();
			}
		});
		
		editDialog = new MyDialog(this, layout);
		editDialog.show();
	}
	
	void showScanqcodesDialog()
	{
		// Shows item1 and lets the user change its pay price and count; btn1 stores them and
		// starts another scan, while btn2 stores them, applies them to the current row and adds
		// item1 to the cart.
		final View layout = getLayoutInflater().inflate(R.layout.dialog_scanqcodesitems, null);
		
		((TextView)layout.findViewById(R.id.tv_title)).setText(item1.NAME);
		((TextView)layout.findViewById(R.id.tv_barcode)).setText("条码："+item1.BarCode);
		((TextView)layout.findViewById(R.id.tv_stockqty)).setText("库存："+item1.StockQty);
		
		final EditText edt1 = (EditText) layout.findViewById(R.id.edt1);
		final EditText edt2 = (EditText) layout.findViewById(R.id.edt2);
		
		{
			
			edt1.setText(item1.PAYPRICE + "");
			
			edt2.setText(item1.count + "");
		}
		
		edt1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});//设置长度为8的输入限制
        
		layout.findViewById(R.id.btn1).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				hideSoftInput(edt1);
				double modPayprice = getDoubleFromView(edt1);
				double modCount = getDoubleFromView(edt2);
				
				if(modCount <= 0)
				{
					showToast("数量不能小于等于0！");
				}
				else if(modPayprice < 0)
				{
					showToast("价格不能小于0！");
				}
				else
				{
					item1.PAYPRICE = modPayprice;
					item1.count = modCount;
					Intent intent = new Intent(getApplicationContext(), MipcaActivityCapture.class);
					startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
					editDialog.dismiss();
				}
			}
		});
		layout.findViewById(R.id.btn2).setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				hideSoftInput(edt1);
				
				double modPayprice = getDoubleFromView(edt1);
				double modCount = getDoubleFromView(edt2);
				if(modCount <= 0)
				{
					showToast("数量不能小于等于0！");
				}
				else if(modPayprice < 0)
				{
					showToast("价格不能小于0！");
				}
				else
				{
					item1.PAYPRICE = modPayprice;
					item1.count = modCount;
					
					for(ItemBean item:itemsInfo.ItemList)
	        		{
	        			if(item.layout == itemsInfo.currentItemView)//当前选中项
	        			{
	        				double price = item.setCount(modCount, modPayprice, itemsInfo.getItemView(item));
		        			//更新总消费
		        			itemsInfo.addSumPrice(price);
	        			}
	        		}
					itemsInfo.addItem(item1);
					editDialog.dismiss();
				}
			}
		});
		
		layout.findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editDialog.dismiss();
			}
		});
		
		editDialog = new MyDialog(this, layout);
		// Not cancelable: it closes only through its buttons or the cancel icon.
		editDialog.setCancelable(false);
		editDialog.show();
	}
	
	void showSelectStaffDialog(List<StaffBean> list,final TextView toSetView)
	{
		// Lists staff names in a single-choice dialog; cancel clears the target text view.
		String[] items = new String[list.size()];
		for (int i = 0; i < list.size(); i++) 
		{
			items[i] = list.get(i).NAME;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择销售员");
		
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {  
		    public void onClick(DialogInterface dialog, int which) { 
		    	
		    }  
		});  
		
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {  
		    public void onClick(DialogInterface dialog, int which) { 
		    }  
		});  
		
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
		      
		     public void onClick(DialogInterface dialog, int which) {
		    	 toSetView.setText("");
		     }  
		});  
		
		builder.setCancelable(false);
		builder.create().show();
	}
	
}
