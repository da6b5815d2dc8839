/*
 * Lets the user create an integral rule: the amount of money and the integral it earns. The screen
 * shows the parsed values and their rate as the user types. Both text watchers call
 * nodifyDataChange, which keeps jfbl up to date. Save sends the raw field texts plus jfbl from a
 * background task. responseData1 then closes the screen with RESULT_OK when the server reports
 * success.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 添加积分页面
 */
public class New_AddJFActivity extends BaseActivity {
    private Tab               mTab;
    private EditText         ed_money;
    private EditText         ed_jf;
    private TextView         tv_money;
    private TextView         tv_jf;
    private TextView         tv_pl;
    private TextView         btn_save;

    /**
     * The rate sent as Rate. It is recomputed on every edit of either field and stays "0" while
     * the money is zero or blank.
     */
    private String jfbl="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_marketing_add_jf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        initView();
        intListner();
    }

    private void initView() {
        ed_money = (EditText) findViewById(R.id.ed_money);
        ed_jf = (EditText) findViewById(R.id.ed_jf);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_pl = (TextView) findViewById(R.id.tv_bl);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    private void intListner() {

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nodifyDataChange();
            }
        });
        ed_jf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nodifyDataChange();
            }
        });
    }

    /**
     * Both fields are parsed as floats, and blank or unparsable text counts as 0. The display
     * shows the float form, so "100" appears as "100.0". Rate is integral divided by money to 4
     * places via BigDecimalUtils.div. For example, money 100 and integral 5 give 0.05. The zero
     * check keeps money 0 from being divided.
     */
    private void nodifyDataChange() {
        String ed_moneyText = ed_money.getText().toString().trim();
        String ed_jfText = ed_jf.getText().toString().trim();
        float money = 0F, jf = 0F;
        if (!TextUtils.isEmpty(ed_moneyText)) {
            try {
                money = Float.parseFloat(ed_moneyText);
            } catch (NumberFormatException e) {
                money = 0F;
            }
        }
        if (!TextUtils.isEmpty(ed_jfText)) {
            try {
                jf = Float.parseFloat(ed_jfText);
            } catch (NumberFormatException e) {
                jf = 0F;
            }
        }
        tv_money.setText("" + money);
        tv_jf.setText("" + jf);
        if (money != 0) {
            jfbl = "" + (BigDecimalUtils.div(jf, money, 4));
        } else {
            jfbl = "0";
        }
        // tv_pl shows the rate through keepTwoDecimal2. The full 4-place value stays in jfbl for
        // the request.
        tv_pl.setText(DataConvertUtil.keepTwoDecimal2(jfbl));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // isFastClick drops repeated taps, so a double tap does not send two save
                // requests.
                if (Utils.isFastClick()) return;
                requestData1();
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        // The request runs inside execute. Money and Integral are sent as the trimmed text typed,
        // while Rate comes from the parsed values.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060403");
                map.put("ID", "");
                map.put("Money", ed_money.getText().toString().trim());
                map.put("Integral", ed_jf.getText().toString().trim());
                map.put("Rate", jfbl);
                map.put("Name", "");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // Hides the progress shown in requestData1 and always shows the server message. The screen
        // stays open on failure so the entry can be corrected.
        hideProgress();
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
