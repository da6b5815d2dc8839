/*
 * Binds a mixed sales-analysis list of summary, header and per-date content rows. Each row's item
 * type picks both its layout and the bean class it is cast to. When the shop's IsPurPrice flag is
 * "0", gain money is masked.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.ui_new.report.bean.GoodListItemBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ReportSalesAnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ReportSalesAnalysisAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type ids 2, 4 and 5 pick the sum-info, header and content layouts; other types have no
        // layout registered here.
        addItemType(2, R.layout.ui_item_report_sales_analysis_suminfo);
        addItemType(4, R.layout.ui_item_report_sales_analysis_head);
        addItemType(5, R.layout.ui_item_report_sales_analysis_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Each case casts to the bean class paired with its type, so producers must match ids and
        // classes exactly.
        switch (item.getItemType()){
            case 2:
                SummaryOfOperationsSumInfoBean suminfobean = (SummaryOfOperationsSumInfoBean)item;
                helper.setText(R.id.tv_BillCount, Utils.getContentZ(suminfobean.getBILLCOUNT()))
                        .setText(R.id.tv_Qty, Utils.getContentZ(suminfobean.getQTY()))
                        .setText(R.id.tv_BillPrice, Utils.getContentZ(suminfobean.getMONEY()))
                        .setText(R.id.tv_singlePrice, Utils.getContentZ(suminfobean.getBILLPRICE()))
                        .setText(R.id.tv_GainMoney, Utils.getContentZ(suminfobean.getGAINMONEY()));
                // When IsPurPrice is "0", the gain value set just above is overwritten with four
                // asterisks.
                if(MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
                    helper.setText(R.id.tv_GainMoney, "****");
                }
                break;
            case 4:
                GoodListItemBean goodListItemBean = (GoodListItemBean)item;
                // The header's inner layout is shown or hidden according to isHasItem.
                helper.setVisible(R.id.layout, goodListItemBean.isHasItem());
                break;
            case 5:
                SummaryOfOperationsGoodBean goodbean = (SummaryOfOperationsGoodBean)item;
                helper.setText(R.id.tv_DateStr, Utils.getContent(goodbean.getDATESTR()))
                        .setText(R.id.tv_BillCount, Utils.getContentZ(goodbean.getBILLCOUNT()))
                        .setText(R.id.tv_Qty, Utils.getContentZ(goodbean.getQTY()))
                        .setText(R.id.tv_Money, Utils.getContentZ(goodbean.getMONEY()));
                // Same masking rule as the summary row, but the real value is written only in the
                // else branch.
                if(MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
                    helper.setText(R.id.tv_GainMoney, "****");

                }else {
                    helper.setText(R.id.tv_GainMoney, Utils.getContentZ(goodbean.getGAINMONEY()));
                }

                break;
        }
    }
}
