/*
 * Binds each DbtjBean to a data-bound row and colours its out and in quantity fields. A quantity
 * shows gray when it is empty or not above zero, and red otherwise. The goods image is then loaded
 * by goods id.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemReportAllotStatisticsBinding;
import andr.members2.ui_new.report.bean.DbtjBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Des:库存调拔统计
 */


public class ReportAllotStatisticsAdapter extends BaseQuickAdapter<DbtjBean, BaseViewHolder> {
    private UiItemReportAllotStatisticsBinding dataBinding;

    public ReportAllotStatisticsAdapter(@Nullable List<DbtjBean> data) {
        super(data);
        // super(data) takes no layout, so the row layout is set afterwards through the base field.
        mLayoutResId=R.layout.ui_item_report_allot_statistics;

    }

    @Override
    protected void convert(BaseViewHolder helper, DbtjBean item) {
        // Binds on every convert call, so this field only holds the binding of the row bound most
        // recently.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        TextView tv_dcsl = helper.getView(R.id.tv_dcsl);
        TextView tv_drsl = helper.getView(R.id.tv_drsl);
        try {
            // An empty string, "0" or "-2" gives gray, while "3.5" gives red. A non-numeric string
            // makes Float.valueOf throw into the empty catch, so neither field gets a colour in
            // that pass.
            if (TextUtils.isEmpty(item.getOUTQTY()) || Float.valueOf(item.getOUTQTY()) <= 0) {
                tv_dcsl.setTextColor(mContext.getResources().getColor(R.color.ui_color_gray99));
            }else {
                tv_dcsl.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
            }
            if (TextUtils.isEmpty(item.getINQTY()) || Float.valueOf(item.getINQTY()) <= 0) {
                tv_drsl.setTextColor(mContext.getResources().getColor(R.color.ui_color_gray99));
            }else {
                tv_drsl.setTextColor(mContext.getResources().getColor(R.color.ui_common_red));
            }

        }catch (Exception e){

        }
        //加载商品图片
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), (ImageView) helper.getView(R.id.iv_icon), R.drawable.yhzq);

    }
}
