/*
 * Shows the detail screen for one goods or service item and links to its edit, stock and image
 * screens. The item arrives as the intent extra "SPGLBean", and each onResume posts a detail
 * request with request code 1. onSuccess wraps the reply in an HttpBean and passes it to
 * responseData1, which replaces the item with the parsed "obj" and redraws through changeUI. Click
 * handlers read the current item, and the three stock actions run only when GOODSMODE is "0". The
 * activity registers with EventBus in onCreate, unregisters in onDestroy, and closes on a
 * goods-delete event.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.activity.New_ShowPictureActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.constant.Constant;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import andr.members2.ui.activity.New_KCdetailActivity;
import andr.members2.ui.activity.New_SPCKActivity;
import andr.members2.ui.activity.New_SPRKActivity;

/**
 * 功能描述：商品管理--商品详情
 */
public class New_SPDetailsActivity extends BaseActivity implements NetCallBack {

    private NewActivitySpDetailsBinding mBinding;
    /**
     * Starts as the item from the intent, of which requestData1 reads only the ID; after each
     * successful response it holds the server's copy, which changeUI and onClick read.
     */
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);
        // Paired with the unregister in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);
        // The extra must be present, because requestData1 calls bean.getID() on it.
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");

        // These four views route their clicks to onClick through this activity's listener.
        mBinding.llKc.setOnClickListener(this);
        mBinding.imgRk.setOnClickListener(this);
        mBinding.imgCk.setOnClickListener(this);
        mBinding.ivImageID.setOnClickListener(this);
        mBinding.tab.setImage(R.drawable.select_type_edit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made in the edit or stock screens opened from
        // here once the user returns.
        requestData1();
    }

    /**
     * 获取商品详情
     */
    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030102");
        map.put("ID", bean.getID());
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        // Request code 1 must match the case in onSuccess, or the reply is ignored.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 处理商品详情返回
     */
    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The reply body's "obj" field holds the item JSON, which is parsed into a fresh
            // SPGLBean.
            String markLossBeen = JSON.parseObject(bean.content).getString("obj");
            this.bean = JSON.parseObject(markLossBeen, SPGLBean.class);
            changeUI();
        } else showToast(bean.message);
    }

    private void changeUI() {
        mBinding.setBean(bean);
        // contains is case-sensitive, so "true" shows the gift label and "True" does not.
        if (bean.getISGIFT().contains("true")) {
            mBinding.tvStatusGift.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatusGift.setVisibility(View.GONE);
        }

        // The status label is shown only when STATUS is "0".
        if (Utils.getContent(bean.getSTATUS()).equals("0")) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        DisplayImageOptions ops = Utils.getOptions(R.drawable.yhzq);
        // The image URL is the item ID plus ".png" under a fixed path; onClick builds the same URL
        // for the full-size view, so the two must stay in step.
        String url = Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png");
        ImageLoaderUtils.displayImage(url, mBinding.ivImageID, ops);

        // GOODSMODE "0" labels the item as goods and anything else as a service; for example a
        // goods item with TYPENAME "饮料" shows "商品-饮料", and one with an empty TYPENAME shows just
        // "商品".
        if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("商品");
            } else {
                mBinding.tvFl.setText("商品-" + Utils.getContent(bean.getTYPENAME()));
            }
        } else {
            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("服务");
            } else {
                mBinding.tvFl.setText("服务-" + Utils.getContent(bean.getTYPENAME()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            // Only type EVENT_GOODS_DELETE is handled, and it closes this screen. Other types are ignored.
            case Constant.EVENT_GOODS_DELETE:
                finish();
                break;
        }
    }

    /**
     * Left empty; network replies arrive through onSuccess and onFail instead.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Scene transition animations need Lollipop or later, hence the API annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_imageID:  //商品图片
                Intent intent1 = new Intent(this, New_ShowPictureActivity.class);
                String url = Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png");
                intent1.putExtra("picture", url);
                // The shared element name "goodsPic" links this image view to the matching view in
                // the picture screen.
                ActivityOptionsCompat activityOptionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this, mBinding.ivImageID, "goodsPic");
                startActivity(intent1, activityOptionsCompat.toBundle());
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right: // 商品信息编辑
                Intent it = new Intent(this, New_SPEditActivity.class);
                // A JSON round trip copies the SPGLBean into a GoodsManageBean, carrying over the
                // fields whose names match.
                String json = JSON.toJSONString(bean);
                GoodsManageBean goodsManageBean = JSON.parseObject(json, GoodsManageBean.class);
                it.putExtra("GoodsManageBean", goodsManageBean);
                startActivityForResult(it, 12349);
                break;
            case R.id.ll_kc: // 库存明细
                // Only goods mode "0" keeps stock; for services a toast explains that stock is not
                // counted.
                if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Intent intent = new Intent(this, New_KCdetailActivity.class);
                    KCmanageBean kBean = new KCmanageBean();
                    // The stock detail screen gets both a KCmanageBean holding the shop ID and
                    // goods ID and the full item.
                    kBean.setSHOPID(app.mMDInfoBean.ID);
                    kBean.setGOODSID(bean.getID());
                    intent.putExtra("KCmanageBean", kBean);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                } else {
                    Utils.toast("服务类商品不计算库存");
                }

                break;

            case R.id.img_rk: // 入库
                if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Intent it2 = new Intent(this, New_SPRKActivity.class);
                    it2.putExtra("SPGLBean", bean);
                    startActivity(it2);
                } else {
                    Utils.toast("服务类商品不计算库存");
                }
                break;
            case R.id.img_ck: // 出库
                if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Intent it1 = new Intent(this, New_SPCKActivity.class);
                    it1.putExtra("SPGLBean", bean);
                    startActivity(it1);
                } else {
                    Utils.toast("服务类商品不计算库存");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped with FLAGSUCCESS, and request codes other than 1 are dropped.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // On failure only the progress indicator is hidden; the item and the screen keep their
        // previous values.
        hideProgress();
    }
}
