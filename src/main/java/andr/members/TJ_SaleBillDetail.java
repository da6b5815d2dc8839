/*
 * Shows the header and line items of one sale bill. onCreate reads the bill id and bill number
 * from the launching intent. initView then wires the tab, list and back button and calls
 * getSaleBillDetail, which runs the request in a Runnable handed to execute and posts the HttpBean
 * back. handlerMessage passes it to initListView, which parses it through Bill (one DataArr per
 * item), fills the header views and gives the items to ThisAdapter. A failed request or a bill
 * with no items closes the screen.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TJ_SaleBillDetail extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	private Tab mTab;
	private ListView sbd_billDetail_lv;
	private ThisAdapter adapter;
	/**
	 * Used both as the request flag and as the message code. handlerMessage and initListView both
	 * switch on it, and a failed load under this flag finishes the activity.
	 */
	public final int flag_init=0;
	private String billid;
	private String BILLNO;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sale_bill_detail);
		// getExtras() is used without a check, so the launching intent must carry extras. BILLID
		// drives the request, while BILLNO is only shown in the header.
		billid=getIntent().getExtras().getString("BILLID");
		BILLNO=getIntent().getExtras().getString("BILLNO");
		System.out.println(billid);
		initView();
	}
	private void initView(){
		mTab=(Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("单据明细");
		 sbd_billDetail_lv=(ListView) findViewById(R.id.sbd_billDetail_lv);
		 sbd_billDetail_lv.setOnItemClickListener(this);
		 findViewById(R.id.btn_left).setOnClickListener(this);
		 getSaleBillDetail(billid, flag_init);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}
	private void initListView(HttpBean results,int flag) {
		// Hides the progress that getSaleBillDetail showed, on both the failure and the success
		// path.
		hideProgress();
    	if(!results.success){
    		showToast(results.getMessage());
    		switch (flag) {
			case flag_init:finish();
				break;
			}
    	}else{
    		try {
    			Bill bill=new Bill();
    			// If Bill.init hits a JSON error it returns false and leaves list null. The header
    			// views below are still filled from whatever was parsed, and list.size() then
    			// throws into the catch, which shows the parse-error toast.
    			bill.init(results.content);
    			((TextView) findViewById(R.id.sbd_VipCode_tv)).setText(bill.VIPNAME+"("+bill.VIPCODE+")");
    			// An empty VIPCODE marks a bill with no member. The label view is cleared, and the
    			// name view shows a fixed text in place of the NAME(CODE) form set just above.
    			if(bill.VIPCODE.equals("")||bill.VIPCODE==null){
    				((TextView) findViewById(R.id.sbd_VipCode_tv0)).setText("");
    				((TextView) findViewById(R.id.sbd_VipCode_tv)).setText("散客");
    			}
        		((TextView) findViewById(R.id.sbd_BILLNO_tv)).setText(BILLNO);
        		((TextView) findViewById(R.id.sbd_BILLDATE_tv)).setText(bill.BILLDATE);
        		((TextView) findViewById(R.id.sbd_SHOPNAME_tv)).setText(bill.SHOPNAME+"（"+bill.SHOPCODE+"）");
        		// Up to three salespeople are placed in separate views, joined with full-width
        		// commas. For example, names A and B with an empty third give "A，" and "B", and
        		// the third view is left untouched. If the first name is empty, no salesperson
        		// view is set even when later names exist.
        		if(!bill.SALEEMPNAME.equals("")){
        			if(!bill.SALEEMPNAME2.equals("")){
        		 ((TextView) findViewById(R.id.sbd_SALEEMPNAME_tv)).setText(bill.SALEEMPNAME+"，");
          				if(!bill.SALEEMPNAME3.equals("")){
            		((TextView) findViewById(R.id.sbd_SALEEMPNAME_tv2)).setText(bill.SALEEMPNAME2+"，");
            		((TextView) findViewById(R.id.sbd_SALEEMPNAME_tv3)).setText(bill.SALEEMPNAME3);
            			}else{
            		((TextView) findViewById(R.id.sbd_SALEEMPNAME_tv2)).setText(bill.SALEEMPNAME2);
            			}
        			}else{
        		((TextView) findViewById(R.id.sbd_SALEEMPNAME_tv)).setText(bill.SALEEMPNAME);
        			}
    		
        		}
        		((TextView) findViewById(R.id.sbd_REMARK_tv)).setText(bill.REMARK);
        		((TextView) findViewById(R.id.sbd_PAYMONEY_tv)).setText(bill.PAYMONEY==0?"":bill.PAYMONEY+"");
        		((TextView) findViewById(R.id.sbd_BANKPAYMONEY_tv)).setText(bill.BANKPAYMONEY==0?"":bill.BANKPAYMONEY+"");
        		((TextView) findViewById(R.id.sbd_CREDITPAYMONEY_tv)).setText(bill.CREDITPAYMONEY==0?"":bill.CREDITPAYMONEY+"");
        		((TextView) findViewById(R.id.sbd_VIPPAYMONEY_tv)).setText(bill.VIPPAYMONEY==0?"":bill.VIPPAYMONEY+"");
        		((TextView) findViewById(R.id.sbd_BILLPAYMONEY_tv)).setText(bill.BILLPAYMONEY==0?"":bill.BILLPAYMONEY+"");
        		((TextView) findViewById(R.id.sbd_TOTALMONEY_tv)).setText(bill.TOTALMONEY+"");
        		// The payment views above show 0 as an empty string (12.5 shows as "12.5"), while
        		// the total is always printed. A bill with no line items is treated as nothing to
        		// show, and the screen closes after the toast.
        		List<DataArr> list=bill.list;
        		if(list.size()==0){
    				showToast("没有数据！");
    				finish();
    			}else {
    				adapter=new ThisAdapter(this, list);
    				sbd_billDetail_lv.setAdapter(adapter);
    			}
        		
        	}catch (Exception e) {
    			showToast("解析错误！");
    			e.printStackTrace();
    		}
    	}
	}
	 /**
	  * Shows progress, then inside the Runnable calls SaleBillDetail with the logged-in user's
	  * company and user ids and the billid field. The HttpBean is posted with flag, which
	  * handlerMessage reads back as msg.what.
	  */
	 private void getSaleBillDetail(final String BILLID,final int flag) {
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean results = mHttpServer.SaleBillDetail(app.user.CompanyID,
							app.user.UserID, billid);
					postMessage(results,flag);
				}
			});
		}
	 
	/**
	 * String fields start as "" and optString also returns "" for a missing key. This lets the
	 * equality checks in initListView run on absent values.
	 */
	class Bill{
		public List<DataArr> list;
		public String SHOPCODE="";
	    public String SHOPNAME="";
	    public String BILLDATE="";
	    
		public String VIPNAME="";
		public String VIPCODE="";
		public String USERNAME="";
		public String SALEEMPNAME="";
		public String SALEEMPNAME2="";
		public String SALEEMPNAME3="";
		public String REMARK="";
		public double PAYMONEY;
		public double BANKPAYMONEY;
		public double CREDITPAYMONEY;
		public double VIPPAYMONEY;
		public double BILLPAYMONEY;
		public double TOTALMONEY;
		/**
		 * Reads header fields from "info" and line items from its "list" array, turning each
		 * element back into a string for DataArr.init. A missing "info" or "list" throws, which is
		 * caught and returns false with list still null.
		 */
		public boolean init(String content){
			try {
				JSONObject jo=new JSONObject(content);
				JSONObject jo1=jo.optJSONObject("info");
				SHOPCODE=jo1.optString("SHOPCODE");
				SHOPNAME=jo1.optString("SHOPNAME");
				BILLDATE=jo1.optString("BILLDATE");
				VIPNAME=jo1.optString("VIPNAME");
				VIPCODE=jo1.optString("VIPCODE");
				USERNAME=jo1.optString("USERNAME");
				SALEEMPNAME=jo1.optString("SALEEMPNAME");
				SALEEMPNAME2=jo1.optString("SALEEMPNAME2");
				SALEEMPNAME3=jo1.optString("SALEEMPNAME3");
				REMARK=jo1.optString("REMARK");
				PAYMONEY=jo1.optDouble("PAYMONEY");
				BANKPAYMONEY=jo1.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY=jo1.optDouble("CREDITPAYMONEY");
				VIPPAYMONEY=jo1.optDouble("VIPPAYMONEY");
				BILLPAYMONEY=jo1.optDouble("BILLPAYMONEY");
				TOTALMONEY=jo1.optDouble("TOTALMONEY");
				JSONArray ja=jo1.getJSONArray("list");
				List<DataArr> mList=new ArrayList<DataArr>();
				for(int i=0;i<ja.length();i++){
					DataArr dataArr=new DataArr();
					dataArr.init(ja.getString(i));
					mList.add(dataArr);
				}
				// The list is assigned only after every element has parsed, so a failure partway
				// never exposes a partial list.
				this.list=mList;
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}
	 /**
	  * QTY is narrowed from the JSON double to float. optDouble gives NaN for a missing numeric
	  * key.
	  */
	 class DataArr {
		public String GOODSID;
		public String GOODSNAME;
		public String GOODSCODE;
		public double TOTALMONEY;
		public double PAYPRICE;
		public double PRICE;
		public float QTY;
		public boolean init(String content){
			try {
				JSONObject jo=new JSONObject(content);
				GOODSID=jo.optString("GOODSID");
				GOODSNAME=jo.optString("GOODSNAME");
				GOODSCODE=jo.optString("GOODSCODE");
				TOTALMONEY=jo.optDouble("TOTALMONEY");
				PAYPRICE=jo.optDouble("PAYPRICE");
				PRICE=jo.optDouble("PRICE");
				QTY=(float) jo.optDouble("QTY");
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}
	 
	/**
	 * Backs the item ListView with the same DataArr list that Bill built. getCount treats a null
	 * list as empty.
	 */
	public class ThisAdapter extends BaseAdapter{
		 public Context context;
		 public List<DataArr> list;
		public ThisAdapter(Context context,List<DataArr> list){
			this.context=context;
			this.list=list;
		}
		
		@Override
		public int getCount() {
			return list==null?0:list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Appends to that shared list and refreshes the view. A null argument is ignored.
		 */
		public void addDatas(List<DataArr> ls){
			if(ls != null){
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
				// A new row is inflated for each position and tagged with its DataArr, so code
				// holding the view can read the item back.
				LinearLayout v = (LinearLayout) View.inflate(context, R.layout.list_item_sbd, null);
				DataArr data = list.get(position);
				((TextView) v.findViewById(R.id.sbd_GOODSNAME_tv)).getPaint().setFakeBoldText(true);
				((TextView) v.findViewById(R.id.sbd_GOODSNAME_tv)).setText(data.GOODSNAME);
				((TextView) v.findViewById(R.id.sbd_PRICE_tv)).setText(data.PRICE+"");
				((TextView) v.findViewById(R.id.sbd_PAYPRICE_tv)).setText(data.PAYPRICE+"");
				((TextView) v.findViewById(R.id.sbd_QTY_tv)).setText(data.QTY+"");
				((TextView) v.findViewById(R.id.sbd_TOTALMONEY_tv)).setText(data.TOTALMONEY+"");
				v.setTag(data);
				return v;
		}
	}
	/**
	 * These base-class hooks have empty bodies, because this screen issues its request through
	 * getSaleBillDetail instead.
	 */
	@Override
	void requestData1() {}
	@Override
	void responseData1(HttpBean results) {}

	@Override
	void handlerMessage(Message msg) {
		switch (msg.what) {
		// Only flag_init is handled, and it is treated as the bill-detail response.
		case flag_init:
			 initListView((HttpBean) msg.obj,flag_init);
			break;

		}
	}
	/**
	 * Rows get this listener in initView, but a tap has no effect.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	}
}
