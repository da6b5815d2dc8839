/*
 * Shows a member's reconciliation history as a paged, pull-to-refresh list in one of three modes
 * chosen by Control: integral, balance or coupon. onCreate reads the member and Control extras,
 * init binds the header and list to them, and requestData1 posts a request for page pn tagged 1.
 * onSuccess and onFail receive the reply. onRefresh and onLoadMore set isPullToRefresh and pn
 * before each request, and the reply handlers read that flag to decide whether to clear the list
 * and which indicator to stop.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityConsumeIntegralDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.Control;
import andr.members2.bean.SynthesizeBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.callback.NetCallBack;
import andr.members2.adapter.base.ConsumeIntegralDetailAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;

/**
 * 积分对账明细
 */
public class ConsumeIntegralDetailActivity extends BaseActivity implements NetCallBack, OnLoadMoreListener, OnRefreshListener {
    private ActivityConsumeIntegralDetailBinding dataBinding;
    private Control control;
    private JZFSBean bean;
    private ConsumeIntegralDetailAdapter adapter;
    /**
     * 1-based page number. onLoadMore raises it, onFail puts it back when a load-more fails, and
     * onRefresh resets it to 1.
     */
    private int pn = 1;//页码
    private PageInfo pageInfo;
    private List<SynthesizeBean> synthesizeBeans;
    /**
     * Starts true so that the first load is handled as a refresh.
     */
    private boolean isPullToRefresh = true;//是否下拉刷新

    /**
     * control must be non-null, because init and requestData1 read its select type without a
     * check.
     */
    public static void start(Activity activity, JZFSBean bean, @NonNull Control control) {
        activity.startActivity(new Intent(activity, ConsumeIntegralDetailActivity.class).putExtra("bean", bean).putExtra("control", control));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_consume_integral_detail);
        bean = (JZFSBean) getIntent().getSerializableExtra("bean");
        // A missing member extra becomes an empty bean, so the binding and the image load still
        // have an object to read.
        if (bean == null) {
            bean = new JZFSBean();
        }
        control = (Control) getIntent().getSerializableExtra("control");
        init();
        requestData1();
    }

    private void init() {
        dataBinding.setBean(bean);
        dataBinding.setListener(this);
        // The same vip_icon drawable shows while the image loads and when the URL is null.
        Glide.with(this).load(bean.getIMAGEURL()).centerCrop()
                .placeholder(getResources().getDrawable(R.drawable.vip_icon))
                .fallback(getResources().getDrawable(R.drawable.vip_icon))
                .into(dataBinding.img);
        adapter = new ConsumeIntegralDetailAdapter(this, control);
        //根据选择的type展示 0:积分；1:余额；2:优惠券
        switch (control.getConsumeIntegralYHQSelectType()) {
            case 0:
                dataBinding.tvNumber.setText(Utils.getContentZ(bean.getINTEGRAL()));
                dataBinding.tvConsumeWay.setText("积分");
                dataBinding.tab.setTitle("积分对账明细");
                dataBinding.setItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));

                break;
            case 1:
                dataBinding.tvConsumeWay.setText("余额");
                dataBinding.tvNumber.setText(Utils.getContentZ(bean.getMONEY()));
                dataBinding.tab.setTitle("余额对账明细");
                dataBinding.setItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));

                break;
            case 2:

                dataBinding.layout.setVisibility(View.GONE);
                dataBinding.tab.setTitle("优惠券明细");
                dataBinding.setItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_thick_bg_color, DensityUtil.dip2px(0), 0));

                break;
        }
        dataBinding.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.setAdapter(adapter);
        dataBinding.setOnLoadListener(this);
        dataBinding.setOnRefreshListener(this);

    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020152");
        // The page number and the mode are sent as strings. The mode uses the same 0, 1 and 2
        // values as the switch in init.
        map.put("PN", pn + "");
        if (bean != null) {
            map.put("VipID", Utils.getContent(bean.getID()));
        } else {
            map.put("VipID", "");
            Log.e("jfdj", "会员bean为空");
        }
        map.put("Type", control.getConsumeIntegralYHQSelectType() + "");
        //0:积分；1:余额；2:优惠券
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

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
    public void onSuccess(String result, int tag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (tag == 1) {
            // The refresh branch clears the adapter here as well as in onRefresh. This way the
            // first load, which also counts as a refresh, starts from an empty list.
            if (isPullToRefresh) {
                adapter.clear();
                dataBinding.smartLayout.finishRefresh(httpBean.success);
            } else {
                dataBinding.smartLayout.finishLoadMore(httpBean.success);
            }
            if (httpBean.success) {
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                // PageData holds both the page info and, under DataArr, the rows. The rows are
                // appended after any already shown.
                pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                synthesizeBeans = JSON.parseArray(JSON.parseObject(jsonObject.getString("PageData")).getString("DataArr"), SynthesizeBean.class);
                adapter.addData(synthesizeBeans);
            }
            // The empty hint shows whenever the adapter holds no rows after this reply, including
            // after an unsuccessful refresh.
            if (adapter.getSynthesizeBeans() == null || adapter.getSynthesizeBeans().size() == 0) {
                dataBinding.tvNone.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvNone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        if (tag == 1) {
            if (isPullToRefresh) {
                dataBinding.smartLayout.finishRefresh(false);
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. A failed refresh leaves pn at 1.
                pn--;
                dataBinding.smartLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isPullToRefresh = false;
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isPullToRefresh = true;
        pn = 1;
        adapter.clear();
        requestData1();
    }
}
