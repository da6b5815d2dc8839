/*
 * Records stock entering the store for one product. The product arrives as a serializable SPGLBean
 * extra and is bound into the layout, and tapping save shows a progress indicator and posts the
 * quantity, bill type and remark to the server. The reply comes back through onSuccess or onFail
 * with the request flag 1. On success the server's message is toasted and the screen closes, while
 * a failure only hides the progress indicator.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpRkBinding;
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

/**
 * 商品入库
 */

public class New_SPRKActivity extends BaseActivity implements NetCallBack {


    private NewActivitySpRkBinding mBinding;
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_rk);
        // requestData1 reads the goods ID and the writer from this bean, so the caller must put it
        // in the intent under "SPGLBean".
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        mBinding.setBean(bean);
        mBinding.btnSave.setOnClickListener(this);
    }


    @Override
    public void requestData1() {
        Map map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030203");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("GoodsId", bean.getID());
        // The quantity is sent as the trimmed text as typed, so the server receives it as a
        // string.
        map.put("Qty", mBinding.tvNum.getText().toString().trim());
        int radioButtonId = mBinding.rgType.getCheckedRadioButtonId();
        // Maps the checked radio button to a bill type: rbCg gives "1", rbDb gives "4", and
        // anything else, including no selection (-1), falls back to "1".
        String BillType = "" + (radioButtonId == mBinding.rbCg.getId() ? 1 : radioButtonId == mBinding.rbDb.getId() ? 4 : 1);
        map.put("BillType", BillType);
        map.put("EmpId", Utils.getContent(bean.getWRITER()));//当前商品的填报人员
        map.put("Remark", Utils.getContent(mBinding.tvDiscribe));//备注
        map.put("movemode", "1");
        // The trailing 1 is the flag that onSuccess checks before acting on the reply.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onSuccess(String result, int flag) {
        Log.e("wangqin", result);
        hideProgress();
        if (flag == 1) {
            // The raw reply is wrapped as an HttpBean, whose success field then decides whether
            // the screen closes.
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                finish();
            }
        }
    }

    @Override
    public void onFail(Object error, int flag) {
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
