/*
 * Shows a CustomerServiceView inside a bottom sheet dialog and closes the sheet when the view
 * reports any click. The dialog is built once per fragment instance and then reused, while the
 * bound layout and the view are recreated on each onCreateDialog call.
 */
package andr.members2.ui_new.dialog;

import andr.members.R;
import andr.members1.databinding.UiDialogCustomerServiceBinding;
import andr.members2.callback.OnClickListener;
import andr.members2.dialog.BaseBottomSheetDialog;
import andr.members2.widget.CustomerServiceView;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;

/**
 * des:底部框
 */
public class CustomerServiceDialogFragment extends BottomSheetDialogFragment {
    private BaseBottomSheetDialog bottomSheetDialog;
    private CustomerServiceView mCustomerServiceFragment;
    private UiDialogCustomerServiceBinding mBinding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the first dialog across repeated onCreateDialog calls on this fragment; its
        // content view is replaced each time below.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BaseBottomSheetDialog(getActivity(), getTheme());
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ui_dialog_customer_service, null, false);
        bottomSheetDialog.setContentView(mBinding.getRoot());
        mCustomerServiceFragment = new CustomerServiceView(getActivity(),0);
        // Every click from the view dismisses the sheet, whatever flag or object it passes.
        mCustomerServiceFragment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(Object flag, Object obj) {
                dismiss();
            }
        });
        // Places the view in the inflated layout's frameLayout, which is already set as the
        // dialog's content.
        mBinding.frameLayout.addView(mCustomerServiceFragment);
        return bottomSheetDialog;
    }
}
