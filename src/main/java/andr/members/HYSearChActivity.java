/*
 * Lets the user search members with a query string and filters, page through the results, and
 * return the chosen member to the calling screen. Filters and the starting search text come from
 * the launching intent. Each query runs on a background task through execute, and its HttpBean
 * comes back on the UI thread to responseData1. That method refills list1, which the inner adapter
 * draws. An NFC card read takes a separate path: the card UID is looked up, the result goes
 * through handlerMessage, and the member code found is put into the search bar to trigger a
 * search.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.widget.SearchBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**会员搜索**/
public class HYSearChActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * PN is the current page and PageNumber the page count; both are replaced by the values in
	 * every successful response, and PN starts at 1 for the first request.
	 */
	int TotalNumber = 0,PageNumber = 0,PN = 1; // 总页数,PN 当前页
	/**
	 * Read from the launching intent in onCreate and sent unchanged with every search, with the -1
	 * and 0 defaults sent as the text "-1" or "0".
	 */
	int FilterType=-1,VipLevelID=-1,IsStop=-1,IsHaveDate = 0;
	/**
	 * Holds only the rows of the current page; each response clears and refills it, and the
	 * adapter reads it directly.
	 */
	List<HYInfoBean> list1 = new ArrayList<HYInfoBean>();
	MyAdapter ada;	
	boolean isChoseHY = false;
	SearchBar  searchBar;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hysearch);
        findViewById(R.id.btn_left).setOnClickListener(this);
        ada = new MyAdapter(this);
        ((ListView)findViewById(R.id.listView)).setAdapter(ada);
        ((ListView)findViewById(R.id.listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The adapter's getItem returns null, so the member is taken from the tag that
				// getView sets on each row.
				HYInfoBean item = (HYInfoBean) view.getTag();
			    Intent data = new Intent();
			    data.putExtra("HYInfoBean",item);
			    setResult(RESULT_OK,data);
			    finish();
			}
		});
        // Runs before any data arrives: with PN 1 and PageNumber 0, the footer shows "1/0页",
        // previous is disabled and next stays enabled because 1 differs from 0.
        initListFoot();  
        isChoseHY = getIntent().getBooleanExtra("isChoseHY",false);
        String searchStr = getIntent().getStringExtra("searchStr");
        FilterType = getIntent().getIntExtra("FilterType",-1);
        VipLevelID = getIntent().getIntExtra("VipLevelID",-1);
        IsStop = getIntent().getIntExtra("IsStop",-1);
        IsHaveDate = getIntent().getIntExtra("IsHaveDate",0);	
        searchBar=(SearchBar)findViewById(R.id.searchVipBar);
        searchBar.setSearchText(searchStr);
        searchBar.setSearchBtnOnclick(this);
        // A scanned card's UID is looked up through requestHYInfo, not used as search text itself.
        openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});	
        requestData1();
    }		
        
    void requestHYInfo(final String Uid){
    	showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,app.user.UserID, Uid);
				// Message code 12362 routes this result to handlerMessage instead of the normal
				// search response path.
				postMessage(bean,12362);
			}
		});
	}
    
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
	    	// Previous stops at 0 and next stops at PageNumber, so PN 3 of 3 stays 3;
	    	// setListFootData also disables these buttons at the ends.
	    	case R.id.btn_prevpage:PN = (PN == 0) ? 0 : PN -1 ;requestData1();break;
	    	case R.id.btn_nextpage:PN = (PN == PageNumber) ? PageNumber : PN +1 ;requestData1();break;
	        case R.id.btn_Search:hideSoftInput(searchBar.edt_Search);requestData1();break;
	        case R.id.btn_Delete:((EditText)findViewById(R.id.edt_Search)).setText("");break;
	        case R.id.btn_left:finish();break;
	        case R.id.btn_right:startActivityForResult(new Intent(this,SPFileSettingActivity.class),FLAG_UPDATE);break;
    	}
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result from the settings screen clears the query and reloads the list with the empty
		// text.
		if(requestCode==FLAG_UPDATE&&resultCode==RESULT_OK){
			((EditText)findViewById(R.id.edt_Search)).setText("");
			requestData1();
		}
	}
    
    @Override
    void requestData1(){		
    	// The text is read on the UI thread into a final local, so the background task never
    	// touches the view.
    	final String searchStr = searchBar.getSearchText();
    	showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.searchHY(app.user.CompanyID,app.user.UserID,searchStr,""+VipLevelID,FilterType,PN,IsStop+"",IsHaveDate+"");;
				postMessage(bean);
			}
		});
    }
    
    @Override
	void responseData1(HttpBean bean){
		hideProgress();
		if(bean.success){
			try {
				JSONObject jo = new JSONObject(bean.content);
				jo = jo.getJSONObject("PageData");
				JSONArray ja = jo.getJSONArray("DataArr");
				// The server's page number overwrites the local one, so the footer shows the page
				// actually returned.
				PN = jo.getInt("PN");
				TotalNumber = jo.getInt("TotalNumber");
				PageNumber = jo.getInt("PageNumber");
				list1.clear();
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list1.add(item);
				}
				ada.notifyDataSetChanged();	
				// A single match on the first page is returned to the caller at once, the same way
				// as tapping its row.
				if(list1.size() == 1 && PN ==  1){
					HYInfoBean item = list1.get(0);
					Intent data = new Intent();
				    data.putExtra("HYInfoBean",item);
				    setResult(RESULT_OK,data);
				    finish();
				}
				setListFootData();
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		}
		else{
			showToast(bean.getMessage());
		}
	}
	
    @Override
	void handlerMessage(Message msg){
		hideProgress();
		switch (msg.what) {
		case 12362:
			HttpBean bean = (HttpBean) msg.obj;
			if(bean.success){
				try {
					JSONObject jo = new JSONObject(bean.content);
					// Each entry writes its CODE into the bar and starts a search, so with several
					// entries the last code is the one left in the bar.
					JSONArray ja = jo.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						jo=ja.getJSONObject(i);
						String vipcode=jo.getString("CODE");
						searchBar.setSearchText(vipcode);
						searchBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				showToast(bean.getMessage());
			}
			break;
		default:
			break;
		}
	}
	 
	   void initListFoot(){
   		   findViewById(R.id.btn_prevpage).setOnClickListener(this);
		   findViewById(R.id.btn_nextpage).setOnClickListener(this);
		   setListFootData();
	   }
   	   
   	   void setListFootData(){
   		 ((TextView)findViewById(R.id.tv_pageindex)).setText(String.format("%d/%d页", PN,PageNumber));	
   		// Previous is disabled only on page 1 and next only when PN equals PageNumber; for
   		// example, 2/5 enables both.
   		if(PN == 1){
    		findViewById(R.id.btn_prevpage).setEnabled(false);
    	}else{
    		findViewById(R.id.btn_prevpage).setEnabled(true);
    	}
    	if(PN == PageNumber){
    		findViewById(R.id.btn_nextpage).setEnabled(false);
    	}else {
    		findViewById(R.id.btn_nextpage).setEnabled(true);
		}
   	   }

/**
 * Draws the outer activity's list1 directly, so notifyDataSetChanged must follow every change to
 * that list.
 */
class MyAdapter extends BaseAdapter {
	public Context context;
	public MyAdapter(Context context) {
	   this.context = context;
   }
	@Override
    public int getCount() {
		return list1.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView = (LinearLayout) View.inflate(context,R.layout.item_hyselect,null);		
		 }
		HYInfoBean item = list1.get(position);
		((TextView)convertView.findViewById(R.id.tv_name)).setText(item.NAME);
		((TextView)convertView.findViewById(R.id.tv_code)).setText("（"+item.CODE+"）");
		((TextView)convertView.findViewById(R.id.tv_type)).setText(item.LEVELNAME);	
		((TextView)convertView.findViewById(R.id.tv_mobile)).setText(item.MOBILENO);	
		((TextView)convertView.findViewById(R.id.tv_statu)).setText(item.getStatusStr());	
		((TextView)convertView.findViewById(R.id.tv_money)).setText(item.MONEY+"");
		// The item click listener reads this tag to get the member bean.
		convertView.setTag(item);
    return convertView;
   	}
   }
  }
