/*
 * Shows a promotion either as a preview before publishing or as the detail of an existing one,
 * with a background image and a text colour chosen from a six-entry palette. init reads the
 * promotion, mode flag, colour and image from the intent extras, and closes at once if no
 * promotion was passed. initView sets the button text for the mode, applies image and colour, and
 * attaches the view model. In detail mode the button sends the promotion through the view model
 * after confirmation. The state observer then hides progress and, on success, broadcasts a list
 * update and closes.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMarketingWechatActivityDetailBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.ui_new.marketing.viewmodel.MarketingWechatActivityViewModel;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信营销详情
 */

public class MarketingWechatActivityDetailActivity extends NewBaseActivity<UiActivityMarketingWechatActivityDetailBinding> {

    private int ImageMaxNum;

    private ImageListBean seletelistBean;
    private ColorListBean colorListBean;
    /**
     * 0 opens the new-promotion preview and 1 opens the detail view; any other value leaves the
     * button text and title bar as laid out.
     */
    int which;//区分查看详情
    /**
     * Palette of six colour entries matched by hex name in initBg; initColorList rebuilds it and
     * must run before initBg reads it.
     */
    private List<ColorListBean> colorList = new ArrayList<>();
    private MarketingWechatActivityViewModel viewModel;
    private PrePromotionBean prePromotionBean;

    @Override
    public void init() {
        if (getIntent().getExtras() != null) {
            colorListBean = (ColorListBean) getIntent().getExtras().getSerializable("colorListBean");
            prePromotionBean = (PrePromotionBean) getIntent().getExtras().getSerializable("value");
            which = getIntent().getExtras().getInt("which");
            // Unlike the other extras, the image bean is read through getSerializableExtra on the
            // intent itself.
            seletelistBean = (ImageListBean) getIntent().getSerializableExtra("seletelistBean");
        }
        // Without a promotion there is nothing to bind, so the screen closes before the binding or
        // the view model is set up.
        if (prePromotionBean == null) {
            finish();
            return;
        }
        mBinding.setBean(prePromotionBean);
        mBinding.setListener(this);
        initView();
    }


    public void initColorList() {
        colorList = new ArrayList<>();
        colorList.add(new ColorListBean(R.color.color, false, "#FFFFFF"));
        colorList.add(new ColorListBean(R.color.color2, false, "#6bac94"));
        colorList.add(new ColorListBean(R.color.color3, false, "#29b1c9"));
        colorList.add(new ColorListBean(R.color.color4, false, "#ee798c"));
        colorList.add(new ColorListBean(R.color.color5, false, "#f3b700"));
        colorList.add(new ColorListBean(R.color.color6, false, "#7db3e0"));
    }

