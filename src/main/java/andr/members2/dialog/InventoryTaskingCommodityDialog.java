/*
 * Asks for a quantity for one stock item, a KcwpdBean. On confirm it turns that item into a
 * GoodsBean1, sets the quantity as the seller number and hands the result to the OnDialogListener.
 * The layout is inflated and wired in the constructor, so setData can be called before show. show
 * focuses the number field and asks for the soft keyboard after a short delay. A TextWatcher
 * removes a leading zero both from "0…" and from "-0…". Blank or non-int input keeps the dialog
 * open and shows a toast.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.DialogInventoryTakingCommodityBinding;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @function:盘库选择数量Dialog
 */
public class InventoryTaskingCommodityDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private DialogInventoryTakingCommodityBinding mBinding;

    private OnDialogListener mOnDialogListener;
    /**
     * Set by setData and read on confirm as the source of the GoodsBean1.
     */
    private KcwpdBean mKcwpdBean;

    public InventoryTaskingCommodityDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_inventory_taking_commodity, null, false);
        setContentView(mBinding.getRoot());
        mBinding.tvConfig.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        // 处理输入为0的情况
        mBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 0开头的
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    mBinding.etNum.setText(s.subSequence(1, s.length()));
                    // -0的
                } else if (s.length() > 2 && s.toString().startsWith("-") && s.toString().indexOf("0") == 1) {
                    s.delete(1, 2);
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Three quarters of the screen width. For example, 1080 px gives 810 px.
        lp.width = Utils.getScreenWidth(mContext) * 3 / 4;// 宽高可设置具体大小
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setData(KcwpdBean bean) {
        if (bean == null) {
            return;
        }
        mKcwpdBean = bean;
        mBinding.setBean(bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_config:
                // Blank or whitespace-only input stops here with a toast.
                if (TextUtils.isEmpty(mBinding.etNum.getText().toString().trim())) {
                    Utils.toast("请输入数量");
                    return;
                }
                int count;
                try {
                    // Integer.valueOf rejects "1.5" and "3000000000", which get the same toast.
                    // Negative values such as "-3" pass.
                    count = Integer.valueOf(mBinding.etNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Utils.toast("请输入数量");
                    return;
                }
                // The dialog is closed before the conversion and the callback run.
                dismiss();
                // Makes a GoodsBean1 from the stored KcwpdBean through the JSON helpers in
                // GsonUtil, and then the entered count is set as the seller number.
                GoodsBean1 goodsBean1 = GsonUtil.toJavaBean(GsonUtil.toJson(GsonUtil.copyJavaBean(mKcwpdBean, KcwpdBean.class)), GoodsBean1.class);
                goodsBean1.setSellerNum(count);
                mOnDialogListener.onConfigClick(goodsBean1);
                break;
        }
    }


    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show(), so the field already sits in a shown window.
        mBinding.etNum.setFocusable(true);
        mBinding.etNum.setFocusableInTouchMode(true);
        mBinding.etNum.requestFocus();
        // The keyboard is requested 200 ms later on a Timer thread, which gives the dialog window
        // time to gain focus first.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(mBinding.etNum, 0);
                }
            }
        }, 200);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onConfigClick(GoodsBean1 goodsBean);
    }
}
