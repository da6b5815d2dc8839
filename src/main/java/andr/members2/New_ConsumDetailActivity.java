/*
 * Shows one member's card detail screen: it reads the customer passed in the "beans" extra, shows
 * their avatar, and queries the server for the card record and its time and count item lists.
 * requestData1 builds the query on a background task and hands the HttpBean to postMessage.
 * responseData1 then parses it into jzBean, objTimes, objCounts and the combined list, and changUI
 * renders the header and rebuilds the list. Click handlers open detail, checkout and
 * integral/balance/coupon screens using those parsed fields, so they carry null values until a
 * response has succeeded. notifyData reruns the same query.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NotifyData;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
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
import andr.members2.ui.activity.ConsumeIntegralDetailActivity;
import andr.members2.ui.activity.New_CheckOutActivity2;
import andr.members2.ui.activity.New_CheckOutActivity4;
import andr.members2.ui.activity.New_CheckOutActivity5;

/**
 * 会员卡管理消费明细页
 */
public class New_ConsumDetailActivity extends BaseActivity implements View.OnClickListener, NotifyData {
    private final static int UPDATEDATA = 55117;// 刷新界面
    private final static int OTHER = 55118; // 刷新界面
    private Tab mTab;
    private TextView mTv1;
    private TextView mTv21;
    private TextView mTv2;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv22;
    private TextView mTv4;
    private TextView mTv23;
    private TextView mTv5;
    private ListView mLv;
    private LinearLayout mLl_ksjz;
    private TextView mTvQuickPay;
    private LinearLayout mLl_ptjz;
    private TextView mTvPay;
    private LinearLayout mLl_jccard;
    private TextView mTvJCcard;
    private LinearLayout mLl_sdcard;
    private TextView mTvSDcard;
    private LinearLayout mLl_gift;
    private ScrollView sv;
    private ImageView icon;
    /**
     * Comes from the launching intent and supplies the ID for every query; it stays unchanged
     * after onCreate.
     */
    private HYListbean hyListbean; // 顾客信息对象
    /**
     * Replaced on each successful response and read by initCard and by most click targets.
     */
    private JZFSBean jzBean; // 顾客卡信息
    private ArrayList<ObjTime> objTimes;
    private ArrayList<ObjCount> objCounts;

    /**
     * Holds the rows for the list view: the time entries first, then the count entries, rebuilt on
     * each successful response.
     */
    private ArrayList<Object> list = new ArrayList<Object>();
    private TextView mTvGift;

    private TextView tv_jf;

    private TextView tv_integral;

    private TextView tv_yu_er;

    private TextView tv_balance;

    private TextView tv_youhui;

