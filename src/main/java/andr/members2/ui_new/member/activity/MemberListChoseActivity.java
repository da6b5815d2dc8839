/*
 * Member picker screen shared by two flows, member recharge and consumption checkout. The
 * "MemberListChoseActivity_type" intent extra chooses the flow, which sets the title bar, the list
 * header and what tapping a member opens. The list loads page by page over HTTP. Search typing,
 * pull-to-refresh, load-more, a scanned code and EventBus events all set the page counter pn and
 * call requestData1. The reply comes back through onSuccess into responseData1, which parses it
 * into fields that changUI applies. EventBus registration in onCreate is paired with unregistering
 * in onDestroy.
 */
package andr.members2.ui_new.member.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMemberListChoseBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.Checkout;
import andr.members2.ui.activity.GDListActivity;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_ConsumDetailActivity;
import andr.members2.ui.activity.New_HYConSumeActivity1;
import andr.members2.ui_new.member.adapter.MemberListChoseAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;

public class MemberListChoseActivity extends BaseActivity implements View.OnClickListener, NetCallBack {


    private UiActivityMemberListChoseBinding dataBinding;
    /**
     * Both constants serve as the expected intent extra value and as the title bar text; any other
     * or missing type gets neither flow's setup.
     */
    public static final String TypeConsumptionCheckout = "消费结账";
    public static final String TypeMemberRecharge = "会员充值";
    private MemberListChoseAdapter hyAdapter;
    private EditText edtSearch;
    /**
     * Total member count from the latest reply's VipCount, shown in tv2 by changUI.
     */
    private String vipCount;
    private String type ;
    /**
     * One-based page number sent as PN; changUI treats 1 as a fresh list and anything higher as a
     * page to append.
     */
    private int pn = 1;
    private TextView tv2;
    /**
     * Page info from the last successful reply; changUI compares its PN with PageNumber to decide
     * whether more pages exist.
     */
    private PageInfo pageInfo;
    /**
     * Starts empty, so the first load is limited to the current shop (see requestData1).
     */
    private String searchStr = "";
    /**
     * Members parsed from the most recent successful reply; changUI hands them to the adapter.
     */
    private List<HYListbean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.ui_activity_member_list_chose);
        // May be null when the extra is absent; every comparison is written as
        // constant.equals(type), which then returns false instead of throwing.
        type = getIntent().getStringExtra("MemberListChoseActivity_type");
        initView();
        EventBus.getDefault().register(this);//注册总线
    }

    private void initView() {
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        // Recharge gets an add icon in the title bar, checkout a text button for pending orders;
        // each listener is set only in its own branch.
        if(TypeMemberRecharge.equals(type)) {//会员充值
            dataBinding.tab.setTitle(TypeMemberRecharge);
            dataBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
            dataBinding.tab.setBtnRightAddListener(this);
        }else if(TypeConsumptionCheckout.equals(type)) {//消费结账
            dataBinding.tab.setTitle(TypeConsumptionCheckout);
            dataBinding.tab.setBtnRight("挂单");
            dataBinding.tab.setBtnRigthListener(this);
        }
        dataBinding.includeTitlebar.setOnClick(this);
        tv2 = (TextView) findViewById(R.id.tv2);
        findViewById(R.id.re2).setVisibility(View.GONE);
        findViewById(R.id.re3).setVisibility(View.GONE);
        initRecycleView();
        edtSearch  = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts at page 1 and reloads, including changes made by the
                // delete button and by a scan result, so each keystroke sends a request.
                searchStr = s.toString();
                pn = 1;
                requestData1();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is visible only while the box holds text.
                if (edtSearch.getText().toString().length() > 0) {
                    dataBinding.includeTitlebar.btnDelete.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.includeTitlebar.btnDelete.setVisibility(View.GONE);
                }
            }
        });
        // Initial load; the progress indicator is hidden again in responseData1 or onFail.
        showProgress();
        requestData1();
    }

    private void initRecycleView() {
        // Starts without data; the first reply fills it through setNewData.
        hyAdapter = new MemberListChoseAdapter(null);
        // Checkout mode adds a header row that opens New_HYConSumeActivity1 with no member passed.
        if(TypeConsumptionCheckout.equals(type)){
            View headView = getLayoutInflater().inflate(R.layout.item_ptxf,null);
            headView.findViewById(R.id.fl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mInstance, New_HYConSumeActivity1.class);
                    MemberListChoseActivity.this.startActivity(intent);
                }
            });
            hyAdapter.setHeaderView(headView);

        }
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this,LinearLayoutManager.VERTICAL
                ,R.drawable.ui_line_hint, DensityUtil.dip2px(71),0));

        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so changUI sees pn above 1 and appends.
                // Example: with page 2 shown, load-more sets pn to 3 and page 3 is added below it.
                pn++;
                requestData1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 so the reply replaces the list.
                pn = 1;
                requestData1();
            }
        });

        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the beans field; it is the tapped member from the adapter's
                // data.
                HYListbean beans = (HYListbean) adapter.getData().get(position);
                if (TypeMemberRecharge.equals(type)) {//会员充值
                    Intent i = new Intent(getApplicationContext(), Checkout.class);
                    i.putExtra("beans", beans);
                    startActivity(i);
                } else if(TypeConsumptionCheckout.equals(type)) {//消费结账
                    // STATUS "2" stops checkout with a toast and opens nothing; any other status
                    // goes on to New_ConsumDetailActivity.
                    if (beans.getSTATUS().equals("2")) {//挂失
                        Utils.toast("此会员卡已挂失");
                    } else {
                        Intent i = new Intent(mInstance, New_ConsumDetailActivity.class);
                        i.putExtra("beans", beans);
                        startActivity(i);
                    }
                }
            }
        });
    }

    /**
     * POSTING delivers on the poster's thread. A member deletion or an update event reloads page 1
     * with the current search text.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message){
        switch (message.getType()){
            case Constant.EVENT_DELETE_VIP:
            case Constant.REQUEST_UPDATE_DATE:
                pn = 1;
                requestData1();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before unregistering. This class's onEvent ignores type EVENT_REFRESH_SHOP_HEAD,
        // so the list does not reload itself.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        EventBus.getDefault().unregister(this);//注销总线
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.btn_nfc:
                intent = new Intent();
                intent.setClass(this, QRScanActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a QRScanActivity is already in the task, the
                // activities above it are closed rather than another scanner being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This request code is matched in onActivityResult.
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                // Only recharge mode opens New_AddVipHYActivity from this button.
                if(TypeMemberRecharge.equals(type)) {//会员充值
                    intent = new Intent(mInstance, New_AddVipHYActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_Delete:
                // Clearing the box fires the text watcher, which reloads page 1 with an empty
                // search.
                edtSearch.setText("");
                break;
            case R.id.btn_right:
                if(MemberListChoseActivity.TypeConsumptionCheckout.equals(type)) {//消费结账
                    //挂单
                    intent = new Intent(mInstance, GDListActivity.class);
                    intent.putExtra("ROUTER_SOURCE_TYPE", 1);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order for the post.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020104_1_1");
        params.put("Name", searchStr);
        params.put("PN", "" + pn);//	U	第几页
        // With no search text the list is limited to the current shop's ID; once text is typed,
        // ShopId is sent empty.
        if (TextUtils.isEmpty(searchStr)) {
            params.put("ShopId", app.mMDInfoBean.ID);
        }else {
            params.put("ShopId", "");
        }
        params.put("VipFlag", "");//	U	会员标记
        params.put("DiscountTypeName", "");//		会员种类
        params.put("birthday", "-1");//时间筛选	U	0 返回本月生日 1、本月生日+过生日 -1所有生日
        params.put("PayCount", "-1");//	U	会员开卡消费次数		0 返回未消费会员 1 返回消费一次的会员 -1 返回所有会员

        params.put("LossVip", "-1");//挂失会员	U	0 返回未挂失会员 1、挂失的会员 -1所有会员
        // Request code 1; the reply arrives through this activity's onSuccess or onFail.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        Log.e("memberlist",hb.toString());
        // On failure the fields keep their previous values, and changUI still runs with them.
        if(hb.success){
            JSONObject jsonObject = JSONObject.parseObject(hb.content);
            // The content holds VipCount and a PageData object; PageData carries the paging fields
            // read into PageInfo plus a DataArr array of members.
            vipCount = jsonObject.getString("VipCount");
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(),PageInfo.class);
            String dataArr = pageData.getString("DataArr");
            beans = JSON.parseArray(dataArr,HYListbean.class);
        }
        changUI();
    }

    private void changUI() {
        // Both indicators are finished, whichever one started the request.
        dataBinding.smartRefreshLayout.finishRefresh();
        dataBinding.smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the adapter's data; later pages are appended.
        if(pn == 1 ){
            hyAdapter.setNewData(beans);
        }else {
            hyAdapter.addData(beans);
        }
        // More pages remain while PN is below PageNumber: PN 2 of 5 keeps load-more enabled, while
        // PN 5 of 5 marks no more data.
        if(pageInfo.getPN() < pageInfo.getPageNumber()){
            dataBinding.smartRefreshLayout.setNoMoreData(false);
        }else {
            dataBinding.smartRefreshLayout.setNoMoreData(true);
        }
        tv2.setText(Utils.getContentZ(vipCount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned "result" goes into the search box, and the text
        // watcher then reloads the list.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");//得到新Activity 关闭后返回的数据
            edtSearch.setText(result);
        }
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        // The request code is ignored because this screen sends only request 1; the raw reply is
        // wrapped as a successful HttpBean.
        responseData1(new HttpBean(HttpBean.FLAGSUCCESS,result));
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Only hides the progress indicator; nothing is parsed.
        hideProgress();
    }
}
