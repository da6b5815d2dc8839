/*
 * Drives payment through numbered requests that all answer in onSuccess or onFail: 5 for
 * parameters, 6 for the overdue check, 7 for the pay mode list, 9 for the scan-pay permission, 10
 * for the scanned charge and 11 for status polls. The isInitPay flag keeps a second initPay from
 * starting while one is in flight. Pay modes are shown first from the local xUtils cache and then
 * replaced by the server list, which is written back to the cache. Scan payments go from request 9
 * to QRScanActivity, then request 10, then repeated request 11 polls until the charge succeeds or
 * fails.
 */
package andr.members2.base;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.utils.MPools;
import andr.members2.api.ApiParamSystemSetting;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.paybean.ScanPayBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.PayDialogFragment;
import andr.members2.dialog.PwdInputDialog;
import andr.members2.ui.adapter.newadapter.GridAdapter;
import andr.members2.utils.DBManager;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * The fragment counterpart of BasePayActivity: initPay checks the shop is not overdue, offers the
 * shop's pay modes in a bottom dialog and hands the chosen one to requestSubmit (after the member's
 * password for a balance payment, or after a scanned payment has gone through).
 */
public abstract class BasePayFragment extends BaseFragment implements NetCallBack,View.OnClickListener{
    /**
     * Pay modes currently offered. It is replaced first by the cached rows and then by the server
     * list from request 7.
     */
    public List<ChoosePayModeBean> netData = new ArrayList<>();
    /**
     * Created anew by every initPay. setDialog and clearAndAddPayModeData use it, so they need an
     * earlier initPay.
     */
    public GridAdapter gridAdapter ;
    /**
     * Member given to initPay. When non-null, it adds the balance entry and enables the password
     * check in onCheckSure.
     */
    private HYListbean jzBean ;
    private PwdInputDialog pwdInputDialog;
    private InvaliDateDialog invalDialog ;
    /**
     * Built by setDialog; dismissing it clears isInitPay.
     */
    public Dialog mPayDialog ;
    /**
     * Amount given to initPay; it is shown in the dialog and charged by scan pay unless
     * isApplyIntegral is set.
     */
    public String price;
    /**
     * Chosen pay mode, set by onCheckSure or the scan click. It is read again when the
     * asynchronous scan results arrive and passed to requestSubmit.
     */
    public ChoosePayModeBean mode ;
    private PayDialogFragment payDialogFragment;
    /**
     * Local database holding the cached ChoosePayModeBean rows.
     */
    DbManager db = x.getDb(DBManager.daoConfig);
    private boolean isHideArrears = false;
    private boolean isHideYE = false;
    public boolean isApplyIntegral = false;//是否使用积分兑换
    /**
     * Charged and logged in place of price whenever isApplyIntegral is true.
     */
    public float actualPayment ;//使用积分兑换后实际金额
    /**
     * Filled in by request 5; it stays null if that request fails.
     */
    public ParameterSetting parameterSetting ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parameters are requested at creation, so their answer may arrive before or after
        // initPay.
        requestParames();
    }
    private void requestParames(){
        // After request 5 succeeds, the progress is hidden only when isHideProgress is true;
        // onFail always hides it.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100127_01");
        XUitlsHttp.http().post(map,this,this,5);
    }
    /**
     * Terminal trace of the scanned charge, taken from response 10 and reused by every later
     * status poll.
     */
    private String scanPayBillID ;
    /**
     * True from initPay until the overdue answer arrives, request 6 or 7 fails, the server list
     * comes back unsuccessful, or the dialog is dismissed; while true, initPay returns at once.
     */
    protected boolean isInitPay ;

    /**
     *
     * @param money 支付金额
     */
    public synchronized void initPay(String money ,HYListbean jzBean,boolean isHideArrears,boolean isHideYE){
        // Together with the synchronized method, this flag makes a repeated call, such as a double
        // tap, do nothing.
        if (isInitPay){
            return;
        }
        isInitPay=true;
        this.price=money;
        this.jzBean = jzBean;
        this.isHideArrears = isHideArrears;
        this.isHideYE = isHideYE;
        gridAdapter = new GridAdapter(getActivity(),isHideArrears);
        gridAdapter.setHideYE(isHideYE);
        gridAdapter.setBean(jzBean);
        // Tapping a scan entry picks that mode and first asks the server whether scan pay is
        // enabled (request 9).
        gridAdapter.setOnScanOnClickListener(new GridAdapter.OnScanOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                mode = gridAdapter.getBean().get(position);
                requestScanPay();
            }
        });
        // Only an IsCheck of true in answer 6 goes on to initDefaultPay; otherwise an expiry toast
        // ends the flow.
        checkOverdue();
        showProgress();
    }
    public void initPay(String money ,HYListbean jzBean){
        initPay(money,jzBean,false,false);
    }

    public void checkOverdue(){
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","210020535");
        XUitlsHttp.http().post(map,this,this,6);
    }
    @Override
    public void onSuccess(String data, int requestCode) {
        // Every response is wrapped in HttpBean; success chooses the branch, content holds the
        // JSON and message is the error text to show.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,data);
        switch (requestCode){
            case 5:
                // Subclasses can set isHideProgress to false to keep their own progress visible
                // after the parameters load.
                if (isHideProgress){
                    hideProgress();
                }
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    parameterSetting = JSON.parseObject(jsonObject.getString("obj"),ParameterSetting.class);
                    // Ticks the subclass's SMS box only when auto-send is on and the subclass
                    // supplies a box.
                    if (parameterSetting!=null&&parameterSetting.isAUTOSENDPAYSMS()&&getCheckMsg()!=null){
                        getCheckMsg().setChecked(true);
                    }
                }else{
                    Utils.toast(bean.message);
                }
                break;
            case 6:
                // The guard is lifted as soon as answer 6 arrives, whatever it says, so a later
                // initPay may start again.
                isInitPay = false;
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    boolean isCheck = jsonObject.getBoolean("IsCheck");
                    if (isCheck){
                        initDefaultPay();
                    }else{
                        hideProgress();
                        Utils.toast("您的账号已过期，请联系客服开通使用");
                    }
                }
                break;
            case 7:
                hideProgress();
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    netData = JSON.parseArray(jsonObject.getString("List"),ChoosePayModeBean.class);
                    // An empty or missing list returns early, leaving any cached modes on screen
                    // and the cache untouched.
                    if(netData==null||netData.size()==0){
                        return;
                    }
                    // The balance entry is inserted before display and before saving, so the saved
                    // list holds it whenever it was added.
                    initPayModeData();
                    // If the cached list already opened the dialog, that dialog is refilled rather
                    // than opening a second one.
                    if(mPayDialog==null){
                        setDialog();
                    }
                    clearAndAddPayModeData();

                    cashAccount();

                    try {
                        //删除现有的数据
                        db.delete(ChoosePayModeBean.class);
                        db.saveOrUpdate(netData);
                    } catch (DbException e) {
                    }
                }else{
                    isInitPay = false;
                    Utils.toast(bean.message);
                }
                break;
            case 9:
                hideProgress();
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    boolean isCheck = jsonObject.getBoolean("IsCheck");
                    if (isCheck){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(),QRScanActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 1 brings the scanned code back through onActivityResult.
                        startActivityForResult(intent, 1);
                        Log.i("扫码支付实际需要支付",Utils.getPriceIntS(isApplyIntegral?String.valueOf(actualPayment):price)+"分，"+Utils.getContent(isApplyIntegral?actualPayment:price)+"元");
                    }else {
                        // The dialog's confirm button, tv_sure_bh, is handled in onClick, which
                        // dials the number the dialog returns.
                        invalDialog = new InvaliDateDialog(getActivity(),R.style.dialog_custom,BasePayFragment.this);
                        invalDialog.show();
                        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
                    }
                }else {
                    Utils.toast(bean.message);
                }
                break;
            case 10:
                hideProgress();
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    ScanPayBean scanPayBean = JSONObject.parseObject(jsonObject.getString("obj"),ScanPayBean.class);
                    scanPayBillID = scanPayBean.getTerminal_trace();
                    // Result 01 means paid, so the order is submitted; 02 means failed, so its
                    // message is shown; 03 means pending, so the status is polled at once with the
                    // trace just received.
                    if (scanPayBean.getResult_code().equals("01")){//支付成功
                        hideProgress();
                        requestSubmit(mode);
                    }else if (scanPayBean.getResult_code().equals("02")){//支付失败
                        hideProgress();
                        Utils.toast(scanPayBean.getReturn_msg());
                    }else if (scanPayBean.getResult_code().equals("03")){//等待过程
                        requestBillStatus(scanPayBillID);
                    }
                }else {
                    hideProgress();
                    Utils.toast(bean.message);
                }
                break;
            case 11:
                hideProgress();
                if (bean.success){
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    ScanPayBean scanPayBean =JSONObject.parseObject(jsonObject.getString("obj"),ScanPayBean.class);
                    if (scanPayBean.getResult_code().equals("01")){
                        hideProgress();
                        requestSubmit(mode);
                    }else if (scanPayBean.getResult_code().equals("02")){
                        hideProgress();
                        Utils.toast(scanPayBean.getReturn_msg());
                    }else if (scanPayBean.getResult_code().equals("03")){
                        // Still pending: poll again after 5 s. This repeats until 01 or 02 arrives
                        // or the fragment is detached.
                        requestBillStatusLater();
                    }
                }else {
                    hideProgress();
                    Utils.toast(bean.message);
                }
                break;
        }
    }
    @Override
    public void onFail(Object t, int requestCode) {
        // For every failed request, the progress is hidden and the error is shown. Codes 6 and 7
        // also release the guard, and a failed poll (11) is retried later.
        hideProgress();
        Utils.toast(t.toString());
        switch (requestCode) {
            case 6:
            case 7:
                isInitPay = false;
                break;
            case 11:
                requestBillStatusLater();
                break;
        }
    }

    private String auth_no ;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner started in case 9; its "result" extra is the scanned
        // payment code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            Bundle b = data.getExtras();
            auth_no = b.getString("result");
            initScanPay();
        }
    }

    protected void initScanPay(){
        showProgress();
        HashMap<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","000306_V1");
        map.put("shopID",Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        // pay_type is chosen by the mode's display name; a name not listed here sends no pay_type.
        if (mode.getNAME().equals("微信")){
            map.put("pay_type","010");
        }else if (mode.getNAME().equals("支付宝")){
            map.put("pay_type","020");
        }else if (mode.getNAME().equals("qq钱包")){
            map.put("pay_type","060");
        }else if (mode.getNAME().equals("京东钱包")){
            map.put("pay_type","080");
        }else if (mode.getNAME().equals("口碑")){
            map.put("pay_type","090");
        }else if (mode.getNAME().equals("翼支付")){
            map.put("pay_type","100");
        }else if (mode.getNAME().equals("银联二维码")){
            map.put("pay_type","110");
        }else if (mode.getNAME().equals("扫码支付")){
            map.put("pay_type","000");
        }
        // The same amount as logged in case 9: actualPayment when integral exchange is applied,
        // otherwise price.
        String total_fee = Utils.getPriceIntS(isApplyIntegral?String.valueOf(actualPayment):price);
        String bill_money = Utils.getContent(isApplyIntegral?actualPayment:price);
        map.put("total_fee",Utils.getContent(total_fee));//单位：分
        map.put("bill_money",bill_money);
        map.put("paytypeid", Utils.getContent(mode.getID()));
        map.put("auth_no", Utils.getContent(auth_no));
        XUitlsHttp.http().post(map,this,this,10);
    }
    /** Asks for the scanned bill's status again after 5 s, off the UI thread, unless the fragment is gone by then. */
    private void requestBillStatusLater() {
        // Runs on an MPools thread, which is held for the 5 s sleep.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    if (isAdded()) {
                        requestBillStatus(scanPayBillID);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void requestBillStatus(String terminal_trace){
        HashMap<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","000306_03");
        map.put("out_trade_no",Utils.getContent(terminal_trace));
        XUitlsHttp.http().post(map,this,this,11);
    }

//从网络上获取授权过的信息
    protected boolean isHideProgress = true;//默认隐藏
    private void initNetPay() {
        // Request 7 for the server's pay mode list, passing an empty string and "0".
        Map<String,String> params = ApiParamSystemSetting.getPayModeList("","0");
        XUitlsHttp.http().post(params,this,this,7);
    }
    public void initDefaultPay(){
        // Reads the cache on an xUtils background task and shows it on the UI thread. It then asks
        // the server for the list (7) from the same background thread, even if the cache read
        // failed, but not when the activity is already gone.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    netData = db.selector(ChoosePayModeBean.class).findAll();
                    Activity activity = getActivity();
                    if (activity == null) {//the user has left the screen
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            // The dialog opens from the cache only if rows exist; otherwise it
                            // waits for answer 7.
                            if (netData!=null&&netData.size()>0){
                                setDialog();
                                clearAndAddPayModeData();
                            }
                        }
                    });
                } catch (DbException e) {
                }
                initNetPay();
            }
        });
    }

    private void initPayModeData(){
        // The balance entry (id -199) goes into index 4, the fifth place, when there are at least
        // four modes, and at the end otherwise. With 6 modes it becomes the fifth of 7; with 3 it
        // becomes the fourth of 4.
        if (jzBean!=null&&!isHideYE){//如果只有扫码支付的情况下 不传档案信息
            ChoosePayModeBean bean = new ChoosePayModeBean();
            bean.setID(-199 + "");
            bean.setNAME("余额支付");
            if (netData!=null){
                if(netData.size()>=4){
                    netData.add(4,bean);
                }else{
                    netData.add(netData.size(),bean);
                }
            }
        }
    }
    private void clearAndAddPayModeData(){
        // Old items and the previous selection are cleared before the new list is added, so a
        // refill never keeps a stale choice.
        gridAdapter.clean();
        gridAdapter.clearResult();
        gridAdapter.addData(netData);
        gridAdapter.notifyDataSetChanged();
    }
    private void requestScanPay(){
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","000304_06");
        map.put("CompanyCode", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyCode()));
        // Request 9 checks by company code whether scan pay has been enabled.
        XUitlsHttp.http().post(map,this,this,9);
    }

    /**
     * 获取现金账号
     */
    protected void cashAccount(){}
    protected void setDialog(){
        mPayDialog = new Dialog(getActivity(), R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.bottom_dialog, null);
        View surBtn = root.findViewById(R.id.frame_sure);
        surBtn.setOnClickListener(this);
        // With more than 8 modes, the grid container is fixed at dialog_height by changing its
        // existing layout params in place.
        if(netData.size()>8){
            View ll_height = root.findViewById(R.id.ll_height);
            ViewGroup.LayoutParams params = ll_height.getLayoutParams();
            params.height= (int) getResources().getDimension(R.dimen.dialog_height);
        }
        GridView gridAdapterView = (GridView) root.findViewById(R.id.gridView);
        gridAdapterView.setAdapter(gridAdapter);

        TextView tv_sk = (TextView) root.findViewById(R.id.tv_sk);
        tv_sk.setText(Utils.getContent(price));
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.dismiss();
            }
        });
        // 将布局设置给Dialog
        mPayDialog.setContentView(root);
        Window dialogWindow = mPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0, 0 (UNSPECIFIED) gives the content's natural height, which becomes the
        // window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        // Dismissing the dialog by any route, including onDestroy, lets initPay run again.
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
            }
        });
        mPayDialog.show();
    }
    public void onCheckSure() {
        // The selection stored in the grid; null when nothing has been picked.
        mode = gridAdapter.getResult();
        if (mode == null) {
            Utils.toast("请选择支付方式");
            return;
        }
        HYListbean jzBean = this.jzBean;
        if (mode.getID().equals("-199")&&jzBean!=null) {
            // ISUSEPASSWD is compared as text, ignoring case. The password dialog's confirm
            // returns through onClick as tv_sure_jf.
            if (jzBean.getISUSEPASSWD().equalsIgnoreCase("true")) {
                pwdInputDialog = new PwdInputDialog(getActivity(),R.style.dialog_custom,BasePayFragment.this);
                pwdInputDialog.show();
            } else {
                requestSubmit(mode);
            }
        } else {
            requestSubmit(mode);
        }
    }
    /**
     * May return null; case 5 checks for that before ticking the box.
     */
    public abstract CheckBox getCheckMsg();
    /**
     * Reached after a plain confirm, a correct member password, or a scan charge reported as paid
     * (01).
     */
    public abstract void requestSubmit(ChoosePayModeBean mode);
    @Override
    public void onDestroy() {
        if (mPayDialog!=null){
            // Dismissing here triggers the dismiss listener, which clears isInitPay.
            mPayDialog.dismiss();
            mPayDialog =null;
        }
        // Posted on every destroy so that listeners refresh the shop header.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped for all three buttons.
        if (Utils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.frame_sure:
                onCheckSure();
                break;
            case R.id.tv_sure_jf:
                String content = pwdInputDialog.getResult();
                // The password must be exactly six characters. Its MD5 is compared with the
                // member's stored PASSWORD, and the dialog stays open on a mismatch.
                if (!TextUtils.isEmpty(content)&&content.length()==6) { //验证密码
                    String pwd = MD5.getMD5(content);
                    if (pwd.equals(jzBean.getPASSWORD())) {
                        requestSubmit(mode);
                        pwdInputDialog.dismiss();
                    } else {
                        Utils.toast("密码错误");
                    }
                }else{
                    Utils.toast("请输入六位数字密码");
                }
                break;
            case R.id.tv_sure_bh:
                Utils.call(getActivity(),invalDialog.getResult());
                invalDialog.dismiss();
                break;
        }
    }
}
