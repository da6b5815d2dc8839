/*
 * Shows a coupon's details and, depending on the isDxYhq extra, either its list of receivers or a
 * commit bar. On create it requests the bill by billid, and the reply fills the bound PreCardBean
 * and adds one row per receiver. The commit button sends a second request on a pool thread,
 * choosing the interface code from the loaded bean's ISVALID. On success it shows the server's
 * message, posts an update event and closes.
 */
package andr.members2.ui.fragment;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.ActivityCoupondxDetailBinding;
import andr.members1.databinding.ItemReceiverBinding;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.CouponReceiverBean;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券信息
 */
public class CouponDxDetailActivity extends BaseActivity implements NetCallBack {

    private ActivityCoupondxDetailBinding dataBinding;

    private List<CouponReceiverBean> couponReceiverBeans;
    private PreCardBean dataBean;

    /**
     * True hides the commit bar and shows the receiver list, and false does the reverse.
     */
    private boolean isDxYhq = false;
    private String billid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupondx_detail);
        // Both requests send this billid, so the caller must supply it as an extra.
        billid = getIntent().getStringExtra("billid");
        isDxYhq = getIntent().getBooleanExtra("isDxYhq", false);
        dataBinding.setListenr(this);
        dataBinding.btnCommit.setOnClickListener(this);
        dataBinding.rlCommit.setVisibility(isDxYhq ? View.GONE : View.VISIBLE);
        dataBinding.layout.setVisibility(!isDxYhq ? View.GONE : View.VISIBLE);
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021024_01");
        map.put("BillId", billid);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;

            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int tag) {

        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        // Only tag 1, the detail request, arrives here, since requestData2 handles its own reply.
        if (tag == 1) {
            if (bean.success) {
                JSONObject obj = JSONObject.parseObject(bean.content);
                // The reply's obj holds the coupon bound to the layout and List holds its
                // receivers, and dataBean also decides the interface code in requestData2.
                dataBean = JSON.parseObject(obj.getString("obj"), PreCardBean.class);
                couponReceiverBeans = (JSON.parseArray(obj.getString("List"), CouponReceiverBean.class));
                dataBinding.setBean(dataBean);
                initView();
            }
        }

    }

    @Override
    public void onFail(Object result, int tag) {

    }

    private void initView() {

        if (couponReceiverBeans != null) {
            for (int i = 0; i < couponReceiverBeans.size(); i++) {
                // A divider goes before every row but the first, so three receivers give row,
                // line, row, line, row.
                if (i != 0) {
                    View item = LayoutInflater.from(this).inflate(R.layout.ui_view_line_margin_left_15, dataBinding.layout, false);
                    dataBinding.layout.addView(item);
                }
                ItemReceiverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_receiver, dataBinding.layout, false);
                dataBinding.layout.addView(binding.getRoot());
                binding.setBean(couponReceiverBeans.get(i));
                Utils.ImageLoader(this, couponReceiverBeans.get(i).getIMAGEURL(), binding.img);
            }
        }

    }

    private void requestData2() {
        // HttpServer.getDt runs on a pool thread, keeping the blocking request off the main
        // thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                // 210021028 is sent only once the detail has loaded with ISVALID 0, and 210021025
                // is sent if the detail has not arrived yet or ISVALID has any other value.
                if (dataBean != null && dataBean.getISVALID() == 0)
                    map.put("InterfaceCode", "210021028");
                else
                    map.put("InterfaceCode", "210021025");
                map.put("BillId", billid);
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage2(httpBean);
            }
        });
    }

    private void postMessage2(HttpBean httpBean) {
        // A failed reply is ignored and the screen stays open.
        if (httpBean.success) {
            final HttpBean bean = httpBean;
            // The toast, the event and finish run back on the main thread because they touch the
            // UI.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.toast(bean.message);
                    // Posts an EventBus message with code EVENT_UPDATE_DATA_PROMOTION_LIST for its subscribers, then closes.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                    finish();
                }
            });
        }
    }
}
