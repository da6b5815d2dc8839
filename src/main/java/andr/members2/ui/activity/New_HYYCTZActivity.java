/*
 * Lets staff adjust how many uses remain on a member's count card and when it expires, then sends
 * the change to the server. onCreate runs initData before initView, because initView and changeNum
 * both read the card and goods ID that initData takes from the intent. initView fills in the
 * member and card details and attaches a TextWatcher, so each edit to the adjustment field calls
 * changeNum to preview the new total. The save button calls requestData1, which builds the request
 * on a background runnable and passes the reply to postMessage; responseData1 handles a successful
 * reply by notifying other screens and closing this one.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.constant.Constant;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 次卡调整
 */
public class New_HYYCTZActivity extends BaseActivity {

    private static final int LISTBEAN = 1235;
    //数据
    private String num;
    private String instruction;
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    //会员卡信息
    private JZFSBean jzBean;
    /**
     * Set from app.mMDInfoBean rather than from the intent, so it is always the current shop,
     * whichever member is shown.
     */
    private String shopid;//店铺ID
    private String id;//VipID  会员ID
    /**
     * Comes from the card passed in; it builds the card icon URL and is sent as GoodsId.
     */
    private String goodsid;

    //次卡
    private ObjCount objCount;
    //控件
    private Tab tab;
    private LinearLayout mllPostCard;//次卡选择
    private LinearLayout ll_yc;//修改预存选择
    private LinearLayout ll_sd;//修改时间的选择
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5;//会员信息
    private TextView tv_money, tv_jf, tv_youhui;//会员卡信息
    private CheckBox cbsmg;//发送短信
    private ImageView icon;
    private TextView tvBeginYC, tvEndYC, tvDate, tvEndDate;//预存信息
    private TextView mTvEndTime, tvEndTime2;//到期时间
    private LinearLayout mLl_EndTime;//到期时间选择

    private EditText etUpdateYC;//更改的预存
    private EditText etInstruction;//次卡说明

    private BillBean bill;

    private Button btSave;//修改按钮

    /**
     * Captured when the activity is created; the date picker opens one year after this date.
     */
    private Calendar c = Calendar.getInstance();


