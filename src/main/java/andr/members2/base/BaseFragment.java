/*
 * Base fragment with the same supporting pieces as the activity base. Once the view exists it
 * styles an optional btn_bg title bar. Event bus registration starts in onActivityCreated and ends
 * in onDestroyView, and pending xUtils requests are cancelled in onDestroy. Permissions go through
 * Fragment.requestPermissions, so answers come back to this fragment's onRequestPermissionsResult
 * and its success or fail hooks.
 */
package andr.members2.base;

import andr.members.R;
import andr.members2.callback.Cances;
import andr.members2.utils.EventBusUtil;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;

public class BaseFragment extends Fragment implements Cances {

    public List<Callback.Cancelable> cances = new LinkedList<Callback.Cancelable>();

    private ProgressDialog mPb;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the base Fragment result; a subclass overrides it to supply its layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Styling runs after super.onViewCreated for every new view, including views
        // BaseLazyFragment passes on.
        initTab(view);
        Log.e("CurrentFragment", getClass().getSimpleName() + "");
    }


    /** Set when onActivityCreated registered a subscriber that did not register itself earlier. */
    private boolean busRegistered;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration and unregistration bracket the fragment's view, so a recreated view
        // registers again.
        busRegistered = EventBusUtil.registerSubscriber(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (busRegistered) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Unlike the activity version, it returns early when btn_bg is absent and does not depend on a
     * status bar setting; inside the bar it expects tv_title, btn_right and btn_left.
     */
    private void initTab(View view) {
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.btn_bg);
        if (layout == null) {
            return;
        }
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        Button right = (Button) layout.findViewById(R.id.btn_right);
        ImageView left = (ImageView) layout.findViewById(R.id.btn_left);

        right.setTextColor(Color.parseColor("#333333"));
        tv_title.setTextColor(getResources().getColor(R.color.ui_title_bar_font_color_title));
        tv_title.getPaint().setFakeBoldText(true);

        left.setImageResource(R.mipmap.ui_title_bar_back_dark);
    }

    public void showProgress() {
        // Each call builds a new dialog and keeps only the newest in mPb, so hideProgress
        // dismisses that one.
        mPb = new ProgressDialog(getActivity(), R.style.BDAlertDialog);
        mPb.setMessage("请稍等...");
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPb.setCanceledOnTouchOutside(false);
        mPb.show();

    }

    public void hideProgress() {
        if (mPb != null) {
            mPb.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < cances.size(); i++) {
            cances.get(i).cancel();
        }
    }

    @Override
    public void onCanceAdd(org.xutils.common.Callback.Cancelable cance) {
        cances.add(cance);
    }

    @Override
    public void onCanceSub(org.xutils.common.Callback.Cancelable cance) {
        if (cances.contains(cance)) {
            cances.remove(cance);
        }
    }

    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 9527;
    private Object tag;

    /**
     * 获取权限
     *
     * @param permission 权限
     * @param tag        获取权限成功后的回调标志
     */
    public void getPermission(String permission, Object tag) {

        this.tag = tag;
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }
    }

    /**
     * 获取权限
     *
     * @param permissions 权限
     * @param tag         获取权限成功后的回调标志
     */
    public void getPermission(String[] permissions, Object tag) {
        // Requests only the permissions not yet granted; when none are missing,
        // getPermissionSuccess runs at once.
        this.tag = tag;
        List<String> permissionNotAllow = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getActivity(), permissions[i]);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionNotAllow.add(permissions[i]);
            }
        }

        String[] permissionsArr = permissionNotAllow.toArray(new String[permissionNotAllow.size()]);
        if (permissionsArr.length != 0) {
            requestPermissions(permissionsArr, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }
    }

    public void getPermissionFail(String permission[], Object tag){

    }

    public void getPermissionSuccess(Object tag){

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty results, as from a cancelled request, call neither hook; otherwise the denied
        // permissions go to getPermissionFail, or getPermissionSuccess runs when none were denied.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    List<String> permission = new ArrayList<String>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permission.add(permissions[i]);
                        }
                    }
                    if(permission.size()>0){
                        getPermissionFail(permission.toArray(new String[permission.size()]),tag);
                    }else{
                        getPermissionSuccess(tag);
                    }

                }

            }
            break;
        }
    }
}
