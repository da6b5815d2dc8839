/*
 * Shows a paged gift exchange report inside a ViewFlipper whose child 0 holds the list, child 1
 * the filter form and child 2 an error notice. The query lives in the giftBean field. Every
 * request runs through execute and hands its reply to postMessage, either without a flag (the
 * first load) or with a flag that handlerMessage dispatches on. Report replies end in
 * initListView, which parses a fresh GiftBean, then replaces or extends the adapter and updates
 * the load-more footer. The filter form writes dates, shop IDs and a member ID into giftBean
 * before a query restarts from page 1.
 */
package andr.members;

import andr.members.adapter.ExchangeGiftAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.GiftBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.DatePickerDialog;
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

/**
 * 礼品兑换统计
 *
 */
public class TJ_GiftExchange extends BaseReportActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TJConditionTab.CallBack {
	
	/**
	 * Current query. requestData1 replaces it and the filter steps edit it in place, so load-more
	 * and refresh reuse whatever it last held.
	 */
	private GiftBean giftBean = new GiftBean();
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;
	private LoadMore loadMore;
	
	/**
	 * Null until the first successful reply; a load-more page is dropped while it is still null.
	 */
	private ExchangeGiftAdapter adapter;
	
	/**
	 * The flags choose how a reply is applied. flag_addpage, flag_shaixuan and flag_getmd are
	 * also the msg.what values tested in handlerMessage.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;   //选择门店
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);
		
		initView();
	}
	
	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems("0,2");
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		
		initDisplayedChild(0);
		// The footer must exist before requestData1, because its reply goes through initListView,
		// which updates loadMore.
		addPageMore();
		
		//请求数据
		requestData1();
	}
	
	/**
	 * Relabels the top bar for the chosen child and flips to it. Children 0 and 1 get the
	 * push_right and push_left animation pairs, while child 2 keeps whichever pair was set last.
	 */
	private void initDisplayedChild(final int index) {
		if(index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("礼品兑换统计");
			mTab.setBtnRight("筛选");
			
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		} else if(index == 1) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
		} else if(index == 2) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		
		tj_content_vf.setDisplayedChild(index);
	}
	
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PN is raised before the request, so with PN 1 the tap asks for page 2, and the
				// reply is appended via flag_addpage.
				giftBean.PN++;
				getExchangeList(giftBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if(id == R.id.btn_left) {
			// The left button follows the same rule as the back key: it leaves from the list or
			// error child and returns to the list from the filter form.
			int index = tj_content_vf.getDisplayedChild();
			if(index == 0 || index == 2) {
				finish();
			} else if(index == 1) {
				initDisplayedChild(0);
			}
		} else if(id == R.id.btn_right) {
			int index = tj_content_vf.getDisplayedChild();
			if(index == 0) {
				// Both date fields are filled before the form shows, because the date pickers
				// start from the text these fields hold.
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if(index == 1) {
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				// Null means the range was rejected; the form stays open and giftBean is not
				// touched.
				if(zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					giftBean.begindate = zoomTime[0];
					giftBean.enddate = zoomTime[1];
					// Page 1 again, since the filtered reply replaces the list. The shop and
					// member filters come from text view tags, and the member tag is set in
					// onActivityResult.
					giftBean.PN = 1;
					giftBean.shoplist = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));  //门店IDs
					giftBean.vipid = getTextView_Tag((TextView)findViewById(R.id.sx_VipCode_tv));  //会员ID
					getExchangeList(giftBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if(index == 2) {
				if(giftBean == null) {
					return;
				}
				// Refresh from the error child resends the last query from page 1.
				giftBean.PN = 1;
				getExchangeList(giftBean, flag_shaixuan);
				initDisplayedChild(0);
			}
		} else if(id == R.id.sx_BeginDate_ll) {   //设置起始日期
			// The picker opens on the date now shown in the field, and MyDateListener is handed
			// that same field.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(TJ_GiftExchange.this,
					new MyDateListener(tj_tab.sx_BeginDate_tv),c.get(Calendar.YEAR),
					c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		} else if(id == R.id.sx_EndDate_ll) {    //设置截至日期
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(TJ_GiftExchange.this,
					new MyDateListener(tj_tab.sx_EndDate_tv),c.get(Calendar.YEAR),
					c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		} else if(id == R.id.sx_ShopID_ll) {  //选择门店
			getSelectList(flag_getmd);
		} else if(id == R.id.sx_VipCode_ll) { //选择会员
			Intent it = new Intent(this, SelectVipCode.class);
			// Request code 1234 is what onActivityResult checks to read the chosen member.
			startActivityForResult(it, 1234);
		}
	}
	
	private void initListView(HttpBean bean, int flag){
		// On failure the server message fills the error child and the footer is hidden, so Refresh
		// is the way back. On success, flag decides how the page reaches the list.
		hideProgress();
		if(!bean.success) {
			((TextView)findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// Parsing into a local GiftBean keeps the query in the field, including its PN,
				// unchanged.
				GiftBean giftBean = new GiftBean();
				giftBean.init(bean.content);
				
				loadMore.setFooterView(giftBean.pageData.PN, giftBean.pageData.PageNumber);
				
				List<GiftBean.Datas> list = giftBean.pageData.list;
				if(flag == flag_init) {
					adapter = new ExchangeGiftAdapter(TJ_GiftExchange.this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if(flag == flag_addpage) {
					// An empty load-more page keeps the current rows and only shows a toast.
					if(list.size() == 0) {
						showToast("没有更多了！");
					} else {
						if(adapter != null) {
							adapter.addDatas(list);
						}
					}
				} else if(flag == flag_shaixuan) {
					adapter = new ExchangeGiftAdapter(TJ_GiftExchange.this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}
			} catch(Exception e) {
				// A parse failure leaves the list and flipper as they were.
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = null;
				// Only flag_getmd sends a request; the reply reaches responseSelectList through
				// handlerMessage.
				if(flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}
	
	private void responseSelectList(HttpBean bean, int flag){
		hideProgress();
		if(!bean.success) {
			showToast(bean.getMessage());
		} else {
			if(flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					// Shops are read from PageData.DataArr as NAME and ID pairs. A JSON error
					// stops the loop silently, and the dialog opens with the items read so far,
					// possibly none.
					JSONArray ja = (new JSONObject(bean.content)).optJSONObject("PageData").getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						String name = temp.getString("NAME");
						String id = temp.getString("ID");
						
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = name;
						itemInfo.ID = id;
						list.add(itemInfo);
					}
				} catch(Exception e) {
				}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
			}
		}
	}
	
	private void getExchangeList(final GiftBean giftBean, final int flag) {
		// The flag travels with the reply and tells initListView whether to replace or append.
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.GetExchangeGiftList(app.user.CompanyID, app.user.UserID, giftBean);
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void requestData1() {
		//初始化参数
		giftBean = new GiftBean();
		// The first load drops earlier shop and member filters and asks for page 1, from begindate
		// 1 up to the current time in milliseconds.
		giftBean.begindate = 1;
		giftBean.enddate = Calendar.getInstance().getTimeInMillis();
		giftBean.PN = 1;
		
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.GetExchangeGiftList(app.user.CompanyID, app.user.UserID, giftBean);
				postMessage(bean);
			}
		});
	}
	
	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}
	
	@Override
	void handlerMessage(Message msg) {
		if(msg.what == flag_addpage) {
			initListView((HttpBean)msg.obj, flag_addpage);
		} else if(msg.what == flag_shaixuan) {
			initListView((HttpBean)msg.obj, flag_shaixuan);
		} else if(msg.what == flag_getmd) {
			responseSelectList((HttpBean)msg.obj, flag_getmd);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 123 && resultCode == RESULT_OK) {
		} else if(requestCode == 1234 && resultCode == RESULT_OK) {
			// No data clears the member filter. Otherwise the HYInfoBean extra shows its CODE and
			// leaves its ID as the tag that is read into vipid on confirm.
			if(data == null) {
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(null);
			} else {
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if(index == 0 || index == 2) {
				finish();
			} else if(index == 1) {
				initDisplayedChild(0);
			}
		}
		// true is returned for every key code, not only back, so the superclass never sees any
		// key.
		return true;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
	}
}
