/*
 * Lets the user change the quantity of one selected goods item and hand it back to the caller. The
 * item arrives as a serialized ObjCount under the "spList" extra and is bound to the layout. The
 * plus and minus icons step the count in the edit field through checkData. The finish button
 * writes the field back into the item and returns it with RESULT_OK.
 */
package andr.members2.ui.activity.shop.sale;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.JzJcGoodsChangeBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class JcChangeActivity extends BaseActivity {

    //修改选择商品
    private ObjCount bean;

    private JzJcGoodsChangeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.jz_jc_goods_change);
        // initSp must run first, since bean stays null until it does and the binding and reads
        // below depend on it.
        initSp();
        mBinding.setBean(bean);
        mBinding.setListener(this);
        int saleNum = bean.getSaleNumf();
        mBinding.edSellNum.setText(saleNum + "");

        // The minus icon is hidden at zero so the count is not stepped below it from the screen.
        if (saleNum != 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }
        setTitle("修改选择商品");
        Utils.ImageLoader(JcChangeActivity.this, ImgUtils.getImageGoodsUrl(bean.getGOODSID()), mBinding.ivImageID, R.drawable.yhzq);
        mBinding.tvSingePrice.setText(Utils.getRMBUinit() + Utils.getContentZ(bean.getPRICE()));

    }

    public void initSp() {
        bean = (ObjCount) getIntent().getSerializableExtra("spList");
    }


    @Override
    public void requestData1() {

    }

    /**
     * Steps the count by one, up for true and down for false. Whole numbers stay whole, so "3"
     * becomes "4" or "2". Fractional values keep their fraction, so "2.5" becomes "3.5" or "1.5",
     * and "0.5" stepped down gives -0.5, which is written as "0".
     */
    private void checkData(boolean DataType) {
        float moneyf = Float.parseFloat(Utils.getContentZ(mBinding.edSellNum));

        String numberStr;
        if (moneyf - (int) moneyf == 0) { // 整数
            int numberInt = (int) (DataType ? moneyf + 1 : moneyf - 1);
            numberStr = numberInt + "";
        } else { // 有小数
            if (DataType) {
                moneyf++;
            } else {
                moneyf--;
            }
            if (moneyf < 0) {
                numberStr = "0";
            } else {
                numberStr = moneyf + "";
            }
        }
        float numberf = Float.parseFloat(Utils.getContentZ(numberStr));
        // The minus icon stays visible only while the new count is above zero.
        if (numberf > 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }
        mBinding.edSellNum.setText(Utils.getContentZ(numberStr));
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:  // 加
                checkData(true);
                break;
            case R.id.img_sub: // 减
                checkData(false);
                break;
            case R.id.btn: // 完成
                int saleNum = Integer.parseInt(Utils.getContentZ(mBinding.edSellNum));
                bean.setSaleNumf(saleNum);

                Intent intent = new Intent();
                // Same "spList" key as the incoming extra, so the caller reads the changed item
                // back the way it sent it.
                intent.putExtra("spList", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
