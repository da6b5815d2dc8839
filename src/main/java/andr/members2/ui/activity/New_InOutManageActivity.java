/*
 * Records a stock movement for one goods item. The user picks the item, the stock direction and
 * the handling employee in child screens, and types a quantity and a remark. Picked values come
 * back through onActivityResult, which stores the goods and employee beans and shows their names.
 * Save runs checkData, which stops at the first empty field; only then does requestData1 post the
 * movement on a background runnable. A response with a BillId and no value equal to the string
 * "null" sets RESULT_OK and closes the screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.GoodsCZBean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_InOutManageActivity extends BaseActivity implements View.OnClickListener {

    private Tab mTab;
    private LinearLayout mLl_GoodsName;
    private TextView mTv_GoodsName;
    private EditText mTv_GoodsNum;
    private LinearLayout mLl_KCStatus;
    private TextView mTv_KCStatus;
    private LinearLayout mLl_Employee;
    private TextView mTv_Employee;
    private EditText mTv_Remark;
    private Button mBt_save;
    /**
     * Request codes that let onActivityResult tell which picker returned.
     */
    private static final int CHOOSEKC = 2234;
    private static final int CHOOSEGOODS = 2235;
    private static final int JCRECHARGE_SELLER = 333;//选择经手人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_inout_manage);
        bindViews();
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setBtnRightVisible(View.INVISIBLE);
        mLl_GoodsName = (LinearLayout) findViewById(R.id.ll_GoodsName);
        mTv_GoodsName = (TextView) findViewById(R.id.tv_GoodsName);
        mTv_GoodsNum = (EditText) findViewById(R.id.tv_GoodsNum);
        mLl_KCStatus = (LinearLayout) findViewById(R.id.ll_KCStatus);
        mTv_KCStatus = (TextView) findViewById(R.id.tv_KCStatus);
        mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
        mTv_Employee = (TextView) findViewById(R.id.tv_Employee);
        mTv_Remark = (EditText) findViewById(R.id.tv_Remark);
        mBt_save = (Button) findViewById(R.id.bt_save);

        // 项目名称点击事件
        mLl_GoodsName.setOnClickListener(this);
        // 库存状态点击事件
        mLl_KCStatus.setOnClickListener(this);
        // 经手人点击事件
        mLl_Employee.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One intent is built per click, and only the picker branches use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.ll_KCStatus:
                //库存状态
                intent.setClass(getApplicationContext(), New_ChooseKCActivity.class);
                startActivityForResult(intent, CHOOSEKC);
                break;
            case R.id.ll_GoodsName:
                //项目
                intent.setClass(getApplicationContext(), New_CZProjectsActivity.class);
                intent.putExtra("intRage", 0);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.ll_Employee:
                //经手人
                intent.setClass(this, New_ChooseSingleSellerActivity.class);
                startActivityForResult(intent, JCRECHARGE_SELLER);
                break;
            case R.id.bt_save:
                //数据检查
                checkData();
                break;
        }
    }

    private void checkData() {
        // Checks run in screen order and return at the first empty field, so each tap shows at
        // most one toast. In the shown code, the goods and employee texts are set only together
        // with goodsBean and seller, which requestData1 dereferences.
        if (TextUtils.isEmpty(mTv_GoodsName.getText().toString().trim())) {
            showToast("请选择商品");
            return;
        }

        if (TextUtils.isEmpty(mTv_GoodsNum.getText().toString().trim())) {
            showToast("请输入数量");
            return;
        }

        if (TextUtils.isEmpty(mTv_KCStatus.getText().toString().trim())) {
            showToast("请选择库存加减");
            return;
        }

        if (TextUtils.isEmpty(mTv_Employee.getText().toString().trim())) {
            showToast("请选择经手人");
            return;
        }
        requestData1();
    }

    private GoodsCZBean goodsBean;
    private EmployeeBean seller;
    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSEKC && resultCode == RESULT_OK) {

            // The stock picker returns its label under "type"; requestData1 later maps that text
            // to a bill type.
            String typename = data.getExtras().getString("type");
            mTv_KCStatus.setText(typename);
        } else if (requestCode == CHOOSEGOODS && resultCode == RESULT_OK) {
            //商品
            goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
            mTv_GoodsName.setText(goodsBean.getNAME());
        } else if (requestCode == JCRECHARGE_SELLER && resultCode == RESULT_OK) {
            //seller
            seller = (EmployeeBean) data.getSerializableExtra("seller");

            mTv_Employee.setText(seller.getNAME());
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002030203");
                //店铺编号
                map.put("ShopId", app.mMDInfoBean.ID);
                //商品编号
                map.put("GoodsId", goodsBean.getID());
                //数量
                map.put("Qty", mTv_GoodsNum.getText().toString().trim());
                //业务类型
                String type = mTv_KCStatus.getText().toString().trim();
                // The label text picks the bill type: text containing 进货 gives 1, 退货 gives 2 and
                // 丢损 gives 3, and anything else falls back to 1. Checks run in that order, so a
                // label such as "退货出库" sends 2.
                String strtype = "1";
                if (type.contains("进货")) {
                    strtype = "1";
                } else if (type.contains("退货")) {
                    strtype = "2";
                } else if (type.contains("丢损")) {
                    strtype = "3";
                }
                map.put("BillType", strtype);
                //经手人编号
                map.put("EmpId", seller.getID());
                //信息
                map.put("Remark", mTv_Remark.getText().toString().trim());
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage(hb);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        if (hb.success) {
            JSONObject jsonObject = JSON.parseObject(hb.content);
            // Without a BillId key nothing is shown and the screen stays open. With one, any value
            // equal to the string "null" is treated as failure.
            if (jsonObject.containsKey("BillId")) {
                if (jsonObject.containsValue("null")) {
                    Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                } else {

                    showToast("提交成功");
                    // RESULT_OK tells the caller that started this screen for a result that a
                    // movement was saved.
                    setResult(RESULT_OK);
                    finish();//提交成功 自动关闭界面
                }
            }
        } else
            Toast.makeText(getApplication(), "操作失败，请重试:" + hb.getMessage(),
                    Toast.LENGTH_SHORT).show();
        // Progress is hidden on every path, after the toasts.
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
