/*
 * Screen for creating or editing a booking. It fills the form from a BookProjectBean passed in the
 * intent, or, when none is passed, defaults the start to today and the end to 30 days later. It
 * lets the user pick goods, which arrive through an EventBus message, and posts the form or a
 * delete request through XUitlsHttp with this activity as the callback. onSuccess sends both
 * request flags to responseData1, which toasts the server message and finishes with RESULT_OK on
 * success. Registering with EventBus in onCreate is paired with unregistering in onDestroy.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑预约
 */
public class New_EditBookActivity extends BaseActivity implements NetCallBack {
    public static final int CHOOSEGOODS = 2014;

    private NewActivityEditBookBinding mBinding;

    private BookProjectBean bookProjectBean;

    private GoodsCZBean goodsBean;
    private SPGLBean mSPGLBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_edit_book);
        // May be null, which is the create case: initView then uses default dates, and the save
        // request sends an empty BillID.
        bookProjectBean = (BookProjectBean) getIntent().getSerializableExtra("BookProjectBean");

        initView();

        EventBus.getDefault().register(this);
    }

    private void initView() {
        mBinding.setActivity(this);
        if (bookProjectBean != null) {
            mBinding.setBean(bookProjectBean);
            // Goods with GOODSMODE 1 hide the booking-quantity and limit rows. onEvent applies the
            // same rule to newly picked goods.
            mBinding.tvStart.setText(DateUtil.getLongFromString(bookProjectBean.getBEGINTIME()));
            mBinding.tvEnd.setText(DateUtil.getLongFromString(bookProjectBean.getENDTIME()));
            mBinding.rlBookNum.setVisibility(bookProjectBean.getGOODSMODE() == 1 ? View.GONE  :View.VISIBLE);
            mBinding.rlLimitNum.setVisibility(bookProjectBean.getGOODSMODE() == 1 ? View.GONE  :View.VISIBLE);
        } else {
            mBinding.tvStart.setText(DateUtil.getCurrentData("yyyy-MM-dd"));
            mBinding.tvEnd.setText(DateUtil.getEffectiveData("yyyy-MM-dd",30));
        }
        mBinding.tab.setBtnLeftListener(this);

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // The dates are compared as yyyy-MM-dd strings. If parsing fails, the error is only logged
        // and validation goes on to the goods check.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startD = format.parse(mBinding.tvStart.getText().toString());
            Date endD = format.parse(mBinding.tvEnd.getText().toString());
            // Equal dates pass. Only an end strictly before the start is rejected.
            if (endD.getTime() < startD.getTime()) {
                showToast("结束时间不能小于开始时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mBinding.tvGoods1.getText().toString().trim())) {
            showToast("请选择预约商品");
            return;
        }
        //210020403:客户端 - 预约单 - 新建预约单修改
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020403");
        map.put("BeginTime", "" + DateUtil.getLongFromString(mBinding.tvStart.getText().toString()));
        map.put("EndTime", "" + DateUtil.getLongFromString(mBinding.tvEnd.getText().toString()));
        map.put("Price", "" + mBinding.etPrice.getText().toString().trim());
        map.put("ServiceQty", "" + mBinding.etBookNum.getText().toString().trim());
        map.put("LimitQty", "" + mBinding.etLimitNum.getText().toString().trim());
        map.put("Remark", "" + mBinding.etRemark.getText().toString().trim());
        // Goods picked in this session through onEvent take precedence over the goods already
        // stored on the booking being edited.
        if(mSPGLBean != null){
            map.put("GoodsID", Utils.getContent(mSPGLBean.getID()));
        }else{
            map.put("GoodsID", Utils.getContent(bookProjectBean.getGOODSID()));
        }
        // An empty BillID is sent when no booking was passed in.
        map.put("BillID", bookProjectBean != null ? bookProjectBean.getBILLID() : "");
        // Flag 1 lets onSuccess recognise this response as the save result.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChooseGoods:
                // 选择商品
                Intent intent = new Intent(New_EditBookActivity.this, New_SPGLActivity.class);
                intent.putExtra("which", 1);
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.tvStart:
                // The same TextView is passed twice, so the picked date is written back into the
                // field it was opened from.
                DatePopUtils.showDatePop(this, mBinding.tvStart, mBinding.tvStart);
                break;
            case R.id.tvEnd:
                DatePopUtils.showDatePop(this, mBinding.tvEnd, mBinding.tvEnd);
                break;
            case R.id.btnSave:
                requestData1();
                break;
            case R.id.btnDelete:
                requestDelete();
                break;
        }
    }

    private void requestDelete() {
        //210020404:客户端 - 预约单 - 新建预约单删除
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020404");
        // Reads the BILLID of the booking passed in, so this relies on the screen having been
        // opened with one.
        map.put("ID", bookProjectBean.getBILLID());
        // Flag 2 is also routed to responseData1, so a successful delete finishes the screen with
        // RESULT_OK just like a save.
        XUitlsHttp.http().post(map, this, this, 2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CHOOSEGOODS result with RESULT_OK changes the goods label. The save request still
        // takes its goods ID from mSPGLBean or the booking.
        if (requestCode == CHOOSEGOODS && resultCode == RESULT_OK) {
            goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
            mBinding.tvGoods1.setText(goodsBean.getNAME());
        }
    }

    @Override
    public void onSuccess(String json, int flag) {
        // The raw JSON is wrapped in an HttpBean tagged FLAGSUCCESS before being handed to the
        // shared response handler.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        switch (flag) {
            case 1:
                responseData1(bean);
                break;
            case 2:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object json, int flag) {

    }

    /**
     * Runs on the main thread, so the views can be updated directly. In this event GOODSMODE is a
     * String compared with "1", while the booking bean holds it as a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage messge) {
        if (messge.getType() == Constant.EVENT_RETURN_PRODUCT) {
            mSPGLBean = (SPGLBean) messge.getMessage();
            mBinding.tvGoods1.setText(mSPGLBean.getNAME());
            mBinding.rlBookNum.setVisibility(mSPGLBean.getGOODSMODE().equals("1")  ? View.GONE  :View.VISIBLE);
            mBinding.rlLimitNum.setVisibility(mSPGLBean.getGOODSMODE().equals("1")  ? View.GONE  :View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering goods events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