    private List<Object> objbeans = new ArrayList<Object>();//次卡数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update2);
        initData();
        initView();

    }


    /**
     * Both extras are required: getID and getGOODSID are called on them with no null check.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            jzBean = (JZFSBean) intent.getSerializableExtra("JZFSBean");
            shopid = app.mMDInfoBean.ID;//店铺ID
            id = jzBean.getID();//会员ID

            //次卡  更改的数据
            objCount = (ObjCount) intent.getSerializableExtra("ObjCount");//次卡
            goodsid = objCount.getGOODSID();//商品ID

        }

    }

    private void initView() {
        tab = (Tab) this.findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setTitle("次卡调整");
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        ll_yc = (LinearLayout) findViewById(R.id.ll_yc);//更改预存的布局
        ll_sd = (LinearLayout) findViewById(R.id.ll_sd);//更改时间的布局

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);

        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);

        icon = (ImageView) findViewById(R.id.icon);

        tv_money = (TextView) findViewById(R.id.tvCard);//卡内余额
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);//会员积分
        cbsmg = (CheckBox) findViewById(R.id.check_msg);

        tvBeginYC = (TextView) findViewById(R.id.tvBeginYC);//次卡信息1
        tvEndYC = (TextView) findViewById(R.id.tvEndYC);

        tvDate = (TextView) findViewById(R.id.tvDate);//次卡信息2
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);

        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);//结束时间
        tvEndTime2 = (TextView) findViewById(R.id.tvEndTime2);//更改次卡时间的到期时间
        mLl_EndTime = (LinearLayout) findViewById(R.id.ll_EndTime);

        // Clicks on the end-time row, the save button and the tab's left button all go through
        // this activity's onClick switch.
        mLl_EndTime.setOnClickListener(this);

        etUpdateYC = (EditText) findViewById(R.id.etUpdateYC);//修改预存次数，变化时重新计算调整后次数

        etInstruction = (EditText) findViewById(R.id.etInstruction);//说明
        btSave = (Button) findViewById(R.id.bt_save);
        btSave.setOnClickListener(this);


        //观察文本
        etUpdateYC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                changeNum();
            }
        });



        //会员数据
        if (jzBean != null) {

            // A SEX value of 0 is shown as male, and every other value as female.
            String sex = jzBean.getSEX() == 0 ? "(男)" : "(女)";
            mTv1.setText(Utils.getContent(jzBean.getNAME()) + " " + sex);
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");//来店次数

            //会员标志
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }

            //整单折扣
            TextView tv_discount = (TextView) findViewById(R.id.tv_discount);
            if (jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0) {
                tv_discount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));

                tv_discount.setVisibility(View.VISIBLE);
            } else {
                tv_discount.setVisibility(View.GONE);
            }


            //卡内余额
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));


            //积分
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            //头像
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

            //优惠券个数
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));

            //次卡图标

            ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);

            Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(goodsid), ivIcon, R.drawable.yhzq);

        }

        //次卡数据
        if (objCount != null) {
            tvBeginYC.setText(Utils.getContent(objCount.getGOODSNAME()));
            tvBeginYC.append(":");
            tvBeginYC.append(Utils.getContent(objCount.getCALCCOUNT()));
            //次卡单位，"无"时显示"次"
            String content = Utils.getContent(objCount.getUNITNAME().equals("无") ? "次" : objCount.getUNITNAME());

            // The line reads name:count followed by the unit, with the unit "无" shown as "次".
            tvBeginYC.append(content);

            //到期时间
            if (objCount.isLimitTime()) {
                tvBeginYC.append(",有效期至");
                tvBeginYC.append(objCount.getINVALIDDATE());
                mTvEndTime.setText(objCount.getINVALIDDATE());
                tvEndTime2.setText(objCount.getINVALIDDATE());
            } else {
                tvBeginYC.append(",有效期:不限期限");
                mTvEndTime.setText("不限期限");
                tvEndTime2.setText("不限期限");
            }

            // Called once here, so tvEndYC shows the original count before anything is typed.
            changeNum();

            TextView tv_card_name = (TextView) findViewById(R.id.tv_card_name);
            TextView tv_time = (TextView) findViewById(R.id.tv_time);
            TextView tv_card_num = (TextView) findViewById(R.id.tv_card_num);
            tv_card_name.setText(objCount.getGOODSNAME());
            // Cleared so no stale count text from the layout shows.
            tv_card_num.setText("");
            if (objCount.isLimitTime()) {
                tv_time.setText(Utils.getContent("有效期至：" + Utils.getContent(objCount.getINVALIDDATE())));

            } else {

                tv_time.setText(Utils.getContent("有效期至：不限期限"));
            }


        }

        //默认选中是预存
        ll_yc.setVisibility(View.GONE);
        // Taken together with the lines around it, the count-adjust section ends up visible and
        // the date section hidden.
        ll_sd.setVisibility(View.GONE);
        ll_yc.setVisibility(View.VISIBLE);

    }

    /**
     * 调整后次数 = 原来次数 + 输入的调整次数
     */
    private void changeNum() {
        int i = 0;  //调整后的次数
        String strObjNum = objCount.getCALCCOUNT();
        int objNum = 0;//原来次数
        // An empty CALCCOUNT counts as 0 uses.
        if (!TextUtils.isEmpty(strObjNum)) {
            objNum = Integer.parseInt(strObjNum);
        }

        String strNum = etUpdateYC.getText().toString().trim();

        int num = 0;

        // A lone sign is skipped because parseInt would throw on it while the user is still typing
        // a signed number. For example, with CALCCOUNT "10", typing "-" keeps the preview at 10,
        // and "-3" then gives 7.
        if (!TextUtils.isEmpty(strNum) && !strNum.equals("-") && !strNum.equals("+")) {
            num = Integer.parseInt(strNum);
        }

        String endTimeStr = mTvEndTime.getText().toString();


        // The field holds a change, not a new total: original 5 with input 12 previews 17.
        i = objNum + num;


        tvEndYC.setText(Utils.getContent(String.valueOf(i)));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                requestData1();//提交数据
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_EndTime:
                // Months from the picker are 0-based, hence +1, so month 2 is written as 3. Days
                // and months are not zero-padded.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        mTvEndTime.setText(year + "-" + (month + 1) + "-" + day);
                        tvEndTime2.setText(year + "-" + (month + 1) + "-" + day);
                        // Recomputes only the count preview; the chosen date does not change the
                        // total.
                        changeNum();

                    }
                }, c.get(c.YEAR) + 1, c.get(c.MONTH), c.get(c.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * 网络请求 更改次卡
     */
    @Override
    public void requestData1() {
        showProgress();
        // The text fields are read here, before the runnable is built, and the local copies are
        // final so the runnable can use them.
        num = etUpdateYC.getText().toString().trim();

        instruction = etInstruction.getText().toString().trim();
        final String tvEndTime = mTvEndTime.getText().toString().trim();
        // An empty adjustment is sent as "0", meaning no change to the count.
        final String qty = TextUtils.isEmpty(num) ? "0" : num;
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020122");
                map.put("ShopId", shopid);//店铺ID
                map.put("VipId", id);//会员ID
                map.put("GoodsId", Utils.getContent(goodsid));//次卡GoodsId

                // Qty carries the signed change typed by the user, not the resulting total that
                // changeNum shows.
                map.put("Qty", qty + "");//添加次数
                map.put("Remark", instruction);//说明

                // Unlike the text fields, the checkbox state is read inside the runnable when the
                // request is built.
                map.put("IsSms", cbsmg.isChecked() ? "1" : "0");//是否发短信

                // There are three cases. Empty text sends "0". Text containing "不限期限" sends the
                // fixed value "9999999999999". Any other text is converted to a long by
                // Utils.datefortime.
                if (tvEndTime != null && tvEndTime.length() > 0) {//到期时间

                    if (tvEndTime.contains("不限期限")) {
                        map.put("EndDate", "9999999999999");//不限期限使用9999999999999

                    } else {
                        long datefortime = Utils.datefortime(tvEndTime);
                        map.put("EndDate", Utils.getContent(datefortime));
                    }

                } else {
                    map.put("EndDate", Utils.getContent("0"));
                }

                // getDt is called on the runnable's thread and its HttpBean is passed on through
                // postMessage rather than handled here.
                HttpBean result = HttpServer.getInstance().getDt(map);

                postMessage(result);

            }
        });
    }

    @Override
    public void responseData1(HttpBean result) {
        // The progress indicator is hidden for every reply. When success is false, nothing else
        // happens and the screen stays open.
        hideProgress();
        Log.e("fbr", result.toString());
        if (result.success) {
            bill = JSON.parseObject(result.content, BillBean.class);
            // A successful reply whose content does not parse to a BillBean is reported as a
            // failed save.
            if (bill != null) {
                showToast("保存成功");
                // Before finishing, the screen sends a broadcast whose action is the string
                // "MemberDetailActivity.class", returns RESULT_OK to the caller, and posts
                // EVENT_UPDATE_DATA_TIME_CARDS on EventBus, so listeners can refresh their card
                // data.
                Intent intent = new Intent("MemberDetailActivity.class");
                sendBroadcast(intent);
                setResult(RESULT_OK);
                EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_UPDATE_DATA_TIME_CARDS));

                finish();

            } else {

                showToast("保存失败");
            }


        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
