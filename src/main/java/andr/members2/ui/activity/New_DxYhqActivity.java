/*
 * Sends a coupon of a chosen amount to a chosen set of members, with an optional SMS. Members are
 * picked on VIPManagement2 and come back through onActivityResult into hyBeans, and dates are
 * picked with DatePopUtils into the two date labels. Commit runs checkData, which validates the
 * form before requestData1 posts it through XUitlsHttp with this activity as the NetCallBack.
 * onSuccess or onFail then hide the progress and show a toast, and a successful reply closes the
 * screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityDxYhqBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SendYHQBean;
import andr.members2.callback.NetCallBack;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class New_DxYhqActivity extends BaseActivity implements NetCallBack {

    private NewActivityDxYhqBinding mBinding;
    /**
     * Members chosen on VIPManagement2. It is null until the first selection returns, and it is
     * passed back to the picker under the same "returnBeans" key.
     */
    List<HYListbean> hyBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_dx_yhq);
        initView();
    }

    private void initView() {
        mBinding.tab.setBtnLeftListener(this);
        mBinding.llHyChoose.setOnClickListener(this);
        mBinding.llBegin.setOnClickListener(this);
        mBinding.llEndStartDate.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_hy_choose:
                Intent intent = new Intent(this, VIPManagement2.class);
                intent.putExtra("returnBeans", (ArrayList<HYListbean>) hyBeans);
                intent.putExtra("New_DxYhqActivity", 1);
                // The extra keyed by this class name goes to the picker with the value 1, and the
                // request code 12345 is matched in onActivityResult.
                startActivityForResult(intent, 12345);
                break;
            case R.id.ll_begin:
                DatePopUtils.showDatePop(New_DxYhqActivity.this, mBinding.llBegin, mBinding.tvStartDate);
                break;
            case R.id.ll_EndStartDate:
                DatePopUtils.showDatePop(New_DxYhqActivity.this, mBinding.llEndStartDate, mBinding.tvEndStartDate);
                break;
            case R.id.tvPhone:
                // Tapping the phone label toggles the SMS checkbox, whose state is sent as IsSMS.
                mBinding.cbZfb.performClick();
                break;
            case R.id.btnCommit:
                // Returns early when Utils.isFastClick reports a rapid repeat tap, so one tap
                // leads to one checkData run.
                if(Utils.isFastClick()){
                    return;
                }
                checkData();
                break;
        }
    }

    @Override
    public void onSuccess(String content, int requestCode) {
        hideProgress();
        // The raw reply is wrapped as an HttpBean so its success flag and message can be read. The
        // message is shown either way, and only a success finishes the screen.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        Utils.toast(bean.message);
        if (bean.success) {
            finish();
        }
    }

    @Override
    public void onFail(Object httpException, int requestCode) {
        hideProgress();
        Utils.toast("提交失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier hyBeans and the count label unchanged.
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            hyBeans = (List<HYListbean>) data.getSerializableExtra("returnBeans");
            mBinding.tvMemberNum.setText(hyBeans.size() + "人");
        }
    }

    private void checkData() {
        String endTime = Utils.getContent(mBinding.tvEndStartDate);
        String stTime = Utils.getContent(mBinding.tvStartDate);
        if (hyBeans == null || hyBeans.size() == 0) {
            Utils.toast("请选择会员");
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(mBinding.edPrice))) {
            Utils.toast("请输入优惠金额");
            return;
        }
        // Only an end date strictly earlier than the start is rejected; two equal dates parse to
        // equal longs and pass.
        if (DateUtil.getLongFromString(endTime) < DateUtil.getLongFromString(stTime)) {
            Utils.toast("结束日期不能小于开始日期");
            return;
        }
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "210021021_01");


        param.put("ImgName", "3");
        param.put("ShopList", "");
        param.put("Money", Utils.getContent(mBinding.edPrice));
        param.put("Qty", "1");
        param.put("Remark", Utils.getContent(mBinding.etRemark));

        // Dates are sent as the long values that DateUtil parses from the labels, the same values
        // checkData compares.
        param.put("BeginDate", "" + DateUtil.getLongFromString(Utils.getContent(mBinding.tvStartDate)));
        param.put("EndDate", "" + DateUtil.getLongFromString(Utils.getContent(mBinding.tvEndStartDate)));
        param.put("Tel", "");
        param.put("LimitMoney", Utils.getContent(mBinding.edLimit));
        param.put("Address", "");
        param.put("BillId", "");

        param.put("IsLitmitVip", "true");
        //指定会员List
        param.put("LitmitVipList", getSendHyList());
        param.put("IsSMS", (mBinding.cbZfb.isChecked()) ? "true" : "false");
        // Request code 1 comes back to onSuccess and onFail, and both ignore it.
        XUitlsHttp.http().post(param, this, this, 1);
    }

    public String getSendHyList() {

        // Builds one SendYHQBean per selected member, in selection order. hyBeans is non-empty
        // here because checkData returns early otherwise.
        List<SendYHQBean> beans = new ArrayList<>();
        for (int i = 0; i < hyBeans.size(); i++) {
            SendYHQBean bean = new SendYHQBean();
            bean.setVipID(hyBeans.get(i).getID());
            bean.setMobileNo(hyBeans.get(i).getMOBILENO());
            bean.setMobileName(hyBeans.get(i).getNAME());
            bean.setOpenID(hyBeans.get(i).getOPENID());
            beans.add(bean);
        }
        // PascalNameFilter upper-cases the first letter of each JSON key, so a property named
        // vipID is written as VipID.
        return JSON.toJSONString(beans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

}
