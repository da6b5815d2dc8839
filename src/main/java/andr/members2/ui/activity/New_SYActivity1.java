/*
 * Hosts the main consume screen as three pager pages: quick consume, goods consume and scan
 * consume, opening on the middle one. On each start it asks for camera and storage permission for
 * scanning. On each resume it calls resume() on the visible page, so every page fragment must
 * implement the nested Resume interface. notifyData lets a page reset all three pages at once, and
 * onDestroy posts an EventBus event asking for the shop header to refresh.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewSy1Binding;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NotifyData;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.sy.KSXFFragment;
import andr.members2.ui.fragment.sy.SMXFFragment;
import andr.members2.ui.fragment.sy.SPXFFragment2;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页主activity，三个fragment
 */

public class New_SYActivity1 extends BaseActivity implements NotifyData, EasyPermissions.PermissionCallbacks, HyListBean {
    private ActivityNewSy1Binding mBinding;
    /**
     * Fragments in tab order. notifyData and onResume cast by index, so this order must match the
     * titles and initView.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Paired by index with the fragments in list.
     */
    private String[] tabTitles = {"快速消费", "商品消费", "扫码消费"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__sy1);
        mBinding.setListener(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        initView();
    }

    private void initView() {
        //初始化添加 快速消费，商品消费 扫码消费
        list.add(KSXFFragment.newInstance(null, "QUICK_EXPENDITURE_RETAIL"));
        list.add(new SPXFFragment2());
        list.add(new SMXFFragment());
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(),list,tabTitles);
        mBinding.vp.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both neighbours of any page loaded, which with three pages means none
        // is torn down while swiping.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.tabLayout.setViewPager(mBinding.vp);
        // Index 1 makes the goods consume page the first one shown.
        mBinding.vp.setCurrentItem(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so a permission that is still missing is asked for again whenever
        // the screen comes back to the foreground.
        requestCodeQRCodePermissions();
    }

    /**
     * 扫码支付 获取权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls this activity's granted and denied
        // callbacks and re-runs the method annotated with the matching request code once
        // everything is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Camera and storage are requested together; when both are already held, nothing happens.
     */
    @AfterPermissionGranted(Constant.PERMISSION_CAMERA_CODE)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "是否需要开启相机", Constant.PERMISSION_CAMERA_CODE, perms);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(this, GDListActivity.class);
                intent.putExtra("ROUTER_SOURCE_TYPE",0);
                startActivity(intent);
                break;
        }
    }

    /**
     * 刷新所有显示数据
     */
    @Override
    public void notifyData() {
        // These casts depend on the order set in initView; a different fragment at an index would
        // throw ClassCastException.
        KSXFFragment fragment1 = (KSXFFragment) list.get(0);
        SPXFFragment2 fragment2 = (SPXFFragment2) list.get(1);
        SMXFFragment fragment3 = (SMXFFragment) list.get(2);
        fragment1.dataClean();
        fragment2.dataClean();
        fragment3.dataClean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int pos = mBinding.vp.getCurrentItem();
        // Only the visible page is resumed. Any fragment in list that does not implement Resume
        // makes this cast throw.
        Resume resume = (Resume) list.get(pos);
        resume.resume();
    }

    /**
     * fragment  resume
     */
    public interface Resume{
        /**
         * Implemented by the page fragments and called from onResume for the current page only.
         */
        void resume();
    }

    /**
     * 当前activity 销毁时 ，发送给其余界面
     */
    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy so other screens refresh their shop header once this one
        // closes.
        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_REFRESH_SHOP_HEAD));
        super.onDestroy();
    }
    /*
    * 缓存列表
    * */
    @Override
    public HYListbean getHyList() {
        // Returns null, so callers get no cached member list from this screen.
        return null;
    }
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 权限
     * */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
