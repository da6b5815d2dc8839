/*
 * Fills the two row kinds of a sales query list through the base adapter's hooks. Date rows show
 * the date, the week name and a total. Content rows show goods name, amount, quantity, description
 * and payment type. Each content row also gets a payment-type icon and a cancelled marker.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销售查询 列表
 */
public class ReportSalesQueryAdapter extends BaseReportListAdapter<ReportCommonListBean> {
    public ReportSalesQueryAdapter(Context context, List<ReportCommonListBean> data) {
        super(data, false);
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        // Date and week name are joined by two spaces, and the total is prefixed with "合计：".
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        helper.setText(R.id.tv_value, "合计：" + DataConvertUtil.removeZeroOfDot(item.getPAYMONEY()));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        // 根据支付方式名字，显示图标
        if (Utils.getContent(item.getPAYTYPENAME()).equals("支付宝")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_zhgl_zfbzf);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("微信")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_zhgl_wxzf);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("刷卡")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_zhgl_skzf);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("现金")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_zhgl_xjzf);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("信用卡")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_bbcx_jfbd);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("扫码支付")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_scanpay_3x);
        } else if (Utils.getContent(item.getPAYTYPENAME()).equals("欠款")) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_arrears_3x);
        } else {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_cz_default);
        }

        // A cancelled sale replaces whichever payment icon was chosen above.
        if (item.isISCANCEL()) {
            Utils.ImageLoader(mContext, "", iv, R.drawable.ic_xscx_zf);
        }

        // The invalid marker is visible only for cancelled sales.
        helper.setText(R.id.tv_name, item.getLONGGOODSNAME())
                .setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb)
                        + DataConvertUtil.removeZeroOfDot(item.getPAYMONEY()))
                .setText(R.id.tv_sales_num, mContext.getResources().getString(R.string.multiple) + item.getQTY())
                .setGone(R.id.tv_sales_num, true)
                .setText(R.id.tv_pay, item.getDESCRIBE())
                .setGone(R.id.tv_invalid, item.isISCANCEL())//作废标记
                .setText(R.id.tv_flag, item.getPAYTYPENAME());

        // The cancel flag is also handed to the inherited helpers that style the pay and money
        // texts.
        setTvPayStatus(helper,item.isISCANCEL());
        setTvMoneyStatus(helper,item.isISCANCEL());
    }
}
