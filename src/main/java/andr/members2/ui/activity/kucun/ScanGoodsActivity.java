/*
 * Screen titled "选择商品" that, on creation, checks for camera and external-storage read permissions
 * and requests them under PERMISSION_CAMERA_CODE if any is missing. System results are routed
 * through EasyPermissions. Because of the AfterPermissionGranted annotation, the request method
 * runs again once all permissions are granted. Any denial closes the screen.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.constant.Constant;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanGoodsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_goods);
        initView();
        setTitle("选择商品");
    }

    private void initView() {
        requestCodeQRCodePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted, onPermissionsDenied and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(Constant.PERMISSION_CAMERA_CODE)
    private void requestCodeQRCodePermissions() {
        // Both permissions must be held; if only one is missing, both are requested again.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms))
            EasyPermissions.requestPermissions(this, "是否需要开启相机", Constant.PERMISSION_CAMERA_CODE, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denied permission ends the screen.
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
