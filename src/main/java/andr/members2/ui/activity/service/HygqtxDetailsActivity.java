/*
 * Shows one member's expiring card, either a count card (which 1) or a time-period card (which 2),
 * and lets staff move its expiry date forward. The member bean arrives through the intent. The
 * extend button opens a YanQiDialog, whose choice rewrites the bean's INVALIDDATE, and loadData
 * then sends the bean and the card kind through HygqtxModel. The model's LiveData reports the
 * result. On success, an EVENT_HYGQTX_CHANGED message tells the list screens to reload and this
 * screen closes.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleGqtxDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.service.YanQiBean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.dialog.YanQiDialog;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.service.HygqtxModel;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

public class HygqtxDetailsActivity extends BaseActivity {

    private ServicemoduleGqtxDetailsBinding dataBinding;
    private HygqtxModel viewModel;
    /**
     * Member and card data from the intent. The extension dialog edits it in place, and loadData
     * sends it as the request payload.
     */
    HYListbean hyListbean;
    /**
     * Card kind: 1 is a count card and 2 is a time-period card. A missing extra defaults to 1.
     */
    int which;
    /**
     * Built on the first click and reused after that, so its start time is the expiry read at that
     * first click.
     */
    private YanQiDialog yanQiDialog;
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. That fits in int arithmetic before
     * it is widened to long.
     */
    private long dayTime = 24 * 3600 * 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_gqtx_details);
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        which = getIntent().getIntExtra("which", 1);
        // With no member there is nothing to show or extend, so the screen closes here. The return
        // keeps initView from dereferencing null.
        if (hyListbean == null) {
            finish();
            return;
        }
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        dataBinding.setListener(this);
        // A which value other than 1 or 2 fills no fields and sets no title, but the ViewModel is
        // still wired up below.
        switch (which) {
            case 1:
                setTitle("次卡过期详情");
                dataBinding.tvName.setText(Utils.getContent(hyListbean.getVIPNAME()));
                dataBinding.tvDesc.setText(Utils.getContent(hyListbean.getMOBILENO()));
                // When there is no stored image URL, the avatar URL is built from VIPID. Case 2
                // builds it from getID instead.
                if (TextUtils.isEmpty(Utils.getContent(hyListbean.getIMAGEURL()))) {
                    Utils.ImageLoader(this, ImgUtils.getImageVipUrl(Utils.getContent(hyListbean.getVIPID())), dataBinding.img, R.drawable.vip_icon);
                } else {
                    Utils.ImageLoader(this, Utils.getContent(hyListbean.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
                }
                Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(hyListbean.getGOODSID()), dataBinding.goodImg, R.drawable.yhzq);
                dataBinding.tvGoodName.setText(Utils.getContent(hyListbean.getGOODSNAME()));
                dataBinding.tvGoodDate.setText("有效期至：" + Utils.timedate(Utils.getContentZ(hyListbean.getINVALIDDATE())));
                dataBinding.tvLasttime.setText(Utils.timedate(Utils.getContentZ(hyListbean.getLASTTIME())));
                dataBinding.tvConsumeTimes.setText(Utils.getContentZ(hyListbean.getPAYQTY()));
                // Only count cards show remaining uses. Case 2 hides this row.
                dataBinding.tvSycs.setText(Utils.getContentZ(hyListbean.getQTY()));
                break;
            case 2:
                setTitle("时段卡过期详情");
                if (TextUtils.isEmpty(Utils.getContent(hyListbean.getIMAGEURL()))) {
                    Utils.ImageLoader(this, ImgUtils.getImageVipUrl(Utils.getContent(hyListbean.getID())), dataBinding.img, R.drawable.vip_icon);
                } else {
                    Utils.ImageLoader(this, Utils.getContent(hyListbean.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
                }
                dataBinding.tvName.setText(Utils.getContent(hyListbean.getVIPNAME()));
                dataBinding.tvDesc.setText(Utils.getContent(hyListbean.getMOBILENO()));
                Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(hyListbean.getGOODSID()), dataBinding.goodImg, R.drawable.yhzq);
                dataBinding.tvGoodName.setText(Utils.getContent(hyListbean.getGOODSNAME()));
                // Time-period cards show a from–to range built from BEGINDATE and INVALIDDATE.
                dataBinding.tvGoodDate.setText("有效期：" + Utils.timedate(Utils.getContentZ(hyListbean.getBEGINDATE())) + "至" + Utils.timedate(Utils.getContentZ(hyListbean.getINVALIDDATE())));
                dataBinding.tvLasttime.setText(Utils.timedate(Utils.getContentZ(hyListbean.getLASTTIME())));
                dataBinding.tvConsumeTimes.setText(Utils.getContentZ(hyListbean.getPAYQTY()));
                dataBinding.llSycs.setVisibility(View.GONE);
                break;
        }
        viewModel = ViewModelProviders.of(this).get(HygqtxModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        // responseBean is used without a null check. The model must therefore always post a
        // non-null bean that holds a LoadState under "response".
        viewModel.getTzLiveValue().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // Progress is hidden for every state. Any state other than success leaves the user
                // on this screen.
                hideProgress();
                if (loadState == LoadState.LOADSUCCESS) {
                    // HygqtxActivity and ServiceVipListActivity subscribe to this message type and
                    // reload their pages, and this screen then finishes.
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_HYGQTX_CHANGED));
                    finish();
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yq://延期
                if (yanQiDialog == null) {
                    yanQiDialog = new YanQiDialog(this);
                    // The dialog starts from the current expiry, read as milliseconds. parseLong
                    // throws if that value is not numeric.
                    yanQiDialog.setStartTime(Long.parseLong(Utils.getContentZ(hyListbean.getINVALIDDATE())));
                    yanQiDialog.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object) {
                            if (object != null && object instanceof YanQiBean) {
                                String endTime = hyListbean.getINVALIDDATE();
                                YanQiBean yanQiBean = (YanQiBean) object;
                                // Preset names add spans of 30-day months to the current expiry.
                                // 1个月 adds 30 days (2,592,000,000 ms), 3个月 adds 90 days, 6个月 adds
                                // 180 days, 一年 adds 360 days, and 长期 adds 3600 days
                                // (311,040,000,000 ms). Because dayTime is long, the products are
                                // computed in long.
                                switch (Utils.getContent(yanQiBean.getName())) {
                                    case "1个月":
                                        hyListbean.setINVALIDDATE("" + (Long.parseLong(Utils.getContentZ(endTime)) + dayTime * 30));
                                        break;
                                    case "3个月":
                                        hyListbean.setINVALIDDATE("" + (Long.parseLong(Utils.getContentZ(endTime)) + dayTime * 30 * 3));
                                        break;
                                    case "6个月":
                                        hyListbean.setINVALIDDATE("" + (Long.parseLong(Utils.getContentZ(endTime)) + dayTime * 30 * 6));
                                        break;
                                    case "一年":
                                        hyListbean.setINVALIDDATE("" + (Long.parseLong(Utils.getContentZ(endTime)) + dayTime * 30 * 12));
                                        break;
                                    case "长期":
                                        hyListbean.setINVALIDDATE("" + (Long.parseLong(Utils.getContentZ(endTime)) + dayTime * 30 * 12 * 10));
                                        break;
                                    default:
                                        // Any other name is taken as the new expiry itself, in
                                        // milliseconds. It must be a numeric string, or parseLong
                                        // throws NumberFormatException.
                                        hyListbean.setINVALIDDATE("" + Long.parseLong(Utils.getContentZ(yanQiBean.getName())));
                                        break;
                                }
                                // The bean is already changed in memory at this point, before the
                                // server answers.
                                loadData();
                            }
                        }
                    });
                }
                yanQiDialog.show();
                break;
        }
    }

    /**
     * Sends the edited bean and the card kind as request REQUEST2. The result arrives through the
     * LiveData observer in initView, which also hides the progress shown here.
     */
    private void loadData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", hyListbean);
        requestBean.addValue("values1", which);
        viewModel.loadData(requestBean);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }
}
