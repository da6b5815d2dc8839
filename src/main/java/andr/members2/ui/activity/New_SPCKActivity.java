/*
 * Posts a stock-out bill for the one product passed as the SPGLBean extra. The data-bound layout
 * shows the bean, and btn_save shows progress and runs requestData1. onSuccess toasts the server
 * message and closes the screen only when the reply succeeds.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpCkBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class New_SPCKActivity extends BaseActivity implements NetCallBack {
    private SPGLBean bean;
    private NewActivitySpCkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_ck);
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        mBinding.setBean(bean);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030203");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("GoodsId", bean.getID());
        // The quantity is sent exactly as typed after trimming.
        map.put("Qty", mBinding.tvNum.getText().toString().trim());
        int type = 2;
        // BillType defaults to 2. The rbTh, rbDs and rbDb buttons give 2, 3 and 5, and with no
        // button checked it stays 2.
        int ck = mBinding.rgType.getCheckedRadioButtonId();
        if (ck == mBinding.rbTh.getId()) type = 2;
        if (ck == mBinding.rbDs.getId()) type = 3;
        if (ck == mBinding.rbDb.getId()) type = 5;
        map.put("BillType", type + "");
        // The employee sent is the product bean's WRITER, not the signed-in user.
        map.put("EmpId", Utils.getContent(bean.getWRITER()));
        map.put("Remark", Utils.getContent(mBinding.tvDiscribe));
        map.put("movemode", "-1");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean responseData) {

    }

    @Override
    public void onSuccess(String result, int requestId) {
        hideProgress();
        Log.e("wangqin", result);
        // Request id 1 is the one requestData1 uses.
        if (requestId == 1) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                finish();
            }
        }
    }

    @Override
    public void onFail(Object result, int requestId) {
        // A failure only hides the progress, so the form stays filled for another attempt.
        hideProgress();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                showProgress();
                requestData1();
                break;
        }
    }
}
