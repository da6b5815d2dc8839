/*
 * Shows one member's profile, card and balance summary and follow-up records, and lets staff open
 * the screens that change that member. onCreate binds the views, settles the member id from the
 * intent extras and calls requestData1, which posts the detail query. onSuccess sends tag 1 to
 * responseData1, which rebuilds the card lists, replaces jzBean and then repaints through changUI.
 * The same reload runs after an EVENT_SET_PWD event, after a broadcast with the action string, and
 * when a screen opened with UPDATEDATA returns RESULT_OK. Follow records go through
 * MemberFollowRecordViewModel's repository LiveData: list, save and delete requests each end in a
 * first-page reload, and the click handlers share jzBean, id and the card lists.
 */
package andr.members2.ui.activity.member;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMemberDetailBinding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.BasePopupWindow;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.bean.service.GzjlBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.GzjlDialog;
import andr.members2.dialog.TipPopWindow;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.activity.ConsumeIntegralDetailActivity;
import andr.members2.ui.activity.New_ArrearsActivity;
import andr.members2.ui.activity.New_CheckOutActivity5;
import andr.members2.ui.activity.New_HYCZMXActivity;
import andr.members2.ui.activity.New_HYGSActivity;
import andr.members2.ui.activity.New_HYJFTZActivity;
import andr.members2.ui.activity.New_HYXFMXActivity;
import andr.members2.ui.activity.New_HYYETZActivity;
import andr.members2.ui.activity.PwdSetActivity;
import andr.members2.ui.adapter.newadapter.CenterAdapter;
import andr.members2.ui.adapter.service.GzjlAdapter;
import andr.members2.ui_new.member.viewmodel.MemberFollowRecordViewModel;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;

/**
 * 会员详情页
 */

public class MemberDetailActivity extends BaseActivity implements NetCallBack{

    private Tab mTab;
    private ListView mLv;
    private LinearLayout mll_lv;
    private CenterAdapter cAdapter;
    private TextView tv_balance, tv_money, tv_integral, tv_jf, tv_coupon, tv_youhui;
    private ImageView icon;
    private TextView tvDiscount;
    private GridView gv;
    private TextView tv_arrears;
    private TextView mTv_hytype;
    private GridViewAdapter gridViewAdapter;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Broadcast action this screen listens for; any broadcast sent with this action makes the open
     * screen reload the member detail.
     */
    public static final String action = "MemberDetailActivity.class";
    /**
     * Last parsed active count cards and time cards; responseData1 replaces them on each
     * successful load.
     */
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    /**
     * objbeans holds active time cards followed by active count cards, and objbeans1 holds the
     * expired ones in the same order. Both start empty, so the card total in changUI and the
     * extras sent from ll_ciKa work before the first response.
     */
    private List<Object> objbeans = new ArrayList<>();
    private List<Object> objbeans1 = new ArrayList<>();
    /**
     * Member record first taken from the intent, then replaced by each successful detail response;
     * changUI does nothing while it is null, and most click handlers pass it on to the next
     * screen.
     */
    private JZFSBean jzBean;
    private HYListbean hyListbean;
    /**
     * Member id sent with the detail request and every follow-record request; it stays "" when no
     * extra supplies it.
     */
    private String id = "";
    /**
     * Request codes for child screens: only UPDATEDATA leads to a reload in onActivityResult,
     * while screens opened with OTHER return without one.
     */
    private static final int UPDATEDATA = 55117, OTHER = 55118;
    private MemberDetailActivity mInstance;
    private TextView mTv1, mTv3, mTv4, mTv5;
    private TipPopWindow tipPopWindow;
    private ActivityMemberDetailBinding mBinding;

