/*
 * Form for picking a goods item and a stock add-or-subtract choice, alongside quantity, employee
 * and remark fields. onClick starts New_ChooseSPActivity with request 123 and New_ChooseKCActivity
 * with request 124. onActivityResult then copies the returned goods name and stock type onto the
 * form.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.Total;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class New_JTGoodsActivity extends BaseActivity {

    private Tab mTab;
    private LinearLayout mLl_Goods;
    private TextView mTv_selectGoods;
    private LinearLayout mLl_Num;
    private EditText mEt_goodsNum;
    private LinearLayout mLl_kc;
    private EditText mEt_VipNum;
    private LinearLayout mLl_employees;
    private TextView mTv_employees;
    private EditText mEt_remark;
    private Button mBt_save;
    /**
     * Goods picked in the chooser, read from the "total" parcelable extra; its name fills the
     * goods row.
     */
    private Total total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_jtgoods);
        bindViews();
        setListener();

    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);

        mLl_Goods = (LinearLayout) findViewById(R.id.ll_Goods);
        mTv_selectGoods = (TextView) findViewById(R.id.tv_selectGoods);
        mLl_Num = (LinearLayout) findViewById(R.id.ll_Num);
        //数量
        mEt_goodsNum = (EditText) findViewById(R.id.et_goodsNum);

        mLl_kc = (LinearLayout) findViewById(R.id.ll_kc);
        //库存加减
        mEt_VipNum = (EditText) findViewById(R.id.et_VipNum);
        mLl_employees = (LinearLayout) findViewById(R.id.ll_employees);
        //经手人
        mTv_employees = (TextView) findViewById(R.id.tv_employees);
        //信息
        mEt_remark = (EditText) findViewById(R.id.et_remark);
        mBt_save = (Button) findViewById(R.id.bt_save);

        // Clicks on these rows go to onClick, which starts the goods picker for ll_Goods and the
        // stock picker for ll_kc.
        mLl_Goods.setOnClickListener(this);
        mLl_kc.setOnClickListener(this);
        mLl_employees.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_Goods:
                //商品
                startActivityForResult(new Intent(this, New_ChooseSPActivity.class), 123);
                break;
            case R.id.ll_kc:
                //加减
                startActivityForResult(new Intent(this, New_ChooseKCActivity.class), 124);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, so a cancelled picker leaves the fields unchanged.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            total = data.getParcelableExtra("total");
            mTv_selectGoods.setText(total.getName());
        } else if (requestCode == 124 && resultCode == RESULT_OK) {
            mEt_VipNum.setText(data.getStringExtra("type"));
        }


    }

    private void setListener() {

    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
