/*
 * Shows a membership card-opening statistics report on a ViewFlipper with three pages: 0 is the
 * report list, 1 is the filter form and 2 is an error message; the tab bar's left and right
 * buttons change meaning with the page shown. Network requests run as Runnables handed to execute
 * and are posted back by flag. handlerMessage and responseData1 route each result to initListView
 * for report data or to responseSelectList for shop and member-type pickers. The field kkaBean
 * holds the current query (type, dates, page number, shop, level and writer), which paging,
 * filtering and refreshing all reuse. DMFlag records which radio button is selected; the detail
 * dialog uses it to choose the date range it passes on.
 */
package andr.members;

import andr.members.adapter.HYKKaAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYKKaBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TJ_VIPOpenCard extends BaseReportActivity implements
	View.OnClickListener,AdapterView.OnItemClickListener, TJConditionTab.CallBack{
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;
	private LoadMore loadMore;
	private HYKKaAdapter adapter;
	
	private HYKKaBean kkaBean = new HYKKaBean();
	/**
	 * These flag values are the message codes that handlerMessage compares with msg.what;
	 * flag_init is not among them, because the initial load comes back through responseData1
	 * instead.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	private final int flag_gethylx = 4;
	
	/**
	 * 0 while radio tj_rd0 (type 0) is active and 1 for tj_rd2 (type 1); showDetailDialog reads it
	 * to pick a one-day range or a begin-to-end range.
	 */
	private int DMFlag = 0;//当前点击的tab标签
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_1);
		initView();
	}

	private void initView(){
		mTab = (Tab)findViewById(R.id.tab);
		tj_tab = (TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.setCallBack(this);
		tj_tab.openItems("0,1,5");
		findViewById(R.id.tj_listviewHead_ll).setVisibility(View.VISIBLE);
		tj_content_lv = (ListView)findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		((TextView)findViewById(R.id.tj_topleft0_tv)).setText("开卡张数：");
		((TextView)findViewById(R.id.tj_topright0_tv)).setText("开卡金额：");
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		tj_content_vf = (ViewFlipper)findViewById(R.id.tj_content_vf);
		initDisplayedChild(0);
		((RadioGroup)findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId==R.id.tj_rd0 && tj_content_vf.getDisplayedChild()==0){
					kkaBean.type = 0;
					kkaBean.PN = 1;
					getHYKKaList(kkaBean, flag_shaixuan);
					DMFlag = 0;
				}else if(checkedId==R.id.tj_rd2 && tj_content_vf.getDisplayedChild()==0){
					kkaBean.type = 1;
					kkaBean.PN = 1;
					getHYKKaList(kkaBean, flag_shaixuan);
					DMFlag = 1;
				}
			}
		});
		addPageMore();
		requestData1();
	}
	
	/**
	 * The title and button labels follow the target page. The animations are set before
	 * setDisplayedChild so the slide direction matches where the user is going; page 2 keeps
	 * whichever animations were set last.
	 */
	private void initDisplayedChild(int index){
		if(index==0){
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员开卡统计");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		}else if(index==1){
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
		}
		else if(index==2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(index);
	}
	
	/**
	 * The footer's "more" link advances kkaBean.PN before requesting, so the request asks for the
	 * next page; for example, after page 1 a click sends PN=2.
	 */
	private void addPageMore(){
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kkaBean.PN++;
				getHYKKaList(kkaBean, flag_addpage);
			}
		});
		// The footer is added as an extra list row, so item clicks can report a position one past
		// the adapter's last item; onItemClick guards against that.
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			int index = tj_content_vf.getDisplayedChild();
			// Pages 0 and 2 close the activity, while the filter page returns to the list without
			// applying anything; onKeyDown uses the same rule for the back key.
			if(index==0||index==2){
				finish();
			}else if(index==1){
				initDisplayedChild(0);
			}
		}else if(id==R.id.btn_right){
			int index = tj_content_vf.getDisplayedChild();
			if(index==0){
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			}else if(index==1){
				// A null result means the begin date is later than the end date, which is shown as
				// a toast and keeps the filter page open. Otherwise element 0 becomes begindate
				// and element 1 becomes enddate.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, 
						tj_tab.sx_EndDate_tv);
				if(zoomTime==null){
					showToast("起始日期不能超过截至日期！");
				}else{
					((RadioButton)findViewById(R.id.tj_rd0)).setChecked(true);
					kkaBean.begindate = zoomTime[0];
					kkaBean.enddate = zoomTime[1];
					// Applying a filter resets the query to page 1 and type 0, and selects radio
					// tj_rd0 so the UI agrees with type 0.
					kkaBean.PN = 1;
					kkaBean.type = 0;
					DMFlag = 0;
					kkaBean.shopid = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));
					kkaBean.levelid = getTextView_Tag((TextView)findViewById(R.id.sx_LevelID_tv));
					kkaBean.saleempid = getTextView_Tag((TextView)findViewById(R.id.sx_Writer_tv));
					getHYKKaList(kkaBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}else if(index==2){
				// On the error page the right button (refresh) repeats the last query from page 1
				// and shows the list page again.
				if(kkaBean!=null){
					kkaBean.PN = 1;
					getHYKKaList(kkaBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
		}else if(id==R.id.sx_BeginDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(
					tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog.OnDateSetListener listener =  new MyDateListener(tj_tab.sx_BeginDate_tv);
			DatePickerDialog dialog = new DatePickerDialog(this, 
						listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), 
						c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		}else if(id==R.id.sx_EndDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(
					tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog.OnDateSetListener listener =  new MyDateListener(tj_tab.sx_EndDate_tv);
			DatePickerDialog dialog = new DatePickerDialog(this, 
						listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), 
						c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		}else if(id==R.id.sx_ShopID_ll){
			getSelectList(flag_getmd);
		}else if(id==R.id.sx_LevelID_ll){
			getSelectList(flag_gethylx);
		}else if(id==R.id.sx_Writer_ll){
			// The writer picker reports back through onActivityResult, which matches on this
			// request code 123.
			startActivityForResult(new Intent(this, SelectUser.class), 123);
		}
	}
	
	/**
	 * A failed response puts its message on page 2 and hides the footer. A successful one updates
	 * the count and amount totals, sets the footer from the returned page number and page count,
	 * then fills the list according to the flag.
	 */
	private void initListView(HttpBean bean, int flag){
		hideProgress();
		if(!bean.success){
			((TextView)findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		}else{
			try {
				// This local bean holds the parsed response and shadows the field, so the query
				// held in the field is left unchanged.
				HYKKaBean kkaBean = new HYKKaBean();
				kkaBean.init(bean.content);
				((TextView)findViewById(R.id.tj_topleft1_tv)).setText(kkaBean.billcount+"");
				((TextView)findViewById(R.id.tj_topright1_tv)).setText(kkaBean.totalmoney+"");
				//处理加载更多数据
				loadMore.setFooterView(kkaBean.pageData.PN, 
						kkaBean.pageData.PageNumber);
				List<HYKKaBean.Datas> list = kkaBean.pageData.list;
				// flag_init (initial load) and flag_shaixuan (filter) rebuild the adapter. flag_addpage
				// (next page) only appends, and does nothing if no adapter exists yet.
				if(flag==flag_init){
					adapter = new HYKKaAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0)
						showToast("暂无报表！");
				}else if(flag==flag_addpage){
					if(list.size()==0)
						showToast("没有更多了！");
					else if(adapter!=null)
						adapter.addDatas(list);
				}else if(flag==flag_shaixuan){
					adapter = new HYKKaAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0)
						showToast("没有相关条件报表！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	/**
	 * The flag selects which list to fetch and is posted back unchanged, so responseSelectList
	 * knows which picker to build; only flag_getmd and flag_gethylx are passed here.
	 */
	private void getSelectList(final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				if(flag==flag_getmd){
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "",1);
				}else if(flag==flag_gethylx){
					bean = mHttpServer.getHYType(app.user.CompanyID,
							-1, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}
	
	/**
	 * Both branches read PageData.DataArr into NAME/ID items. A parse error is swallowed, so the
	 * dialog still opens with whatever items were read before it, possibly none.
	 */
	private void responseSelectList(HttpBean bean, int flag){
		hideProgress();
		if(!bean.success){
			showToast(bean.getMessage());
		}else{
			if(flag==flag_getmd){
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content)
					.optJSONObject("PageData").getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择门店", list,
						R.id.sx_ShopID_tv,
						false);
			}else if(flag==flag_gethylx){
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content)
					.optJSONObject("PageData").getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择会员类型", list,
						R.id.sx_LevelID_tv,
						false);
			}
		}
	}
	
	/**
	 * The Runnable captures the bean passed in; every caller here passes the kkaBean field, so the
	 * request uses its values at the time it runs.
	 */
	private void getHYKKaList(final HYKKaBean kkaBean, final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer
						.hyKKaTJ(app.user.CompanyID,
								app.user.UserID,
								kkaBean);
				postMessage(bean, flag);
			}
		});
	}
	
	/**
	 * 异步请求数据
	 */
	@Override
	void requestData1() {
		// Replacing the field clears any shop, level or writer filter chosen earlier. The default
		// query is type 0, page 1, with enddate set to the current time.
		this.kkaBean = new HYKKaBean();
		kkaBean.type = 0;
		kkaBean.begindate = 1;
		Calendar calendar = Calendar.getInstance();
		kkaBean.enddate = calendar.getTimeInMillis();
		kkaBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer
						.hyKKaTJ(app.user.CompanyID,
								app.user.UserID,
								kkaBean);
				// postMessage is called here without a flag; responseData1 is the handler that
				// applies this result with flag_init.
				postMessage(bean);
			}
		});
	}
	
	/**
	 * 获取请求数据后返回的方法
	 */
	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);//回调填充listview
	}

	@Override
	void handlerMessage(Message msg) {
		// Only the four flags above are handled here; any other msg.what is ignored.
		if(msg.what==flag_addpage)
			initListView((HttpBean)msg.obj, flag_addpage);
		else if(msg.what==flag_shaixuan)
			initListView((HttpBean)msg.obj, flag_shaixuan);
		else if(msg.what==flag_getmd)
			responseSelectList((HttpBean)msg.obj, flag_getmd);
		else if(msg.what==flag_gethylx)
			responseSelectList((HttpBean)msg.obj, flag_gethylx);
	}
	
	private void showDetailDialog(final int position){
		AlertDialog dialog = new AlertDialog.Builder(this)
			.setTitle("提示")
			.setMessage("是否查看明细?")
			.setPositiveButton("确定", 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The detail query copies the shop, level and writer filters from the
						// current query and starts at page 1. Its dates come from the clicked
						// row's BILLDATE: with DMFlag 0 both begin and end are date[0], and with
						// DMFlag 1 they run from date[0] to date[1].
						HYKKaBean.Datas datas = 
								(HYKKaBean.Datas)adapter.getItem(position);
						long[] date = ToolUtil.spaceDate(datas.BILLDATE);
						HYKKaBean bean = new HYKKaBean();
						bean.shopid = kkaBean.shopid;
						bean.levelid = kkaBean.levelid;
						bean.saleempid = kkaBean.saleempid;
						bean.PN = 1;
						if(DMFlag==0){//点击的是显示当日
							bean.begindate = date[0];
							bean.enddate = date[0];
						}else if(DMFlag==1){//点击的是累计统计
							bean.begindate = date[0];
							bean.enddate = date[1];
						}
						Intent intent = new Intent(getApplicationContext(), 
								TJ_VIPOpenCardDetail.class);
						intent.putExtra("bean", bean);
						startActivity(intent);
					}
				})
			.setNegativeButton("返回", null)
			.create();
		dialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The check rejects clicks on the footer row and clicks made before any adapter exists.
		if(adapter == null || position >= adapter.getCount()){
			return;
		}
		showDetailDialog(position);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The writer's tag and text are set only for request 123 with RESULT_OK, so a cancelled
		// picker leaves the previous writer in place.
		if(requestCode==123 && resultCode==RESULT_OK){
			setTextView_Tag((TextView)findViewById(R.id.sx_Writer_tv), 
					data);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			int index = tj_content_vf.getDisplayedChild();
			if(index==0||index==2){
				finish();
			}else if(index==1){
				initDisplayedChild(0);
			}
		}
		// true is returned for every key code, so keys are not passed on to the default handling.
		return true;
	}
	
}
