/*
 * Shows a single cropped product image for a printer item. The drawable is chosen by the TYPE of
 * the PurchBean that the hosting PurchPrinterActivity received as its "PurchBean" intent extra.
 */
package andr.members2.ui.fragment.my;

import andr.members.R;
import andr.members1.databinding.ItemScrollviewBinding;
import andr.members2.base.BaseFragment;
import andr.members2.bean.wode.PurchBean;
import andr.members2.ui.activity.my.PurchPrinterActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PrinterDetailFragment extends BaseFragment {
    private ItemScrollviewBinding mBinding;
    private PurchBean mPurchBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be PurchPrinterActivity, and the extra must hold a
        // serializable PurchBean.
        mPurchBean = (PurchBean) ((PurchPrinterActivity) getActivity()).getIntent().getSerializableExtra("PurchBean");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_scrollview, container, false);
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Codes "10" to "13" each map to one drawable. Any other code leaves the ImageView empty.
        switch (mPurchBean.getTYPE()){
            case "10":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_cp_printer));
                break;
            case "11":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bx_printer));
                break;
            case "12":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_gxj_printer));
                break;
            case "13":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_tm_printer));
                break;
        }
        // Any children already in the container are cleared, so it holds only this image.
        mBinding.llContainer.removeAllViews();
        mBinding.llContainer.addView(imageView);
        return mBinding.getRoot();
    }
}
