/*
 * Loads one return-visit record's member and goods details, shows them with the saved remark, and
 * submits a new remark for it. The record arrives as the serialized "YytxBean" extra put there by
 * HyhfActivity. Its bill and detail ids drive both the load (request code 1) and the submit
 * (request code 2), and onSuccess tells the two replies apart by that code. The member parsed from
 * the load is kept in hyBean so the submit can send its id. A successful submit posts
 * EVENT_REFRESH_DATA so the list screen reloads, then closes this screen.
 */
package andr.members2.ui.activity.service.huifang;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleHyhfdetailsBinding;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.service.HyhfGoodsBean;
import andr.members2.bean.service.HyhfHyBean;
import andr.members2.bean.service.YytxBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HyhfDetailsActivity extends BaseActivity implements NetCallBack {
    private ServicemoduleHyhfdetailsBinding mBinding;

    private YytxBean yytxBean;
    private String visitEmpID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.servicemodule_hyhfdetails);
        setTitle("会员回访详情");
        // initSp must run before initData, which reads the bill and detail ids from yytxBean.
        initSp();
        initData();
        getPermission(Manifest.permission.CALL_PHONE, 1);

        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.tvPhoneCall.setOnClickListener(this);
    }

    private void initSp() {
        // Assumes the activity was started with extras holding "YytxBean"; with no extras
        // getExtras() returns null and this line throws.
        yytxBean = (YytxBean) getIntent().getExtras().getSerializable("YytxBean");
    }

    public void initData() {
        showProgress();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021115");
        map.put("BillId", Utils.getContent(yytxBean.getBILLID()));//回访明细记录ID号
        map.put("DetailId", Utils.getContent(yytxBean.getDETAILID()));//回访记录ID号
        map.put("GoodsObj", "");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("VipObj", "");
        // Request code 1 lets onSuccess recognise the detail reply.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void dataSubmit(){
        showProgress();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021114");
        map.put("BillId", Utils.getContent(yytxBean.getBILLID()));//回访明细记录ID号
        map.put("DetailId", Utils.getContent(yytxBean.getDETAILID()));//回访记录ID号
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());//公司ID
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);//门店ID
        // The visit time is ServerTimeHelper's current time, sent as a decimal string.
        map.put("BillDate", ServerTimeHelper.getInstance().getTime()+"");//回访时间
        // If the detail load has not succeeded yet, hyBean is null and an empty member id is sent.
        map.put("VipId", hyBean == null ? "": Utils.getContent(hyBean.getVIPID()));//会员ID
        map.put("EmpId", Utils.getContent(app.shopInfo.getUserID()));//操作员工ID（AppID）
        // The remark is read from the edit box, which the load prefilled with the saved
        // VisitRemark.
        map.put("Remark", Utils.getContent(mBinding.edRemarke));
        map.put("OutBillId", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                dataSubmit();
                break;
            case R.id.tv_phone_call:
                // tvTime holds the member's mobile number (set from MOBILENO in onSuccess), so the
                // call button dials it.
                Utils.call(this, Utils.getContent(mBinding.tvTime));
                break;
        }
    }

    /**
     * Filled by the request-1 reply; dataSubmit reads hyBean for the member id.
     */
    private HyhfHyBean hyBean;
    private HyhfGoodsBean goodsBean;

    @Override
    public void onSuccess(String data, int request) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (request == 1) {
            // A failed load returns early and fills no fields.
            if (!httpBean.success) {
                return;
            }
            hideProgress();
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
            // VipObj and GoodsObj are nested JSON strings in the reply, each parsed into its own
            // bean.
            hyBean = JSON.parseObject(jsonObject.getString("VipObj"), HyhfHyBean.class);
            goodsBean = JSON.parseObject(jsonObject.getString("GoodsObj"), HyhfGoodsBean.class);
            visitEmpID = jsonObject.getString("VisitEmp");
            mBinding.tvVisitEmp.setText(TextUtils.isEmpty(visitEmpID) ? "" :
                    "回访人："+Utils.getContent(visitEmpID));

            //会员
            Utils.ImageLoader(this, hyBean.getIMAGEURL(), mBinding.imgIcon, R.drawable.vip_icon);
            mBinding.tvName.setText(Utils.getContent(hyBean.getVIPNAME()));
            mBinding.tvTime.setText(Utils.getContent(hyBean.getMOBILENO()));
            mBinding.tvStoreMoney.setText(Utils.getContent(hyBean.getMONEY()));
            mBinding.tvStoreJf.setText(Utils.getContent(hyBean.getINTEGRAL()));
            mBinding.tvPayCount.setText(Utils.getContent(hyBean.getPAYCOUNT()));
            mBinding.tvPayAll.setText(Utils.getContent(hyBean.getPAYMONEY()));
            try {
                // LASTTIME is read as epoch milliseconds held in a string; a value that cannot be
                // parsed leaves the last-visit field as it was.
                Date date = new Date(Long.parseLong(hyBean.getLASTTIME()));
                mBinding.tvLastTime.setText(DateUtil.getDateFromString1(date));
            }catch (Exception e){
                new RuntimeException(e);
            }
            mBinding.tvMaxXf.setText(Utils.getContent(hyBean.getMAXMONEY()));
            mBinding.tvAvgXf.setText(Utils.getContent(hyBean.getAVGPRICE()));
            mBinding.tvCurrentXfDate.setText(Utils.getContent(jsonObject.getString("SaleTime")));

            //消费商品
            Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(goodsBean.getGOODSID()), mBinding.imgGoods,
                    R.drawable.ic_yhsp);
            mBinding.tvGoodsName.setText(Utils.getContent(goodsBean.getGOODSNAME()));
            mBinding.tvGoodsCs.setText(Utils.getContent(goodsBean.getQTY()));

            //备注
            String note = jsonObject.getString("VisitRemark");
            mBinding.edRemarke.setText(Utils.getContent(note));
        }else if (request == 2) {
            hideProgress();
            if (httpBean.success) {
                Utils.toast("操作成功");
                // HyhfActivity subscribes to this type and reloads its list, so the record's new
                // state shows once this screen closes.
                EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_REFRESH_DATA));
                finish();
            } else {
                // On failure the server's message is shown and the screen stays open for another
                // try.
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int request) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
