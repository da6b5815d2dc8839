/*
 * Shows one member's card details and the member's objTime and objCount card lists, and opens the
 * various checkout screens for that member. onCreate takes the member row from the "beans" extra,
 * shows its image and calls requestData1, which asks the server for details by that member's ID.
 * responseData1 parses the reply into jzBean, objTimes, objCounts and the merged list, then
 * changUI draws the card and rebuilds the list. Until a reply succeeds those three fields are
 * null, and the click handlers pass them on as they are. notifyData repeats the whole load, and a
 * pay-success event from EventBus closes the screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui.activity.shop.sale.JCXFActivity;
import andr.members2.ui.activity.xiaofei.QuickExpenditureActivity;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消费详情页面
 */
public class New_ConsumDetailActivity extends BaseActivity implements View.OnClickListener, NotifyData {

    private Tab mTab;
    private TextView mTv1, mTv21, mTv2, mTv22, mTv3, mTv23, mTv4, mTv5, mTvQuickPay, mTvPay, mTvGift,
            mTvJCcard, mTvSDcard, mTv_hytype, tv_sdCard_num, tv_jcCard_num;
    TextView tvDiscount;
    private LinearLayout mLl_ksjz, mLl_ptjz, mLl_jccard, mLl_sdcard, mLl_gift;
    private ListView mLv;
    /**
     * Member row from the launching screen's "beans" extra. Only its ID and image are used here,
     * and it is what ll_ptjz forwards.
     */
    private HYListbean hyListbean;
    /**
     * Full member record parsed from the reply's obj key. It stays null until a successful reply,
     * and most click targets forward it.
     */
    private JZFSBean jzBean;
    /**
     * Filled from the reply's objTime array. It is forwarded to New_CheckOutActivity2 when
     * ll_sdcard is tapped.
     */
    private ArrayList<ObjTime> objTimes;
    /**
     * Filled from the reply's objCount array. It is forwarded to JCXFActivity and
     * MemberDetailActivity.
     */
    private ArrayList<ObjCount> objCounts;
    private ScrollView sv;
    private TextView tv_yu_er, tv_jf, tv_balance, tv_integral, tv_youhui, tv_coupon;
    /**
     * Rows for mLv: the objTimes entries come first, then the objCounts entries. The list is
     * rebuilt on each successful reply.
     */
    private ArrayList<Object> list = new ArrayList<>();
    private ImageView icon;
    private static final int OTHER = 55118;
    private static final int UPDATEDATA = 55117;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_consum_detail);
        findViewById(R.id.btn_left).setOnClickListener(this);
        bindViews();
        initView();
        // Read after bindViews so that icon already exists. A missing extra falls back to the
        // default icon, and requestData1 then sends an empty ID.
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        if (hyListbean != null) {
            ImageLoader.getInstance().displayImage(hyListbean.getIMAGEURL(),icon, Utils.getOptions());
        }else{
            icon.setImageDrawable(getResources().getDrawable(R.drawable.vip_icon));
        }
        requestData1();
        // Paired with the unregister in onDestroy; between the two calls, onEvent receives posted
        // EventBusMessage objects.
        EventBus.getDefault().register(this);//注册eventBus
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRightImage(R.mipmap.ui_title_bar_detail);
        mTab.setBtnRightAddListener(this);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv21 = (TextView) findViewById(R.id.tv21);
        tv_sdCard_num = (TextView) findViewById(R.id.tv_sdCard_num);
        tv_jcCard_num = (TextView) findViewById(R.id.tv_jcCard_num);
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

        //卡片
        icon = (ImageView) findViewById(R.id.icon);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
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
        findViewById(R.id.img_pay_phone).setOnClickListener(this);//拨打会员电话
        findViewById(R.id.img_detail).setOnClickListener(this);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 收到类型为8997的消息时关闭页面
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        // Other message types are ignored. With POSTING mode this runs on the thread that posted
        // the event.
        if (message.getType() == Constant.EVENT_SUCCESS_PAY) {

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册，防止内存泄露
    }


    @Override
    public void onClick(View v) {
        // A fresh Control is built for each click and carries the tab that
        // ConsumeIntegralDetailActivity opens on: 1 for the balance pair, 0 for the integral pair
        // and 2 for the coupon pair.
        Control control = new Control();
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                intent = new Intent(this, MemberDetailActivity.class);
                intent.putExtra("jzBean", jzBean);
                intent.putExtra("objCounts", objCounts);
                // Goes through RouterUtil with code 562 instead of calling startActivity directly.
                RouterUtil.skipActivityForQxCode(562, intent);
                break;
            case R.id.tv_yu_er:
            case R.id.tv_balance:
                control.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tv_jf:
            case R.id.tv_integral:
                control.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;

            case R.id.tv_youhui:
            case R.id.tv_coupon:
                control.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.img_pay_phone:
                // Guarded because jzBean is null before the first successful reply and its number
                // may be empty.
                if (jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO())) {
                    Utils.call(this, jzBean.getMOBILENO());
                }
                break;
            case R.id.ll_ksjz://快速消费
                intent = new Intent(this, QuickExpenditureActivity.class);
                intent.putExtra("jzBean", jzBean);
                startActivity(intent);
                break;
            case R.id.ll_ptjz://普通记账
                intent = new Intent(this, New_CheckOutActivity4.class);
                // Unlike the other targets, this forwards the list-row hyListbean rather than the
                // server's jzBean, under the same "jzBean" key, with IS_CAN_CLICK_MEMBER set to
                // false.
                intent.putExtra("jzBean", hyListbean);
                intent.putExtra("flag", "ptjz");
                intent.putExtra("IS_CAN_CLICK_MEMBER", false);
                startActivity(intent);
                break;
            case R.id.ll_jccard://记次卡项目消费
                intent = new Intent(this, JCXFActivity.class);
                intent.putExtra("listBean", objCounts);
                intent.putExtra("jzBean", jzBean);
                startActivity(intent);
                break;
            case R.id.ll_sdcard:
                intent = new Intent(this, New_CheckOutActivity2.class);
                intent.putExtra("isWhich", 1);
                intent.putExtra("jzBean", jzBean);
                intent.putExtra("objTimes", objTimes);
                startActivity(intent);
                break;
            case R.id.ll_gift:
                intent = new Intent(this, New_CheckOutActivity5.class);
                intent.putExtra("jzBean", jzBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void startActivityWithIntent(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestData1() {
        // Matched by the hideProgress at the end of changUI, which responseData1 reaches on both
        // success and failure.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                // LinkedHashMap keeps the parameters in insertion order. obj, objCount and objTime
                // go out empty, and they are the same keys read back from the reply.
                map.put("InterfaceCode", "210020104_2");
                map.put("ID", hyListbean == null ? "" : hyListbean.getID());
                map.put("obj", "");
                map.put("objCount", "");
                map.put("objTime", "");
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("devlog", httpBean.toString());
        if (httpBean.success) {
            JSONObject jso = JSONObject.parseObject(httpBean.content);
            // Each key is parsed on its own. The null and size checks below cover a reply whose
            // array is missing or empty.
            jzBean = JSON.parseObject(jso.getString("obj"), JZFSBean.class);
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(jso.getString("objTime"), ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(jso.getString("objCount"), ObjCount.class);
            // Cleared before refilling so that a reload through notifyData does not duplicate
            // rows. On failure nothing is cleared, and changUI shows the previous rows again.
            list.clear();
            if (objTimes != null && objTimes.size() > 0) {
                // The count labels are written only when their list is non-empty. For example,
                // three entries show 3 followed by the unit character.
                tv_sdCard_num.setText(objTimes.size()+"张");
                list.addAll(objTimes);
            }
            if (objCounts != null && objCounts.size() > 0) {
                tv_jcCard_num.setText(objCounts.size()+"张");
                list.addAll(objCounts);
            }
        }
        // Called outside the success branch, so hideProgress runs on both paths.
        changUI();
    }


    private void changUI() {
        if (jzBean != null) {
            initCard();
        }
        // A new adapter is built on each refresh, so an empty result clears rows from an earlier
        // load.
        if (list != null) {
            HYCZDetailsAdapter adapter = new HYCZDetailsAdapter(this);
            adapter.setBgColor(R.color.ui_color_f5f6fa);
            adapter.addData(list);
            mLv.setAdapter(adapter);
        }
        hideProgress();
    }

    private void initCard() {
        if (jzBean != null) {
            // A SEX of 0 picks one honorific, and any other value picks the other.
            int sex = jzBean.getSEX();
            String sexS = "";
            if (sex == 0) {
                sexS = "先生";
            } else {
                sexS = "女士";
            }
            String info = Utils.getContent(jzBean.getNAME()) + "    " + sexS;
            // Finds the honorific so that only it is shrunk to 85%. For the name "Li", the text is
            // "Li", four spaces and the two-character honorific, so its length is 8, index is 6
            // and the span covers 6 to 8.
            int index = info.lastIndexOf(sexS);
            SpannableString spannableString = new SpannableString(info);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.85f);

            if (index != -1) {
                spannableString.setSpan(relativeSizeSpan, index, info.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sexS);
            }
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            if (jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0) {
                tvDiscount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
            // Replaces the listener that bindViews set on this view. After a load, a tap calls
            // Utils.call directly with the member's number.
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });

            // These three values sit in the pairs whose taps open ConsumeIntegralDetailActivity on
            // the matching tab.
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
        }
    }

    @Override
    public void notifyData() {
        // Reached through the NotifyData callback. It repeats the full load, which rebuilds both
        // list and adapter.
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView() {
    }

}
