/*
 * Shows the members registered on one day or in one month, taken from the VipRegisterBean passed
 * as the "bean" extra, with "type" 0 for a day and any other value for a month. initView turns the
 * bean's BILLDATE into BeginDate and EndDate, builds the list, then requests page 1 through
 * XUitlsHttp with this activity as callback and request code 1. onSuccess wraps the result in an
 * HttpBean and routes code 1 to responseData1, which parses the page and calls changeUI. changeUI
 * uses isRefresh to decide whether the page replaces the rows or is appended. Tapping a row opens
 * MemberDetailActivity with that row's bean.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityVipRegisterDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.VipRegisterBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.adapter.newadapter.VipRgAdapter;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_VipRegisterDetailActivity extends BaseActivity implements NetCallBack {
    private VipRegisterBean bean;
    private NewActivityVipRegisterDetailBinding mBinding;
    private VipRgAdapter adapter;
    private ArrayList<VipRegisterBean> beans = new ArrayList<>();
    private String billdate;
    /**
     * 0 selects a single-day range; any other value selects the whole month of BILLDATE.
     */
    private int type;
    private String beginDate;
    private String endDate;
    private int pn = 1;
    private PageInfo pageInfo;
    /**
     * Holds only the page most recently parsed; responseData1 replaces it on each response.
     */
    private List<HYListbean> dataBean = new ArrayList<>();

    /**
     * True for the first load and for refreshes, so those replace the rows; load-more sets it
     * false so its page is appended.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_vip_register_detail);
        initView();
    }

    private void initView() {
        Intent i = getIntent();
        bean = (VipRegisterBean) i.getSerializableExtra("bean");
        type = i.getIntExtra("type", 0);
        if (bean != null) {
            billdate = bean.getBILLDATE();
            if (!TextUtils.isEmpty(billdate)) {
                // For a day, both bounds are the same converted date; for a month, the first and
                // last day of BILLDATE's month are turned into strings.
                if (type == 0) {
                    beginDate = DateUtil.dateForStringTime(billdate);
                    endDate = DateUtil.dateForStringTime(billdate);
                } else {
                    beginDate = DateUtil.getBeginDayofMonth(billdate) + "";
                    endDate = DateUtil.getEndDayofMonth(billdate) + "";
                }
                // The date heading is set only when the bean has a BILLDATE.
                mBinding.tvDate.setText(billdate);
            }
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint));
        adapter = new VipRgAdapter(dataBean);
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipRgAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                Intent i = new Intent(New_VipRegisterDetailActivity.this, MemberDetailActivity.class);
                i.putExtra("beans", adapter.getBean(position));
                startActivity(i);
            }
        });
        setPullRefresher();
        // The progress view is shown only before this first request; onSuccess hides it, and later
        // pulls do not show it.
        showProgress();
        requestData1();
    }

    public void setPullRefresher() {
        mBinding.sr.setEnableAutoLoadMore(false);
        mBinding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The adapter is not cleared here; changeUI clears it once the new page arrives,
                // so old rows stay visible until then.
                isRefresh = true;
                pn = 1;
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the next response as a page to append.
                isRefresh = false;
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the order InterfaceCode, PN, BeginDate, EndDate.
        HashMap map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020710_01");
        map.put("PN", pn + "");
        map.put("BeginDate", Utils.getContent(beginDate));
        map.put("EndDate", Utils.getContent(endDate));
        // This activity is passed as the callback, and 1 is the request code that onSuccess uses
        // to route the result.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("fbr1", bean.toString());
        if (bean.success) {
            String string = bean.content;
            JSONObject json = JSONObject.parseObject(string);
            JSONObject jsonobject = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonobject.toString(), PageInfo.class);
            // The page's rows come from the DataArr array inside PageData.
            dataBean = JSON.parseArray(jsonobject.getString("DataArr"), HYListbean.class);
            changeUI();
        }
    }

    private void changeUI() {
        // The empty view appears only on a refresh when the server reports PN 0; a load-more
        // response never hides the list.
        if (isRefresh && pageInfo.getPN() == 0) {
            mBinding.sr.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.sr.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
        // The count is taken before this page is merged, so it counts rows held before the
        // response, e.g. 0 rows on the first load against a TotalNumber of 35 turns load-more on.
        if (adapter.getCount() < pageInfo.getTotalNumber()) {
            mBinding.sr.setEnableLoadMore(true);
        } else {
            mBinding.sr.setEnableLoadMore(false);
        }
        // A refresh drops the old rows before adding the new page; a load-more only appends.
        if (isRefresh) {
            adapter.clean();
            adapter.addData(dataBean);
        } else {
            adapter.addData(dataBean);
        }
        adapter.notifyDataSetChanged();
        // The count shown is the number of rows loaded so far, not the server's TotalNumber.
        mBinding.tvNum.setText("会员共" + adapter.getCount() + "人");
    }

    @Override
    public void onSuccess(String result, int to) {
        hideProgress();
        // The raw result is wrapped with HttpBean.FLAGSUCCESS so it takes the same path as an
        // HttpBean response.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (to) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object ex, int to) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
