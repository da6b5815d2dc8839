/*
 * Lets staff adjust a member's stored-value balance and open the member's counted and timed
 * entitlements for separate adjustment. onCreate reads the member bean from the intent and fills
 * the header card and the balance preview. It then requests the entitlement list on a background
 * runnable and the account parameter settings through XUitlsHttp. Typing in the amount field
 * recomputes the projected balance through changePrice. Saving posts the entered amount and
 * remark; a non-null bill in the response broadcasts to the member detail screen and closes this
 * one. An OK result from an entitlement screen clears the list and fetches it again, because
 * handlerMessage appends rather than replaces.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NetCallBack;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.adapter.newadapter.CenterAdapter;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYYETZActivity extends BaseActivity implements NetCallBack{
    /**
     * Message code for the entitlement-list response handled in handlerMessage; OBJCOUNT and
     * OBJTIME are request codes that tell onActivityResult which child screen returned.
     */
    private static final int LISTBEAN = 1235;
    private static final int OBJCOUNT =1236;
    private static final int OBJTIME =1237;
    /**
     * Member passed in by the launching intent under "JZFSBean"; it supplies the VIP id sent with
     * the save and list requests and is forwarded to the child adjustment screens.
     */
    private JZFSBean jzBean;

    private Tab tab;
    private MyListView1 mLv;
    private CenterAdapter cAdapter;
    private LinearLayout mllPostCard, mll_yejftz;
    private TextView mtvFrom, mtvTo, mtvUpdate, mtvPrice1, mtvPrice2;
    private EditText etPrice, etInstruction;
    private  CheckBox check_print, cbsmg;

    //会员信息
    private TextView mTv1, mTv3, mTv4, mTv5,mTv_hytype;
    private ImageView icon;

    private TextView tv_money,tv_youhui;
    private TextView tv_jf;
    private Button btSave;

    private String shopid;
    private String id;

    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;

    /**
     * Merged list of timed and counted entitlements given to the adapter; handlerMessage only
     * appends to it, so it must be cleared before a reload.
     */
    private List<Object> objbeans= new ArrayList<>();
    private BillBean bill;
    private String instruction;
    private String price;
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update);
        // initData must run before initView, which reads jzBean and id when filling the header and
        // requesting the list.
        initData();
        initView();
        requestParames();
    }
    //获取账户信息里面的参数设置
    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        // The response arrives in onSuccess with type 3, the value passed as the last argument
        // here, and can pre-check the SMS box.
        XUitlsHttp.http().post(map, this, this, 3);
    }
    private ParameterSetting parameterSetting;

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
        shopid = Utils.getContent(app.mMDInfoBean.ID);
        // The launching intent must carry a JZFSBean, otherwise this dereference throws.
        id = jzBean.getID();
        printAssist = new PrintAssist(this);
    }
    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setTitle("余额调整");

        //顶部会员信息
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        //中间列表部分
        mLv = (MyListView1) findViewById(R.id.lv);
        cAdapter = new CenterAdapter(this);
        cAdapter.withArrow(true);
        mLv.setAdapter(cAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("JZFSBean",jzBean);
                // Position indexes the adapter's own bean list. ObjCount items open the count
                // adjustment screen and ObjTime items open the timed adjustment screen, each with
                // its own request code so onActivityResult can reload the list; items of any other
                // type do nothing.
                Object bean = cAdapter.getBeans().get(position);
                if (bean instanceof ObjCount){
                    intent.setClass(New_HYYETZActivity.this,New_HYYCTZActivity.class);
                    intent.putExtra("ObjCount", (ObjCount) bean);
                    startActivityForResult(intent,OBJCOUNT);
                }else if (bean instanceof ObjTime) {
                    intent.setClass(New_HYYETZActivity.this,New_HYSDTZActivity.class);
                    intent.putExtra("ObjTime", (ObjTime) bean);
                    startActivityForResult(intent,OBJTIME);
                }
            }
        });

        //底部余额调整
        mll_yejftz = (LinearLayout) findViewById(R.id.ll_yejftz);
        mtvFrom = (TextView) findViewById(R.id.tvFrom);
        mtvTo = (TextView) findViewById(R.id.tvTo);
        mtvUpdate = (TextView) findViewById(R.id.tvUpdate);
        cbsmg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        // The print box starts from the app's configured auto-print setting.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        mtvPrice1 = (TextView) findViewById(R.id.tvPrice1);
        mtvPrice2 = (TextView) findViewById(R.id.tvPrice2);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etInstruction = (EditText) findViewById(R.id.etInstruction);
        btSave = (Button) findViewById(R.id.bt_save);
         btSave.setOnClickListener(this);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including deletions, refreshes the projected balance.
                changePrice();
            }
        });

        if (jzBean!=null) {

            String sex;
            // SEX 0 shows the male honorific; any other value shows the female one.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else
                sex = "女士";

            String content = Utils.getContent(jzBean.getNAME()) + "    " +sex ;
            // The span covers only the honorific: for the name "Li" the content is "Li    先生", end
            // is 6, and characters 6 to 8 are drawn at 85% size.
            int end = content.lastIndexOf(sex);
            SpannableString spannableString = new SpannableString(content);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.85f);
            if (end != -1) {
                spannableString.setSpan(relativeSizeSpan, end, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " +sex );
            }

            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // A null or empty VIP flag hides the label instead of showing blank text.
            if (jzBean.getVIPFLAG()!=null&&jzBean.getVIPFLAG().length()>0){
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            }else {
                mTv5.setVisibility(View.GONE);
            }
            TextView tv_discount = (TextView) findViewById(R.id.tv_discount);
            if (jzBean.getDISCOUNTNAME()!=null&&jzBean.getDISCOUNTNAME().length()>0){
                tv_discount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
                tv_discount.setVisibility(View.VISIBLE);
            }else {
                tv_discount.setVisibility(View.GONE);
            }
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));


            //加载图片
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

            // The current balance is the base that changePrice adds the typed amount to; calling
            // it here fills the projected balance before any input.
            mtvPrice1.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            changePrice();

        }

        mll_yejftz.setVisibility(View.GONE);
        mll_yejftz.setVisibility(View.VISIBLE);

        requestList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OBJCOUNT && resultCode == RESULT_OK) {
            // Clearing both objbeans and the adapter before requestList keeps the reload from
            // appending onto the old items; the same steps follow an OK result from either child
            // screen.
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestList();

        }else if (requestCode == OBJTIME && resultCode == RESULT_OK) {
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestList();

        }
    }

    private void changePrice() {
        // Projects the new balance as the current balance plus the typed signed amount, with the
        // sum done by BigDecimalUtils.
        String strPrice1 = mtvPrice1.getText().toString().trim();
        double price1=0;
        if (!TextUtils.isEmpty(strPrice1)) {
            price1 = BigDecimalUtils.convertDouble(strPrice1);
        }
        String strPrice2 = etPrice.getText().toString().trim();

        double price2 =0;
        // A lone minus sign, typed while starting a negative amount, counts as 0 so conversion is
        // skipped. Example: balance 100 with input "-30" shows 70, and input "-" shows 100.
        if (!TextUtils.isEmpty(strPrice2) && !strPrice2.equals("-")) {
            price2 = BigDecimalUtils.convertDouble(strPrice2);
        }
        double price_plus = BigDecimalUtils.add(price2, price1);
        mtvPrice2.setText(""+BigDecimalUtils.toPlainString(price_plus));
    }

    @Override
    public void onClick(View view) {
        // Taps that Utils.isFastClick reports as too quick are dropped, guarding the save against
        // double taps.
        if (Utils.isFastClick())
            return;

        int id = view.getId();

        if (id == R.id.btn_left) {
            finish();

        } else if (id == R.id.bt_save) {//保存
            requestData1();

        }
    }

    @Override
    public void requestData1() {
        showProgress();
        // Amount and remark are read on the UI thread before the runnable starts; an empty amount
        // is sent as 0.
        price = etPrice.getText().toString().trim();
        double p = BigDecimalUtils.convertDouble(TextUtils.isEmpty(price) ? "0" : price);

        instruction = etInstruction.getText().toString().trim();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020120");
                map.put("ShopId", shopid); // 店铺编号
                map.put("VipId", New_HYYETZActivity.this.id); // VipId
                // Money is the typed change, not the projected balance shown in tvPrice2.
                map.put("Money", BigDecimalUtils.toPlainString(p)); // 金额
                map.put("Remark", instruction); // 备注
                // The SMS flag may already have been checked by the parameter-settings response in
                // onSuccess.
                map.put("IsSms", cbsmg.isChecked()?"1":"0"); // 是否短信通知

                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                // The result goes through postMessage without a message code, unlike the list
                // request, which uses LISTBEAN.
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        Log.e("fbr", hb.toString());
        if (hb.success) {
            // Success needs both a successful response and a parseable bill; a null bill still
            // shows the failure toast.
            bill = JSON.parseObject(hb.content, BillBean.class);

            if (bill != null) {
                showToast("保存成功");
                // This broadcast action string lets the member detail screen refresh before this
                // screen closes.
                sendBroadcast(new Intent("MemberDetailActivity.class"));
                finish();
            } else
                showToast("保存失败");

        }else {
            Utils.toast(hb.message);
        }

    }

    private void requestList() {

        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                // Fetches the entitlements of the member given by id; the response comes back with
                // code LISTBEAN.
                map.put("InterfaceCode", "210020104_2");
                map.put("ID", New_HYYETZActivity.this.id); // 顾客(VIP)编号

                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean, LISTBEAN);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == LISTBEAN) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                Log.i("yci", bean.toString());
                JSONObject json = JSONObject.parseObject(bean.content);

                // The response content holds two arrays, objCount and objTime. Timed entries are
                // added first, so they list above counted ones.
                objCounts = JSON.parseArray(json.getString("objCount"), ObjCount.class);
                objTime = JSON.parseArray(json.getString("objTime"), ObjTime.class);
                objbeans.addAll(objTime);
                objbeans.addAll(objCounts);

                // The adapter is only told about the list when at least one entitlement arrived.
                if (objbeans != null && objbeans.size() > 0) {
                    cAdapter.addData(objbeans);
                    cAdapter.notifyDataSetChanged();

                }
            }
        }
    }

    @Override
    public void onSuccess(String json, int type) {
        switch (type) {
            case 3:
                // Wraps the raw JSON as a successful HttpBean to read its content; the obj field
                // holds the account's parameter settings.
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, json);

                if (bean.success) {
                    JSONObject js = JSONObject.parseObject(bean.content);
                    parameterSetting = JSON.parseObject(js.getString("obj"), ParameterSetting.class);
                    // This only switches SMS on; a false setting leaves the box as it was.
                    if (parameterSetting!=null&& parameterSetting.isAUTOSENDCHANAGESMS()){
                        cbsmg.setChecked(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(Object msg, int type) {

    }
}
