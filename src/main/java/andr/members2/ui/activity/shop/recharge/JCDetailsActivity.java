/*
 * Lets the user edit one goods item passed in as a serialized SPGLBean under "spList": quantity,
 * sale price, discount and an optional expiry date, then returns the edited bean under the same
 * key with RESULT_OK. Two TextWatchers keep price and discount in step: a discount edit sets price
 * to discount times the original price, a price edit sets discount to price over the original
 * price. Each watcher detaches the other while it writes, so the two never trigger each other in a
 * loop. The add and sub buttons step the quantity by one, and the img_qx toggle either drops the
 * time limit or opens a date picker that refuses days before the server's current time.
 */
package andr.members2.ui.activity.shop.recharge;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyczmuduleGoodsChange1Binding;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.base.BaseActivity;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 充值项目详情 /修改 充值购物车 /商品详情
 */
public class JCDetailsActivity extends BaseActivity {
    private HyczmuduleGoodsChange1Binding mBinding;
    /**
     * The item being edited; set by initSp and changed in place by clicks and date picks.
     */
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.hyczmudule_goods_change1);
        // Must come first, since every line below reads bean.
        initSp();
        mBinding.setBean(bean);
        mBinding.setListener(this);
        float SellerNum = bean.getSellerNum();
        int n = (int) SellerNum;
        // Whole quantities are shown without decimals: 3.0 becomes "3", while 2.5 stays "2.5".
        if (SellerNum - n == 0) {
            mBinding.edSellNum.setText(n + "");
        } else {
            mBinding.edSellNum.setText(SellerNum + "");
        }
        // The minus button is hidden at zero, so that button cannot lower the count from there.
        if (SellerNum != 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }


        mBinding.btn.setOnClickListener(this);
        setTitle("修改选择商品");
        mBinding.edPrice.addTextChangedListener(twPrice);
        mBinding.edZk.addTextChangedListener(twZk);
        Utils.ImageLoader(this, ImgUtils.getImageGoodsUrl(bean.getID()), mBinding.ivImageID, R.drawable.yhzq);
        // A selected imgQx means no time limit; the icon's selection is kept as the inverse of
        // isLimitTime throughout.
        mBinding.imgQx.setSelected(!bean.isLimitTime());
        mBinding.imgQx.setOnClickListener(this);
        changeDate();

    }

    /**
     * Shows the limit row with the formatted date when the bean has a time limit; otherwise it is
     * hidden but keeps its space, since INVISIBLE is used.
     */
    private void changeDate() {
        if (bean.isLimitTime()) {
            mBinding.llLimitTime.setVisibility(View.VISIBLE);
            mBinding.tvLimitTime.setText(DateUtil.getDateFromString1(bean.getLimitTime()));
        } else {
            mBinding.llLimitTime.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 传过来的商品信息
     */
    public void initSp() {
        bean = (SPGLBean) getIntent().getSerializableExtra("spList");

    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    TextWatcher twZk = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // A lone "-" is removed so no negative discount can be typed; the removal calls this
            // watcher again with the emptied text.
            if ("-".equals(editable.toString())) {
                editable.replace(0, 1, "");
            }
            // twPrice is detached while the price is written, or its own handler would rewrite the
            // discount and loop. Example: discount 0.8 on an original price of 50 gives 40.00, to
            // two decimals.
            mBinding.edPrice.removeTextChangedListener(twPrice);
            Float floatP = Float.parseFloat(Utils.getContentZ(mBinding.edZk.getMoneyText())); //折扣
            BigDecimal PRICE = new BigDecimal(Utils.getContentZ(bean.getPRICE()));//原价
            mBinding.edPrice.setText(Utils.getContent(BigDecimalUtils.safeMultiply(floatP, PRICE, 2)));
            mBinding.edPrice.addTextChangedListener(twPrice);

        }
    };

    TextWatcher twPrice = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            mBinding.edZk.removeTextChangedListener(twZk);
            Float floatS = Float.parseFloat(Utils.getContentZ(mBinding.edPrice.getMoneyText())); //售价
            BigDecimal mPRICE = new BigDecimal(Utils.getContentZ(bean.getPRICE()));//原价
            // Dividing only when the original price is nonzero; at zero the discount is left
            // unchanged. Example: price 40 over original 50 gives 0.80.
            if (mPRICE.doubleValue() != 0)
                mBinding.edZk.setText(BigDecimalUtils.safeDivide(floatS, mPRICE, new BigDecimal(0), 2).toString()); //售价/商品原价
            mBinding.edZk.addTextChangedListener(twZk);

        }
    };

    /**
     * @param falg true add  false sub
     */
    private void checkData(boolean falg) {
        float SellerNum = Float.parseFloat(Utils.getContentZ(mBinding.edSellNum));
        String numberStr;
        // Whole counts step as ints, so 3 becomes 4 or 2; fractional counts step as floats and are
        // clamped to "0" on the way down, so 0.5 minus one gives "0".
        if (SellerNum - (int) SellerNum == 0) {
            numberStr = (falg ? (int) (SellerNum + 1) : (int) (SellerNum - 1)) + "";
        } else {
            SellerNum = falg ? SellerNum + 1 : SellerNum - 1;
            numberStr = SellerNum < 0 ? "0" : SellerNum + "";
        }
        // The minus button stays visible only while the new count is above zero.
        if (Float.parseFloat(Utils.getContentZ(numberStr)) > 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }
        mBinding.edSellNum.setText(Utils.getContentZ(numberStr));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                checkData(true);
                break;
            case R.id.img_sub:
                checkData(false);

                break;
            case R.id.btn:
                // A discount is required before saving, since it is parsed into a BigDecimal
                // below.
                if (TextUtils.isEmpty(mBinding.edZk.getMoneyText())) {
                    Utils.toast("请输入折扣");
                    return;
                }
                // The edited fields are written back into the same bean, which is returned under
                // the "spList" key it arrived with.
                int i = Integer.parseInt(Utils.getContentZ(mBinding.edSellNum));
                bean.setSellerNum(i);
                bean.setPRICE(mBinding.edPrice.getMoneyText());

                bean.setEdZk(new BigDecimal(mBinding.edZk.getMoneyText()));
                bean.setIsLimitTime(bean.isLimitTime());
                Intent intent = new Intent();
                intent.putExtra("spList", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.img_qx:
                // The selection is flipped at once; each branch then sets it again from
                // bean.isLimitTime, so the icon ends up matching the bean.
                mBinding.imgQx.setSelected(!mBinding.imgQx.isSelected());
                // With a limit set, a tap removes it directly; without one, a date picker opens to
                // set one.
                if (bean.isLimitTime()) {
                    bean.setIsLimitTime(!bean.isLimitTime());
                    mBinding.imgQx.setSelected(!bean.isLimitTime());
                    changeDate();
                } else {
                    ChangeDatePopwindow popwindow = new ChangeDatePopwindow(this);
                    popwindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                    popwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                        @Override
                        public void onClick(String year, String month, String day) {
                            // The picked year, month and day strings are joined and parsed, and
                            // the server time is turned by DateUtil into the reference time; an
                            // earlier date is rejected and the bean is left unchanged.
                            Date date = Utils.getNewDate1(year + month + day);
                            String date1 = ServerTimeHelper.getInstance().getTime() + "";
                            long longFromString = DateUtil.getLongFromString(date1);
                            long longTime = DateUtil.dateForLongTime(longFromString);
                            if (date.compareTo(new Date(longTime)) < 0) {
                                Utils.toast("不能小于当前日期!");
                                return;
                            }
                            bean.setLimitTime(date);
                            // This branch runs only when isLimitTime was false, so the flip turns
                            // the limit on.
                            bean.setIsLimitTime(!bean.isLimitTime());
                            mBinding.imgQx.setSelected(!bean.isLimitTime());
                            changeDate();
                        }
                    });
                    popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Closing the picker without a valid pick resets the icon to match the
                            // bean, undoing the flip made at the top of the click.
                            mBinding.imgQx.setSelected(!bean.isLimitTime());
                        }
                    });

                }
                break;
            default:
                break;
        }
    }
}
