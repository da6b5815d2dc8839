/*
 * Runs the screen where a member exchanges points for gift goods. onCreate binds views, takes a
 * preselected member and the goods list from the intent, draws one row per item, and requests
 * parameter settings; their reply can pre-check the SMS box. Tapping a row opens an editor whose
 * returned quantity is merged back by ID, after which the rows and points total are redrawn.
 * Submitting needs a chosen member and a non-empty total. It then sends the exchange on a worker
 * thread and handles the reply on the UI thread: printing, a success screen, an event and
 * finishing.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewActivityCheckoutBase7Binding;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.baobiao.GoodsSendInfoBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_SPDHActivity extends BaseActivity implements NetCallBack {

    private static final int CHOOSE_ZKTYPE = 11124;
    private LinearLayout mLl_ptjz;
    private List<GoodsBean> goodsResult;
    private LinearLayout fllv, mLl_jfbl, mLl_seller, mLl_yc15;
    private TextView tv_youhui,mTv5,mTvjfbl,mTv_hytype;
    private TextView tv_get_jf;
    private TextView tvhjprice;
    private TextView tv_yfje,mTv2,mTv3,mTv4,mTvZKType,mTvSeller,mTv1,mTvzffs;

    SPLPFileItemBean item1 = new SPLPFileItemBean();
    private TextView tv_yu_er;
    private TextView tv_jf;
    private TextView tv122;
    private CheckBox cb;
    private CheckBox check_msg;
    private ImageView icon;
    private EditText dt_remark;
    private List<StaffBean> beans;
    private ChoosePayModeBean mode;
    private ParameterSetting parameterSetting;
    private EditText ed_yhje;
    private HYListbean jzBean;
    /**
     * Taken from the "which" extra with -1 as default; only the value 0 selects the
     * PaySuccessActivity overload that takes an extra trailing 0.
     */
    private int isWhich;
    private static final int NORMAL_ZFFS = 11121;
    private static final int NORMAL_JFBL = 11122;
    private static final int NORMAL_SELLER = 11123;
    HYInfoBean mHYInfoBean;
    private YHQBean yhBean;
    private Tab mTab;
    private NewActivityCheckoutBase7Binding mDataBinding;
    private CheckBox check_print;
    private PrintAssist printAssist;
    private String project;


    private static final int QUICK_YOUHUI = 11114;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and binding must exist before bindView, which looks up views and sets
        // listeners on mDataBinding.
        mDataBinding= DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base7);
        printAssist=new PrintAssist(this);

        // bindView must come before initView, since initView sets the title on mTab, which is
        // assigned here.
        bindView();//绑定id

        initView();//初始化

        isWhich = getIntent().getIntExtra("which",-1);
        // A member passed in by the caller is shown at once; otherwise the card stays hidden until
        // one is picked through request 12345.
        jzBean= (HYListbean) getIntent().getSerializableExtra("HYListbean");
        if (jzBean != null) {
            initHy();
        }

        // goodsResult may be null here; initFllv then adds no rows, so no row can open the editor
        // and countMoney is never reached.
        goodsResult = (List<GoodsBean>) getIntent().getSerializableExtra("SPGLBean");
        initFllv();
        requestParames();

    }

    /**
     * Request code 3 ties this call to the branch in onSuccess that reads the ParameterSetting
     * reply; this activity handles both the reply and any failure.
     */
    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map,this,this,3);
    }

    private void initView() {
        mTab.setTitle("积分兑换礼品");
    }

    private void bindView() {
        mTab=(Tab) findViewById(R.id.tab);
        cb = (CheckBox) findViewById(R.id.cb);
        icon = (ImageView) findViewById(R.id.icon);
        mDataBinding.chooseHyFrame.setOnClickListener(this);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);   //会员类型

        mTv3= (TextView) findViewById(R.id.tv3);
        mTv4= (TextView) findViewById(R.id.tv4);
        mTv5= (TextView) findViewById(R.id.tv5);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);//优惠
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);    //积分价格
        tv_yfje = (TextView) findViewById(R.id.tv_yfje);    //合计积分
        tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);


        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);   //销售人员ll
        mTvSeller = (TextView) findViewById(R.id.tvSeller); //销售人员text

        fllv = (LinearLayout) findViewById(R.id.fllv);//商品
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print=findViewById(R.id.check_print);
        // The auto-print checkbox starts from the app's printer configuration, and the user can
        // change it before submitting.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        findViewById(R.id.btn).setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
    }
    /**
     * Stops with a toast when no member is chosen or the total label is empty, so requestSubmit
     * can rely on jzBean being non-null.
     */
    private void checkData() {
        if (jzBean == null) {
            Utils.toast("请选择会员");
            return;
        }
        if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
            Utils.toast("请选择商品");
            return;
        }

        requestSubmit();
    }

    /**
     * Reused for every staff-picker launch; the member-picker case declares its own local intent,
     * which hides this field.
     */
    Intent intent=new Intent();

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after a previous one are dropped, which keeps a double tap on
        // the button from submitting twice.
        if (Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.choose_hy_frame:
                Intent intent=new Intent(this,ChooseHyActivity.class);
                intent.putExtra("pay","pay");
                // 12345 is the request code onActivityResult checks to accept the chosen member.
                startActivityForResult(intent,12345);
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                this.intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
                // The current selection, which may be null, is handed to the picker; the returned
                // "ListStaff" list replaces it.
                this.intent.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(this.intent, NORMAL_SELLER);
                break;
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new member is shown and also posted as a sticky event, so subscribers registered later
        // still receive it.
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            if (jzBean != null) {
                initHy();
                EventBus.getDefault().postSticky(new EventBusMessage<>(Constant.EVENT_CONSUME_SELECT_VIP,jzBean));
            }
        }
        else if (requestCode==FLAG_SPFILE&&resultCode==RESULT_OK){
            // Only the quantity is copied, onto each listed item with the same ID. If item "A" had
            // 1 and the editor returns "A" with 3, the row then shows 3 and the total is
            // recomputed by initFllv.
            GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("GoodsBean");
            for (int i = 0; i < goodsResult.size(); i++) {
                if (goodsResult.get(i).getID().equals(goodsBean.getID())) {
                    goodsResult.get(i).setSellerNum(goodsBean.getSellerNum());
                }
            }
            initFllv();
        }else if (requestCode ==NORMAL_SELLER && resultCode == RESULT_OK) {
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    private void changUI(List<StaffBean> beans) {
        // A null or empty staff list clears the seller text; otherwise the names come from
        // Utils.getSaleEmpListName.
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            mTvSeller.setText(Utils.getSaleEmpListName(beans));
        } else {
            mTvSeller.setText("");
        }
    }

    /**
     * Hides the "choose" prompt and fills the member card with image, name and points. The delete
     * icon is hidden unless the intent set isDeleteHy to true.
     */
    public void initHy(){
        if(jzBean!=null) {
            mDataBinding.tvChoose.setVisibility(View.GONE);
            mDataBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mDataBinding.imgIcon, Utils.getOptions());
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
            if(!getIntent().getBooleanExtra("isDeleteHy",false)){
                mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
            }
        }
    }
    //初始化ll，添加物品
    private void initFllv() {
        // Clearing first keeps a redraw after an edit from adding duplicate rows.
        fllv.removeAllViews();
        if (goodsResult != null && goodsResult != null) {
            for (int i = 0; i < goodsResult.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show1, null);
                // With three items, rows 0 and 1 show divider15 and only the last row shows
                // divider instead.
                view.findViewById(R.id.divider15).setVisibility(i == goodsResult.size() - 1 ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.divider).setVisibility(i == goodsResult.size() - 1 ? View.VISIBLE : View.GONE);
                fllv.addView(view);
                initItem(view, goodsResult.get(i));
            }
        }
    }
    //处理物品数据
    private void initItem(View view, final GoodsBean bean) {
        // Each row opens the editor with its own bean under FLAG_SPFILE, and the edited quantity
        // returns through onActivityResult.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplication(), New_GoodsJFChangeActivity.class);
                intent.putExtra("GoodsBean", bean);
                startActivityForResult(intent, FLAG_SPFILE);
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);

        tv_name.setText(Utils.getContent(bean.getNAME()));
        tv_price.setText(Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
        tv_num.setText(Utils.getContentZ(bean.getSellerNum()));
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(bean.getID()), img_icon, Utils.getOptions(R.drawable.yhzq));
        // The whole total is recomputed after each row, so the value left after the last row
        // covers every item.
        countMoney();
    }

    //初始化积分价格
    public void countMoney() {
        // Sums GIFTINTEGRAL times SellerNum over all goods; for example "50" with 2 and "20" with
        // 1 gives 120. A GIFTINTEGRAL that Float.parseFloat cannot read throws here.
        float price = 0;
        for (int i = 0; i < goodsResult.size(); i++) {
            GoodsBean bean = goodsResult.get(i);
            price += Float.parseFloat(bean.getGIFTINTEGRAL()) * bean.getSellerNum();
        }
        // A zero total is written as "0" directly. Any other total is formatted by Utils.m2 and
        // DataConvertUtil.removeZeroOfDot, and both labels always get the same text.
        if (price == 0) {
            tvhjprice.setText("0");
            tv_yfje.setText("0");
        } else {
            tvhjprice.setText(DataConvertUtil.removeZeroOfDot(Utils.m2(price)));
            tv_yfje.setText(DataConvertUtil.removeZeroOfDot(Utils.m2(price)));

        }
    }

    /**
     * Used both as the request code for the goods editor and as the message flag in requestSPFile.
     */
    public static final int FLAG_SPFILE = 133;

    /**
     * 请求商品数据
     *
     * @param scanResult
     */
    private void requestSPFile(final String scanResult) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean httpBean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, scanResult);
                postMessage(httpBean, FLAG_SPFILE);
            }
        });
    }
    /**
     * 提交积分兑换
     */
    private void requestSubmit() {
        // The body runs through execute on another thread, and getDelSubmit returns the outcome to
        // the UI thread.
        showProgress(false);
        execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in the order they are put.
                LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("InterfaceCode", "210020515");//接口编号/名称
                hashMap.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));//门店ID
                hashMap.put("VipId", Utils.getContent(jzBean.getID()));//会员ID
                hashMap.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));//备注
                hashMap.put("IsSms", check_msg.isChecked() ? "1" : "0");//短信字段(1发 0不发)
                hashMap.put("BillId", "");//单据ID
                hashMap.put("goodsdetail", getGoodsJSON());//商品json字段
                // The paid points are read back from the displayed total, so they match what
                // countMoney last wrote.
                hashMap.put("PayIntegral",tvhjprice.getText().toString().trim()); //实际付款积分
                hashMap.put("SaleEmpList",Utils.getSaleEmpListId(beans));//营业员id
                // A blocking call on the worker thread. Its result, success or failure, always
                // goes to getDelSubmit, which hides the progress.
                HttpBean result = HttpServer.getInstance().getDt(hashMap);
                getDelSubmit(result);

            }
        });
    }
    /**
     * 处理兑换提交结果
     * @param info
     */
    private void getDelSubmit(final HttpBean info) {
        // Called from the worker thread, so all toasts, view reads and navigation are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The server message is shown whether or not the exchange succeeded; only on
                // success is content parsed as a BillBean.
                Utils.toast(info.getMessage());
                if (info.success) {
                    BillBean billBean = JSON.parseObject(info.content, BillBean.class);
                    // With printing checked, a connected printer prints the bill as type 8 at
                    // once; otherwise the print screen opens with the same bill.
                    if (check_print.isChecked()){
                        if (MyApplication.getmDemoApp().isConnect()){
                            printAssist.loadData(8,MyApplication.getmDemoApp(),billBean);
                        }else {
                            PrintNewActivity.start(New_SPDHActivity.this,billBean,8);
                        }
                    }
                    if (isWhich != 0){
                        PaySuccessActivity.start(New_SPDHActivity.this,8,billBean,jzBean,null,tvhjprice.getText().toString().trim());
                    }else {
                        PaySuccessActivity.start(New_SPDHActivity.this,8,billBean,jzBean,null,tvhjprice.getText().toString().trim(),0);
                    }
                    // The event is posted and the screen finishes only on success; on failure the
                    // user stays here with the inputs kept.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD,null));
                    finish();
                }
                // Runs on both outcomes, so the progress shown by requestSubmit is always hidden.
                hideProgress();
            }
        });
    }

    /**
     * Builds one GoodsSendInfoBean per item in list order, with goods ID, quantity and unit points
     * as Price.
     */
    private String getGoodsJSON() {
        List<GoodsBean> itemBeans = goodsResult;
        List<GoodsSendInfoBean> list = new ArrayList<>();
        for (int i = 0; i < itemBeans.size(); i++) {
            GoodsBean goodsBean = itemBeans.get(i);
            GoodsSendInfoBean infoBean = new GoodsSendInfoBean();
            infoBean.setGoodsId(goodsBean.getID());
            infoBean.setQty(goodsBean.getSellerNum());
            infoBean.setPrice(Float.parseFloat(goodsBean.getGIFTINTEGRAL()));
            // PayIntegral parses GIFTINTEGRAL as Price does and cuts the product to a whole number:
            // "100" with quantity 3 gives Price 100.0 and PayIntegral 300, "12.5" with 3 gives 37.
            infoBean.setPayIntegral((int) (Float.parseFloat(goodsBean.getGIFTINTEGRAL()) * goodsBean.getSellerNum()));
            list.add(infoBean);
        }
        // PascalNameFilter starts each JSON key with a capital letter, so goodsId is sent as
        // GoodsId.
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Only request code 3 is handled. The response is wrapped as a success HttpBean, and its
        // "obj" field is read as the ParameterSetting.
        if (requestCode == 3) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
            if (httpBean.success) {
                JSONObject result = JSONObject.parseObject(httpBean.content);
                parameterSetting = JSON.parseObject(result.getString("obj"), ParameterSetting.class);
                // The SMS box is only ever checked here, never cleared, so a missing setting
                // leaves it as the layout set it.
                if (parameterSetting!=null
                        &&parameterSetting.isAUTOSENDPAYSMS()){
                    mDataBinding.checkMsg.setChecked(true);
                }

            }
        }
    }

    @Override
    public void onFail(Object ex, int requestCode) {
        hideProgress();
        showToastOnFail(ex);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean info) {

    }



    @Override
    public void handlerMessage(Message msg) {

    }
}
