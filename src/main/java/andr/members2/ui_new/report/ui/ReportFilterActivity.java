/*
 * Shows a filter form for report lists and returns the edited filter to the caller. onCreate reads
 * the incoming FilterBean and layout type, initView fills defaults for the shop and the date
 * range, and getData builds the rows for that layout from the bean's current values. Picker rows
 * open other screens, and their results come back through onActivityResult into both the bean and
 * the matching row. On confirm, CheckData validates the dates, copies the typed texts into the
 * bean and finishes with it as the result.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportFilterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_ChooseSingleSellerActivity;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.activity.ShopTypeActivity;
import andr.members2.ui_new.report.adapter.ReportFilterAdapter;
import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;
import andr.members2.ui_new.report.entry.NewFilterEntry;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Filter screen for the report lists. It reads a FilterBean from the "FilterBean" extra and a
 * layout from "TYPE", then returns the edited bean as "fBean" with result code RESULT_OK.
 */
public class ReportFilterActivity extends BaseActivity implements ReportFilterAdapter.OnItemListener {

    /**
     * Shared by every handler and replaced entirely by the clear button. Picker results and the
     * confirmed dates and texts are all written into whichever instance is current.
     */
    private FilterBean mFilterBean;
    private ReportFilterAdapter mFilterAdapter;
    /**
     * Kept as a field because getEditTextValue uses it to find the row view at a given adapter
     * position.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private UiActivityReportFilterBinding dataBinding;
    /**
     * Selects the row set in getData. The default of -1 matches no case and gives an empty row
     * list.
     */
    private int layoutType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before initView runs, because initView writes into the
        // binding's title bar and date fields.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_filter);
        mFilterBean = (FilterBean) getIntent().getSerializableExtra("FilterBean");
        // getData depends on this value, so it has to be read before initItem(getData()) is
        // called.
        layoutType = getIntent().getIntExtra("TYPE",-1);
        initView();
        initItem(getData());
    }

    private void initView(){
        dataBinding.tab.setTitle("筛选");
        dataBinding.tab.setBtnRigthListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRight("清空");
        dataBinding.setListener(this);

        // With no bean supplied, the default shop is built by copying the current store's fields
        // one by one from app.mMDInfoBean. The shop row then shows that store's name.
        if (mFilterBean == null) {
            mFilterBean = new FilterBean();
            MDInfoBean mDInfoBean = new MDInfoBean();
            mDInfoBean.setSHOPNAME(app.mMDInfoBean.NAME);
            mDInfoBean.setSHOPID(app.mMDInfoBean.ID);
            mDInfoBean.setPHONENO(app.mMDInfoBean.PHONENO);
            mDInfoBean.setMANAGER(app.mMDInfoBean.MANAGER);
            mDInfoBean.setPROVINCENAME(app.mMDInfoBean.PROVINCENAME);
            mDInfoBean.setCITYID(app.mMDInfoBean.CITYID);
            mDInfoBean.setSHOPCODE(app.mMDInfoBean.CODE);
            mDInfoBean.setADDRESS(app.mMDInfoBean.ADDRESS);
            mDInfoBean.setCITYNAME(app.mMDInfoBean.CITYNAME);
            mDInfoBean.setDISTRICTNAME(app.mMDInfoBean.DISTRICTNAME);
            mDInfoBean.setINVALIDDATE(app.mMDInfoBean.INVALIDDATE);
            mFilterBean.setShop(mDInfoBean);
        }
        // The default range is used if either date is missing. The end date is the current day and
        // the start date is 30 days earlier, because the same Calendar is moved back by 30 days
        // after the end text is set.
        if (mFilterBean.getBeginDate() == null || mFilterBean.getEndDate() == null) {
            Calendar cal = Calendar.getInstance();
            dataBinding.tvEnd.setText(Utils.timedate(cal.getTimeInMillis()));
            cal.add(Calendar.DAY_OF_MONTH, -30);
            dataBinding.tvStart.setText(Utils.timedate(cal.getTimeInMillis()));
        }else{
            dataBinding.tvStart.setText(mFilterBean.getBeginDate());
            dataBinding.tvEnd.setText(mFilterBean.getEndDate());
        }
    }

    private void initItem(List<NewFilterEntry> mDatas) {
        mFilterAdapter = new ReportFilterAdapter(mDatas, this);
        // Nested scrolling is turned off for the list, and the adapter and layout manager are
        // attached here.
        dataBinding.recycler.setNestedScrollingEnabled(false);
        dataBinding.recycler.setAdapter(mFilterAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        dataBinding.recycler.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Each entry carries a tag that getItemValue, updateData, onItemClick and getEditTextValue all
     * share. Entries whose first argument is 1 are tags 0, 4 and 7, the ones CheckData reads back
     * from EditTexts. Entries with 0 are the tags onItemClick opens pickers for.
     */
    private List<NewFilterEntry> getData() {
        List<NewFilterEntry> list = new ArrayList<>();
        switch (layoutType) {
            // Layout 0 has goods, shop, category and seller rows. Layout 1 is the same without the
            // seller row. Layout 2 has goods, member, pay type, bill state and bill number rows.
            case 0:
                list.add(new NewFilterEntry(1, 0, "商品", getItemValue(0), "请输入货号/商品名称", false));
                list.add(new NewFilterEntry(0, 1, "店铺", getItemValue(1), "请选择店铺", true));
                list.add(new NewFilterEntry(0, 2, "分类", getItemValue(2), "请选择分类", true));
                list.add(new NewFilterEntry(0, 3, "销售员", getItemValue(3), "请选择销售员", true, false));
                break;
            case 1:
                list.add(new NewFilterEntry(1, 0, "商品", getItemValue(0), "请输入货号/商品名称", false));
                list.add(new NewFilterEntry(0, 1, "店铺", getItemValue(1), "请选择店铺", true));
                list.add(new NewFilterEntry(0, 2, "分类", getItemValue(2), "请选择分类", true,false));
                break;
            case 2:
                list.add(new NewFilterEntry(1, 0, "商品信息", getItemValue(0), "请输入货号/商品名称", false));
                list.add(new NewFilterEntry(1, 4, "会员信息", getItemValue(4), "请输入会员卡号、手机号或姓名", false));
                list.add(new NewFilterEntry(0,5,"支付类型",getItemValue(5),"请选择支付类型",true));
                list.add(new NewFilterEntry(0,6,"单据状态",getItemValue(6),"请选择单据状态",true));
                list.add(new NewFilterEntry(1,7,"销售单号",getItemValue(7),"请输入销售单号",false,false));
                break;
        }
        return list;
    }

    /**
     * Maps a tag to the text currently held in the bean for that row. A picker field that is null
     * gives "", and the text fields go through Utils.getContent. An unknown tag also gives "".
     */
    private String getItemValue(int tag){
        switch (tag){
            case 0:
                return Utils.getContent(mFilterBean.getGoodsAndFW());
            case 1:
                return mFilterBean.getShop() != null ? mFilterBean.getShop().getSHOPNAME() : "";
            case 2:
                return mFilterBean.getSPGLXMBean() != null ? mFilterBean.getSPGLXMBean().getNAME() : "";
            case 3:
                return mFilterBean.getEmployeeBean() != null ? mFilterBean.getEmployeeBean().getNAME() : "";
            case 4:
                return Utils.getContent(mFilterBean.getVipFilter());
            case 5:
                return mFilterBean.getPayType() != null ? mFilterBean.getPayType().getNAME() : "";
            case 6:
                return mFilterBean.getSalesQueryStatesBean() != null ? mFilterBean.getSalesQueryStatesBean().getNAME() : "";
            case 7:
                return Utils.getContent(mFilterBean.getBillNO());
        }
        return "";
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                DatePopUtils.showDatePop(this, dataBinding.tvStart, dataBinding.tvStart);
                break;
            case R.id.tv_end:
                DatePopUtils.showDatePop(this, dataBinding.tvEnd, dataBinding.tvEnd);
                break;
            // Clearing swaps in a new empty FilterBean, which drops the default shop as well, and
            // blanks both dates. As a result CheckData refuses to confirm until both dates are
            // picked again.
            case R.id.btn_right:
                mFilterBean = new FilterBean();
                dataBinding.tvStart.setText("");
                dataBinding.tvEnd.setText("");
                mFilterAdapter.clearValueData();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_ensure:
                CheckData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled pick leaves the filter as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each request code matches the one onItemClick used to start that picker. The result is
        // read from the extra key that picker returns, stored in the bean, and shown in the row
        // with the matching tag.
        switch (requestCode) {
            case Constant.REQUEST1://支付方式
                final ChoosePayModeBean payType = (ChoosePayModeBean) data.getSerializableExtra("mode");
                // The pay type is stored before updateData because the row only shows the name,
                // while the bean keeps the whole object for the caller.
                mFilterBean.setPayType(payType);
                updateData(5,payType.getNAME());
                break;
            case Constant.REQUEST2:// 选择销售员
                final EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("seller");
                mFilterBean.setEmployeeBean(employeeBean);
                updateData(3,employeeBean.getNAME());
                break;
            case Constant.REQUEST3:// 选择状态
                final ReportSalesQueryStatesBean sStateBean = (ReportSalesQueryStatesBean) data.getSerializableExtra("bean");
                mFilterBean.setSalesQueryStatesBean(sStateBean);
                updateData(6,sStateBean.getNAME());
                break;
            // 12348 is the same literal request code that onItemClick passes when it opens the
            // shop picker.
            case 12348:// 店铺
                final MDInfoBean bean = (MDInfoBean) data.getSerializableExtra("MDInfoBean");
                mFilterBean.setShop(bean);
                updateData(1,bean.getSHOPNAME());
                break;
            case Constant.CHOOSE_GOODS_TYPE: // 分类管理
                final SPGLXMBean spglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
                mFilterBean.setSPGLXMBean(spglxmBean);
                updateData(2,spglxmBean.getNAME());
                break;
        }
    }

    /**
     * Only the first entry with a matching tag is changed. If the current layout has no such row,
     * for example a seller result in layout 1, the list stays the same, and the whole list is
     * still refreshed.
     */
    private void  updateData(int tag, String value){
        for (int i = 0; i < mFilterAdapter.getData().size(); i++) {
            if(mFilterAdapter.getData().get(i).getTag() == tag){
                mFilterAdapter.getData().get(i).setValue(value);
                break;
            }
        }
        mFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int tag, TextView textView) {
        Intent intent = new Intent();
        switch (tag) {
            case 1:
                intent.setClass(this, New_MDInfoActivity.class);
                intent.putExtra("isChose", true);
                startActivityForResult(intent, 12348);
                break;
            case 2:
                intent.setClass(this, ShopTypeActivity.class);
                startActivityForResult(intent, Constant.CHOOSE_GOODS_TYPE);
                break;
            case 3:
                intent.setClass(this, New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, Constant.REQUEST2);
                break;
            case 5:
                intent.setClass(this, New_ChoosePayModeActivity.class);
                startActivityForResult(intent, Constant.REQUEST1);
                break;
            case 6:
                intent.setClass(this, ReportSalesQueryStatesActivity.class);
                startActivityForResult(intent, Constant.REQUEST3);
                break;
        }
    }

    /**
     * The checks run in order: the start date must be present, then the end date, then start must
     * not be later than end. Equal dates pass because the comparison is strict. If a start date
     * parses later than the end date, a toast is shown and the screen stays open without changing
     * the bean.
     */
    public void CheckData() {
        if (TextUtils.isEmpty(dataBinding.tvStart.getText().toString().trim())) {
            Utils.toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.tvEnd.getText().toString().trim())) {
            Utils.toast("请选择结束时间");
            return;
        }
        long startTime = DateUtil.getLongFromString(dataBinding.tvStart.getText().toString().trim());
        long endTime = DateUtil.getLongFromString(dataBinding.tvEnd.getText().toString().trim());
        if (startTime > endTime) {
            Utils.toast("起始日期不能大于截至日期");
            return;
        }
        // The bean is only written after every check passes, so a rejected confirm leaves it as it
        // was before the tap.
        mFilterBean.setBeginDate(dataBinding.tvStart.getText().toString().trim());
        mFilterBean.setEndDate(dataBinding.tvEnd.getText().toString().trim());
        mFilterBean.setGoodsAndFW(getEditTextValue(0));
        mFilterBean.setVipFilter(getEditTextValue(4));
        mFilterBean.setBillNO(getEditTextValue(7));
        Intent intent = new Intent();
        intent.putExtra("fBean", mFilterBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the trimmed text from the et_value field of the row view laid out at that tag's
     * adapter position. Blank text gives "", and if several rows shared a tag, the last non-blank
     * one would win.
     */
    private String getEditTextValue(int tag){
        String value = "";
        for (int i = 0; i < mFilterAdapter.getData().size(); i++) {
            if(mFilterAdapter.getData().get(i).getTag() == tag){
                LinearLayout linearLayout = (LinearLayout) mLinearLayoutManager.findViewByPosition(i);
                EditText editText = linearLayout.findViewById(R.id.et_value);
                if(!TextUtils.isEmpty(editText.getText().toString().trim())){
                    value = editText.getText().toString().trim();
                }
            }
        }
        return value;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
