/*
 * Binds the two row kinds of a staff performance report list. Date rows show the date, the weekday
 * name and a total. Content rows show one record's goods name, amount, description, pay type,
 * quantity and a pay-type icon. The isSale flag is fixed in the constructor and read by getMoney,
 * so both row kinds take their amount from the same field.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description：报表中心·统计分析·员工业绩二级列表适配器
 */

public class ReportStaffPerformanceListAdapter extends BaseReportListAdapter<ReportCommonListBean> {

    /**
     * True makes getMoney read PAYMONEY; false makes it read ADDMONEY.
     */
    private boolean isSale; //是否销售

    public ReportStaffPerformanceListAdapter(List<ReportCommonListBean> data, boolean isSale) {
        super(data, false);
        this.isSale = isSale;
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        // The "合计" total uses getMoney, so it follows the same isSale choice as the content rows.
        helper
            .setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME())
            .setText(R.id.tv_value, "合计：" + getMoney(item));

    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // In this helper, setGone(id, true) makes a view VISIBLE and false makes it GONE. The
        // quantity and icon are always shown and tv_invalid is always hidden. The cancelled label
        // appears when ISCANCEL is true. The return label appears only when the record is not
        // cancelled and SALETYPE is "0": ISCANCEL false with SALETYPE "0" shows it, while ISCANCEL
        // true hides it.
        helper
            .setText(R.id.tv_name, item.getLONGGOODSNAME())
            .setText(R.id.tv_money, getMoney(item))
            .setText(R.id.tv_pay, item.getDESCRIBE())
            .setText(R.id.tv_flag, item.getPAYTYPENAME())
            .setGone(R.id.tv_sales_num, true)
            .setGone(R.id.tv_invalid, false)
            .setGone(R.id.tv_sales_invalid, item.isISCANCEL())
            .setGone(R.id.tv_sales_return, !item.isISCANCEL() && "0".equals(item.getSALETYPE()))
            .setGone(R.id.iv_icon, true)
            .setText(R.id.tv_sales_num, mContext.getResources().getString(R.string.multiple) + item.getQTY());

        ImageView iconImg = (ImageView) helper.getView(R.id.iv_icon);
        // The pay type name must match a case label exactly. Any other name gets the default icon.
        switch (item.getPAYTYPENAME()) {
            case "微信":
                iconImg.setImageResource(R.drawable.ic_zhgl_wxzf);
                break;
            case "支付宝":
                iconImg.setImageResource(R.drawable.ic_zhgl_zfbzf);
                break;
            case "刷卡":
                iconImg.setImageResource(R.drawable.ic_zhgl_skzf);
                break;
            case "欠款":
                iconImg.setImageResource(R.drawable.ic_arrears_3x);
                break;
            case "现金":
                iconImg.setImageResource(R.drawable.ic_zhgl_xjzf);
                break;
            case "余额支付":
                iconImg.setImageResource(R.drawable.ic_cz_yue);
                break;
            case "信用卡":
                iconImg.setImageResource(R.drawable.ic_bbcx_jfbd);
                break;
            case "扫码支付":
                iconImg.setImageResource(R.drawable.ic_scanpay_3x);
                break;
            default:
                iconImg.setImageResource(R.drawable.ic_cz_default);

        }

        // The cancel flag goes to the base class helpers, which style the pay and money text for
        // cancelled records.
        setTvPayStatus(helper, item.isISCANCEL());
        setTvMoneyStatus(helper, item.isISCANCEL());
    }

    /**
     * Prefixes the currency unit to the chosen amount after DataConvertUtil.removeZeroOfDot
     * formats it.
     */
    private String getMoney(ReportCommonListBean item) {
        if (isSale) {
            return Utils.getRMBUinit() + DataConvertUtil.removeZeroOfDot(item.getPAYMONEY());
        } else {
            return Utils.getRMBUinit() + DataConvertUtil.removeZeroOfDot(item.getADDMONEY());
        }
    }
}
