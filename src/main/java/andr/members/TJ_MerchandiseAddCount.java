/*
 * Reports merchandise recharge-count statistics as a paged list, with a filter page and an error
 * page held in one ViewFlipper as children 0, 1 and 2. The field mcBean carries the query (date
 * range, shop, member type, VIP code, goods, page), and getMerchandiseCoutList sends it on a
 * worker thread. The reply comes back through postMessage to handlerMessage, or to responseData1
 * for the first load, and ends in initListView. The left and right tab buttons and the back key
 * behave differently depending on the displayed child. Shop and member-type choices are fetched
 * into a selection dialog, goods and VIP codes come back from other activities, and a row click
 * opens the detail screen for that row's goods under the same filter.
 */
package andr.members;

import andr.members.adapter.MerchandiseAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.MerchandiseBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TJ_MerchandiseAddCount extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener,TJConditionTab.CallBack{
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;
	private MerchandiseAdapter adapter;
	/**
	 * Query for the current report. requestData1 replaces it, the filter page edits it, and
	 * paging, refresh and the detail dialog read it.
	 */
	private MerchandiseBean mcBean = new MerchandiseBean();
	private LoadMore loadMore;
	
	/**
	 * Each flag is both the request kind and the Message what value that handlerMessage routes on.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	private final int flag_gethylx = 4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);
		initView();
	}

	private void initView() {
		mTab = (Tab)findViewById(R.id.tab);
		tj_tab = (TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.openItems("0,1,2,3");
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView)findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		tj_content_vf = (ViewFlipper)findViewById(R.id.tj_content_vf);
		initDisplayedChild(0);
		addPageMore();
		requestData1();
	}
	/**
	 * The type is the ViewFlipper child: 0 report, 1 filter, 2 error. The tab title and button
	 * labels follow it, and the error page keeps whichever slide animations were set last.
	 */
	private void initDisplayedChild(int type){
		if(type==0){
			mTab.setBtnLeft("返回");
			mTab.setTitle("商品充次统计");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		}else if(type==1){
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
		}else if(type==2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(type);
	}
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each footer click moves to the next page of the same query; the appended rows
				// arrive with flag_addpage.
				mcBean.PN++;
				getMerchandiseCoutList(mcBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			// Leaving the filter page returns to the report; from the report or error page the
			// screen closes.
			int type = tj_content_vf.getDisplayedChild();
			if(type==0 || type==2){
				finish();
			}else if(type==1){
				initDisplayedChild(0);
			}
		}else if(id==R.id.btn_right){
			int type = tj_content_vf.getDisplayedChild();
			if(type==0){
				// Before the filter page opens, its begin and end date fields are filled through
				// setDateTextView.
				setDateTextView(tj_tab.sx_BeginDate_tv,0);
				setDateTextView(tj_tab.sx_EndDate_tv,1);
				initDisplayedChild(1);
			}else if(type==1){
				// A null result is reported as a begin date later than the end date; otherwise
				// indexes 0 and 1 hold the two times used for the query.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv,tj_tab.sx_EndDate_tv);
				if(zoomTime == null){
					showToast("起始日期不能超过截至日期！");
				}else{
					mcBean.begindate = zoomTime[0];
					mcBean.enddate = zoomTime[1];
					// A new filter restarts at page 1, and the filter values are read from the
					// tags the pickers stored, not from the shown text.
					mcBean.PN = 1;
					mcBean.shopid = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));
					mcBean.levelid = getTextView_Tag((TextView)findViewById(R.id.sx_LevelID_tv));
					mcBean.vipcode = getTextView_Tag((TextView)findViewById(R.id.sx_VipCode_tv));
					mcBean.goodsid = getTextView_Tag((TextView)findViewById(R.id.sx_GoodsID_tv));
					getMerchandiseCoutList(mcBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}else if(type==2){
				// Refresh on the error page resends the last query from its first page and shows
				// the report page again.
				if(mcBean != null){
					mcBean.PN = 1;
					getMerchandiseCoutList(mcBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
		}else if(id==R.id.sx_BeginDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(),"");
			DatePickerDialog dialog =new DatePickerDialog(this ,new MyDateListener(tj_tab.sx_BeginDate_tv) , c.get(Calendar.YEAR) ,  
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));  
	        dialog.setTitle("设置起始日期");  
	        dialog.show();
		}else if(id==R.id.sx_EndDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(),"");
			DatePickerDialog dialog = new DatePickerDialog(this ,new MyDateListener(tj_tab.sx_EndDate_tv) , c.get(Calendar.YEAR) ,  
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));  
	        dialog.setTitle("设置截至日期");  
	        dialog.show();
		}else if(id==R.id.sx_ShopID_ll){
			getSelectList(flag_getmd);
		}else if(id==R.id.sx_LevelID_ll){
			getSelectList(flag_gethylx);
		}else if(id==R.id.sx_VipCode_ll){
			// Request codes 1234 (VIP code) and 123 (goods) are matched in onActivityResult.
			Intent intent = new Intent(this,SelectVipCode.class);
			startActivityForResult(intent, 1234);
		}else if(id==R.id.sx_GoodsID_ll){
			Intent intent = new Intent(this,SelectGoods.class);
			startActivityForResult(intent, 123);
		}
	}
	
	private void initListView(HttpBean hb,int flag){
		hideProgress();
		if(hb.success){
			try {
				// This local bean holds the parsed reply and shadows the field, so the field keeps
				// the query unchanged for later pages.
				MerchandiseBean mcBean = new MerchandiseBean();
				mcBean.init(hb.content);
				loadMore.setFooterView(mcBean.pageData.PN, mcBean.pageData.PageNumber);
				List<MerchandiseBean.Datas> list = mcBean.pageData.list;
				// flag_init and flag_shaixuan build a new adapter and discard the old rows. flag_addpage appends, and
				// only when the page is not empty.
				if(flag==flag_init){
					adapter = new MerchandiseAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("暂无报表！");
					}
				}else if(flag==flag_addpage){
					if(list.size()==0){
						showToast("没有更多了！");
					}else{
						if(adapter != null){
							adapter.addDatas(list);
						}
					}
				}else if(flag==flag_shaixuan){
					adapter = new MerchandiseAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}else{
			((TextView)findViewById(R.id.tj_notice_tv)).setText(hb.getMessage());
			// A failed request shows its message on the error page and hides the footer, leaving
			// refresh or back as the only ways on.
			initDisplayedChild(2);
			loadMore.hideMoreView();
		}
	}

	private void getSelectList(final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean hb = null;
				if(flag==flag_getmd){
					hb = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}else if(flag==flag_gethylx){
					hb = mHttpServer.getHYType(app.user.CompanyID, -1, "", 1);
				}
				// Posting with the flag routes the reply to responseSelectList through
				// handlerMessage.
				postMessage(hb, flag);
			}
		});
	}
	private void responseSelectList(HttpBean hb,int flag){
		hideProgress();
		if(hb.success){
			if(flag==flag_getmd){
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(hb.content);
					JSONObject pageData = jo.optJSONObject("PageData");
					JSONArray ja = pageData.getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {}
				// The dialog is tied to the shop TextView, whose tag the filter later reads as
				// shopid.
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
			}else if(flag==flag_gethylx){
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(hb.content);
					JSONObject pageData = jo.optJSONObject("PageData");
					JSONArray ja = pageData.getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {}
				showSelectDialog("选择会员类型", list, R.id.sx_LevelID_tv, false);
			}
		}else{
			showToast(hb.getMessage());
		}
	}
	private void getMerchandiseCoutList(final MerchandiseBean mcBean,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean hb = mHttpServer.MerchandiseCoutList(app.user.CompanyID, app.user.UserID, mcBean);
				postMessage(hb, flag);
			}
		});
	}
	@Override
	void requestData1() {
		// The default query covers everything from time 1 up to now, page 1, with no other filter.
		mcBean = new MerchandiseBean();
		mcBean.begindate = 1;
		mcBean.enddate = Calendar.getInstance().getTimeInMillis();
		mcBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean hb = mHttpServer.MerchandiseCoutList(app.user.CompanyID, app.user.UserID, mcBean);
				// Unlike the other requests, this one posts without a flag. handlerMessage has no
				// flag_init branch, and responseData1 is the only place that passes flag_init to
				// initListView.
				postMessage(hb);
			}
		});
	}
	@Override
	void responseData1(HttpBean hb) {
		initListView(hb,flag_init);
	}
	@Override
	void handlerMessage(Message msg) {
		if(msg.what==flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}else if(msg.what==flag_shaixuan){
			initListView((HttpBean)msg.obj,flag_shaixuan);
		}else if(msg.what==flag_getmd){
			responseSelectList((HttpBean)msg.obj,flag_getmd);
		}else if(msg.what==flag_gethylx){
			responseSelectList((HttpBean)msg.obj,flag_gethylx);
		}
	}
	
	private void showDetailDialog(final int position){
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle("提示")
		.setMessage("是否查看明细?")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The row is looked up in the current adapter when the user confirms.
				MerchandiseBean.Datas datas = (MerchandiseBean.Datas) adapter.getItem(position);
				MerchandiseBean bean = new MerchandiseBean();
				bean.begindate = mcBean.begindate;
				bean.enddate = mcBean.enddate;
				bean.shopid = mcBean.shopid;
				bean.levelid = mcBean.levelid;
				bean.vipcode = mcBean.vipcode;
				// The detail query copies the current filter but takes the goods from the clicked
				// row, overriding any goods filter, and starts at page 1.
				bean.goodsid = datas.GOODSID;
				bean.PN = 1;
				Intent intent = new Intent(getApplicationContext(), TJ_MerchandiseAddCountDetail.class);
				intent.putExtra("bean", bean);
				startActivity(intent);
			}
		})
		.setNegativeButton("返回", null).create();
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==123 && resultCode==Activity.RESULT_OK){
			setTextView_Tag((TextView)findViewById(R.id.sx_GoodsID_tv), data);
		}else if(requestCode==1234 && resultCode==Activity.RESULT_OK){
			// A RESULT_OK without data clears the VIP code filter; otherwise both text and tag
			// become the chosen member's CODE.
			if(data == null){
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(null);
			}else{
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.CODE);
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left tab button. The method returns true for every key, so no key
		// reaches the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			int type = tj_content_vf.getDisplayedChild();
			if(type==0 || type==2){
				finish();
			}else if(type==1){
				initDisplayedChild(0);
			}
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The footer added by addPageMore sits at the position just past the last row, e.g. 20
		// with 20 rows, so it is ignored here, as are clicks before any adapter is set.
		if(adapter == null || position >= adapter.getCount()){
			return;
		}
		showDetailDialog(position);
	}
	
}
