/*
 * Shows the paged recharge history of one member, taken from the intent's JZFSBean, together with
 * the total amount and recharge count. requestData1 builds the request for page pn and runs it
 * through execute, then passes the response to postMessage. responseData1 parses the totals, page
 * info and rows and appends the rows to the adapter. changeUI then renders the totals in red,
 * stops the list indicators, and switches between the list and the empty view and pull-to-load.
 * Pull-to-refresh clears the adapter and resets pn to 1, load-more increments it, and a failed
 * load-more rolls it back.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYczmxBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.ui.adapter.newadapter.HYCZMXAdapter;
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
    private Tab tab;
    private ImageView icon;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5, tv_money, tv_jf;
    private Button btSave;
    // 改密码
    private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;
    private EditText etpsw1, etpsw2, etPrice, etInstruction, etCardNum;
    private TextView mtvFrom, mtvTo;
    private EditText et_describe;
    // 充值明细
    private TextView mtvMX1, mtvMX2;
    private JZFSBean jzBean;

    private XListView mxlv;
    private HYCZMXAdapter adapter;// 充值明细
    private List<HYczmxBean> beans;
    private String SumMoney, SumBillCount;
    /**
     * 1-based page number sent as PN; kept in step with what the adapter already holds.
     */
    private int pn = 1;// 充值明细 第几页
    private PageInfo pageInfo;// 充值明细 分页信息

    private LinearLayout mllPostCard;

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
        tab = findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        mllPostCard = findViewById(R.id.postcard);
        mTv1 = findViewById(R.id.tv1);
        mTv_hytype = findViewById(R.id.tv_hytype);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        icon = findViewById(R.id.icon);
        tv_money = findViewById(R.id.tvCard);
        tv_jf = findViewById(R.id.tvIntegral);
        mll_changePsw = findViewById(R.id.ll_changePsw);
        mll_gsbk = findViewById(R.id.ll_gsbk);
        mll_cardnum = findViewById(R.id.ll_cardnum);
        mll_mx = findViewById(R.id.ll_mx);
        mtvMX1 = findViewById(R.id.tvMX1);
        mtvMX2 = findViewById(R.id.tvMX2);
        mxlv = findViewById(R.id.mxlv);

        // The layout serves several member screens, so every section except the recharge detail
        // block is hidden here.
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        // 充值明细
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
                // Refresh drops the loaded rows and starts again from page 1.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
            }
        });

        // beans is still null here; rows arrive later through addData in responseData1.
        adapter = new HYCZMXAdapter(getApplicationContext(), beans);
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

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        //充值明细
        hideProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // The request carries the interface code, the current shop id, the member id and
                // the page number.
                HashMap<String, String> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020131");
                map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
                map.put("VipId", jzBean.getID());
                map.put("PN", pn + "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.i("fbr", bean.toString());
        // On failure the totals keep their previous values, and a load-more rolls pn back so the
        // next attempt asks for the same page; changeUI still runs to stop the indicators.
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            SumMoney = jsonObject.getString("SumMoney");
            SumBillCount = jsonObject.getString("SumBillCount");
            JSONObject obj = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(obj.toString(), PageInfo.class);
            // beans holds only the page just received, not the whole list the adapter shows.
            beans = JSON.parseArray(obj.getString("DataArr"), HYczmxBean.class);
            adapter.addData(beans);
        } else if (pn > 1) {
            pn--;
        }
        changeUI();
    }

    private void changeUI() {
        // 充值明细
        String red = "<font color=\"#f9484c\">" + SumMoney + "元</font>";
        mtvMX1.setText("累计充值金额：");
        mtvMX1.append(Html.fromHtml(red));
        red = "<font color=\"#f9484c\">" + SumBillCount + "次</font>";
        mtvMX2.setText("累计充值次数：");
        mtvMX2.append(Html.fromHtml(red));
        mxlv.stopLoadMore();
        mxlv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            mxlv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            mxlv.setVisibility(View.VISIBLE);
            // Pull-to-load stays on only while fewer rows are loaded than the server total, e.g.
            // 20 of 45 keeps it on and 45 of 45 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mxlv.setPullLoadEnable(true);
            } else {
                mxlv.setPullLoadEnable(false);
            }

        }
        adapter.notifyDataSetChanged();
    }

}
