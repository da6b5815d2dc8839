/*
 * Any tap on a bound view sends interface 000305 with the current shop ID through XUitlsHttp, with
 * request ID 1 and this activity as the callback. onSuccess wraps the raw result in an HttpBean
 * and, for request 1, shows a toast only when that bean reports failure. On success nothing
 * visible changes, and onFail does nothing.
 */
package andr.members2.ui.activity;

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
        mBinding = DataBindingUtil.setContentView(this,R.layout.new_activity_scan_pay);
        mBinding.setOnClick(this);
    }

    @Override
    public void requestData1() {
        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","000305");
        map.put("ShopID",app.mMDInfoBean.ID);
        // The request ID 1 is passed back to onSuccess, where the switch uses it to pick the
        // handling.
        XUitlsHttp.http().post(map,this,New_ScanPayActivity.this,1);
    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // Every click, whichever view it came from, sends the request.
        requestData1();
    }

    @Override
    public void onSuccess(String result, int requestId) {
        // Wrapping the raw string gives access to the same success flag and message fields used on
        // the other screens.
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,result);
        Log.e("fbr",hb.toString());
        switch (requestId){
            case 1:
                if (!hb.success){
                    Utils.toast(hb.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object errorMsg, int requestId) {

    }
}
