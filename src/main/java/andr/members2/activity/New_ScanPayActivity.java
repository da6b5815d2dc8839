/*
 * Sends one shop-scoped request when any view wired to the binding's click handler is tapped. If
 * the reply reports failure, the server's message is shown as a toast. Request code 1 ties the
 * post in requestData1 to the matching case in onSuccess.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityScanPayBinding;
import andr.members2.base.BaseActivity;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class New_ScanPayActivity extends BaseActivity implements NetCallBack, View.OnClickListener {


    private NewActivityScanPayBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.new_activity_scan_pay);
        mBinding.setOnClick(this);
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "000305");
        // The shop ID comes from the app-wide app.mMDInfoBean, so that bean must be filled before
        // this screen posts.
        map.put("ShopID", app.mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        requestData1();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw result is wrapped with FLAGSUCCESS, and the bean's success field decides whether
        // a toast appears. Successful replies show nothing.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Log.e("fbr", bean.toString());
        switch (requestCode) {
            case 1:
                if (!bean.success) {
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
