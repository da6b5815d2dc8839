/*
 * Hosts three consumption fragments in a ViewPager linked to a TabLayout, opens on the middle
 * page, and asks for camera and storage permissions each time it starts. The fragment list built
 * in initView is shared state. notifyData and onResume index into it and cast by position, so its
 * order and element types must stay in step with those casts. Resume is the hook the visible page
 * gets on every onResume.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewSy1Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.fragment.sy.KSXFFragment;
import andr.members2.ui.fragment.sy.SMXFFragment;
import andr.members2.ui.fragment.sy.SPXFFragment2;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NotifyData;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class New_SYActivity1 extends BaseActivity implements NotifyData, EasyPermissions.PermissionCallbacks,
        HyListBean{
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private ActivityNewSy1Binding mBinding;
    /**
     * Order is fixed by initView: index 0 is KSXFFragment, 1 is SPXFFragment2 and 2 is
     * SMXFFragment. tabTitles pairs with this list by index.
     */
    private List<Fragment> list = new ArrayList<>();
    private String[] tabTitles = {"快速消费", "商品消费", "扫码消费"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__sy1);
        mBinding.setListener(this);
        initView();
    }

    private void initView() {
        list.add(new KSXFFragment());
        list.add(new SPXFFragment2());
        list.add(new SMXFFragment());
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, tabTitles);
        mBinding.vp.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive from any position, so fragment state survives
        // tab switches. For example, on page 0 the pages at 1 and 2 are retained.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.tabLayout.setupWithViewPager(mBinding.vp);
        // Opens on index 1, the second tab, rather than the first.
        mBinding.vp.setCurrentItem(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; if both permissions are already held, nothing is requested.
        requestCodeQRCodePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions lets it call back this activity and re-run the
        // @AfterPermissionGranted method once request code 1 is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "是否需要开启相机",
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this, GDList_Activity.class));
                break;
        }
    }

    /**
     * Calls dataClean on all three pages in list order. Each cast relies on the index layout set
     * in initView.
     */
    @Override
    public void notifyData() {
        ((KSXFFragment) list.get(0)).dataClean();
        ((SPXFFragment2) list.get(1)).dataClean();
        ((SMXFFragment) list.get(2)).dataClean();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public interface Resume {
        void resume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int currentItem = mBinding.vp.getCurrentItem();
        // Every fragment in list must implement Resume, or this cast throws ClassCastException.
        // Only the page currently shown is notified.
        Resume r = (Resume) list.get(currentItem);
        r.resume();
    }

    @Override
    public HYListbean getHyList() {
        return null;
    }
}
