/*
 * Menu dialog for one consumption record. It binds the given TempBean to the dialog_consume_detail
 * layout and handles taps on return, void and print itself. Return just dismisses. Void and print
 * are forwarded to the optional callback as the pairs ("2", 2) and ("1", 1), leaving the action
 * and the closing to the caller. The isVisible flag, fixed at construction, decides whether the
 * print row and its divider line are shown.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.DialogConsumeDetailBinding;
import andr.members2.bean.baobiao.TempBean;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 消费明细--菜单选择Dialog
 *
 */
public class ConsumeDetailDialog extends Dialog implements View.OnClickListener {

    private DialogConsumeDetailBinding dataBinding;
    private TempBean tempBean;
    /**
     * Defaults to true, so only the four-argument constructor can hide the print row.
     */
    private boolean isVisible = true;
    private andr.members2.callback.OnClickListener<String, Integer> onClickListener;

    public ConsumeDetailDialog(@NonNull Context context, int themeResId, TempBean tempBean) {
        super(context, themeResId);
        this.tempBean = tempBean;
    }

    public ConsumeDetailDialog(@NonNull Context context, int themeResId, TempBean tempBean, boolean isVisible) {
        super(context, themeResId);
        this.tempBean = tempBean;
        this.isVisible = isVisible;
    }

    public ConsumeDetailDialog(@NonNull Context context, TempBean tempBean) {
        super(context);
        this.tempBean = tempBean;
    }


    public void setOnClickListener(andr.members2.callback.OnClickListener<String, Integer> listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated in onCreate, so the binding, visibility and bean are applied when the dialog is
        // first created.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_consume_detail, null, false);
        setContentView(dataBinding.getRoot());
        if (!isVisible) {
            dataBinding.viewLine.setVisibility(View.GONE);
            dataBinding.layoutPrint.setVisibility(View.GONE);
        } else {
            dataBinding.viewLine.setVisibility(View.VISIBLE);
            dataBinding.layoutPrint.setVisibility(View.VISIBLE);
        }
        // The layout's click bindings call back into onClick, which switches on the view id.
        dataBinding.setListener(this);
        dataBinding.setBean(tempBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_return://返回
                dismiss();
                break;
            case R.id.layout_cancellation://作废
                if (onClickListener != null) {
                    onClickListener.onClick("2", 2);
                }
                break;
            case R.id.layout_print://打印
                if (onClickListener != null) {
                    onClickListener.onClick("1", 1);
                }
                break;
        }
    }


}
