/*
 * Submits a member's count-card or time-card consumption; isWhich from the intent (0 count card,
 * otherwise time card) picks the title, the interface code, where GoodsId comes from and the print
 * and receipt type. onCreate binds the views, shows the member, lists the passed objCounts and
 * objTimes, then requests parameter settings (flag 3). Those settings can reveal the date row,
 * tick SMS and make a salesperson mandatory. The item and the salespeople come back from child
 * activities through onActivityResult. Confirm runs checkData, then requestData1 posts the
 * consumption (flag 1), and onSuccess hands that reply to responseData1.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityCheckoutBase4Binding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members1.bean.StaffBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class New_CheckOutActivity2 extends BaseActivity implements NetCallBack{

    /**
     * Request codes for startActivityForResult; onActivityResult compares against them to tell the
     * item picker's result from the salesperson picker's.
     */
    private static final int FLAG_CHOSESCARD = 0X1138;
    private static final int FLAG_CHOSESTAFF = 0X1139;

    private LinearLayout mLl_ljxf;
    /**
     * Filled only from a picked ObjTime, as its PAYCALCCOUNT followed by 次, e.g. 5 shows 5次.
     */
    private TextView mTv_ljxf;
    private LinearLayout mLl_xfxm;
    /**
     * Holds the picked item's name; checkData treats blank text here as no item chosen.
     */
    private TextView mTv_xfxm;
    private LinearLayout mLl_bcxf;
    /**
     * Editable quantity; reset to 1 whenever an item is picked and sent as Qty.
     */
    private EditText mTv_bcxf;
    private LinearLayout mLl_seller;
    private TextView mTv_Seller;
    private LinearLayout mLl_remark;
    private TextView mTv_remark;
    private EditText mDt_remark;
    /**
     * Starts in the app's auto-print setting; when checked, a successful submit prints the bill.
     */
    private CheckBox mCheck_print;
    private CheckBox mCheck_msg;
    private TextView mTv1;
    private ImageView img_icon;
    private TextView tv_money;
    private PrintAssist printAssist;
    private HYCZDetailsAdapter cAdapter;
    /**
     * Looked up with the same id as mCheck_msg, so both fields name one CheckBox; requestData1
     * reads this one for IsSms.
     */
    private CheckBox check_msg;
    private MyListView1 mLv;
    private Tab mTab;
    /**
     * Same view as mDt_remark; its trimmed text is sent as Remark.
     */
    private EditText dt_remark;
    /**
     * 选择的消费项目 计次卡
     */
    private ObjCount objCount;
    private int isWhich;//==》代表消费类型 0计次卡 1时段卡
    private ScrollView sView;
    private ArrayList<String> list;
    /**
     * 选择的消费项目 时段卡
     */
    private ObjTime objTime;
    /**
     * Member being charged, taken from the jzBean extra; requestData1 reads its ID, so it must be
     * present by the time the user submits.
     */
    private JZFSBean jzBean;
    /**
     * Items passed in by the caller; both lists go into the same adapter, the count list first.
     */
    private ArrayList<ObjCount> objCounts;
    private ArrayList<ObjTime> objTimes;
    /**
     * Null until the flag-3 settings request succeeds; while null, checkData skips the salesperson
     * requirement.
     */
    private ParameterSetting parameterSetting;
    private NewActivityCheckoutBase4Binding mDataBinding;
    /**
     * Salespeople returned by the staff picker; null until one is chosen, and their ids are sent
     * as SaleEmpList.
     */
    private List<StaffBean> beans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first so bindView and initView can reach its views; setOnClick
        // hands this activity to the layout as its click handler.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base4);
        mDataBinding.setOnClick(this);

        // Registered here and unregistered in onDestroy, so EVENT_SUCCESS_PAY can close this
        // screen while it exists.
        EventBus.getDefault().register(this);
        // Read before bindView and initView, since both branch on it.
        isWhich = getIntent().getIntExtra("isWhich", 0);
        printAssist = new PrintAssist(this);
        bindView();
        initView();
        // Read after the views are bound and before initCard, which displays it.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initCard();
        setCenter();
        // Runs last; its reply may change the date row and the SMS box after the screen is already
        // showing.
        requestParames();
    }

    /**
     * 获取参数设置，允许时显示日期控件
     */
    private void requestParames() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "2100127_01");
        // Flag 3 is how onSuccess recognises the settings reply.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    private void setCenter() {
        objCounts = (ArrayList<ObjCount>) getIntent().getSerializableExtra("listBean");
        objTimes = (ArrayList<ObjTime>) getIntent().getSerializableExtra("objTimes");
        cAdapter = new HYCZDetailsAdapter(this);
        cAdapter.addData(objCounts);
        cAdapter.addData(objTimes);
        mLv.setAdapter(cAdapter);
        cAdapter.notifyDataSetChanged();
    }


    /**
     * 显示会员信息
     */
    private void initCard() {
        if (jzBean != null) {
            mTv1.setText(Utils.getContent(jzBean.getNAME()));
            // The image loads asynchronously into img_icon using the shared display options from
            // Utils.
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), img_icon, Utils.getOptions());
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
        }
    }

    private void initView() {
        if (isWhich == 0) {
            mTab.setTitle("计次卡消费");
        } else {
            mTab.setTitle("时段卡消费");
        }

        // 设置时间
        String dateTime1 = DateUtil.getDateFromString1(Calendar.getInstance().getTime());
        // requestData1 parses this text back with DateUtil.getDateTime into BillDate, so both this
        // text and the date picker's text must be in a form that parser reads.
        mDataBinding.tvDate.setText(Utils.getContent(dateTime1));
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen when EVENT_SUCCESS_PAY is posted; other event types are ignored.
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
            default:
                break;
        }
    }

    private void bindView() {
        mTab = (Tab) findViewById(R.id.tab);
        mLv = (MyListView1) findViewById(R.id.lv);
        mLl_ljxf = (LinearLayout) findViewById(R.id.ll_ljxf);
        mTv_ljxf = (TextView) findViewById(R.id.tv_ljxf);
        mLl_xfxm = (LinearLayout) findViewById(R.id.ll_xfxm);
        mTv_xfxm = (TextView) findViewById(R.id.tv_xfxm);
        mLl_bcxf = (LinearLayout) findViewById(R.id.ll_bcxf);
        mTv_bcxf = (EditText) findViewById(R.id.tv_bcxf);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTv_Seller = (TextView) findViewById(R.id.tv_Seller);
        mLl_remark = (LinearLayout) findViewById(R.id.ll_remark);
        mTv_remark = (TextView) findViewById(R.id.tv_remark);
        mDt_remark = (EditText) findViewById(R.id.dt_remark);
        mCheck_print = (CheckBox) findViewById(R.id.check_print);
        // The default checked state comes from the app-wide printer configuration's auto-print
        // flag.
        mCheck_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        mCheck_msg = (CheckBox) findViewById(R.id.check_msg);
        sView = (ScrollView) findViewById(R.id.sv);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        // The accumulated-count row is only made visible here for time cards.
        if (isWhich == 1) {//==》时段卡
            mLl_ljxf.setVisibility(View.VISIBLE);
        }
        mLl_xfxm.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);

        mTv1 = (TextView) findViewById(R.id.tv_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                // Returns to the home screen through the app object, then closes this one.
                app.goHome();
                finish();
                break;
            case R.id.btn://==》确认消费
                checkData();
                break;
            case R.id.ll_Date:
                // Opens a date picker anchored at llDate that writes the chosen date into tvDate,
                // which becomes BillDate on submit.
                DatePopUtils.showDatePop(this,mDataBinding.llDate,mDataBinding.tvDate);
                break;

            case R.id.ll_xfxm:
                // Count cards open New_ChooseJCCardActivity with CardType 1; time cards open
                // New_ChooseSDCardActivity with CardType 2 plus the current objTime, which is null
                // before the first pick. The chosen item comes back under FLAG_CHOSESCARD.
                Intent intent2 = null;
                if (isWhich == 0) {//==》计次卡
                    intent2 = new Intent(this, New_ChooseJCCardActivity.class);
                    intent2.putExtra("CardType", 1);//==》计次card
                } else {
                    intent2 = new Intent(this, New_ChooseSDCardActivity.class);
                    intent2.putExtra("CardType", 2);//==》时段card
                    intent2.putExtra("objTime", objTime);
                }

                intent2.putExtra("jzBean", jzBean);
                startActivityForResult(intent2, FLAG_CHOSESCARD);
                break;
            case R.id.ll_seller:

                Intent intent = null;
                intent = new Intent(getApplicationContext(), New_StaffFileActivity.class);
                intent.putExtra("ActionType", 2);//ActionType等于2时是选择销售员
                // The chosen staff come back as ListStaff under FLAG_CHOSESTAFF.
                startActivityForResult(intent, FLAG_CHOSESTAFF);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast: the quantity is not blank,
     * an item name is shown, and, when the settings require a salesperson, at least one is chosen.
     * Only then does requestData1 post.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mTv_bcxf.getText().toString().trim())) {
            Toast.makeText(this, "请输入消费次数", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(mTv_xfxm.getText().toString().trim())) {
            Toast.makeText(this, "请选择消费项目", Toast.LENGTH_SHORT).show();
            return;
        }
        if (parameterSetting != null) {
            if (parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
                Utils.toast("请选择销售员");
                return;
            }
        }
        requestData1();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            String model = data.getStringExtra("mode");
            mTv_xfxm.setText(model);
        } else if (requestCode == 125 && resultCode == RESULT_OK) {
            String jfbl = data.getStringExtra("jfbl");
            mTv_bcxf.setText(jfbl);
        } else if (requestCode == FLAG_CHOSESCARD && resultCode == RESULT_OK) {
            // The picker returns either an ObjCount or an ObjTime under xfxm; anything that is not
            // an ObjCount is cast to ObjTime, which also fills the accumulated-count row.
            Serializable serializableExtra = data.getSerializableExtra("xfxm");
            if (serializableExtra instanceof ObjCount) {
                objCount = (ObjCount) serializableExtra;
                mTv_xfxm.setText(objCount.getGOODSNAME());
            } else {
                objTime = (ObjTime) serializableExtra;
                mTv_xfxm.setText(objTime.getGOODSNAME());
                mTv_ljxf.setText(objTime.getPAYCALCCOUNT() + "次");
            }
            // Each new pick resets the quantity to 1.
            mTv_bcxf.setText("1");
        } else if (requestCode == FLAG_CHOSESTAFF && resultCode == RESULT_OK) {
            // Kept in beans so that checkData and requestData1 can use the list, not only the
            // label.
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);//数据改变UI把数据显示在UI上
        }

    }

    /**
     * Shows the chosen salespeople's names as joined by Utils.getSaleEmpListName; a null or empty
     * list clears the label.
     */
    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTv_Seller.setText("");
            mTv_Seller.setText(Utils.getSaleEmpListName(beans));//把选择中销售员数据转String在显示出来
        } else {
            mTv_Seller.setText("");
        }
    }

    @Override
    public void requestData1() {
        showProgress(false);
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        // isWhich 0 uses the count-card interface code and any other value the time-card one; the
        // GoodsId branch below covers only 0 and 1.
        if (isWhich == 0) {//==》计次卡
            map.put("InterfaceCode", "210020507");//计次卡消费
        } else {
            map.put("InterfaceCode", "210020511");//时段卡消费
        }
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));//门店Id
        map.put("VipId", Utils.getContent(jzBean.getID()));//会员Id
        if (isWhich == 0) {
            // Taken from the item picked for this card type, so an item must first have come back
            // under FLAG_CHOSESCARD.
            map.put("GoodsId", objCount.getGOODSID());//商品Id
        } else if (isWhich == 1) {
            map.put("GoodsId", objTime.getGOODSID());
        }
        map.put("Qty", Utils.getContent(mTv_bcxf));//==》次数
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));//使用多销售员的时候用   销售员Id列表
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));//备注
        map.put("IsSms", check_msg.isChecked() ? "1" : "0");//==》1短信 0不短信
        map.put("BillId", "");//==》单据Id
        // The tvDate text is parsed back into a Date and sent as epoch milliseconds.
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");//==》时间
        // Flag 1 makes onSuccess pass the reply to responseData1.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success) {
            JSON.parseObject(httpBean.content);
            Toast.makeText(getApplication(), "操作成功", Toast.LENGTH_SHORT).show();
            // The reply content parsed as a BillBean drives both printing and the success screen.
            BillBean bBean = JSON.parseObject(httpBean.content, BillBean.class);
            switch (isWhich) {
                case 0:
                    // jzBean is a JZFSBean; writing it to JSON and parsing that as HYListbean
                    // copies the fields with matching names into the type PaySuccessActivity
                    // takes.
                    HYListbean list = JSONObject.parseObject(JSONObject.toJSONString(jzBean), HYListbean.class);
                    if (mCheck_print.isChecked()) {
                        // With a connected printer the bill prints in place through printAssist;
                        // otherwise PrintNewActivity is opened with it. Type 6 marks count-card
                        // bills and 7 time-card bills.
                        if (MyApplication.getmDemoApp().isConnect()) {
                            printAssist.loadData(6, MyApplication.getmDemoApp(), bBean);
                        } else {
                            PrintNewActivity.start(this, bBean, 6);
                        }
                    }
                    // Opened whether or not printing was requested.
                    PaySuccessActivity.start(this, 6, bBean, list, null, null, 0);
                    break;
                case 1:
                    HYListbean list1 = JSONObject.parseObject(JSONObject.toJSONString(jzBean), HYListbean.class);
                    if (mCheck_print.isChecked()) {
                        if (MyApplication.getmDemoApp().isConnect()) {
                            printAssist.loadData(7, MyApplication.getmDemoApp(), bBean);
                        } else {
                            PrintNewActivity.start(this, bBean, 7);
                        }
                    }
                    PaySuccessActivity.start(this, 7, bBean, list1, null, null, 0);
                    break;
                default:
                    break;
            }
        } else {
            // On failure the server's message is shown and the form is left as it was for another
            // try.
            Toast.makeText(getApplication(), httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        hideProgress();
        // Each raw response is wrapped in an HttpBean, and its success field decides what follows.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (flag == 3) {
            if (httpBean.success) {

                JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                // The settings arrive as a JSON string under obj, which is parsed a second time
                // into ParameterSetting.
                String obj = jsonObject.getString("obj");
                parameterSetting = JSON.parseObject(obj, ParameterSetting.class);
                if (parameterSetting != null) {
                    if (parameterSetting.isALLOWSALEDATE()) {
                        mDataBinding.llDate.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.llDate.setVisibility(View.GONE);
                    }

                    // This only ever ticks the SMS box; a false setting leaves it as it was.
                    if (parameterSetting.isAUTOSENDPAYSMS()) {
                        check_msg.setChecked(true);
                    }
                }
            }
        } else if (flag == 1) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        // Both requests share this handler, so a failed settings load and a failed submit show the
        // user the same kind of toast.
        hideProgress();
        showToastOnFail(error);
    }

}
