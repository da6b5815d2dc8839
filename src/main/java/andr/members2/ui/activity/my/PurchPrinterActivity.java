/*
 * Shows one hardware product passed in as a serialized PurchBean under the "PurchBean" extra: a
 * picture carousel chosen by the bean's TYPE, a two-tab pager of detail and specification
 * fragments, and a buy button. onCreate binds the layout, stores the bean, builds the contact
 * dialog and then sets up the toolbar, banner and pager in that order. The buy button opens
 * InvaliDateDialog with a title naming the product, and the tv_sure_bh case passes the dialog's
 * result to Utils.call. The carousel's auto-play is stopped in onPause.
 */
package andr.members2.ui.activity.my;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchPrinterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.wode.PurchBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.ui.fragment.my.PrinterDetailFragment;
import andr.members2.ui.fragment.my.PrinterStandardFragent;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchPrinterActivity extends BaseActivity {

    private ActivityPurchPrinterBinding mBinding;
    private PurchBean mPurchBean;
    /**
     * Tab titles, matched by index to the fragments added in initViewPager: the first goes with
     * PrinterDetailFragment and the second with PrinterStandardFragent.
     */
    private String[] titles = {"商品详情", "规格参数"};
    private List<Fragment> fragments;
    private MyFragmentAdapter mFragmentAdapter;
    private InvaliDateDialog invalDialog;
    /**
     * Drawable ids for the carousel, filled by initBanner according to the product TYPE.
     */
    private Integer[] imagePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_printer);
        // The bean is read before anything below uses it, because clContainer, the banner TYPE
        // switch and the buy title all depend on it.
        mPurchBean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        mBinding.clContainer.setBean(mPurchBean);
        mBinding.setOnClick(this);
        // The activity is handed to the dialog as its third argument, and the tv_sure_bh case in
        // onClick reads the dialog's result.
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        initToolbar();
        initBanner();
        initViewPager();
    }

    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("生意商城");
        mBinding.toolbar.newToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        PrinterDetailFragment printerDetailFragment = new PrinterDetailFragment();
        PrinterStandardFragent printerStandardFragent = new PrinterStandardFragent();
        fragments.add(printerDetailFragment);
        fragments.add(printerStandardFragent);
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vp.setAdapter(mFragmentAdapter);
        // With only two pages, a limit of one keeps both fragments alive whichever tab is showing.
        mBinding.vp.setOffscreenPageLimit(1);
        // The tabs take their labels from the adapter, which was given titles, so the order of
        // fragments and titles must match.
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // TYPE "10" to "13" each pick a set of five drawables; for example, "11" gives bx_printer1
        // through bx_printer5.
        switch (mPurchBean.getTYPE()) {
            case "10":
                imagePaths = new Integer[]{R.drawable.cp_printer1, R.drawable.cp_printer2,
                        R.drawable.cp_printer3, R.drawable.cp_printer4, R.drawable.cp_printer5};
                break;
            case "11":
                imagePaths = new Integer[]{R.drawable.bx_printer1, R.drawable.bx_printer2,
                        R.drawable.bx_printer3, R.drawable.bx_printer4, R.drawable.bx_printer5};
                break;
            case "12":
                imagePaths = new Integer[]{R.drawable.gxj_printer1, R.drawable.gxj_printer2,
                        R.drawable.gxj_printer3, R.drawable.gxj_printer4, R.drawable.gxj_printer5};
                break;
            case "13":
                imagePaths = new Integer[]{R.drawable.tm_printer1, R.drawable.tm_printer2,
                        R.drawable.tm_printer3, R.drawable.tm_printer4, R.drawable.tm_printer5};
                break;
        }
        // Arrays.asList wraps the array of ids as a fixed-size list for setImages.
        List images = Arrays.asList(imagePaths);

        //设置图片加载器
        mBinding.clContainer.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is a drawable resource id, so it is unboxed to int for Glide to load
                // as a resource.
                Glide.with(context).load((int) path).into(imageView);
            }
        });
        //设置banner样式
        mBinding.clContainer.banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        mBinding.clContainer.banner.setIndicatorGravity(6);
        //设置轮播时间
        mBinding.clContainer.banner.setDelayTime(2000);
        //设置图片集合
        mBinding.clContainer.banner.setImages(images);
        // start comes last, after the loader, style, indicator gravity, 2000 ms delay and images
        // have been set.
        mBinding.clContainer.banner.start();
    }

    /**
     * Empty BaseActivity hooks: this screen handles no message and sends no request.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel timer when the screen leaves the foreground; the null check guards
        // the bound view.
        if (mBinding.clContainer.banner != null) {
            mBinding.clContainer.banner.stopAutoPlay();
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean HttpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn: {
                invalDialog.show();
                // The title is set after show and names the product, so a bean named X gives
                // "购买X,请联系客服".
                invalDialog.setTopTitle("购买" + mPurchBean.getNAME() + ",请联系客服");
                break;
            }
            case R.id.tv_sure_bh: {
                // The dialog's result is read and passed to Utils.call with this activity before
                // the dialog is dismissed.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
            }
        }
    }
}
