/*
 * Shows one goods or service record. It starts from the SPGLBean passed in the intent, fetches the
 * full record from the server by its ID, and binds the parsed result to the layout. The reply
 * comes through onSuccess with request code 1 into responseData1 and then changeUI, so the bean
 * field holds the server copy before the user can act on it. An EventBus subscription is
 * registered in onCreate and removed in onDestroy; it refetches after a goods update event and
 * closes the screen after a delete event.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */

public class New_SPDetailsActivity extends BaseActivity implements NetCallBack {

    private NewActivitySpDetailsBinding mBinding;

    private SPGLBean bean;
    /**
     * Read from the int extra "New_SPGLActivity", defaulting to 0, and passed on unchanged as
     * "type" to the edit screen.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("New_SPGLActivity", 0);
        // Only the ID of this passed bean is needed before the reply arrives; responseData1
        // replaces the whole bean with the server copy.
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        // The stock bar at the bottom is shown only when the shop trade type is "1"; any other
        // value hides it.
        if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            mBinding.llBottomKucun.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBottomKucun.setVisibility(View.GONE);
        }

        mBinding.llKc.setOnClickListener(this);
        mBinding.imgRk.setOnClickListener(this);
        mBinding.imgCk.setOnClickListener(this);
        mBinding.ivImageID.setOnClickListener(this);

        /**修改*/
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_edit_dark);
        mBinding.tab.setBtnRightAddListener(this);

        // Hidden again in responseData1 on a reply or in onFail on a network failure.
        showProgress();
        requestData1();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030102");
        // The record is looked up by goods ID and current shop ID; request code 1 makes onSuccess
        // route the reply to responseData1.
        map.put("ID", bean.getID());
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The record is read from the "obj" member of the reply content and overwrites the
            // field, so the edit and stock screens receive the server copy.
            JSONObject jsonObject = JSON.parseObject(bean.content);
            this.bean = JSON.parseObject(jsonObject.getString("obj"), SPGLBean.class);
            changeUI();
        } else {
            showToast(bean.message);
        }
    }

    private void changeUI() {
        mBinding.setBean(bean);

        // The match is case-sensitive on the text "true", so only a value containing that
        // lowercase text shows the gift tag.
        if (bean.getISGIFT().contains("true")) {
            mBinding.tvStatusGift.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatusGift.setVisibility(View.GONE);
        }
        // Only a status of "0" shows the status tag; every other value hides it.
        if (Utils.getContent(bean.getSTATUS()).equals("0")) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        DisplayImageOptions displayImageOptions = Utils.getOptions(R.drawable.yhzq);
        ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(bean.getID()), mBinding.ivImageID, displayImageOptions);
        Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(bean.getID()), mBinding.ivImageID, R.drawable.yhzq);
        /**类型*/
        if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {


            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("商品");
            } else {
                mBinding.tvFl.setText("商品" + "-" + Utils.getContent(bean.getTYPENAME()));
            }


        } else {

            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("服务");
            } else {
                mBinding.tvFl.setText("服务" + "-" + Utils.getContent(bean.getTYPENAME()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> busMessage) {
        // This local shadows the type field, so the field is left untouched while the event is
        // handled.
        int type = busMessage.getType();

        switch (type) {
            case Constant.EVENT_GOODS_DATA_UPDATE:
                requestData1();
                break;
            case Constant.EVENT_GOODS_DELETE:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                intent = new Intent(this, AddGoodsActivity.class);
                // The detail bean becomes a GoodsManageBean by writing it to JSON and parsing it
                // back, so fields with matching JSON names carry over to the edit screen.
                intent.putExtra("GoodsManageBean", JSON.parseObject(JSON.toJSONString(bean), GoodsManageBean.class));
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.img_ck:
                // Stock out, stock in and stock detail share this check: any GOODSMODE other than
                // "0" is a service, which gets a toast instead of the stock screen.
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {
                    intent = new Intent(this, New_SPCKActivity.class);
                    intent.putExtra("SPGLBean", bean);
                    startActivity(intent);
                }
                break;
            case R.id.img_rk:
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {
                    intent = new Intent(this, New_SPRKActivity.class);
                    intent.putExtra("SPGLBean", bean);
                    startActivity(intent);
                }
                break;
            case R.id.iv_imageID:
                RouterUtil.skipPictureActivity(this, mBinding.ivImageID, ImgUtils.getImageGoodsUrl(bean.getID()));
                break;
            case R.id.ll_kc:
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {

                    intent = new Intent(this, New_KCdetailActivity.class);
                    // The stock detail screen gets a KCmanageBean keyed by the shop ID and goods
                    // ID, plus the full record under "bean".
                    KCmanageBean bean1 = new KCmanageBean();
                    bean1.setSHOPID(app.mMDInfoBean.ID);
                    bean1.setGOODSID(bean.getID());
                    intent.putExtra("KCmanageBean", bean1);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw reply is wrapped in a success HttpBean; only request code 1 is issued by this
        // screen.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // A failure only hides the progress bar; the screen keeps whatever it last showed.
        hideProgress();
    }
}
