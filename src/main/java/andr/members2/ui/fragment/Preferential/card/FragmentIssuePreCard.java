/*
 * Collects a discount card's amount, minimum spend, quantity, validity dates, remark and phone,
 * checks them, and submits them to the server as a new card issue. initView wires the inputs and
 * fills default dates; initNewUi then binds a preview whose amount, spend limit and validity text
 * follow the inputs as they change. Commit runs CheckData, which packs the fields into a
 * PreCardIssueBean for the private requestData1. That method builds the request on a pool thread
 * and hands the reply to postMessage, which switches to the UI thread. A reply containing BillId
 * broadcasts a list-refresh event and closes the screen.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.PreCardIssueBean;
import andr.members2.constant.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentIssuePreCard extends BaseActivity implements View.OnClickListener{
    private EditText etPrice, etNum, etRemark, etPhone,etLimitPrice;
    private Button btnCommit;
    private TextView tvStartDate, tvEndStartDate,tv_card_money,tv_card_limit,tv_card_time,tv_card_account;
    private LinearLayout ll_StartDate,ll_EndStartDate,ll_bg;
    private View view;
    /**
     * Stays 0 in the shown code; it is sent as ImgName with each request.
     */
    private int imageId=0;
    private Tab tab;
    private ImageView iv_bg;
    @SuppressLint("ValidFragment")
    public FragmentIssuePreCard() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_fragment_issue_precard);
        // initNewUi must run after initView, because it reads tvStartDate, tvEndStartDate and
        // etPrice, which initView assigns.
        initView();
        initNewUi();
    }

    private void initView() {
        findViewById(R.id.btn_left).setOnClickListener(this);
        ll_bg=(LinearLayout) findViewById(R.id.ll_bg);
        ll_bg.setOnClickListener(this);
        ll_StartDate = (LinearLayout) findViewById(R.id.ll_StartDate);
        ll_EndStartDate = (LinearLayout) findViewById(R.id.ll_EndStartDate);
        ll_StartDate.setOnClickListener(this);
        ll_EndStartDate.setOnClickListener(this);
        iv_bg=(ImageView) findViewById(R.id.iv_bg);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etLimitPrice = (EditText) findViewById(R.id.etLimitPrice);
        etNum = (EditText) findViewById(R.id.etNum);
        etRemark = (EditText) findViewById(R.id.etRemark);
        etPhone = (EditText) findViewById(R.id.etPhone);

        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndStartDate = (TextView) findViewById(R.id.tvEndStartDate);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; the text is year-month-day with no zero
        // padding, for example month 3, day 5 gives "...-3-5".
        tvStartDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));
        // The default end date is the same month and day one year after the start date.
        tvEndStartDate.setText((calendar.get(Calendar.YEAR) + 1) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));


        btnCommit = (Button) findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void postMessage(final HttpBean httpBean) {
        // postMessage is called from the pool thread in requestData1, so view changes and finish
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                Log.e("fbr", httpBean.toString());
                // The server message is shown whether the request succeeded or not.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                    // Success alone does not close the screen; the reply content must also carry
                    // BillId. Otherwise the form stays open for another attempt.
                    if (jsonObject.containsKey("BillId")) {
                        // Tells subscribers to reload the promotion list so the new card shows up
                        // there.
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                        finish();

                    }
                }
            }
        });
    }

    /**
     * Left empty, as is responseData1 below; submission goes through the private
     * requestData1(PreCardIssueBean) instead.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btnCommit:
                CheckData();
                break;
            case R.id.ll_StartDate:
                showdialog(tvStartDate, 0);
                break;
            case R.id.ll_EndStartDate:
                showdialog(tvEndStartDate, 1);
                break;
        }
    }

    /**
     * The checks run in order: amount, then date order, then quantity. The first failure shows a
     * toast and stops. Limit price, remark and phone may be left empty.
     */
    private void CheckData() {
        String EndStartDate = tvEndStartDate.getText().toString().trim();
        String StartDate = tvStartDate.getText().toString().trim();
        if (etPrice.getText().toString().trim().length() <= 0) {
            showToast("请输入优惠金额");
            return;
        }
        // Both date texts go through DateUtil.getLongFromString. Equal start and end dates pass,
        // because only an end strictly earlier than the start is rejected.
        if (DateUtil.getLongFromString(EndStartDate) < DateUtil.getLongFromString(StartDate)) {
            showToast("结束日期不能小于开始日期");
            return;
        }
        if (etNum.getText().toString().trim().length() <= 0) {
            showToast("请输入数量");
            return;
        }
        PreCardIssueBean preCardIssueBean = new PreCardIssueBean();
        preCardIssueBean.setIMAGENAME(imageId);
        preCardIssueBean.setMoney(Utils.getContent(etPrice.getText().toString().trim()));
        preCardIssueBean.setLimitPrice(Utils.getContent(etLimitPrice.getText().toString().trim()));
        preCardIssueBean.setQty(Utils.getContent(etNum.getText().toString().trim()));
        preCardIssueBean.setBeginDate(Utils.getContent(StartDate));
        preCardIssueBean.setEndDate(Utils.getContent(EndStartDate));
        preCardIssueBean.setRemark(Utils.getContent(etRemark.getText().toString().trim()));
        preCardIssueBean.setTel(Utils.getContent(etPhone.getText().toString().trim()));
        // Calls the private overload, which shows progress and sends the request off the UI
        // thread.
        requestData1(preCardIssueBean);
    }

    /**
     * yearOffset is added to the year the picker opens on: 0 opens at today and 1 at a year ahead,
     * matching the defaults. The picker ignores the date already shown in tv.
     */
    private void showdialog(final TextView tv, int yearOffset) {
        // Picking either date rewrites that field and then rebuilds the preview validity line from
        // both date fields.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                // Dashes become dots in the preview, so "y-M-d" shows as "y.M.d"; the two dates
                // are joined by a dash.
                tv_card_time.setText("有效期："+tvStartDate.getText().toString().trim().replace("-",".")+"-"+tvEndStartDate.getText().toString().trim().replace("-","."));

            }
        }, calendar.get(Calendar.YEAR) + yearOffset, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }
    private void initNewUi() {
        tab = (Tab)findViewById( R.id.tab );
        // tab.initNewUiStyle() is applied before the preview views are looked up.
        tab.initNewUiStyle();
        tv_card_money=(TextView) findViewById(R.id.tv_card_money);
        tv_card_limit=(TextView) findViewById(R.id.tv_card_limit);
        tv_card_time=(TextView) findViewById(R.id.tv_card_time);
        tv_card_account=(TextView) findViewById(R.id.tv_card_account);
        // Sets the initial preview validity text from the default dates that initView just wrote.
        tv_card_time.setText(tvStartDate.getText().toString().trim().replace("-",".")+"-"+tvEndStartDate.getText().toString().trim().replace("-","."));
        // The account line reads app-wide shop and user state: company name with the company code
        // in parentheses.
        tv_card_account.setText(MyApplication.getmDemoApp().shopInfo.getCompanyName()+"("+MyApplication.getmDemoApp().user.CompanyCode+")");
        etPrice.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){
               
            }

            @Override
            public void afterTextChanged(Editable editable){
                // An empty amount field shows "0" in the preview instead of a blank.
                tv_card_money.setText(TextUtils.isEmpty(editable.toString()) ? "0" : editable.toString());
            }
        });
        etLimitPrice.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){
                
            }

            @Override
            public void afterTextChanged(Editable editable){
                // Wraps the limit as "满X元可用"; an empty field gives X = 0.
                tv_card_limit.setText("满"+(TextUtils.isEmpty(editable.toString())?"0":editable.toString())+"元可用");
            }
        });
    }

    private void requestData1(final PreCardIssueBean preCardIssueBean) {
        // The progress indicator shown here is hidden in postMessage once the reply arrives.
        showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps insertion order, so the parameters reach getDt in the order
                // they are put.
                LinkedHashMap<String, String> lm = new LinkedHashMap<>();
                lm.put("InterfaceCode", "210021021");
                // The int image id becomes a decimal string through + "".
                lm.put("ImgName", preCardIssueBean.getIMAGENAME() + "");
                // ShopList and Address are always sent empty.
                lm.put("ShopList", "");
                lm.put("Money", preCardIssueBean.getMoney());
                lm.put("Qty", preCardIssueBean.getQty());
                lm.put("Remark", Utils.getContent(preCardIssueBean.getRemark()));
                // The date texts are sent as the long values from DateUtil.getLongFromString,
                // written as decimal strings, not as the shown text.
                lm.put("BeginDate", (DateUtil.getLongFromString(preCardIssueBean.getBeginDate()) + ""));
                lm.put("EndDate", DateUtil.getLongFromString(preCardIssueBean.getEndDate()) + "");
                // A null phone is sent as "" and a null limit price as "0".
                lm.put("Tel", preCardIssueBean.getTel() != null ? preCardIssueBean.getTel() : "");
                lm.put("LimitMoney", preCardIssueBean.getLimitPrice()!=null?preCardIssueBean.getLimitPrice():"0");
                lm.put("Address", "");

                // This is a blocking call, which is why it runs on the MPools thread; its result
                // goes straight to postMessage.
                HttpBean httpBean = HttpServer.getInstance().getDt(lm);
                postMessage(httpBean);
            }
        });
    }
}
