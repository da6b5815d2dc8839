/*
 * Shows one member's checkout card. onCreate reads the member passed in the "beans" extra and
 * posts a request with that member's ID. The reply fills the header, the points, balance and
 * coupon counters, and a list of time-slot and count cards. Three recharge rows are built at
 * runtime, and each row's view id is its index in listDatas, which is how onClick's default branch
 * finds the row that was tapped. Clicks open recharge, detail or points/coupon screens with the
 * loaded jzBean and card lists. A pay-success EventBus message closes the screen, and notifyData
 * reloads it.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members.MyListItem;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.activity.shop.recharge.JCRechargeActivity;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 结账界面
 */
@ContentView(R.layout.new_activity_checkout)
public class Checkout extends BaseActivity implements View.OnClickListener, NotifyData, NetCallBack {

    private static final int UPDATEDATA = 55117;
    private static final int OTHER = 55118;

    LinearLayout conTentView;
    ArrayList<MyListItem> listDatas;
    private Tab mTab;
    private ListView lv;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView tv_jf;
    private TextView tv_integral;
    private TextView tv_coupon;
    private TextView tv_youhui;
    private TextView tv_yu_er;
    private TextView tv_balance;
    private ImageView icon;
    @ViewInject(R.id.ll_lv)
    private LinearLayout llLv;
    @ViewInject(R.id.tv4)
    private TextView tvNum;
    @ViewInject(R.id.tv_hytype)
    private TextView tvSex;
    @ViewInject(R.id.tv1)
    private TextView tvName;
    @ViewInject(R.id.tv5)
    private TextView tvNo;
    @ViewInject(R.id.tv3)
    private TextView tvPhone;
    @ViewInject(R.id.tv2)
    private TextView tvVipFlag;
    @ViewInject(R.id.tvIntegral)
    private TextView tvIntegral;
    @ViewInject(R.id.scrollView)
    private ScrollView mScrollView;

    private JZFSBean jzBean;
    HYCZDetailsAdapter hyAdapter;
    private View layout;
    private ArrayList<ObjTime> objTimes;
    private ArrayList<ObjCount> objCounts;
    /**
     * Holds both ObjTime and ObjCount entries, so it is typed as Object. It is cleared and
     * refilled on each successful response.
     */
    private ArrayList<Object> list = new ArrayList<>();

