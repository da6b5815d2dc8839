/*
 * Shows the result screen after a payment or a points exchange and fills its labels from the
 * Intent extras set by one of the static start methods. onCreate reads those extras and picks the
 * title and amount text by type. It then decides about the QR code: with no member bean it
 * requests one with an empty BarCodeType, and with a member whose OPENID is empty or "0" it
 * requests one with type "2". Otherwise the QR area is hidden. The back key, the left tab button
 * and tv1 may post EVENT_SUCCESS_PAY on EventBus before finishing, while the right button prints
 * the bill in place or opens PrintNewActivity to pick a printer.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPaySuccessBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.activity.xiaofei.CouponListActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PaySuccessActivity extends BaseActivity implements NetCallBack {

    private ActivityPaySuccessBinding dataBinding;
    private BillBean billBean;
    private HYListbean hyListbean;
    private Bitmap codeImage;
    /**
     * Screen mode from the "type" extra, -1 when absent. Values 6, 7 and 8 switch to the
     * points-exchange texts, and the value is also passed on to both print paths.
     */
    private int type;
    private PrintAssist printAssist;
    /**
     * Amount text, null when the extra is absent. It is shown with a points suffix for types 6 to
     * 8 and with a currency prefix otherwise.
     */
    private String money;
    /**
     * Chooses what tv3 does: 3 turns it into a return-home button, and any other value, including
     * the -1 default, opens the coupon list.
     */
    private int which;
    private ChoosePayModeBean mode;

    /**
     * Launches without which or sourceType, so onCreate reads both back as -1. The beans travel as
     * Serializable extras, so a null passed here arrives as null.
     */
    public static void start(Activity activity,int type,BillBean billBean,HYListbean hyListbean,ChoosePayModeBean mode,String money){
        activity.startActivity(new Intent(activity,PaySuccessActivity.class)
                .putExtra("type",type)
                .putExtra("billBean",billBean)
                .putExtra("hyListbean",hyListbean)
                .putExtra("mode",mode)
                .putExtra("money",money)
        );

    }
    public static void start(Activity activity,int type,BillBean billBean,HYListbean hyListbean,ChoosePayModeBean mode,String money,int which){
        activity.startActivity(new Intent(activity,PaySuccessActivity.class)
                .putExtra("type",type)
                .putExtra("billBean",billBean)
                .putExtra("hyListbean",hyListbean)
                .putExtra("mode",mode)
                .putExtra("money",money)
                .putExtra("which",which)
        );
    }
    /**
     * Set only through the eight-argument start. A value of 1 changes the tab title to the
     * exchange-success text; every other value keeps the layout's title.
     */
    private int sourceType = -1;

    public static void start(Activity activity, int type, BillBean billBean, HYListbean hyListbean, ChoosePayModeBean mode, String money, int which,int sourceType){
        activity.startActivity(new Intent(activity,PaySuccessActivity.class)
                .putExtra("type",type)
                .putExtra("billBean",billBean)
                .putExtra("hyListbean",hyListbean)
                .putExtra("mode",mode)
                .putExtra("money",money)
                .putExtra("which",which)
                .putExtra("sourceType",sourceType)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step, because every later line in onCreate reads
        // or writes views through it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        type = getIntent().getIntExtra("type", -1);
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        mode = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        which = getIntent().getIntExtra("which",-1);
        money = getIntent().getStringExtra("money");
        sourceType = getIntent().getIntExtra("sourceType",-1);
        // Created eagerly but used only when the right button is pressed while a printer is
        // already connected.
        printAssist = new PrintAssist(this);

        // The activity itself handles clicks from the layout bindings and both tab buttons, and
        // onClick tells them apart by view id.
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRigthListener(this);

        if(sourceType == 1) dataBinding.tab.setTitle("换货成功");

        if(which==3){
            dataBinding.tv3.setText("返回首页");
        }

        // Types 6 to 8 show the amount as points and relabel tv1. Every other type shows the
        // currency amount only when money is non-empty and the pay-mode name only when mode is
        // present; otherwise the layout defaults stay.
        switch (type){
            case 6:
            case 7:
            case 8:
                dataBinding.tv1.setText("继续兑换");
                dataBinding.tvMoney.setVisibility(View.VISIBLE);
                dataBinding.tvMoney.setText(money+"积分");
                dataBinding.tvFlag.setText("兑换成功");
                break;
            default:
                dataBinding.tvMoney.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(money)){
                    dataBinding.tvMoney.setText("￥"+money);

                }
                if(mode!=null){
                    dataBinding.tvFlag.setText(mode.getNAME()+"  支付成功");
                }
                break;
        }

        // Without a member the QR request goes out with an empty type and empty member fields, and
        // the QR area is shown.
        if(hyListbean ==null){
            initQRData("");
            dataBinding.layout.setVisibility(View.VISIBLE);
        }else{
            //OPENID为空或为0时生成会员二维码，否则隐藏二维码区域
            if(TextUtils.isEmpty(hyListbean.getOPENID()) || "0".equals(hyListbean.getOPENID())){
                dataBinding.layout.setVisibility(View.VISIBLE);
                initQRData("2");
            }else{
                dataBinding.layout.setVisibility(View.INVISIBLE);
            }

        }


    }

    /**
     * 请求二维码链接并生成二维码图片
     */
    private void initQRData(String BarCodeType) {
        // Shop and store fields come from app-wide state. VipID and VipName are sent empty when no
        // member is attached, so one request form serves both cases.
        RequestParams params = new RequestParams("http://qrcode.example/WeChatQrcodeCallBackApi");
        params.addQueryStringParameter("CompanyID", app.shopInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName",app.shopInfo.getCompanyName());
        params.addQueryStringParameter("ShopID",app.mMDInfoBean.ID);
        params.addQueryStringParameter("VipID",hyListbean==null?"": Utils.getContent(hyListbean.getID()));
        params.addQueryStringParameter("VipName",hyListbean==null?"":Utils.getContent(hyListbean.getNAME()));
        params.addQueryStringParameter("BarCodeType",BarCodeType);
        Log.i("二维码请求链接", params.toString()+" "+params.getStringParams());
        // Runs after the post completes. A null body hides the image; otherwise the "data" field
        // of the JSON reply is encoded into a 300x300 QR bitmap. A WriterException is only logged,
        // leaving the image view unchanged.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(result==null){
                    dataBinding.ivQrcode.setVisibility(View.INVISIBLE);
                }else{
                    Log.i("二维码", "获取成功"+result+"");

                    JSONObject object = JSON.parseObject(result);
                    String qrCodeUrl = object.getString("data");
                    try {
                        codeImage = BitmapTool.getQrCodeImage(300, 300,qrCodeUrl);
                        dataBinding.ivQrcode.setImageBitmap(codeImage);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request hides only the image view, while the surrounding layout keeps the
            // visibility set in onCreate.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                Log.i("二维码", "获取失败"+ex.getMessage());
                dataBinding.ivQrcode.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Encodes the app-level shop barcode URL, passed through Utils.getContent first, into a
     * 300x300 QR bitmap. An encoding error is only logged.
     */
    private void loadShopBarCode() {
        try {
            codeImage = BitmapTool.getQrCodeImage(300, 300, Utils.getContent(app.shopBarCodeUrl));
            dataBinding.ivQrcode.setImageBitmap(codeImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always posts the success event before closing, whereas the left tab button posts it only for
     * some types.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_SUCCESS_PAY, null));

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Types 0, 2, 6, 7 and 10 notify EventBus listeners before closing. Every other
                // type, 8 included, just finishes.
                switch (type){
                    case 0:
                    case 2:
                    case 10:
                    case 6:
                    case 7:
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_SUCCESS_PAY, null));
                        finish();
                        break;
                    default:finish();
                        break;
                }
                break;
            case R.id.btn_right:
                // Printing needs both a bill and a known type. If either is missing, a toast is
                // shown and nothing is printed.
                if(billBean==null||type==-1){
                    Utils.toast("服务器开小差了");
                    return;
                }
                // With a printer already connected, PrintAssist prints in place. Otherwise
                // PrintNewActivity receives the same bill and type, and hands them to its
                // Presenter once the location permission is granted.
                if (MyApplication.getmDemoApp().isConnect()){
                    printAssist.loadData(type,MyApplication.getmDemoApp(),billBean);
                }else {

                    PrintNewActivity.start(this,billBean,type);
                }
                break;
            case R.id.tv1:
                EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_SUCCESS_PAY, null));
                finish();
                break;
            case R.id.tv3:
                // Matches the relabelling in onCreate: 3 goes home, and any other value opens the
                // coupon list for the current member, which may be null.
                if(which==3){
                    app.goHome();
                }else{
                    CouponListActivity.start(this,hyListbean);
                }

                break;
        }
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void requestData1() {

    }

    /**
     * Only flag 1 is handled: the response is wrapped in a success HttpBean and its message is
     * toasted.
     */
    @Override
    public void onSuccess(String response, int flag) {
        if(flag==1){
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
            Utils.toast(httpBean.message);
            if(httpBean.success){
                String content = httpBean.content;

            }
        }
    }

    @Override
    public void handlerMessage(Message message) {
    }


    @Override
    public void onFail(Object response, int flag) {

    }


}
