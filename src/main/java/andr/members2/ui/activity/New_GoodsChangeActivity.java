/*
 * Lets the user edit the quantity, unit price and discount ratio of one goods line passed in
 * through the intent, then returns the changed bean as the activity result. onCreate reads the
 * bean and flags, picks the base price (purchase price for type 1, sale price otherwise), fills
 * the fields and wires the listeners. twPrice and twZk keep the price and ratio fields in step,
 * and each detaches the other's watcher while it writes so the two never feed back into each
 * other. The confirm button parses quantity and price into the bean and sets its update flags,
 * while the plus and minus buttons step the quantity through checkData. When isHidePurPrice is
 * set, prices are masked as "***", and both watchers and the confirm handler treat that text as a
 * special value.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 商品进价 调价 等页面
 */

public class New_GoodsChangeActivity extends BaseActivity {

    private NewActivityGoodsChangeBinding mBinding;
    private GoodsBean1 bean;
    /**
     * Order kind from the intent: 1 is a purchase order, 2 a transfer order, anything else
     * (default -1) keeps the generic layout; it also decides which bean price becomes the base.
     */
    private int type;
    /**
     * When true, the minus button stays visible even when the quantity is zero or below.
     */
    private boolean isCanZeroOrNegative;
    /**
     * Base price string used by both watchers to convert between price and ratio, and used as the
     * fallback on confirm when the price field shows "***".
     */
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change);
        bean = (GoodsBean1) getIntent().getSerializableExtra("GoodsBean");
        type = getIntent().getIntExtra("type", -1);
        isCanZeroOrNegative = getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
        // The flag defaults to true, so the fields stay editable unless the caller passes false;
        // read-only mode removes focus from both inputs and hides their clear icons.
        if (!getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true)) {
            mBinding.edPrice.setFocusable(false);
            mBinding.edPrice.setFocusableInTouchMode(false);
            mBinding.edZk.setFocusable(false);
            mBinding.edZk.setFocusableInTouchMode(false);
            mBinding.ivDelete1.setVisibility(View.GONE);
            mBinding.ivDelete2.setVisibility(View.GONE);
        }
        // Applies the bean's bindings now, before the explicit field values below are set.
        mBinding.setBean(bean);
        mBinding.setListener(this);
        mBinding.executePendingBindings();


        if (type == 1) {//采购单
            mBinding.tvPrice.setVisibility(View.GONE);
            mBinding.llCg1.setVisibility(View.GONE);
            mBinding.llCg.setVisibility(View.VISIBLE);
            mBinding.tvNowPrice.setText("本次进价");
            mBinding.tvNumName.setText("采购数量");
            // Purchase orders take PURPRICE as the base; every other kind uses PRICE.
            price = bean.getPURPRICE();
        } else if (type == 2) {//调拨单
            mBinding.tvPrice.setVisibility(View.GONE);
            mBinding.llCg.setVisibility(View.GONE);
            mBinding.llCg1.setVisibility(View.VISIBLE);
            mBinding.tvNowPrice.setText("本次售价");
            mBinding.tvNumName.setText("调拨数量");
            price = bean.getPRICE();
        } else { //其他单
            price = bean.getPRICE();
        }

        // Whole quantities are shown without a decimal part, e.g. 3.0 becomes "3" while 2.5 stays
        // "2.5".
        float sellNum = bean.getSellerNum();
        int sellCount = (int) sellNum;
        if (  sellNum - sellCount== 0) {
            mBinding.edSellNum.setText(sellCount + "");
        } else {
            mBinding.edSellNum.setText(sellNum + "");
        }
        // Unless negatives are allowed, the minus button is hidden only when the quantity is
        // exactly zero.
        if (isCanZeroOrNegative) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            if (sellNum == 0) {
                mBinding.imgSub.setVisibility(View.INVISIBLE);
            } else {
                mBinding.imgSub.setVisibility(View.VISIBLE);
            }
        }

        // Only the price watcher is attached here; twZk is first attached by twPrice's
        // afterTextChanged, which runs when the price text is set just below.
        mBinding.edPrice.addTextChangedListener(twPrice);

        mBinding.ivDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edZk.setText("");
            }
        });
        mBinding.ivDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edPrice.setText("");
            }
        });


        // Initial price precedence: the discounted final price if the bean asks for it, then a
        // previously edited temp price, otherwise the base price, which also seeds tempPrice.
        if (bean != null) {
            if (bean.isGoodsChangeGetShowPrice()) {// 显示折后价
                mBinding.edPrice.setText(Utils.getContentZ(bean.getDisFinalPrice()));
            } else if (bean.isUpdate()) {// 如果已修改进行回显
                mBinding.edPrice.setText(Utils.getContentZ(bean.getTempPrice()));
            } else {// 默认显示商品价格
                bean.setTempPrice(Utils.getContentMoney(price));
                mBinding.edPrice.setText(Utils.getContentZ(price));
            }
        }
        mBinding.btn.setOnClickListener(this);
        // On purchase orders with the purchase price hidden, editing is disabled and the field
        // shows "***", which twPrice skips.
        if (type == 1 && isHidePurPrice) {//采购单隐藏商品进价
            mBinding.tvPurPrice.setText(Utils.getRMBUinit() + "***");
            mBinding.edPrice.setEnabled(false);
            mBinding.edZk.setEnabled(false);
            mBinding.ivDelete1.setVisibility(View.INVISIBLE);
            mBinding.ivDelete2.setVisibility(View.INVISIBLE);
            mBinding.edPrice.setText("***");
        } else if (isHidePurPrice) {//其他单隐藏进价
            mBinding.tvPurPrice2.setText("***");
        }
    }

    /**
     * True when the shop's IsPurPrice setting is "0"; it is set at construction, before onCreate
     * reads it.
     */
    private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");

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
                // The quantity must be non-empty and pass DataConvertUtil.isNumber before it is
                // parsed.
                if (TextUtils.isEmpty(mBinding.edSellNum.getText().toString().trim())
                        || !DataConvertUtil.isNumber(mBinding.edSellNum.getText().toString().trim())) {
                    Utils.toast("请输入正确的数值");
                    return;
                }
                float num = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
                bean.setSellerNum(num);
                bean.setUpdate(true);
                // Partial entries "-." (and "-" when negatives are not allowed) become price "0",
                // and a masked "***" falls back to the base price instead of being parsed.
                if (mBinding.edPrice.getText().toString().equals(("-."))) {
                    bean.setTempPrice("0");
                } else if (mBinding.edPrice.getText().toString().equals("***")) {
                    bean.setTempPrice(Float.parseFloat(Utils.getContentZ(Utils.getContent(price))) + "");
                } else if (mBinding.edPrice.getText().toString().equals("-") && !isCanZeroOrNegative) {
                    bean.setTempPrice("0");
                } else {
                    bean.setTempPrice(Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.edPrice))) + "");
                }
                bean.setUpdatePrice(true);
                bean.setGDGoods(false);
                // The result goes back under the key "GoodsBean1", although the input was read
                // from "GoodsBean".
                Intent intent = new Intent();
                intent.putExtra("GoodsBean1", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.img_sub://减
                checkData(false);
                // After a decrement, the minus button is hidden once the quantity reaches zero or
                // below, unless negatives are allowed.
                if (!isCanZeroOrNegative && Float.valueOf(mBinding.edSellNum.getText().toString().trim()) <= 0) {
                    mBinding.imgSub.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.img_add://加
                checkData(true);
                // After an increment the minus button is shown again unless the new value is zero,
                // e.g. stepping from -1 to 0 keeps it hidden.
                float num1 = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
                if (!isCanZeroOrNegative) {
                    if (num1 != 0) {
                        mBinding.imgSub.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.imgSub.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mBinding.imgSub.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Steps the quantity by one, treating an empty field as 0. Whole values stay integer text ("3"
     * up becomes "4"), and fractional ones keep their fraction ("2.5" down becomes "1.5").
     */
    private void checkData(boolean checkAdd) {
        if (TextUtils.isEmpty(mBinding.edSellNum.getText().toString().trim())) {
            mBinding.edSellNum.setText("0");
        }
        float num = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
        int numC = (int) num;
        if (  num - numC== 0) {
            mBinding.edSellNum.setText(((int) (checkAdd ? num + 1 : num - 1) + ""));
        } else {
            mBinding.edSellNum.setText((checkAdd ? num + 1 : num - 1) + "");
        }
    }

    //折扣
    TextWatcher twZk = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes price = ratio × base, e.g. ratio 0.8 with base 50 gives "40.0". twPrice is
            // detached meanwhile so the ratio is not recalculated, and partial inputs such as "."
            // or "-" are skipped.
            mBinding.edPrice.removeTextChangedListener(twPrice);
            String str = s.toString();
            if (!TextUtils.isEmpty(str) && !str.equals(".") && !str.equals("-") && !str.equals("-.") && !str.equals("***")) {
                Float editTextZK = Float.parseFloat(str);
                Float baseZK = Float.parseFloat(Utils.getContentZ(price));
                mBinding.edPrice.setText(String.valueOf(editTextZK * baseZK));
            }
            mBinding.edPrice.addTextChangedListener(twPrice);
        }
    };
    //价格
    TextWatcher twPrice = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.edZk.removeTextChangedListener(twZk);
            String str = s.toString();
            if (!TextUtils.isEmpty(str) && !str.equals(".") && !str.equals("-") && !str.equals("-.") && !str.equals("***")) {
                Float editTextPrice = Float.parseFloat(str);
                // Derives ratio = price / base through get2Point, e.g. price 40 with base 50 gives
                // 0.8. No ratio is written when the base is zero.
                Float basePrice = Float.parseFloat(Utils.getContentZ(price));
                if (basePrice != 0) {
                    mBinding.edZk.setText(Utils.get2Point(editTextPrice / basePrice) + "");
                }
            }
            mBinding.edZk.addTextChangedListener(twZk);
        }
    };
}
