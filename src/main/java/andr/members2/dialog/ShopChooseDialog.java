/*
 * Single-choice shop picker. onCreate binds the layout to a ShopChooseAdapter1 and hooks up both
 * buttons. Confirm passes the adapter's chosen bean to the ShopDialogBack and closes; cancel just
 * closes.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.bean.MDInfoBean;
import andr.members1.databinding.ShopChooseDialogBinding;
import andr.members2.ui.adapter.newadapter.ShopChooseAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * 门店单选弹窗
 */
public class ShopChooseDialog extends Dialog implements View.OnClickListener{

    private ShopDialogBack back;
    private Context mContext;
    private ShopChooseAdapter1 adapter;
    private ShopChooseDialogBinding mBinding;

    public ShopChooseDialog(Context context){
        // Theme 0 and no callback, so confirm only dismisses.
        this(context, 0, null);
    }



    public ShopChooseDialog(Context context, int theme, ShopDialogBack shopDialogBack){
        super(context,theme);
        this.mContext = context;
        this.back = shopDialogBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.shop_choose_dialog,null,false);
        setContentView(mBinding.getRoot());
        // The adapter only exists from here on, which is why setData must come after the dialog
        // has been created.
        adapter = new ShopChooseAdapter1(mContext);
        mBinding.setAdapter(adapter);
        mBinding.sureTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;

            case R.id.sure_tv:
                // With no callback set, confirm behaves exactly like cancel.
                if (back != null) {
                    back.backData(adapter.getReturnBeans());
                }
                dismiss();
                break;
        }
    }

    /**
     * 设置数据
     * @param mbeans
     */
    public void setData(List<MDInfoBean> mbeans){
        // Hands the shops to the adapter, then redraws the list so they appear at once.
        adapter.addData(mbeans);
        adapter.notifyDataSetChanged();
    }


    /**
     * Receives one MDInfoBean, the result of the adapter's getReturnBeans, when confirm is tapped.
     */
    public interface ShopDialogBack{
        void backData(MDInfoBean bean);
    }
}