    HYListbean hyListbean;
    TextView tvDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // Registered here and unregistered in onDestroy, so pay-success events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        bindView();
        initView();
        initItemDatas();
        initItemView();
        // Must be read before requestData1 runs, because requestData1 calls getID() on it; the
        // "beans" extra therefore has to be present.
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        hyAdapter = new HYCZDetailsAdapter(this);
        hyAdapter.setBgColor(R.color.ui_color_f5f6fa);
        lv.setAdapter(hyAdapter);
        requestData1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindView() {
        conTentView = findViewById(R.id.layoutContent);
        lv = findViewById(R.id.lv);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage event) {
        if (event.getType() == Constant.EVENT_SUCCESS_PAY) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 初始化View
    private void initView() {
        mTab = findViewById(R.id.tab);
        mTab.setRightImage(R.mipmap.ui_title_bar_detail);
        mTab.setBtnRightAddListener(this);

        mTv1 = findViewById(R.id.tv1);
        mTv_hytype = findViewById(R.id.tv_hytype);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        tv_jf = findViewById(R.id.tv_jf);
        tv_integral = findViewById(R.id.tv_integral);
        tv_jf.setOnClickListener(this);
        tv_integral.setOnClickListener(this);

        tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_yu_er.setOnClickListener(this);
        tv_balance.setOnClickListener(this);

        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_youhui.setOnClickListener(this);
        tv_coupon.setOnClickListener(this);

        icon = (ImageView) findViewById(R.id.icon);

        tvDiscount = (TextView) findViewById(R.id.tv_discount);
    }

    private void initItemDatas() {
        listDatas = new ArrayList<MyListItem>();
        listDatas.add(new MyListItem(true, R.mipmap.ui_ic_member_detail_recharge_storage_card, "储值充值"));
        listDatas.add(new MyListItem(true, R.mipmap.ui_ic_member_detail_recharge_times_card, "计次充值"));
        listDatas.add(new MyListItem(false, R.mipmap.ui_ic_member_detail_recharge_time_frame_card, "时段充值"));
    }

    /**
     * Each row goes into its own vertical wrapper, and the wrappers are appended to conTentView in
     * list order.
     */
    private void initItemView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < listDatas.size(); i++) {
            MyListItem item = listDatas.get(i);
            LinearLayout ladd = new LinearLayout(this);
            ladd.setOrientation(LinearLayout.VERTICAL);
            conTentView.addView(ladd);
            View v = layoutInflater.inflate(R.layout.item_mylist1, null);
            // The divider shows only for rows with isHead set, so here it shows above the first
            // two rows and not above the third.
            v.findViewById(R.id.view_divider).setVisibility(item.isHead ? View.VISIBLE : View.GONE);
            ((TextView) v.findViewById(R.id.tv_itemName)).setText(item.itemName);
            ((ImageView) v.findViewById(R.id.iv_imageID)).setImageResource(item.imageId);
            // The ids are 0, 1 and 2, so onClick's default branch can use view.getId() directly as
            // an index into listDatas.
            v.setId(i);
            v.setOnClickListener(this);
            ladd.addView(v);
        }
    }

    /**
     * Does nothing while jzBean is null, as it is before the first successful response. SEX 0
     * gives 先生 and any other value gives 女士.
     */
    private void initCard() {
        if (jzBean != null) {
            String sex = "";
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String name = Utils.getContent(jzBean.getNAME()) + "    " + sex;

            // For a name of "张三" the text is "张三    先生"; the title starts at index 6, and the span
            // shrinks characters 6 to 8 to 85% size.
            int start = name.lastIndexOf(sex);

            SpannableString ss = new SpannableString(name);
            RelativeSizeSpan redSizeSpan = new RelativeSizeSpan(0.85f);
            if (start != -1) {
                ss.setSpan(redSizeSpan, start, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(ss);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

            // The listener is re-attached every time the card refreshes and reads jzBean when the
            // click happens, so it dials the most recently loaded number.
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));

            // The discount label is hidden when the discount name is null or empty.
            if (jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0) {
                tvDiscount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh Control is built for each click. Its select type tells
        // ConsumeIntegralDetailActivity which view to open: 0 for points, 1 for balance, 2 for
        // coupons.
        Control control = new Control();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                Intent edit = new Intent(getSelf(), MemberDetailActivity.class);
                edit.putExtra("jzBean", jzBean);
                // The detail screen gets the loaded member and its time-slot cards. Both are null
                // if the request has not yet succeeded.
                edit.putExtra("objTime", objTimes);

                // 权限限制
                RouterUtil.skipActivityForQxCode(562, edit);
                break;
            case R.id.tv_balance:
            case R.id.tv_yu_er:
                control.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                control.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tv_integral:
            case R.id.tv_jf:
                control.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            default:
                // Only the generated recharge rows reach this branch; their ids index listDatas.
                // The row is chosen by matching its label, so these strings must stay identical to
                // those in initItemDatas.
                int index = view.getId();
                MyListItem item = listDatas.get(index);
                Intent intent;
                if (item.itemName.equals("储值充值")) {
                    intent = new Intent(this, New_CZActivity.class);
                    // The stored-value screen takes an HYListbean, so jzBean is converted by
                    // serializing it to JSON and parsing that JSON back. Fields carry over only
                    // where the JSON names match.
                    HYListbean b = (HYListbean) GsonUtil.toJavaBean(GsonUtil.toJson(jzBean), HYListbean.class);
                    intent.putExtra("jzBean", b);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                } else if (item.itemName.equals("计次充值")) {
                    intent = new Intent(this, JCRechargeActivity.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objCounts", objCounts);
                    startActivity(intent);
                } else if (item.itemName.equals("时段充值")) {
                    intent = new Intent(this, New_SDRechargeCard.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objTimes", objTimes);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        // A LinkedHashMap keeps the parameters in insertion order for the post.
        HashMap<String, String> linkedMap = new LinkedHashMap<>();
        linkedMap.put("InterfaceCode", "210020104_2");
        linkedMap.put("ID", hyListbean.getID());
        linkedMap.put("obj", "");
        linkedMap.put("objCount", "");
        linkedMap.put("objTime", "");
        XUitlsHttp.http().post(linkedMap, this, this, 1);
    }

    /**
     * Parses "obj" into jzBean, and parses "objTime" and "objCount" into the card lists. In the
     * combined list, time-slot cards come before count cards. The list section is made visible
     * only when at least one card exists.
     */
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("debug", bean.toString());
        hideProgress();
        if (bean.success) {
            String content = bean.content;
            Log.i("fbr", content.toString());
            JSONObject json = JSONObject.parseObject(content);
            String obj = json.getString("obj");
            jzBean = JSON.parseObject(obj, JZFSBean.class);
            String objTime = json.getString("objTime");
            String objCount = json.getString("objCount");
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(objTime, ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(objCount, ObjCount.class);
            // 展示储值、计次
            list.clear();
            if (objTimes != null && objTimes.size() > 0) {
                list.addAll(objTimes);
            }
            if (objCounts != null && objCounts.size() > 0) {
                list.addAll(objCounts);
            }
            if (list.size() > 0) {
                findViewById(R.id.ll_lv).setVisibility(View.VISIBLE);
            }
            hyAdapter.addData(list);
            hyAdapter.notifyDataSetChanged();
        }
        // Runs even when the reply failed; initCard then uses whatever jzBean already holds, and
        // does nothing if jzBean is still null.
        initCard();
        // Returns the view to the top after the content is rebuilt.
        mScrollView.scrollTo(0, 0);
    }

    // ======================================implements events==============================================
    @Override
    public void notifyData() {
        // Other screens call this back to have the card reloaded, for example after a recharge.
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        hideProgress();
    }

}