    private void initView() {
        initColorList();
        if (which == 0) {//新建
            mBinding.btnCommit.setText("发布");
        } else if (which == 1) {//详情
            mBinding.tab.setBtnRightAddListener(this);
            mBinding.tab.setRightImage(R.mipmap.ui_title_bar_edit_dark);
            // The button offers the opposite of the current state: a stopped promotion offers
            // resuming, and a running one offers ending.
            if (prePromotionBean.getISSTOP()) {//是终止
                mBinding.btnCommit.setText("恢复活动");
            } else {
                mBinding.btnCommit.setText("结束活动");
            }
        }
        initBg();
        // The view model is scoped to this activity, and its repository is handed to a lifecycle
        // observer registered on this screen's lifecycle.
        viewModel = ViewModelProviders.of(this).get(MarketingWechatActivityViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        // hideProgress runs for every state. Only success posts EVENT_UPDATE_DATA_PROMOTION_LIST
        // and closes, and onEvent also closes this screen on EVENT_UPDATE_DATA_PROMOTION_LIST.
        viewModel.getStateLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The load state is read from the response under the key "response".
                LoadState state = (LoadState) responseBean.getValue("response");
                hideProgress();
                if (state == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
                    finish();
                }
            }
        });

    }

    // 加载图片
    public void initBg() {
        if (seletelistBean != null && seletelistBean.getIMAGE() != null) {
            // The image may arrive as a File, as a String passed through Utils.getContent, or as a
            // Bitmap; any other type leaves the background as laid out.
            if (seletelistBean.getIMAGE() instanceof File) {
                Utils.new_ImageLoader(MarketingWechatActivityDetailActivity.this, mBinding.ivBg, (File) seletelistBean.getIMAGE());
            } else if (seletelistBean.getIMAGE() instanceof String) {
                Utils.new_ImageLoader(MarketingWechatActivityDetailActivity.this, mBinding.ivBg, Utils.getContent(seletelistBean.getIMAGE()));
            } else if (seletelistBean.getIMAGE() instanceof Bitmap) {
                mBinding.ivBg.setImageBitmap((Bitmap) seletelistBean.getIMAGE());
            }
        }
        if (colorListBean != null && colorListBean.getName() != null) {
            for (int i = 0; i < colorList.size(); i++) {
                // Matches the passed hex name against the palette, ignoring case, and copies that
                // entry's colour resource; a name of "#29B1C9" picks the third entry.
                if (colorList.get(i).getName().equalsIgnoreCase(colorListBean.getName())) {
                    colorListBean.setColor(colorList.get(i).getColor());
                }
            }
            // When no palette entry matched and the bean carries no colour of its own, the first
            // entry's colour is used.
            if (colorListBean.getColor() == null) {
                colorListBean.setColor(colorList.get(0).getColor());
            }
            // The same resolved colour goes to every text view of the preview: caption, the three
            // remarks, shop, time, phone and address.
            mBinding.tvCaption.setTextColor(getResources().getColor(colorListBean.getColor()));
            mBinding.tvRemark1.setTextColor(getResources().getColor(colorListBean.getColor()));
            mBinding.tvRemark2.setTextColor(getResources().getColor(colorListBean.getColor()));
            mBinding.tvRemark3.setTextColor(getResources().getColor(colorListBean.getColor()));
            //店铺
            mBinding.tvShop.setTextColor(getResources().getColor(colorListBean.getColor()));
            //时间
            mBinding.tvTime.setTextColor(getResources().getColor(colorListBean.getColor()));
            //电话
            mBinding.tvPhone.setTextColor(getResources().getColor(colorListBean.getColor()));
            //地址
            mBinding.tvAddress.setTextColor(getResources().getColor(colorListBean.getColor()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for REQUEST1 closes this screen; other results and cancellations are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.REQUEST1:
                    finish();
                    break;
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnCommit) {
            // In preview mode the button confirms the preview: RESULT_OK goes back to the caller
            // and the screen closes without sending any request.
            if (which != 1) {//发布
                setResult(RESULT_OK);
                finish();
            } else {
                String message;
                // The confirmation text follows the same stopped-or-running check as the button
                // label set in initView.
                if (prePromotionBean.getISSTOP()) {
                    message = "是否恢复活动？";
                } else {
                    message = "是否停止活动？";
                }
                new AlertDialog.Builder(this, R.style.BDAlertDialog)
                        .setTitle("提示")
                        .setMessage(message)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The request carries REQUEST4 and the whole promotion bean;
                                // progress stays visible until the state observer calls
                                // hideProgress.
                                RequestBean request = new RequestBean();
                                request.addValue("request", Constant.REQUEST4);
                                request.addValue("value", prePromotionBean);
                                showProgress();
                                viewModel.loadData(request);
                            }
                        })
                        .create()
                        .show();
            }
        } else if (v.getId() == R.id.img_add) {//编辑
            // Editing passes the promotion to the release screen under the same "value" key this
            // screen reads in init.
            Bundle bundle = new Bundle();
            bundle.putSerializable("value", prePromotionBean);
            RouterUtil.skipActivity(MarketingWechatActivityReleaseActivity.class, bundle);
        }
    }

    @Override
    public <T> void onEvent(EventBusMessage<T> eventBusMessage) {
        // The base handling runs first, then this screen closes on
        // EVENT_UPDATE_DATA_PROMOTION_LIST, the type it posts after a successful load.
        super.onEvent(eventBusMessage);
        if (eventBusMessage.getType() == Constant.EVENT_UPDATE_DATA_PROMOTION_LIST) {
            finish();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_wechat_activity_detail;
    }
}
