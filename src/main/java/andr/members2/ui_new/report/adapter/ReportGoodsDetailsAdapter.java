/*
 * Lists goods in the operations summary, each with name, code, image, amount, a gross-profit text
 * and a progress bar. The bar is scaled against the largest bean found when data is loaded through
 * add. setType switches between the detail form (0), which ranks by money, and the default form
 * (1), which ranks by quantity. The progress colour cycles through four drawables by row position.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.ProgressBarUtils;
import andr.members2.utils.Utils;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Describe : 汇总/汇总缺省 - 商品明细
 */
public class ReportGoodsDetailsAdapter extends BaseQuickAdapter<SummaryOfOperationsGoodBean, BaseViewHolder> {

    /**
     * Four bar styles; row position modulo 4 picks one, so row 5 gets the green one.
     */
    protected int[] drawablesProgress = {R.drawable.ui_progressbar_blue, R.drawable.ui_progressbar_green, R.drawable.ui_progressbar_orange, R.drawable.ui_progressbar_violet};
    /**
     * 0 is the detail form and 1 the default form; any value other than 1 behaves like 0.
     */
    protected int type = 0;
    /**
     * Largest bean in the current data under the bean's own ordering, used as the progress scale.
     */
    private SummaryOfOperationsGoodBean max;

    public ReportGoodsDetailsAdapter(List<SummaryOfOperationsGoodBean> data) {
        super(R.layout.ui_item_report_goods_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryOfOperationsGoodBean item) {
        helper.setText(R.id.tvPayMode, Utils.getContent(item.getGOODNAME()))
                .setText(R.id.tvNum, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()))
                .setText(R.id.tv_id, Utils.getContent(item.getGOODSCODE()));

        ImageView imageView = helper.getView(R.id.iv_icon);
        String url = ImgUtils.getImageGoodsUrl(item.getGOODSID());
        // Falls back to the yhzq drawable when the goods image is unavailable.
        Utils.ImageLoader(mContext, url, imageView,
                R.drawable.yhzq);

        int layoutPosition = helper.getLayoutPosition();
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        progressBar.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[layoutPosition % drawablesProgress.length]));

        //是否显示进货价
        String gain = "";
        // A shop whose IsPurPrice setting is "0" sees gross profit masked as **** instead of the
        // amount.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            gain = "****";
        } else {
            gain = Utils.getRMBUinit() + Utils.getContentZ(item.getGAINMONEY());
        }

        // The detail form shows quantity and profit, and scales the bar by money against max's
        // money.
        if (type != 1) {
            helper.setText(R.id.tvPrice, "数量" + Utils.getContentZ(item.getQTY())
                    + ",毛利" + gain);

            ProgressBarUtils.setProgressBar(helper.getView(R.id.progressbar), max.getMONEY(), item.getMONEY());

        } else {
            // The default form swaps the texts: amount and profit go in the price line, and the
            // quantity replaces the money in tvNum, with the bar scaled by quantity.
            helper.setText(R.id.tvPrice, "金额" + Utils.getContentZ(item.getMONEY()) + ",毛利" + gain)
                    .setText(R.id.tvNum, Utils.getContentZ(item.getQTY()));

            ProgressBarUtils.setProgressBar(helper.getView(R.id.progressbar), max.getQTY(), item.getQTY());
        }

    }

    public void add(@NonNull Collection<? extends SummaryOfOperationsGoodBean> newData){
        // Replaces rather than appends the list, then recomputes the maximum over the whole new
        // data set.
        replaceData(newData);
        try{
            //查找最大值
            max = Collections.max(getData());
        }catch (Exception e){
            // An empty list makes Collections.max throw NoSuchElementException, which leaves max
            // null.
            max = null;
        }
    }

    /**
     * 详细信息 type = 0
     * 详细信息缺省 type = 1
     * */
    public void setType(int type) {
        // Only rows bound afterwards use the new type.
        this.type = type;
    }
}
