/*
 * Edits a report filter made of a date range, a shop and extras for each report (payment method,
 * member, goods, expense item). The rows for the extras are shown only for the report codes that
 * use them. Picker results are written into the FilterBean as they return, while the dates and
 * typed text are copied in only when confirm passes checkData. Clearing swaps in a fresh
 * FilterBean and redraws, which restores the 30-day default range and the current shop.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 报表筛选: 起止日期和店铺, 以及按打开它的报表("position")显示的其它条件. 打开时可带上次的 "fBean",
 * 确定后把编辑过的 FilterBean 以 "fBean" 返回(RESULT_OK).
 * position: 1 充值统计, 2 消费统计, 3 积分统计/余额统计, 4 赠送统计, 5 员工/会员/店铺分析, 6 商品销售,
 * 9 余额积分, 10 会员余次, 11 有效期, 12 支付方式明细, 13 支出管理.
 */
public class New_FilterActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the three pickers apart.
     */
    private static final int REQUEST_SHOP = 12348;
    private static final int REQUEST_PAY = 33191;
    private static final int REQUEST_ZC = 33194;

    private FilterBean fBean;
    private int position;
    private TextView tvStart, tvEnd, tvShop, tvPay, tvZc;
    private EditText etVip, etGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_filter);
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // Without a position, -1 matches none of the checks below, so only the dates and the shop
        // are shown.
        position = getIntent().getIntExtra("position", -1);
        if (fBean == null) {
            fBean = new FilterBean();
        }
        initView();
    }

    private boolean showPay() {
        // Payment method row for the recharge, consumption, points/balance, payment detail and
        // expense reports.
        return position == 1 || position == 2 || position == 3 || position == 12 || position == 13;
    }

    /** 会员卡号写入 vipCode 的报表 */
    private boolean vipByCode() {
        return position == 1 || position == 2 || position == 3;
    }

    private boolean showVip() {
        // The member row covers the three vipByCode reports plus 4, 9, 10 and 11. For those last
        // four, its text goes to vipFilter.
        return vipByCode() || position == 4 || position == 9 || position == 10 || position == 11;
    }

    private boolean showGoods() {
        return position == 3 || position == 6;
    }

    private void initView() {
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("筛选");
        tab.setBtnLeft(null);
        tab.setBtnLeftListener(this);
        tab.setBtnRight("清空");
        tab.setBtnRigthListener(this);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        tvShop = (TextView) findViewById(R.id.tv_shop);
        tvPay = (TextView) findViewById(R.id.tv_pay);
        tvZc = (TextView) findViewById(R.id.tv_zc);
        etVip = (EditText) findViewById(R.id.et_vip);
        etGoods = (EditText) findViewById(R.id.et_goods);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        findViewById(R.id.ll_shop).setOnClickListener(this);
        findViewById(R.id.ll_pay).setOnClickListener(this);
        findViewById(R.id.ll_zc).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);

        findViewById(R.id.ll_pay).setVisibility(showPay() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_vip).setVisibility(showVip() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_goods).setVisibility(showGoods() ? View.VISIBLE : View.GONE);
        // The expense item row belongs only to the expense report.
        findViewById(R.id.ll_zc).setVisibility(position == 13 ? View.VISIBLE : View.GONE);
        showValues();
    }

    private void showValues() {
        // If either date is missing, both are reset to the last 30 days: today as the end and
        // today minus 30 days as the start. For example, an end on the 31st gives a start on the
        // 1st of that month.
        if (TextUtils.isEmpty(fBean.getBeginDate()) || TextUtils.isEmpty(fBean.getEndDate())) {
            Calendar cal = Calendar.getInstance();
            tvEnd.setText(Utils.timedate(cal.getTimeInMillis()));
            cal.add(Calendar.DAY_OF_MONTH, -30);
            tvStart.setText(Utils.timedate(cal.getTimeInMillis()));
        } else {
            tvStart.setText(fBean.getBeginDate());
            tvEnd.setText(fBean.getEndDate());
        }
        if (fBean.getShopId() == null) {
            // The callers read the shop unconditionally: the current shop until another is picked.
            MDInfoBean shop = new MDInfoBean();
            shop.setSHOPID(app.mMDInfoBean.ID);
            shop.setSHOPNAME(app.mMDInfoBean.NAME);
            // Both shop fields get the same bean, matching what the shop picker result does.
            fBean.setShopId(shop);
            fBean.setShop(shop);
        }
        tvShop.setText(fBean.getShopId() != null ? Utils.getContent(fBean.getShopId().getSHOPNAME()) : "");
        tvPay.setText(fBean.getPayType() != null ? Utils.getContent(fBean.getPayType().getNAME()) : "");
        tvZc.setText(fBean.getZcBean() != null ? Utils.getContent(fBean.getZcBean().getNAME()) : "");
        // One input serves two fields: reports 1 to 3 show vipCode, the others show vipFilter.
        etVip.setText(Utils.getContent(vipByCode() ? fBean.getVipCode() : fBean.getVipFilter()));
        etGoods.setText(Utils.getContent(fBean.getGoodsAndFW()));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // A new bean drops every condition, including the pay and expense picks.
                // showValues then refills the dates and the shop with their defaults.
                fBean = new FilterBean();
                showValues();
                break;
            case R.id.tv_start:
                // checkData reads the dates from the text of these labels, not from fBean.
                DatePopUtils.showDatePop(this, tvStart, tvStart);
                break;
            case R.id.tv_end:
                DatePopUtils.showDatePop(this, tvEnd, tvEnd);
                break;
            case R.id.ll_shop:
                intent.setClass(this, New_MDInfoActivity.class);
                // Opens the shop list with isChose set; its pick comes back under "MDInfoBean".
                intent.putExtra("isChose", true);
                startActivityForResult(intent, REQUEST_SHOP);
                break;
            case R.id.ll_pay:
                intent.setClass(this, New_ChoosePayModeActivity.class);
                startActivityForResult(intent, REQUEST_PAY);
                break;
            case R.id.ll_zc:
                intent.setClass(this, New_ChooseZCProjectsActivity.class);
                startActivityForResult(intent, REQUEST_ZC);
                break;
            case R.id.btn_sure:
                checkData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results leave the filter as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SHOP:
                MDInfoBean shop = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
                // The pick is written into fBean at once, even if the page is later left without
                // confirming. A null extra stores null and blanks the label.
                fBean.setShopId(shop);
                fBean.setShop(shop);
                tvShop.setText(shop != null ? Utils.getContent(shop.getSHOPNAME()) : "");
                break;
            case REQUEST_PAY:
                ChoosePayModeBean pay = (ChoosePayModeBean) data.getSerializableExtra("mode");
                fBean.setPayType(pay);
                tvPay.setText(pay != null ? Utils.getContent(pay.getNAME()) : "");
                break;
            case REQUEST_ZC:
                ZCProjectBean zc = (ZCProjectBean) data.getSerializableExtra("project");
                fBean.setZcBean(zc);
                tvZc.setText(zc != null ? Utils.getContent(zc.getNAME()) : "");
                break;
        }
    }

    /**
     * 两个日期都要选, 开始不能晚于截止; 通过后写入其它条件并返回
     */
    private void checkData() {
        String start = tvStart.getText().toString().trim();
        String end = tvEnd.getText().toString().trim();
        if (TextUtils.isEmpty(start)) {
            Utils.toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            Utils.toast("请选择结束时间");
            return;
        }
        // Dates are compared as the longs DateUtil parses them to. Equal dates pass, so a one-day
        // range is allowed.
        if (DateUtil.getLongFromString(start) > DateUtil.getLongFromString(end)) {
            Utils.toast("起始日期不能大于截至日期");
            return;
        }
        fBean.setBeginDate(start);
        fBean.setEndDate(end);
        String vip = etVip.getText().toString().trim();
        // Reports 1 to 3 keep the member text in vipCode, and other reports with a member row keep
        // it in vipFilter. Reports without the row leave both fields untouched.
        if (vipByCode()) {
            fBean.setVipCode(vip);
        } else if (showVip()) {
            fBean.setVipFilter(vip);
        }
        // Goods text is stored only for reports 3 and 6.
        if (showGoods()) {
            fBean.setGoodsAndFW(etGoods.getText().toString().trim());
        }
        Intent intent = new Intent();
        // The whole bean is returned under the key it arrived with, including picker choices made
        // earlier.
        intent.putExtra("fBean", fBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean result) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
