/*
 * Shows the member balance query as a ViewFlipper with three pages: 0 the result list, 1 the
 * filter form in TJConditionTab, 2 an error message. Its title-bar buttons and the back key act
 * differently on each page. Confirming the filter copies the dates, shop tag and member tag into
 * the shared balanceBean, resets it to page 1 and requests with flag_shaixuan; the footer bumps
 * its page for flag_addpage. handlerMessage sends each reply, by its message code, to initListView
 * or, for the shop list, to responseSelectList. The shop picker loads stores into a dialog, and
 * SelectVipCode returns the chosen member.
 */
package andr.members;

import andr.members.adapter.BalanceAdapter;
import andr.members.bean.BalanceBean;
import andr.members.bean.DialogItemBean;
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

/***
 * 余额查询统计
 */
public class TJ_QueryBalance extends BaseReportActivity implements View.OnClickListener,AdapterView.OnItemClickListener,TJConditionTab.CallBack
{
	private static final int VIP_REQUEST_CODE = 1234;
	/**
	 * These flags double as message codes in handlerMessage and as the mode argument of
	 * initListView; they must stay distinct.
	 */
	private final int flag_init  = 0; // 初始化查询结果集
	private final int flag_addpage = 1;// 分页查看
	private final int flag_shaixuan = 2;// 筛选结果集
	private final int flag_getmd = 3;// 获取门店
	
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ViewFlipper tj_content_vf;    //容器
	private ListView tj_content_lv;//结果集
	/**
	 * Filter conditions kept across requests; the footer and the error-page refresh reuse them,
	 * changing only PN.
	 */
	private BalanceBean balanceBean = new BalanceBean(); //条件
	private BalanceAdapter adapter;  // 结果集的适配器
	private LoadMore loadMore;  //分页查看
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_2);
        initView();
	}

	private void initView()
	{
		
		mTab = (Tab)findViewById(R.id.tab);
		tj_tab = (TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.openItems("0,2");
		tj_tab.setCallBack(TJ_QueryBalance.this);
		
		
		
		
		tj_content_lv = (ListView)findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(TJ_QueryBalance.this);
		
		tj_content_vf = (ViewFlipper)findViewById(R.id.tj_content_vf);
		
		initDisplayedChild(0);
		
		addPageMore();
		
		// The date row is hidden on this screen, although the confirm step still reads both date
		// fields of the filter form.
		findViewById(R.id.sx_Date_ll).setVisibility(View.GONE);
		
		requestData1();
		
	}
	
	private void initDisplayedChild(int index)
	{
		// Only pages 0 and 1 set slide animations; page 2 keeps whichever pair was set last.
		if(index==0)
		{
			mTab.setBtnLeft("返回");
			mTab.setTitle("余额查询统计");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));  
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));  
		}else if(index==1)
		{
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));  
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));  
		}else if(index==2)
		{
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(index);
	}
	private void addPageMore()
	{
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Increments the field's page number in place, so the next page uses the same
				// filter conditions.
				balanceBean.PN++;
				getBalanceList(balanceBean,flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	@Override
	public void onClick(View v)
	{
		int viewId = v.getId();
		if(viewId==R.id.btn_left)
		{   //主页点击
			int index = tj_content_vf.getDisplayedChild();
			// On the result and error pages the left button closes the screen; on the filter page
			// it only returns to the results.
			if(index==0||index==2)
			{
				finish();
			}else if(index==1)
			{// 筛选条件页点击
				initDisplayedChild(0);
			}
		}else if(viewId==R.id.btn_right)
		{   //主页点击
			int index = tj_content_vf.getDisplayedChild();
			if(index==0)
			{
				setDateTextView(tj_tab.sx_BeginDate_tv, 0); //设置默认为今天(起始时间)
				setDateTextView(tj_tab.sx_EndDate_tv, 1);     // 设置默认为今天(截至时间)	
				initDisplayedChild(1);
			}else if(index==1)
			{   // 筛选条件页面 点击
		    	// Returns null when the begin date is after the end date, which leaves the user on
		    	// the filter page.
		    	long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
		    	if(zoomTime==null)
		    	{
		    		showToast("起始日期不能超过截至日期！");
		    	}else//是合法日期条件
		    	{
		    		//1. 设置日期时间
		    		balanceBean.BeginDate = zoomTime[0];
		    		balanceBean.EndDate = zoomTime[1];
		    		balanceBean.PN = 1;
		    		//2.  设置门店
		    		balanceBean.shoplist = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));
		    		
		    		//3. 设置会员
		    		balanceBean.vipcode = getTextView_Tag((TextView)findViewById(R.id.sx_VipCode_tv));
		    		// 发送数据请求
		    		getBalanceList(balanceBean,flag_shaixuan);// 查询条件不变,后申请数据
		    		// The flip back to the result page happens right after the request starts, so
		    		// the reply is shown there.
		    		initDisplayedChild(0);
		    	}	
		    }else if(index==2)
		    {
		    	if(balanceBean==null)
		    	{
		    		;
		    	}else
		    	{
		    		// Refreshing from the error page repeats the last filter conditions from page
		    		// 1.
		    		balanceBean.PN = 1;
		    		getBalanceList(balanceBean,flag_shaixuan);// 重置后，再申请
		    		initDisplayedChild(0);
		    	}
		    }
		}else if(viewId==R.id.sx_BeginDate_ll)
		{   //设置起始日期
			final Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		}else if(viewId==R.id.sx_EndDate_ll)
		{   //设置截至日期
			final Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		}else if(viewId==R.id.sx_ShopID_ll)
		{   //门店
			getSelectList(flag_getmd);
		}else if(viewId==R.id.sx_VipCode_ll)
		{   //会员编号(选择屏幕)
			Intent intent = new Intent(this,SelectVipCode.class);
			startActivityForResult(intent, VIP_REQUEST_CODE);
		}
	}
	
	private void initListView(HttpBean bean,int flag)
	{
		hideProgress();
		// On failure the server message goes onto the error page and the footer is hidden, so no
		// further page can be requested.
		if (!bean.success)
		{   // 请求失败
			((TextView)findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);    // 跳转到错误信息页面
			loadMore.hideMoreView();
		} else
		{
			try
			{
				// A local bean hides the field, so parsing a reply does not overwrite the stored
				// filter conditions or page number.
				BalanceBean balanceBean = new BalanceBean();
				balanceBean.init(bean.content);
				loadMore.setFooterView(balanceBean.pageData.PN, balanceBean.pageData.PageNumber);//设置分页
				List<BalanceBean.Datas> list = balanceBean.pageData.list;
				if(flag==flag_init)
				{// 初始化查询
					adapter = new BalanceAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0)
					{
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage)
				{   // 追加查询
					if (list.size() == 0)
					{
						showToast("没有更多了！");
					} else
					{
						if (adapter != null)
						{
							adapter.addDatas(list);
						}
					}
				} else if (flag == flag_shaixuan)
				{   // 筛选查询  重置适配器
					// Filtering replaces the adapter just as the first load does, dropping rows
					// from the previous conditions; only the empty-result message differs.
					adapter = new BalanceAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0)
					{
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e)
			{
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	private void getBalanceList(BalanceBean balanceBean,int flag)
	{
		showProgress();
		execute(new Runnable()
		{
			@Override
			public void run()
			{
				// 不发送请求
			}
		});
	}
	
	@Override
	void requestData1()
	{ //初始化数据加载
		balanceBean = new BalanceBean();
		balanceBean.BeginDate = 1;
		balanceBean.EndDate = Calendar.getInstance().getTimeInMillis();
		balanceBean.PN = 1;
		showProgress();
		execute(new Runnable()
		{
			
			@Override
			public void run()
			{
				// 不发送请求
			}
		});
	}

	@Override
	void responseData1(HttpBean bean)
	{
		initListView(bean, flag_init);
	}
	@Override
	void handlerMessage(Message msg)
	{
		if(msg.what==flag_addpage)
		{   // 查询更多
			initListView((HttpBean)msg.obj,flag_addpage);
		}else if(msg.what==flag_shaixuan)
		{// 筛选，查询条件
			initListView((HttpBean)msg.obj,flag_shaixuan);
		}else if(msg.what==flag_getmd)
		{// 门店选择
			responseSelectList((HttpBean)msg.obj,flag_getmd);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(requestCode==VIP_REQUEST_CODE&&resultCode==RESULT_OK)
		{
			// With no data the member text and tag are both cleared, so the next confirm reads a
			// null member tag.
			if(data==null)
			{   //没有显示会员，手动输入的
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(null);
			}else
			{   //选择了会员
				Bundle bundle = data.getExtras();
				// The chosen member's CODE fills both the display text and the tag that the
				// confirm step reads.
				HYInfoBean hyiBean=(HYInfoBean) bundle.get("hyiBean");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.CODE);
			}
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			int index = tj_content_vf.getDisplayedChild();
			// Same page rules as the left button, and every key is consumed because true is
			// returned for all.
			if(index==0||index==2)
			{
				finish();
			}else if(index==1)
			{// 筛选条件页点击
				initDisplayedChild(0);
			}
		} 
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The guard skips the footer row, which sits at position getCount().
		if (adapter == null || position >= adapter.getCount())
		{
			return;
		}
		Intent intent = new Intent(this, TJ_QueryBalance_Detail.class);
		// The row view's tag is sent as the detail item, so this relies on BalanceAdapter tagging
		// each row with its BalanceBean.Datas.
		intent.putExtra("Datas", (BalanceBean.Datas)view.getTag());
		startActivity(intent);
		overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
	}
	private void getSelectList(final int flag)
	{
		showProgress();
		execute(new Runnable()
		{
			@Override
			public void run()
			{
				HttpBean bean = null;
				// Only flag_getmd loads anything; any other flag posts a null bean.
				if(flag==flag_getmd)
				{
					bean = mHttpServer.getMDInfoList(app.user.CompanyID,"" ,1);
				}
				postMessage(bean, flag);
			}
		});
	}
	private void responseSelectList(HttpBean bean,int flag)
	{
		hideProgress();// 隐藏进度条
		if(!bean.success)
		{
			showToast(bean.getMessage());
		}else
		{
			if(flag==flag_getmd)
			{
				final List<DialogItemBean> list = new ArrayList<DialogItemBean>();
			    try
				{
					JSONObject jo = new JSONObject(bean.content);// json处理
					JSONObject pageData = jo.optJSONObject("PageData");
					// Stores are read from PageData.DataArr, and each entry's NAME and ID become
					// one dialog item.
					JSONArray ja = pageData.getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++)
					{
						JSONObject temp = ja.getJSONObject(i);
						String NAME = temp.getString("NAME");
						String ID = temp.getString("ID");
						DialogItemBean itemInfo = new DialogItemBean();// 一个门店对应一个items
						itemInfo.NAME = NAME;
						itemInfo.ID = ID;
						list.add(itemInfo);// 一个门店对应一个itemsData
					}
				} catch (Exception e)
				{
				}
				// The dialog opens even if parsing failed, because the catch above is empty; it
				// then lists only the entries parsed before the error, which may be none.
				showSelectDialog("选择门店",list,R.id.sx_ShopID_tv,true);
			}
			
		}
	}
}
