/*
 * Edits the whole-number quantity of a GoodsBean passed in under "GoodsBean", and on confirm
 * stores the parsed value in the bean and returns it as the result under the same key.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChange1Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_GoodsJFChangeActivity extends BaseActivity {

    private GoodsBean bean;
    private NewActivityGoodsChange1Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change1);
        bean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        mBinding.setBean(bean);
        mBinding.btn.setOnClickListener(this);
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
            case R.id.btn:
                int num;
                // Empty, decimal or out-of-range text fails Integer.parseInt, so a toast is shown
                // and the screen stays open.
                try {
                    num = Integer.parseInt(mBinding.edSellNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Utils.toast("请输入正确的数值");
                    break;
                }
                bean.setSellerNum(Integer.parseInt(Utils.getContentZ(num)));
                Intent intent = new Intent();
                intent.putExtra("GoodsBean", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
