/*
 * Shows a centered dialog, four fifths of the screen wide, built from a data-bound layout that
 * takes its click handler and bean from this class. The caller sets the bean and an item listener
 * before showing it. Clicks on two rows and on the confirm button are reported as the codes "1",
 * "2" and "3", and cancel just closes the dialog. The binding is created in the constructor, so
 * getDataBinding works before the dialog is shown, for example to read the entered code.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.ServicemoduleZzDialogBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ZzDialog extends Dialog implements View.OnClickListener{
    private ServicemoduleZzDialogBinding dataBinding;
    private OnItemClickListener onItemClickListener;
    private HYListbean hyListbean;
    public ZzDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.servicemodule_zz_dialog,null,false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);
        // onCreate runs on the first show, so setHyListbean must be called before then for the
        // bean to reach the layout.
        dataBinding.setBean(hyListbean);

        Window window = getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.gravity=Gravity.CENTER;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        // For a display 1080 pixels wide, this gives 864.
        params.width=window.getWindowManager().getDefaultDisplay().getWidth()*4/5;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.ll_level){
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick("1");
            }
        }else if (v.getId()==R.id.ll_yjyg){
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick("2");
            }
        }else if (v.getId()==R.id.tv_cancel){
            dismiss();
        }else if (v.getId()==R.id.tv_ensure){
            // Confirm is reported only when the code field has text; otherwise a toast asks for
            // the card number and the dialog stays open.
            if (TextUtils.isEmpty(dataBinding.edtCode.getText().toString())){
                Utils.toast("请输入卡号");
                return;
            }
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick("3");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setHyListbean(HYListbean hyListbean) {
        this.hyListbean = hyListbean;
    }

    public ServicemoduleZzDialogBinding getDataBinding() {
        return dataBinding;
    }
}
