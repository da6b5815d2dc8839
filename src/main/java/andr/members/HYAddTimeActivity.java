/*
 * Extends a member card's validity by a number of days while taking cash, stored-value and credit
 * payments. A member comes from the search bar, from an NFC tag whose UID is looked up and fed
 * back into the search bar, or from a scanned code, and onActivityResult keeps only members whose
 * TYPEID is "2". Text watchers keep addday, the three payment amounts and their sum current, and
 * addDate previews the new expiry from the member's INVALIDDATE. The confirm button sends
 * everything on a worker thread; on success responseData1 can print a receipt and then resets the
 * form. The radio group switches to the top-up screen at once, or to the count screen only after a
 * permission check.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.ModeVIPInfo;
import andr.members1.utils.ToolUtil;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员卡续期页面
 */
public class HYAddTimeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Single entry point for member selection: NFC and scan results are pushed into it as search
     * text, not applied directly.
     */
    SearchBar svBar;
    EditText et_addday;
    TextView tv_adddate;
    TextView tv_SumPayMoney;

    Calendar mCalendar;
    /**
     * Currently selected member; null means none is selected, which blocks submission and the
     * expiry preview. It is cleared after a successful renewal and whenever a member is rejected
     * for type or status.
     */
    HYInfoBean mHYInfoBean;
    ModeVIPInfo mModeVipInfo;
    Tab mTab;
    /**
     * Date-only format shared by the expiry preview and the receipt's expiry line.
     */
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Updated by the day field's watcher, but requestData1 reads the field again before sending.
     */
    private int addday = 0;
    /**
     * Each amount falls back to 0 when its field is empty or unparsable; addmoney is always
     * recomputed as their sum by addSumMoney.
     */
    private double paymoney = 0, bankpaymoney = 0, creditpaymoney = 0,
            addmoney;
    CheckBox cb_isSms;
    CheckBox check_print;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("HYAddTimeActivity", "onCreate");
        setContentView(R.layout.activity_hyaddtime);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        mTab = (Tab) findViewById(R.id.tab);
        svBar = (SearchBar) findViewById(R.id.searchVipBar);
        svBar.setVipLevelID(2);
        svBar.setChooseValid(true);
        // The tag UID is not a member code; requestHYInfo resolves it first.
        openNFC(new BaseInterface.NfcCallBack() {
            @Override
            public void callBack(String UID) {
                requestHYInfo(UID);
            }
        });
        mModeVipInfo = new ModeVIPInfo(this, "2");

        initView();
    }

    /**
     * Runs the lookup off the UI thread and posts the result with code 0x304a, so handlerMessage
     * finishes the selection on the UI thread and hides the progress shown here.
     */
    void requestHYInfo(final String Uid) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
                postMessage(bean, 0x304a);
            }
        });

    }

    private void initView() {
        et_addday = (EditText) findViewById(R.id.et_addday);
        // Five characters keep the count at most 99999, well inside int range for parseInt.
        et_addday.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        et_addday.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str =s.toString();
                // Empty text resets the count to 0, so the preview shows the current expiry
                // unchanged.
                if(!str.equals("")&&str != null){
                    addday = Integer.parseInt(str);
                }else{
                    addday = 0;
                }
                addDate();
            }
        });
        tv_adddate = (TextView) findViewById(R.id.tv_adddate);
        cb_isSms = (CheckBox) findViewById(R.id.check_msg);

        tv_SumPayMoney = (TextView) findViewById(R.id.tv_SumPayMoney);
        EditText edt_p = (EditText) findViewById(R.id.edt_PayMoney);
        edt_p.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any parse failure, including an empty field or a lone ".", counts as 0 so the
                // total stays computable while typing.
                try {
                    String str = s.toString();
                    paymoney = Double.parseDouble(str);
                } catch (Exception e) {
                    paymoney = 0;
                }

                // Example: cash 10, stored-value 5.5 and credit left empty give addmoney 15.5.
                addSumMoney();
            }
        });
        EditText edt_b = (EditText) findViewById(R.id.edt_BankPayMoney);
        edt_b.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same fallback-to-zero rule as the cash field.
                try {
                    String str = s.toString();
                    bankpaymoney = Double.parseDouble(str);
                } catch (Exception e) {
                    bankpaymoney = 0;
                }

                addSumMoney();
            }
        });

        EditText edt_c = (EditText) findViewById(R.id.edt_CreditPayMoney);
        edt_c.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same fallback-to-zero rule as the cash field.
                try {
                    String str = s.toString();
                    creditpaymoney = Double.parseDouble(str);
                } catch (Exception e) {
                    creditpaymoney = 0;
                }

                addSumMoney();
            }
        });
        check_print = (CheckBox) findViewById(R.id.check_print);
        check_print
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Only ticking the box opens the printer screen; its answer comes back
                        // under FLAG_PRINT and can untick the box again. Unticking does nothing
                        // here.
                        if (isChecked) {
                            Intent intent = new Intent(
                                    getApplicationContext(),
                                    BlutoothPrint.class);
                            startActivityForResult(intent,
                                    FLAG_PRINT);
                        }
                    }
                });
        RadioGroup rdg = (RadioGroup) findViewById(R.id.rdg_consume);
        rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rd1 leaves for the top-up screen immediately; rd2 waits for checkLimit1's server
                // answer before leaving.
                if (checkedId == R.id.rd1) {
                    gotoActivity(HYAddMoneyActivity.class);
                    finish();
                } else if (checkedId == R.id.rd2) {
                    checkLimit1();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // btn_right submits the renewal; btn_left closes the screen.
        switch (v.getId()) {
            case R.id.btn_right:
                requestData1();
                break;
            case R.id.btn_left:
                finish();
                break;
        }

    }

    // 计算时间
    public void addDate() {
        // Starts from the member's current INVALIDDATE in milliseconds and adds addday days;
        // Calendar carries over month and year ends, so a large count lands in a later month or
        // year.
        if (mHYInfoBean != null) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(mHYInfoBean.INVALIDDATE);
            c.add(Calendar.DAY_OF_MONTH, addday);
            tv_adddate.setText(fmt.format(c.getTime()));
        }
    }

    public void addSumMoney() {
        // Called by all three payment watchers, so the shown total reflects the latest parse of
        // each field.
        addmoney = paymoney + bankpaymoney + creditpaymoney;
        tv_SumPayMoney.setText(ToolUtil.moneyToStr(addmoney));
    }

    @Override
    void requestData1() {
        // Submission needs a selected member and at least one day.
        if (mHYInfoBean == null) {
            showToast("请先选择会员");
            return;
        }
        // Reread from the field via getDoubleFromView and truncated to int, so a value such as 3.7
        // becomes 3.
        addday = (int) getDoubleFromView(et_addday);
        if (addday < 1) {
            showToast("请输入续期天数");
            return;
        }
        // Read on the UI thread before the worker starts, so the request uses the box's state at
        // tap time.
        final boolean issmd = cb_isSms.isChecked();
        showProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                // Amounts are narrowed to float; the total, its three parts, the store ID, the day
                // count and the SMS flag as 1 or 0 travel in one request.
                HttpBean bean = mHttpServer.hYCardAddTime(app.user.CompanyID,
                        mHYInfoBean.CODE, (float) addmoney, (float) paymoney,
                        (float) bankpaymoney, (float) creditpaymoney,
                        app.mMDInfoBean.ID, addday, app.user.UserID,
                        issmd ? 1 : 0);
                // Posted without a message code, unlike the 0x304a and 0x304b lookups.
                postMessage(bean);
            }
        });

    }

    @Override
    void responseData1(HttpBean bean) {
        hideProgress();
        // The receipt is built before mHYInfoBean is cleared below, because getPrintString reads
        // the member's code, name and expiry.
        if (bean.success) {
            showToast("续期成功!");
            if (((CheckBox) findViewById(R.id.check_print)).isChecked()) {
                getPrintString();
                // 3: 打印机已连接
                if (mBTService != null
                        && mBTService.getState() == 3
                        && !printTicket.equals("")) {
                    // Printing needs a service in state 3 and a non-empty ticket; otherwise only
                    // an error toast appears and the form is still reset.
                    mBTService.PrintCharacters(printTicket);
                } else {
                    showToast("打印小票出错！");
                }
            }
            // Clearing the day and money fields also fires their watchers, which reset addday and
            // the amounts to 0; addDate then does nothing because the member is already null.
            mHYInfoBean = null;
            initHYInfo(null);
            et_addday.setText("");
            tv_adddate.setText("");
            ((EditText) findViewById(R.id.edt_PayMoney)).setText("");
            ((EditText) findViewById(R.id.edt_BankPayMoney)).setText("");
            ((EditText) findViewById(R.id.edt_CreditPayMoney)).setText("");
            ((CheckBox) findViewById(R.id.check_print)).setChecked(false);
            ((CheckBox) findViewById(R.id.check_msg)).setChecked(false);
            tv_SumPayMoney.setText("");




        }else{
            // On failure the form keeps its values so the user can retry.
            showToast(bean.getMessage());

        }

    }


    /**
     * Asks whether the current user holds permission 70203, off the UI thread, and posts the
     * answer with code 0x304b.
     */
    void checkLimit1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.checkLimit("70203", app.user.UserID);
                postMessage(bean, 0x304b);
            }
        });
    }

    @Override
    void handlerMessage(Message msg) {
        // Progress is hidden for every message, whichever request produced it.
        hideProgress();
        if (msg.what == 0x304a) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                try {
                    // Each returned code goes through the search bar, so the member is chosen by
                    // the normal search path; with several entries, each one triggers a search in
                    // turn.
                    JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
                    for (int i = 0; i < ja.length(); i++) {
                        String vipcode = ja.getJSONObject(i).getString("CODE");
                        svBar.setSearchText(vipcode);
                        svBar.toSearchViP();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(bean.getMessage());
            }
            } else if (msg.what == 0x304b) {
            HttpBean bean = (HttpBean) msg.obj;
            // Granted: open the count screen and close this one. Denied: the selection moves from
            // rd2 to rd3 and the server message is shown.
            if (bean.success) {
                gotoActivity(HYAddCountActivity.class);
                finish();
            } else {
                ((RadioButton) findViewById(R.id.rd3)).setChecked(true);
                ((RadioButton) findViewById(R.id.rd2)).setChecked(false);
                showToast(bean.getMessage());
            }
        }
    }

    void initHYInfo(HYInfoBean info) {
        // Null clears the panel, status 0 or 4 shows the member, and any other status builds a
        // message naming it, drops the selection and clears the panel so it cannot be submitted.
        if (info == null) {
            mModeVipInfo.clearViewInfo();
        } else if (info.STATUS == 0 || info.STATUS == 4) {
            mModeVipInfo.setViewInfo(info);
        } else {
            StringBuffer buffer = new StringBuffer("该会员卡已经");
            switch (info.STATUS) {
                case 1:
                    buffer.append("停用");
                    break;
                case 2:
                    buffer.append("挂失");
                    break;

                case 3:
                    buffer.append("换卡");
                    break;
                // Any status outside 1 to 3 gets the generic wording.
                default:
                    buffer.append("无效");
                    break;
            }
            buffer.append(",操作无效");
            showToast(buffer.toString());
            mHYInfoBean = null;
            mModeVipInfo.clearViewInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A searched member is kept only if its TYPEID is "2"; initHYInfo may still reject it for
        // its status.
        if (requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {// 返回会员信息
            mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");

            if(!mHYInfoBean.TYPEID.equals("2")){
                showToast("不是包时段卡!");
                mHYInfoBean = null;
            } else {
                initHYInfo(mHYInfoBean);
            }
        } else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
            // The scanned text is searched exactly as if it had been typed into the search bar.
            Bundle bundle = data.getExtras();
            svBar.setSearchText(bundle.getString("result"));
            svBar.toSearchViP();
        } else if (requestCode == FLAG_PRINT
                && resultCode == Activity.RESULT_OK) {// 返回是否连接了蓝牙打印机
            // Mirroring the reported connection into the box keeps responseData1 from trying to
            // print when no printer is connected.
            boolean checked = data.getBooleanExtra("checked", false);
            if (!checked)
                showToast("没有连接蓝牙打印机");
            ((CheckBox) findViewById(R.id.check_print)).setChecked(checked);

        }
    }

    /**
     * Builds the receipt text, stores it in printTicket for responseData1 and returns it; store
     * name, phone and address appear only when store info is loaded.
     */
    public String getPrintString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuffer buffer = new StringBuffer();
        if (app.mMDInfoBean != null) {
            buffer.append("\n          " + app.mMDInfoBean.NAME);
        }
        buffer.append("\n           续期小票");
        if (app.mMDInfoBean != null) {
            buffer.append("\n" + "电话：" + app.mMDInfoBean.PHONENO);
            buffer.append("\n" + "地址：" + app.mMDInfoBean.ADDRESS);
        }
        buffer.append("\n--------------------------------");

        buffer.append("\n" + "会员卡号：" + mHYInfoBean.CODE);
        buffer.append("\n" + "会员姓名：" + mHYInfoBean.NAME);
        // Prints the member's INVALIDDATE as held in mHYInfoBean, which this screen does not
        // update after the renewal.
        buffer.append("\n" + "失效日期：" + fmt.format(new java.util.Date(mHYInfoBean.INVALIDDATE)));

        buffer.append("\n--------------------------------");

        // Amounts print as raw doubles, so 15.5 appears as 15.5 and 10 as 10.0.
        buffer.append("\n" + "现金付款：" + paymoney);
        buffer.append("\n" + "存储卡付款：" + bankpaymoney);
        buffer.append("\n" + "信用卡付款：" + creditpaymoney);
        buffer.append("\n" + "充值金额：" + addmoney);
        buffer.append("\n" + "续期天数：" + addday);

        buffer.append("\n--------------------------------");

        buffer.append("\n" + "日期：" + df.format(new java.util.Date()));
        // Blank lines pad the end of the ticket after the timestamp.
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("\n");
        printTicket = buffer.toString();
        System.out.println(printTicket);
        return buffer.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen, and returning true consumes every key press, not only Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;

    }


}
