/*
 * Online purchase list: on creation it posts interface 2100119 for page 1 and, on success, parses
 * the response's "list" array into PurchBean items. A locally built printer entry with TYPE "2" is
 * appended before the items go to the adapter. Tapping an item's tv_sure_jf view routes by the
 * PurchBean stored in its tag: TYPE "1" opens PurchDetailsActivity, "2" opens
 * PurchPrinterActivity, and any other value opens PurchDetailActivity.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchInfoBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.my.PurchPrinterActivity;
import andr.members2.ui.adapter.newadapter.PurchAdapter;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PurchActivity extends BaseActivity implements NetCallBack {
    private ActivityPurchInfoBinding mBinding;
    private PurchAdapter adapter;
    private List<PurchBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(PurchActivity.this, R.layout.activity_purch_info);
        mBinding.tab.setTitle("在线购买");
        initView();
        requestData1();
    }

    private void initView() {
        adapter = new PurchAdapter(this);
        mBinding.listView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the single request in onCreate is the
        // only fill.
        mBinding.listView.setPullRefreshEnable(false);
        mBinding.listView.setPullLoadEnable(false);
        // The adapter gets this activity as its click handler; the tv_sure_jf case in onClick
        // relies on that view carrying a PurchBean tag.
        adapter.setClick(this);
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order when they are posted.
        HashMap<String, String> params = new LinkedHashMap<>();

        params.put("InterfaceCode", "2100119");
        params.put("PageData", "");
        params.put("PN", "1");
        params.put("ClientType", "1");
        params.put("status", "1");
        params.put("type", "-1");
        params.put("isreturnarr", "1");
        params.put("list", "");
        params.put("version", "3");
        params.put("Platform", "");
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_sure_jf:
                // The tag decides the target screen; every branch passes the same bean on under
                // the "PurchBean" key.
                PurchBean tag = (PurchBean) view.getTag();
                if (tag.getTYPE().equals("1")) {
                    Intent i = new Intent(this, PurchDetailsActivity.class);
                    i.putExtra("PurchBean", tag);
                    startActivity(i);
                } else if (tag.getTYPE().equals("2")) {
                    Intent i = new Intent(this, PurchPrinterActivity.class);
                    i.putExtra("PurchBean", tag);
                    startActivity(i);
                } else {
                    Intent i = new Intent(this, PurchDetailActivity.class);
                    i.putExtra("PurchBean", tag);
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String data, int tag) {
        Log.e("PurchTag",data);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (bean.success) {
            JSONObject jo = JSONObject.parseObject(bean.content);
            // A missing or malformed "list" can leave beans null, in which case nothing, not even
            // the local entry below, is shown.
            beans = JSON.parseArray(jo.getString("list"), PurchBean.class);

            // 热敏打印机购买
            PurchBean purchBean = new PurchBean();
            purchBean.setNAME("热敏打印机");
            purchBean.setREMARK("测试在线购买打印机");
            purchBean.setPRICE("500");
            purchBean.setTYPE("2");
            purchBean.setREMARKPRICE("600");
            purchBean.setDAYORQTY("1");

            if (beans != null) {
                beans.add(purchBean);
                // Added after the server items, so the printer entry always appears last.
                adapter.addData(beans);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onFail(Object ex, int tag) {

    }
}
