/*
 * Checkout screen for count-card consumption. It receives the chosen items (spList) and the
 * member, shows them with a total count, and loads shop parameters with request code 3. Those
 * parameters set date-row visibility, the default SMS choice and whether a salesperson is
 * required. Submit validates and then posts the sale with request code 1. onSuccess routes both
 * replies by code, and a successful sale prints if chosen and then opens the success page.
 */
package andr.members2.ui.activity.shop.sale;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcxfcardBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members1.bean.StaffBean;
import andr.members2.bean.paramete.JCGoodsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.PaySuccessActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui.adapter.JCSaleListCheckedAdapter;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

public class JCXFCardActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, NetCallBack {

    private ActivityJcxfcardBinding mDataBinding;
    private JZFSBean jzBean;
    /**
     * Null until the parameter request succeeds; while null, checkData does not require a
     * salesperson.
     */
    private ParameterSetting parameterSetting;
    private JCSaleListCheckedAdapter adapter;
    private ArrayList<ObjCount> spList=new ArrayList<>();
    /**
     * Null until the staff picker returns a selection.
     */
    private ArrayList<StaffBean> staffBeans;
    private int allCount=0;

    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding=DataBindingUtil.setContentView(this,R.layout.activity_jcxfcard);
        // Replaces the empty default with the list sent by JCXFActivity.
        spList= (ArrayList<ObjCount>) getIntent().getSerializableExtra("spList");
        jzBean= (JZFSBean) getIntent().getSerializableExtra("jzBean");
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        printAssist = new PrintAssist(this);
        setTitle("结账");
        initHy();
        initRecycle();
        String date = DateUtil.getDateFromString1(Calendar.getInstance().getTime());
        mDataBinding.tvDate.setText(Utils.getContent(date));
        mDataBinding.llChooseStaff.setOnClickListener(this);
        mDataBinding.btnSubmit.setOnClickListener(this);
        mDataBinding.llDate.setOnClickListener(this);
        requestParames();
    }

    private void requestParames(){
        showProgress();
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String,String> params=new LinkedHashMap<>();
        params.put("InterfaceCode","2100127_01");
        // Tagged 3 so onSuccess handles the reply as shop parameters.
        XUitlsHttp.http().post(params,this,this,3);
    }

    private void initHy(){
        if (jzBean != null) {
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            Utils.ImageLoader(this,Utils.getContent(jzBean.getIMAGEURL()),mDataBinding.imgIcon,R.drawable.vip_icon);
            // The header shows both the balance and the owed amount.
            mDataBinding.tvYuEr.setText(Utils.getMemberHeadMoney(this,jzBean.getMONEY(),jzBean.getOWEMONEY()));
        }
    }

    private void initRecycle(){
        adapter=new JCSaleListCheckedAdapter(null);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this, 1, R.drawable.ui_line_hint, DensityUtil.dip2px(15), 0));
        mDataBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setNewData(spList);
        // The total is computed only after the list is set.
        caculateCount();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg){
        if (msg.getType() == Constant.EVENT_SUCCESS_PAY) {
            finish();
        }

    }


    @Override
    public void requestData1() {
        showProgress(false);
        HashMap<String,String> params=new LinkedHashMap<>();
        params.put("InterfaceCode","210020507_1");
        params.put("ShopId",Utils.getContent(app.mMDInfoBean.ID));
        params.put("VipId",Utils.getContent(jzBean.getID()));
        params.put("GoodsList",initGoodsSend());
        params.put("SaleEmpList", Utils.getSaleEmpListId(staffBeans));
        params.put("Remark",Utils.getContent(mDataBinding.tvRemarke.getText().toString()));
        params.put("IsSms", mDataBinding.checkMsg.isChecked() ? "1" : "0");
        params.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        // The date row's text is parsed back, and its getTime() value is sent.
        params.put("BillDate",""+DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime());
        XUitlsHttp.http().post(params,this,this,1);
    }

    /**
     * Returns an empty string for no items; otherwise a JSON array such as
     * [{"GoodsId":…,"Qty":…}]. PascalNameFilter capitalizes the first letter of each key.
     */
    private String initGoodsSend(){
        if (spList==null||spList.size()==0){
            return "";
        }
        List<JCGoodsBean> saleItemList=new ArrayList<>();
        for (int i=0;i<spList.size();i++){
            JCGoodsBean goodsBean=new JCGoodsBean();
            goodsBean.setGoodsId(spList.get(i).getGOODSID());
            goodsBean.setQty(Utils.getContentZ(spList.get(i).getSaleNumf()));
            saleItemList.add(goodsBean);
        }
        String saleList= JSON.toJSONString(saleItemList,new PascalNameFilter());
        return saleList;
    }


    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success){
            JSON.parseObject(httpBean.content);
            Utils.toast("结账成功");
            BillBean billBean=JSON.parseObject(httpBean.content, BillBean.class);
            HYListbean hyListBean= JSONObject.parseObject(JSONObject.toJSONString(jzBean),HYListbean.class);
            if (mDataBinding.checkPrint.isChecked()){
                if (MyApplication.getmDemoApp().isConnect()){
                    printAssist.loadData(6, MyApplication.getmDemoApp(),billBean);
                }else {
                    PrintNewActivity.start(this, billBean,6);
                }
            }
            //跳转到结账成功页面
            PaySuccessActivity.start(this,6,  billBean, hyListBean, null, null, 3);
        }else{
            Utils.toast(httpBean.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        Intent intent=new Intent();
        if (id==R.id.ll_choose_staff){
            intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
            intent.putExtra("beans",staffBeans);
            startActivityForResult(intent, Constant.REQUEST2);
        }else if (id==R.id.btn_submit){
            checkData();
        }else if (id==R.id.ll_Date) {
            DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
        }
    }


    /**
     * Checks items first, then the salesperson rule, which applies only when the loaded parameters
     * require it.
     */
    private void checkData(){
        if (spList.size()<=0){
            Utils.toast("请选择消费项目");
            return;
        }
        if (parameterSetting!=null&&parameterSetting.isISNEEDSALER()){
            if (staffBeans==null||staffBeans.size()<=0){
                Utils.toast("请选择销售员");
                return;
            }
        }
        requestData1();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==Constant.REQUEST1&&resultCode==RESULT_OK){
            ObjCount objUse  = (ObjCount) data.getSerializableExtra("spList");
            Iterator<ObjCount> it = spList.iterator();
            while(it.hasNext()){
                ObjCount obj = it.next();
                if(objUse.equals(obj)){
                    obj.setSaleNumf(objUse.getSaleNumf());
                    if(obj.getSaleNumf()<=0){
                        it.remove();
                    }
                }
            }
            onDataChange(objUse);
        }else if (requestCode==Constant.REQUEST2&&resultCode==RESULT_OK){
            staffBeans= (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI();
        }
    }

    private void changUI(){
        // With an empty or null selection, the label is left as it was.
        if (staffBeans==null||staffBeans.size()==0){
            return;
        }
        if (staffBeans != null && staffBeans.size() > 0) {
            String staffSelect=Utils.getSaleEmpListName(staffBeans);
            mDataBinding.tvStaffList.setText(staffSelect);
        }else {
            mDataBinding.tvStaffList.setText("可多选");
        }
    }

    /**
     * Reloads the rows from spList and recomputes the total.
     */
    private void onDataChange(ObjCount objCount){
        adapter.replaceData(spList);
        caculateCount();
    }

    /**
     * Sums the counts as an int; a null list gives 0.
     */
    private void caculateCount(){
        allCount=0;
        if (spList!=null){
            for (int i = 0; i < spList.size(); i++) {
                allCount=allCount+spList.get(i).getSaleNumf();
            }
        }else {
            allCount=0;
        }
        mDataBinding.tvCount.setText(Utils.getContentZ(Integer.valueOf(allCount)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, JcChangeActivity.class);
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST1);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean jsonContent=new HttpBean(HttpBean.FLAGSUCCESS,result);
        if (requestCode==3){
            //参数信息
            if (jsonContent.success){
                JSONObject jsonObject=JSONObject.parseObject(jsonContent.content);
                parameterSetting=JSONObject.parseObject(jsonObject.getString("obj"),ParameterSetting.class);
                if (parameterSetting!=null){
                    //销售日期
                    boolean isDate=parameterSetting.isALLOWSALEDATE();
                    if (isDate){
                        mDataBinding.llDate.setVisibility(View.VISIBLE);
                    }else {
                        mDataBinding.llDate.setVisibility(View.GONE);
                    }
                    boolean isNeekMsg=parameterSetting.isAUTOSENDPAYSMS();
                    if (isNeekMsg){
                        mDataBinding.checkMsg.setChecked(true);
                    }
                }
            }
        }else if (requestCode==1){
            responseData1(jsonContent);
        }
    }

    @Override
    public void onFail(Object ex, int requestCode) {
        hideProgress();
        showToastOnFail(ex);
    }
}