    /**
     * X position of the last ACTION_DOWN on the follow-record list, used as the horizontal offset
     * of the edit/delete popup.
     */
    private float x;
    private MemberFollowRecordViewModel mRecordViewModel;
    private GzjlAdapter gzjlAdapter;
    /**
     * Record the popup or dialog acts on: set by a long press, or reset to a fresh bean when
     * adding, and its BILLID is what save and delete send.
     */
    private GzjlBean mGzjlBean = new GzjlBean();
    private BasePopupWindow mRecordPopupWindow;
    private GzjlDialog gzjlDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail);
        mInstance = this;
        // Routes the layout's click bindings to onClick below.
        mBinding.setOnClick(this);
        initView();
        initBroadcastReceiver();
        // "MemberId" is only a fallback: a jzBean extra wins, then a "beans" HYListbean extra,
        // each replacing the id with its own ID.
        id = getIntent().getStringExtra("MemberId");
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");

        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        if (jzBean != null) {
            id = jzBean.getID();
        } else if (hyListbean != null) {
            id = hyListbean.getID();
        }
        // The count/time card row is hidden unless the shop's trade type is "1".
        if (!MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            mBinding.llCiKa.setVisibility(View.GONE);
        }

        // First detail load; initFollowRecord then issues the first follow-record page request.
        requestData1();
        initFollowRecord();
        // Registered here and unregistered in onDestroy, so events reach the screen only while it
        // is alive.
        EventBus.getDefault().register(this); // 订阅事件
    }

    /**
     * Runs on the posting thread. The finish event closes this screen, EVENT_SET_PWD reloads it so
     * the password flag is repainted, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void onEvent(EventBusMessage message) {

        switch (message.getType()) {
            case Constant.EVENT_MEMBERDETAILACTIVITY_FINISH:    //关闭页面
                if (mInstance != null) {
                    mInstance.finish();
                }
                break;
            case Constant.EVENT_SET_PWD:
                requestData1();
                break;
        }
    }

    /**
     * Registers a runtime receiver for action that reloads the detail on every matching broadcast;
     * onDestroy unregisters it.
     */
    private void initBroadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requestData1();
            }
        };
        IntentFilter intentFilter = new IntentFilter(action);
        registerReceiver(broadcastReceiver, intentFilter);
    }



    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * Fills the header and summary views from jzBean and does nothing when it is null, so a failed
     * first load leaves the layout as inflated. SEX 0 gives 先生 and any other value gives 女士.
     */
    private void changUI() {
        if (jzBean != null) {
            String sex = jzBean.getSEX() == 0 ? "先生" : "女士";
            String nameText = Utils.getContent(jzBean.getNAME()) + "    " + sex;
            // lastIndexOf finds the appended title even if the name contains the same characters.
            // For name "张三", nameText is "张三    先生" and the span covers indexes 6 to 8 at 0.85 size.
            int sexIndex = nameText.lastIndexOf(sex);
            SpannableString spannableString = new SpannableString(nameText);
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.85F);

            if (sexIndex != -1) {
                spannableString.setSpan(sizeSpan1, sexIndex, nameText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }
            mTv_hytype.setText("No." + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // The VIP flag label is shown only when the flag is a non-empty string.
            if (jzBean.getVIPFLAG() == null || !(jzBean.getVIPFLAG().length() > 0)) {
                mTv5.setVisibility(View.GONE);
            } else {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
                mTv5.setVisibility(View.VISIBLE);
            }
            // The discount label shows only when a discount name is present.
            if (jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0) {
                tvDiscount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            gridViewAdapter.notifyDataSetChanged();
            // Money amounts are prefixed with the currency string resource and the raw bean value.
            tv_arrears.setText(getResources().getString(R.string.rmb) + jzBean.getOWEMONEY());
            mBinding.tvTotalRecharge.setText(getResources().getString(R.string.rmb) + jzBean.getADDMONEY());
            mBinding.tvTotalExpenditure.setText(getResources().getString(R.string.rmb) + jzBean.getPAYMONEY());

            // An empty OPENID or "0" counts as not bound to WeChat; onClick uses the same test to
            // decide whether to open the QR code screen.
            if (TextUtils.isEmpty(jzBean.getOPENID()) || "0".equals(jzBean.getOPENID())) {
                mBinding.tvVipBindingWhether.setText("（未绑定）");
                mBinding.tvVipBindingNo.setVisibility(View.VISIBLE);
                mBinding.ivVipBindingYes.setVisibility(View.GONE);
            } else {
                mBinding.tvVipBindingNo.setVisibility(View.INVISIBLE);
                mBinding.ivVipBindingYes.setVisibility(View.VISIBLE);
                mBinding.tvVipBindingWhether.setText("（已绑定）");
            }

            // The payment password row shows whether ISUSEPASSWD is on.
            mBinding.tvExpenditureOpen.setText(jzBean.isISUSEPASSWD() ? "（已开启）" : "（未开启）");

            // The card count adds active and expired cards: 2 active time cards, 1 active count
            // card and 1 expired card give "4张".
            int allShikacount = 0;
            if (objbeans != null) {
                allShikacount = objbeans.size();
            }
            if (objbeans1 != null) {
                allShikacount += objbeans1.size();
            }
            mBinding.tvCiKa.setText(allShikacount + "张");
        }
    }

    /**
     * Looks up the views and wires the click listeners; each balance, points and coupon figure and
     * its label both lead to the same case in onClick.
     */
    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_arrears = (TextView) findViewById(R.id.tv_arrears);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        mLv = (ListView) findViewById(R.id.lv);
        mll_lv = (LinearLayout) findViewById(R.id.ll_lv);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        mTab.setBtnRightAddListener(this);
        tv_integral.setOnClickListener(this);
        tv_jf.setOnClickListener(this);
        tv_balance.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_coupon.setOnClickListener(this);
        tv_youhui.setOnClickListener(this);
        mTab.setRightImage(R.mipmap.ui_title_bar_edit_dark);
        // CenterAdapter is only created and attached here.
        cAdapter = new CenterAdapter(this);
        mLv.setAdapter(cAdapter);
        findViewById(R.id.img_pay_phone).setOnClickListener(this);


        gv = (GridView) findViewById(R.id.gv);
        gridViewAdapter = new GridViewAdapter(getApplicationContext());
        gv.setAdapter(gridViewAdapter);
        // Positions follow the order of GridViewAdapter.titles, so reordering one means reordering
        // the other. Every entry uses UPDATEDATA, so a RESULT_OK return reloads the member.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://积分调整
                        startActivityWithIntent(New_HYJFTZActivity.class,UPDATEDATA);

                        break;
                    case 1://余额调整
                        startActivityWithIntent(New_HYYETZActivity.class,UPDATEDATA);
                        break;
                    case 2://积分兑换
                        // Points exchange opens the checkout screen with isFromPay false and the
                        // bean under "jzBean", unlike startActivityWithIntent, which uses the key
                        // "JZFSBean".
                        Intent intent1 = new Intent(MemberDetailActivity.this, New_CheckOutActivity5.class);
                        intent1.putExtra("isFromPay", false);
                        intent1.putExtra("jzBean", jzBean);
                        startActivityForResult(intent1, UPDATEDATA);
                        break;
                    case 3://会员挂失
                        startActivityWithIntent(New_HYGSActivity.class,UPDATEDATA);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Sets the alpha of the whole window's layout attributes; 1 is opaque and lower values fade
     * the window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Adapter for the four action tiles; titles and imgs are parallel arrays indexed by position,
     * and the count comes from titles, so imgs needs at least as many entries.
     */
    public class GridViewAdapter extends BaseAdapter {
        public String[] titles = {"积分调整", "余额调整", "积分兑换", "会员挂失"};
        public int[] imgs = {
                R.mipmap.ui_ic_member_detail_integral_adjust,
                R.mipmap.ui_ic_member_detail_balance_adjust,
                R.mipmap.ui_ic_member_detail_integral_exchange,
                R.mipmap.ui_ic_member_detail_report_lost};
        private Context mContext;

        public GridViewAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the position itself; the grid click handler switches on position
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // On first use a tile is inflated and its views cached in a ViewHolder tag, and
            // recycled tiles reuse that holder, so only the image and text are rebound.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // 实例化convertView组件
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_grid_item_main, parent, false);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.image.setImageResource(imgs[position]);
            viewHolder.title.setText(titles[position]);
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView title;

        }

    }

    /**
     * Opens a member screen with jzBean under "JZFSBean"; the code decides whether returning from
     * it reloads this screen.
     */
    private void startActivityWithIntent(Class<? extends Activity> cls, int code) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, code);
    }

    /**
     * The id parameter is the tag given to post and hides the field id. Tag 1 is the detail load;
     * tag 2 closes the screen on success. The result is wrapped in an HttpBean, and its success
     * flag decides the outcome downstream.
     */
    @Override
    public void onSuccess(String result, int id) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (id){
            case 1:
                responseData1(httpBean);
                break;
            case 2:
                if(httpBean.success){
                    finish();
                }
                break;
        }
    }

    /**
     * A failed request stops the progress dialog and both refresh indicators so none of them stays
     * spinning.
     */
    @Override
    public void onFail(Object result, int id) {
        hideProgress();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Control carries the tab to open in ConsumeIntegralDetailActivity: 1 for balance, 0 for
        // points, 2 for coupons.
        Control control = new Control();
        switch (v.getId()) {
            //会員編輯
            case R.id.img_add:
                intent = new Intent(this,MemberEditActivity.class);
                intent.putExtra("JZFSBEAN",jzBean);
                startActivityForResult(intent,UPDATEDATA);
                break;
            case R.id.tv_balance:
            case R.id.tvCard:
                control.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tvIntegral:
            case R.id.tv_integral:
                control.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                control.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, control);
                break;
            // Recharge and spending history use OTHER, so returning from them does not reload.
            case R.id.ll_total_recharge: // 累计充值
                startActivityWithIntent(New_HYCZMXActivity.class, OTHER);
                break;
            case R.id.ll_total_expenditure:// 累计支出
                startActivityWithIntent(New_HYXFMXActivity.class, OTHER);
                break;
            // Both lists are always ArrayList instances created in this class, so the Serializable
            // casts hold.
            case R.id.ll_ciKa: //次卡/时间卡
                intent = new Intent(this, MemberTimeCardActivity.class);
                intent.putExtra("OBJECT", (Serializable) objbeans);
                intent.putExtra("OBJECT1", (Serializable) objbeans1);
                intent.putExtra("JZFSBEAN", jzBean);
                startActivity(intent);
                break;
            case R.id.ll_vip_binding://微信会员绑定
                // Not bound yet opens the QR code screen with UPDATEDATA, so a RESULT_OK return
                // reloads the binding state; already bound only shows a toast.
                if (TextUtils.isEmpty(jzBean.getOPENID()) || "0".equals(jzBean.getOPENID())) {
                    intent = new Intent(this,MemberQrCodeActivity.class);
                    intent.putExtra("JZFSBEAN",jzBean);
                    startActivityForResult(intent,UPDATEDATA);

                } else {
                    Utils.toast("此会员已经是微信会员");
                }
                break;

            case R.id.ll_arrears://欠款账户
                intent = new Intent(this,New_ArrearsActivity.class);
                intent.putExtra("hyBean",jzBean);
                startActivity(intent);
                break;

            // The phone number comes from the hyListbean extra, so the call button does nothing
            // when the screen was opened without it.
            case R.id.img_pay_phone:
                if (hyListbean != null) {
                    Utils.call(this, Utils.getContent(hyListbean.getMOBILENO()));
                }
                break;

            case R.id.ll_expenditure_pwd:// 修改密码
                startActivity(new Intent(this,PwdSetActivity.class).putExtra("jzBean",jzBean));
                break;
            case R.id.btn_left:
                finish();
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UPDATEDATA with RESULT_OK reloads; cancelled results and OTHER screens leave the
        // data as it was.
        if(requestCode == UPDATEDATA && resultCode == RESULT_OK){
            requestData1();
        }
    }

    /**
     * Posts the detail interface code with the member id under tag 1, so onSuccess hands the reply
     * to responseData1; the progress shown here is hidden in onSuccess or onFail.
     */
    @Override
    public void requestData1() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210020104_2");
        params.put("ID", id);
        XUitlsHttp.http().post(params, this, this, 1);
        showProgress();
    }

    /**
     * Parses active and expired count and time cards plus the member object from one JSON reply.
     * On failure it shows the server message and still calls changUI, which repaints the previous
     * jzBean.
     */
    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if(httpBean.success){
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            objCounts = JSON.parseArray(jsonObject.getString("objCount"), ObjCount.class);//次卡
            objTime = JSON.parseArray(jsonObject.getString("objTime"), ObjTime.class);//时间卡
            List<ObjCount> objCounts1 = JSON.parseArray(jsonObject.getString("objCount1"), ObjCount.class);//过期次卡
            List<ObjTime> objTime1 = JSON.parseArray(jsonObject.getString("objTime1"), ObjTime.class);//过期时间卡

            // Every expired entry is marked overdue so it can be told apart once merged with other
            // cards.
            for(int i=0; i<objCounts1.size(); i++){
                objCounts1.get(i).setOverdue(true);
            }
            for(int i=0; i<objTime1.size(); i++){
                objTime1.get(i).setOverdue(true);
            }
            // Fresh lists replace the old ones, so cards from an earlier load never pile up.
            objbeans = new ArrayList<>();
            objbeans1 = new ArrayList<>();


            objbeans.addAll(objTime);
            objbeans.addAll(objCounts);

            objbeans1.addAll(objTime1);
            objbeans1.addAll(objCounts1);

            // jzBean is replaced only on a successful reply, after the card lists, so changUI sees
            // both together.
            jzBean = JSON.parseObject(jsonObject.getString("obj"), JZFSBean.class);
        }else{
            Utils.toast(httpBean.message);
        }
        changUI();
    }

    /**
     * Undoes the receiver and EventBus registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        EventBus.getDefault().unregister(this); // 取消订阅事件
    }

    /**
     * 会员跟随记录
     */
    private void initFollowRecord() {
        // Turns off nested scrolling on the outer view sv.
        mBinding.sv.setNestedScrollingEnabled(false);
        // The follow-record section shows only when the company config enables member visits.
        mBinding.viewFollow.llRecord.setVisibility(MyApplication.getmDemoApp().companyConfig.isISVIPVISIT() ? View.VISIBLE : View.GONE);
        mBinding.viewFollow.llAddRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding resets the selected record to an empty bean and clears the dialog, so the
                // save goes out with an empty record id after Utils.getContent.
                mGzjlBean = new GzjlBean();
                gzjlDialog.initData("");
                gzjlDialog.show();
            }
        });
        gzjlAdapter = new GzjlAdapter();
        mBinding.viewFollow.rvFollow.setLayoutManager(new LinearLayoutManager(this));
        mBinding.viewFollow.rvFollow.setAdapter(gzjlAdapter);
        // The listener never intercepts touches; it only keeps the touch-down x for the popup
        // position set on a long press.
        mBinding.viewFollow.rvFollow.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x = e.getX();
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        gzjlDialog = new GzjlDialog(this);
        // The dialog passes the entered content, which is saved under the BILLID of whichever
        // record mGzjlBean holds at that moment.
        gzjlDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                requestSaveRecord(mGzjlBean.getBILLID(), o);
            }
        });
        gzjlAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press selects the pressed record as the target of edit and delete, using
                // an empty bean if the item is null.
                mGzjlBean = (GzjlBean) adapter.getData().get(position);
                if (mGzjlBean == null) {
                    mGzjlBean = new GzjlBean();
                }
                // The popup opens at the touch x and is moved up by twice the row height from the
                // row's bottom edge.
                mRecordPopupWindow.showAsDropDown(view, (int) x, -2 * view.getMeasuredHeight());
                return false;
            }
        });


        // Pull-down reloads page one and pull-up asks for the next page.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRecordData(true);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestRecordData(false);
            }
        });
        // The lifecycle observer gets the ViewModel's repository, and the three LiveData observers
        // below turn repository results into UI changes.
        mRecordViewModel = ViewModelProviders.of(this).get(MemberFollowRecordViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mRecordViewModel.getRepository()));
        // On a successful add or edit the dialog closes and the list reloads from page one;
        // failure only hides the progress.
        mRecordViewModel.getRepository().getAddOrEditLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.isSuccess()) {
                    gzjlDialog.dismiss();
                    requestRecordData(true);
                }
            }
        });
        // Both indicators stop on every result. values1 holds the PageInfo and values2 the rows;
        // load-more stays on only while another page exists. Page 1 or lower replaces the list,
        // and page 2 or higher appends to it.
        mRecordViewModel.getRepository().getListLivedata().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
                if (responseBean.isSuccess()) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    List<GzjlBean> mGzjlBeanList = responseBean.getValues("values2");
                    mBinding.smartRefreshLayout.setEnableLoadMore(pageInfo.isNextPage());
                    if (pageInfo.getPN() <= 1) {
                        gzjlAdapter.setNewData(mGzjlBeanList);
                    } else {
                        gzjlAdapter.addData(mGzjlBeanList);
                    }
                }
            }
        });
        // A successful delete reloads the list from page one.
        mRecordViewModel.getRepository().getDelLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.isSuccess()) {
                    requestRecordData(true);
                }
            }
        });
        // The popup must exist before any long press shows it, so it is built before the first
        // list request.
        initRecordEditDelDialog();//会员跟随记录编辑对话框
        requestRecordData(true);
    }

    /**
     * 编辑和删除会员跟随记录
     */
    private void initRecordEditDelDialog() {
        mRecordPopupWindow = new BasePopupWindow(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.dialog_member_follow_record, null, false);
        convertView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecordPopupWindow.dismiss();
                gzjlDialog.initData(mGzjlBean.getREMARK());
                gzjlDialog.show();
            }
        });
        convertView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecordPopupWindow.dismiss();
                DialogUtils.getSubmitCancelDialog(MemberDetailActivity.this, "是否确认删除？", new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View v) {
                        requestDelRecord(mGzjlBean.getBILLID());
                    }
                }).show();
            }
        });
        mRecordPopupWindow.setWidth(DensityUtil.dip2px(100));
        mRecordPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecordPopupWindow.setContentView(convertView);
    }

    //查询跟随记录
    private void requestRecordData(boolean isRefresh) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST2);
        requestBean.addValue("values1", id);
        requestBean.addValue("values2", isRefresh ? LoadState.REFRESH : LoadState.LOADMORE);
        mRecordViewModel.requestData(requestBean);
    }

    //删除跟随记录
    private void requestDelRecord(String BILLID) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST3);
        requestBean.addValue("values2", id);
        requestBean.addValue("values1", BILLID);
        mRecordViewModel.requestData(requestBean);
        showProgress();

    }

    //保存跟随记录
    private void requestSaveRecord(String mRecordId, Object values) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST1);
        requestBean.addValue("values1", Utils.getContent(mRecordId));
        requestBean.addValue("values2", Utils.getContent(id));
        requestBean.addValue("values3", Utils.getContent(values));
        mRecordViewModel.requestData(requestBean);
        showProgress();
    }
}
