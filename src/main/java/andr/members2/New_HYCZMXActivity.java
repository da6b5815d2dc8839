/*
 * Shows a member's recharge history as a paged list with running totals. onCreate reads the member
 * from the "JZFSBean" extra, hides every section of the shared layout except the detail block,
 * wires pull-to-refresh and load-more on the XListView, and requests page 1. Each request sends
 * shop, member and page number pn. responseData1 stores the totals, the PageInfo and that page's
 * rows, appends the rows to the adapter and calls changeUI. changeUI redraws the totals, stops the
 * list's spinners, and picks between the list and the empty view and whether more pages may load.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.ui.adapter.newadapter.HYCZMXAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYczmxBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYCZMXActivity extends BaseActivity {
	private LinearLayout mllPostCard;
	private EditText etCardNum;
	private EditText et_describe;
	private Button btSave;
	private EditText etpsw1,etpsw2,etInstruction,etPrice;
	private TextView mTv1,mTv_hytype,mTv3,mTv4,mTv5;
	private TextView tv_money, tv_jf;
	private ImageView icon;
	private TextView mtvFrom,mtvTo,mtvUpdate;
	private TextView mtvMX1,mtvMX2;
	private Tab tab;
	private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;
	private JZFSBean jzBean;
	
	
	/*
	 * 会员充值明细
	 */
	private XListView mxlv;
	
	/**
	 * Page to request next, starting at 1; refresh resets it, load-more increments it, and a
	 * failed later page steps it back.
	 */
	private int pn=1;
	/**
	 * Paging info from the latest successful reply, read in changeUI to compare the shown row
	 * count with getTotalNumber.
	 */
	private PageInfo pageInfo;
	private String SumBillCount;
	private String SumMoney;
	/**
	 * Holds only the rows of the most recent successful page, not the whole list the adapter
	 * shows.
	 */
	private List<HYczmxBean> beans;
	private HYCZMXAdapter adapter;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		initData();
		initView();
	}

	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setBtnRightVisible(View.INVISIBLE);
		
		mllPostCard= (LinearLayout) findViewById(R.id.postcard);
		mTv1= (TextView) findViewById(R.id.tv1);
		mTv_hytype=(TextView) findViewById(R.id.tv_hytype);
		mTv3= (TextView) findViewById(R.id.tv3);
		mTv4= (TextView) findViewById(R.id.tv4);
		mTv5= (TextView) findViewById(R.id.tv5);
		icon=(ImageView) findViewById(R.id.icon);
		tv_money=(TextView) findViewById(R.id.tvCard);
		tv_jf=(TextView) findViewById(R.id.tvIntegral);
		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		
		mtvMX1 = (TextView) findViewById(R.id.tvMX1);
		mtvMX2 = (TextView) findViewById(R.id.tvMX2);
		mxlv = (XListView) findViewById(R.id.mxlv);
		
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		mllPostCard.setVisibility(View.GONE);
		
		tab.setTitle("充值明细");
		mll_mx.setVisibility(View.VISIBLE);
		mtvMX1.setText("累计充值金额：");
		mtvMX2.setText("累计充值次数：");
		mxlv.setPullLoadEnable(true);
		mxlv.setPullRefreshEnable(true);
		
		mxlv.setRefreshListViewListener(new XListView.XListViewListener() {
			
			@Override
			public void onRefresh() {
				// The adapter is cleared before page 1 is asked for again, so refreshed rows are
				// not appended after the old ones.
				adapter.clean();
				pn=1;
				requestData1();
			}
			
			@Override
			public void onLoadMore() {
				pn++;
				requestData1();
			}
		});
		adapter=new HYCZMXAdapter(getApplicationContext(), beans);
		mxlv.setAdapter(adapter);
		
		requestData1();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		}
	}
	

	/*
	 * 请求网络数据
	 */
	@Override
	public void requestData1() {
		hideProgress();
		execute(new Runnable()  {
			@Override
			public void run() {
				HashMap<String, Object> _Param = new LinkedHashMap();
				_Param.put("InterfaceCode", "210020131");
				_Param.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				// Unlike the other requests, VipId is put as the raw ID, not a string.
				_Param.put("VipId",jzBean.getID());
				_Param.put("PN",""+pn);
				HttpBean _Bean = HttpServer.getInstance().getDt(_Param);
				postMessage(_Bean);
			}
		});
	}

	/*
	 * 处理网络数据
	 */
	@Override
	public void responseData1(HttpBean httpBean) {
		Log.i("fbr", httpBean.toString());
		if (httpBean.success){
			String str=httpBean.content;
			// The reply holds SumMoney and SumBillCount at top level and a PageData object whose
			// DataArr array carries the rows.
			JSONObject object = JSONObject.parseObject(str);
			SumMoney = object.getString("SumMoney");
			SumBillCount = object.getString("SumBillCount");
			JSONObject pageObj = object.getJSONObject("PageData");
			pageInfo = JSON.parseObject(pageObj.toString(),PageInfo.class);
			beans=JSON.parseArray(pageObj.getString("DataArr"),HYczmxBean.class);
			adapter.addData(beans);
		} else if (pn > 1) {
			pn--;
		}
		changeUI();
	}

	private void changeUI() {
		// Each total is wrapped in an orange font tag and appended as HTML after its plain label.
		String html = "<font color=\"#ff8a00\">" + SumMoney + "元" + "</font>";
		mtvMX1.setText("累计充值金额：");
		mtvMX1.append(Html.fromHtml(html));

		String html2 = "<font color=\"#ff8a00\">" + SumBillCount+ "次" + "</font>";
		mtvMX2.setText("累计充值次数：");
		mtvMX2.append(Html.fromHtml(html2));
		
		mxlv.stopLoadMore();
		mxlv.stopRefresh();
		// The check looks at beans, the latest page; if the first request fails, beans is still
		// null, so pageInfo, also still null, is never read.
		if (beans == null || beans.size() == 0) {
			mxlv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			mxlv.setVisibility(View.VISIBLE);
			// Load-more stays on while fewer rows are shown than the server's total: 20 of 45
			// keeps it on, and 45 of 45 turns it off.
			if (adapter.getCount() < pageInfo.getTotalNumber()) {
				mxlv.setPullLoadEnable(true);
			} else {
				mxlv.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void handlerMessage(Message message) {
		
	}
	
	
}
