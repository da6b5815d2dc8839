/*
 * Product detail screen that reads an SPGLBean from the "SPGLBean" intent extra and binds it to
 * the layout. Taps on three views go to onClick, where only the stock row acts: it opens the
 * inventory detail screen for this product in the current shop. The request and response methods
 * are empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * 商产品库存入库详情页
 */

public class New_RkEditActivity extends BaseActivity {
    private NewActivitySpDetailsBinding mBinding;
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        mBinding.setBean(bean);
        // The activity itself is the click listener for all three views.
        mBinding.llKc.setOnClickListener(this);
        mBinding.imgRk.setOnClickListener(this);
        mBinding.imgCk.setOnClickListener(this);

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_ck:
                break;
            case R.id.img_rk:
                break;
            case R.id.ll_kc:
                Intent intent = new Intent(this, New_KCdetailActivity.class);
                // Packs the current shop ID and this product's ID into the bean that the inventory
                // detail screen receives as "KCmanageBean".
                KCmanageBean kCmanageBean = new KCmanageBean();
                kCmanageBean.setSHOPID(app.mMDInfoBean.ID);
                kCmanageBean.setGOODSID(bean.getID());
                intent.putExtra("KCmanageBean", kCmanageBean);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void handlerMessage(Message msg) {

    }
}
