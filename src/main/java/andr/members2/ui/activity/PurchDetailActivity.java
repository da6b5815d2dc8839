/*
 * Detail screen for one purchase item. When launched with a PurchBean extra it binds it at once.
 * Without one it posts interface 2100119_1 with Id "20", shows a progress indicator, and binds the
 * "Obj" object parsed from a successful response, or toasts the server message on failure. The
 * main button hands the bound bean to PurchDetailsActivity, and the tab's left button closes the
 * screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PurchDetailActivity extends BaseActivity implements NetCallBack {
    private ActivityPurchDetailBinding dataBinding;
    private PurchBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_detail);
        bean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        // The intent extra takes precedence; the network request runs only when the extra is
        // absent.
        if (bean == null) {
            initData();
        } else {
            bindData();
        }
    }

    private void bindData() {
        // Called either from onCreate or from onSuccess, so bean must already be set on both
        // paths.
        dataBinding.tab.setTitle(Utils.getContent(bean.getNAME()));
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        dataBinding.tab.setBtnLeftVisible(View.VISIBLE);
        dataBinding.tab.setBtnLeftListener(this);

        dataBinding.btn.setOnClickListener(this);
        dataBinding.tvName.setText(Utils.getContent(bean.getNAME()));
        dataBinding.shopName.setText(Utils.getContent(bean.getREMARK()));
        dataBinding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
        // The original price line is set and struck through only when REMARKPRICE is non-empty,
        // e.g. "600" shows "原价:600" crossed out.
        if (!TextUtils.isEmpty(bean.getREMARKPRICE())) {
            dataBinding.tvYj.setText("原价:" + Utils.getContent(bean.getREMARKPRICE()));
            dataBinding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Checked in order 365, 90, 30 by substring, e.g. "90" picks the season icon, while a
        // value like "1" matches none and leaves the image view as the layout set it.
        if (bean.getDAYORQTY().contains("365")) {
            dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_year));
        } else if (bean.getDAYORQTY().contains("90")) {
            dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_season));
        } else if (bean.getDAYORQTY().contains("30")) {
            dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_month));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                Intent intent = new Intent(this, PurchDetailsActivity.class);
                // The same bean bound on this screen is passed on, whether it came from the intent
                // or from the network response.
                intent.putExtra("PurchBean", bean);
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initData() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100119_1");
        params.put("FilterStr", "");
        params.put("appType", "0");
        params.put("ClientType", "1");
        params.put("status", "1");
        params.put("type", "-1");
        params.put("isreturnarr", "0");
        params.put("list", "");
        params.put("version", "3");
        params.put("Platform", "");
        params.put("Id", "20");
        XUitlsHttp.http().post(params, this, this, 1);
        // The progress indicator shown here is hidden in both onSuccess and onFail.
        showProgress();
    }

    @Override
    public void onSuccess(String data, int tag) {
        // Hidden before the success check, so the indicator goes away whether or not the server
        // reports success.
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (bean.success) {

            JSONObject jo = JSONObject.parseObject(bean.content);
            // Replaces the null field with the parsed "Obj" object before bindData reads it.
            this.bean = JSON.parseObject(jo.getString("Obj"), PurchBean.class);
            bindData();

        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void onFail(Object ex, int tag) {
        hideProgress();
        // A transport failure shows the exception's text as a toast and leaves the screen unbound.
        Utils.toast(ex.toString());
    }
}
