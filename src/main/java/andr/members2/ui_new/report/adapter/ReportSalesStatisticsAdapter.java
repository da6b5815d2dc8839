/*
 * Binds goods sales statistics rows through data binding, then writes the profit and
 * purchase-price texts itself. It loads each goods image by id, using a placeholder drawable.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiItemReportSalesStatisticsBinding;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportSalesStatisticsAdapter extends BaseQuickAdapter<ReportSalesStatisticsListBean, BaseViewHolder> {
    private UiItemReportSalesStatisticsBinding mBinding;

    public ReportSalesStatisticsAdapter(@Nullable List<ReportSalesStatisticsListBean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_report_sales_statistics;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSalesStatisticsListBean item) {
        mBinding = DataBindingUtil.bind(helper.itemView);
        mBinding.setBean(item);
        mBinding.executePendingBindings();
        // These texts are written after the binding runs, so they are what remains shown. When
        // IsPurPrice is "0", they are masked; otherwise they carry the currency unit.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            helper.setText(R.id.tv_ml, "****");
            helper.setText(R.id.tv_cgjj, "****");
        } else {
            helper.setText(R.id.tv_ml, Utils.getRMBUinit() + item.getPROFITMONEY());
            helper.setText(R.id.tv_cgjj, Utils.getRMBUinit() + item.getRECEVINGPIRCE());
        }
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()),
                (ImageView) helper.getView(R.id.iv_icon), R.drawable.yhzq);
    }
}