    private TextView tv_coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_consum_detail);
        findViewById(R.id.btn_left).setOnClickListener(this);
        // 初始化控件
        bindViews();
        // 查询界面
        initView();
        // 查询界面数据
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans"); // 获取顾客信息
        // Without a passed customer the default VIP icon is shown, but the query below is still
        // sent, with an empty ID.
        if (hyListbean != null) {
            // 显示头像
            ImageLoader.getInstance().displayImage(hyListbean.getIMAGEURL(), icon, Utils.getOptions());
        } else {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ico_vip));
        }
        // 请求数据湖源
        requestData1();
    }

    private void bindViews() {
        // The right-hand button of the header is given an image and routed to this activity's
        // onClick.
        mTab = (Tab) findViewById(R.id.tab); // 头部布局
        // 设置添加按钮
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(this);

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv21 = (TextView) findViewById(R.id.tv21);
        mTv2 = (TextView) findViewById(R.id.tv2);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv22 = (TextView) findViewById(R.id.tv22);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv23 = (TextView) findViewById(R.id.tv23);
        mTv5 = (TextView) findViewById(R.id.tv5);
        mLv = (ListView) findViewById(R.id.lv);
        mLl_ksjz = (LinearLayout) findViewById(R.id.ll_ksjz);
        mTvQuickPay = (TextView) findViewById(R.id.tvQuickPay);
        mLl_ptjz = (LinearLayout) findViewById(R.id.ll_ptjz);
        mTvPay = (TextView) findViewById(R.id.tvPay);
        mLl_jccard = (LinearLayout) findViewById(R.id.ll_jccard);
        mTvJCcard = (TextView) findViewById(R.id.tvJCcard);
        mLl_sdcard = (LinearLayout) findViewById(R.id.ll_sdcard);
        mTvSDcard = (TextView) findViewById(R.id.tvSDcard);
        mLl_gift = (LinearLayout) findViewById(R.id.ll_gift);
        mTvGift = (TextView) findViewById(R.id.tvGift);
        sv = (ScrollView) findViewById(R.id.sv);
        icon = (ImageView) findViewById(R.id.icon);

        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_integral = (TextView) findViewById(R.id.tv_integral);

        // The value text and its label open the same screen, so either tap works.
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

        mLl_ksjz.setOnClickListener(this);
        mLl_ptjz.setOnClickListener(this);
        mLl_jccard.setOnClickListener(this);
        mLl_sdcard.setOnClickListener(this);
        mLl_gift.setOnClickListener(this);

        // Until card data arrives these two views use the onClick routing; initCard later replaces
        // both listeners with its own handlers.
        findViewById(R.id.img_pay_phone).setOnClickListener(this);
        findViewById(R.id.img_detail).setOnClickListener(this);

    }

    private void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // A new Control is built per click; only the integral, balance and coupon branches set its
        // select type (0, 1, 2) before passing it with jzBean.
        Control control = new Control();
        switch (v.getId()) {
            case R.id.tv_jf:
            case R.id.tv_integral:
                // 0: 积分
                control.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;

            case R.id.btn_left:
                finish();
                break;
            case R.id.img_pay_phone:
                // Calling is skipped while no card is loaded or the mobile number is empty.
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO())) {
                    Utils.call(this, jzBean.getMOBILENO());
                }
                break;
            case R.id.img_detail:
                // This route passes objCounts as well as the card; the replacement handler
                // installed by initCard passes only jzBean.
                Intent it = new Intent(this, New_HYdetailActivity.class);
                it.putExtra("jzBean", jzBean);
                it.putExtra("objCounts", objCounts);
                startActivity(it);
                break;

            case R.id.tv_balance:
            case R.id.tv_yu_er:
                // 1: 余额
                control.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                // 2: 优惠券
                control.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.ll_ptjz:
                // 结帐
                // 跳转到结账界面
                Intent intent2 = new Intent(this, New_CheckOutActivity4.class);
                // This branch sends the customer bean from the intent under the "jzBean" key,
                // while the other checkout branches send the loaded card record.
                intent2.putExtra("jzBean", hyListbean);
                intent2.putExtra("flag", "ptjz");
                startActivity(intent2);
                break;
            case R.id.ll_ksjz:
                Intent intent1 = new Intent(this, New_CheckOutActivity.class);
                intent1.putExtra("jzBean", jzBean);
                startActivity(intent1);
                break;
            case R.id.ll_jccard:
                Intent intent4 = new Intent(this, New_CheckOutActivity2.class);
                // isWhich 0 goes with the count list; the next branch uses 1 with the time list,
                // both to the same checkout screen.
                intent4.putExtra("isWhich", 0);
                intent4.putExtra("listBean", objCounts);
                intent4.putExtra("jzBean", jzBean);
                startActivity(intent4);
                break;
            case R.id.ll_sdcard:
                Intent intent5 = new Intent(this, New_CheckOutActivity2.class);// 刷单
                intent5.putExtra("isWhich", 1);
                intent5.putExtra("jzBean", jzBean);
                intent5.putExtra("objTimes", objTimes);
                startActivity(intent5);
                break;
            case R.id.ll_gift:
                Intent it1 = new Intent(this, New_CheckOutActivity5.class);
                it1.putExtra("jzBean", jzBean);
                startActivity(it1);

                break;

            case R.id.img_add:
                app.goHome();
                break;
        }
    }

    private void startActivityWithIntent(Class<? extends Activity> cls, int resultCode) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, resultCode);
    }

    @Override
    public void requestData1() {
        // The progress shown here is hidden in changUI, which the response path reaches on success
        // and on failure.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // A LinkedHashMap keeps the parameters in the order they are put, with the
                // interface code first.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020104_2");
                // A missing customer is sent as an empty ID rather than skipping the request.
                map.put("ID", hyListbean == null ? "" : hyListbean.getID());
                // The three result keys are sent empty; the response fills the same names, which
                // responseData1 reads back.
                map.put("obj", "");
                map.put("objCount", "");
                map.put("objTime", "");
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("ConsumDetail", httpBean.toString());

        // On failure nothing is reparsed, so the previous card and rows stay and changUI renders
        // them again.
        if (httpBean.success) {
            String content = httpBean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            String string = jsonObject.getString("obj");
            jzBean = JSON.parseObject(string, JZFSBean.class);
            // If a key is absent the parsed list can be null, which the size checks below allow
            // for.
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(jsonObject.getString("objTime"), ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(jsonObject.getString("objCount"), ObjCount.class);
            // Clearing first stops rows from piling up across reloads; for example 2 time entries
            // and 3 count entries give 5 rows, the 2 time rows on top.
            list.clear();
            if (objTimes != null && objTimes.size() > 0) {
                list.addAll(objTimes);
            }
            if (objCounts != null && objCounts.size() > 0) {
                list.addAll(objCounts);
            }

        }
        changUI();
    }

    private void changUI() {
        // The header is left as it was while no card has been parsed.
        if (jzBean != null) {// 显示会员卡信息
            initCard();
        }

        // The adapter is replaced every time, so an empty result clears rows from an earlier load.
        if (list != null) {
            HYCZDetailsAdapter adapter = new HYCZDetailsAdapter(this);
            adapter.addData(list);
            mLv.setAdapter(adapter);
        }
        // Runs whether or not a card was loaded, closing the progress opened in requestData1.
        hideProgress();
    }

    /**
     * 显示会员卡信息
     */
    private void initCard() {
        if (jzBean != null) {
            String sex = "";
            // SEX 0 gives the male title; any other value, including unexpected codes, gives the
            // female one.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String tempname = Utils.getContent(jzBean.getNAME());// 名字

            // Four spaces separate the name from the title.
            String result = tempname + "    " + sex;

            // lastIndexOf finds the title at the end even if the name contains the same
            // characters; for "张三    女士" it returns 6, so the span covers indexes 6 to 8 and draws
            // the title at 85% size.
            int finda = result.lastIndexOf(sex); // 存在则返回该字串在重大字串的起始位置
            SpannableString sp = new SpannableString(result);
            RelativeSizeSpan ds = new RelativeSizeSpan(0.85f);
            if (finda != -1) {
                sp.setSpan(ds, finda, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(sp);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }

            // The card code is shown after an "NO:" prefix.
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));

            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            // The payment count is shown with the 次 suffix, e.g. "12次".
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");// 消费次数

            mTv5.setText((Utils.getContent(jzBean.getVIPFLAG())));// 会员等级

            // These handlers replace the ones set in bindViews and read jzBean at click time, so a
            // later reload is picked up without reinstalling them.
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });
            findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent it = new Intent(getSelf(), New_HYdetailActivity.class);
                    it.putExtra("jzBean", jzBean);
                    startActivity(it);
                }
            });

            // Points, balance and coupon count fill the value views whose taps open the integral
            // detail screen with select types 0, 1 and 2.
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));

        }

    }

    /**
     * Messages are not handled here; results arrive through responseData1 instead.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 更新界面
     */
    @Override
    public void notifyData() {
        // Callers of the NotifyData callback use this to refetch the card and rebuild the screen,
        // for example after a change made elsewhere.
        requestData1();
    }

}
