/*
 * Binds a member analysis detail screen built from four view types: a member summary card, a
 * section title, a name/value line and a product line. convert dispatches on the item type. Each
 * branch also checks the item's class, so an item whose class does not match its type leaves the
 * row unbound instead of throwing. The summary card is filled by bindSumInfo. All image loads use
 * the Context stored by the constructor.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.bean.BillDetailCountBean;
import andr.members2.ui_new.report.bean.BillDetailItemTitleBean;
import andr.members2.ui_new.report.bean.ReportMemberAnalyseDetailBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description：新会员分析详情adapter<br>
 */
public class ReportVipAnalysisDetailsAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Shadows the adapter's inherited mContext. Only this field is set in the constructor, and it
     * is the one the image loads here read.
     */
    private Context mContext;


    public ReportVipAnalysisDetailsAdapter(Context mContext, List<MultiItemEntity> dataList) {
        super(dataList);
        this.mContext = mContext;

        // Type numbers map to layouts. A type without a mapping reaches the default branch and is
        // left unbound.
        addItemType(1, R.layout.ui_item_report_vip_analysis_detail_top);
        addItemType(2, R.layout.ui_item_report_vip_analysis_detail_title);
        addItemType(3, R.layout.ui_item_report_vip_analysis_detail_text);
        addItemType(4, R.layout.ui_item_report_vip_analysis_detail_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                bindSumInfo(helper, item);
                break;
            case 2:
                if (item instanceof BillDetailItemTitleBean) {
                    helper.setText(R.id.tv_item_name, ((BillDetailItemTitleBean) item).getTitle());
                }
                break;
            case 3:
                if (item instanceof BillDetailCountBean) {
                    BillDetailCountBean bean = (BillDetailCountBean) item;
                    helper.setText(R.id.tv_name, Utils.getContent(bean.getItemName()))
                            .setText(R.id.tv_number, Utils.getContent(bean.getItemValue()));

                    // The divider below a name/value line is shown or hidden per bean by its
                    // isShowDivider flag.
                    helper.setGone(R.id.ll_divider15, bean.isShowDivider());
                }
                break;
            case 4:
                if (item instanceof ReportMemberAnalyseDetailBean.GoodsListBean) {
                    ReportMemberAnalyseDetailBean.GoodsListBean bean = (ReportMemberAnalyseDetailBean.GoodsListBean) item;
                    // The quantity goes through getContentZ and gets the "次" suffix, so the line
                    // reads as a count of purchases.
                    helper.setText(R.id.product_name, Utils.getContent(bean.getGOODSNAME()))
                          .setText(R.id.product_count, Utils.getContentZ(bean.getQTY())+"次");
                    final ImageView imageView = helper.getView(R.id.img);
                    // The product picture URL is built from GOODSID, with yhzq as the placeholder.
                    Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(bean.getGOODSID()),imageView , R.drawable.yhzq);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fills the summary card only for SumInfoBean items; other items leave it as is. Balance and
     * total consumption get the currency unit prefix. Integral and pay count go through
     * getContentZ with no prefix.
     */
    private void bindSumInfo(BaseViewHolder helper, MultiItemEntity item){
        if(item instanceof ReportMemberAnalyseDetailBean.SumInfoBean){
            ReportMemberAnalyseDetailBean.SumInfoBean sumInfo = (ReportMemberAnalyseDetailBean.SumInfoBean)item;
           helper.setText(R.id.tv_vip_name,Utils.getContent(sumInfo.getNAME()))
                 .setText(R.id.tv_vip_phone, Utils.getContent(sumInfo.getMOBILENO()))
                 .setText(R.id.tv_balence, Utils.getRMBUinit()+Utils.getContentZ(sumInfo.getMONEY()))
                 .setText(R.id.tv_integral,Utils.getContentZ(sumInfo.getINTEGRAL()))
                 .setText(R.id.tv_total_times, Utils.getContentZ(sumInfo.getPAYCOUNT()))
                 .setText(R.id.tv_total_consume, Utils.getRMBUinit()+Utils.getContentZ(sumInfo.getPAYMONEY()));

            final ImageView imageView = helper.getView(R.id.img);
            // The emptiness test is on the raw IMAGEURL, where null also counts as empty. An empty
            // URL builds the avatar from VIPID; otherwise the URL is used after getContent.
            if(TextUtils.isEmpty(sumInfo.getIMAGEURL())){
                Utils.ImageLoader(mContext, ImgUtils.getImageVipUrl(Utils.getContent(sumInfo.getVIPID())), imageView, R.drawable.ic_hycz);
            } else {
                Utils.ImageLoader(mContext, Utils.getContent(sumInfo.getIMAGEURL()), imageView, R.drawable.ic_hycz);
            }
        }
    }
}
