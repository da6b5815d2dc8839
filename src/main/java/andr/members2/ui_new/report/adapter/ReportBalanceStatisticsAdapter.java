/*
 * Shows one row per payment method with its count, percentage share and amount. A progress bar
 * shows the row amount against the largest entry. replaceData and addData recompute that entry
 * with Collections.max, using PayListBean's natural ordering. convert reads max, so data must
 * arrive through one of those methods before rows are bound.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ProgressBarUtils;
import andr.members2.utils.Utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 收款统计
 */


public class ReportBalanceStatisticsAdapter extends BaseQuickAdapter<BalanceBean.PayListBean, BaseViewHolder> {
    /**
     * The largest item by natural ordering. When the list is empty, a new empty PayListBean is
     * used instead.
     */
    private BalanceBean.PayListBean max;

    public ReportBalanceStatisticsAdapter(@Nullable List<BalanceBean.PayListBean> data) {
        super(R.layout.ui_item_report_balance_statistics,data);

    }
    /**
     * Progress drawables are chosen by position modulo 4. Positions 0 and 4 are blue, 1 is violet,
     * 2 is green and 3 is orange.
     */
    private int[] draw= { R.drawable.ui_progressbar_blue, R.drawable.ui_progressbar_violet,
            R.drawable.ui_progressbar_green, R.drawable.ui_progressbar_orange };

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean.PayListBean item) {
        helper.setText(R.id.tvPayMode,item.getPAYTYPENAME());
        // FRATE is multiplied by 100, so a rate of 0.25 is shown as a 25 percent share.
        helper.setText(R.id.tvNum,"共"+item.getFCOUNT()+"笔"+"，占比"
                + BigDecimalUtils.multi(100, item.getFRATE())+"%");
        helper.setText(R.id.tvPrice, Utils.getRMBUinit()
                +BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(item.getMONEY())));

        helper.addOnClickListener(R.id.tvPayMode);
        ProgressBar view = helper.getView(R.id.progressbar);

        view.setProgressDrawable(mContext.getResources().getDrawable(draw[helper.getAdapterPosition()%4]));
        // Fill is the row's money measured against max's money, so the largest method fills the
        // bar.
        ProgressBarUtils.setProgressBar(view,Utils.getContent(max.getMONEY())
                ,Utils.getContent(item.getMONEY()));
    }
    @Override
    public void replaceData(@NonNull Collection<? extends BalanceBean.PayListBean> data) {
        super.replaceData(data);
        // Collections.max throws on an empty collection, which is why emptiness is checked first.
        max = getData().isEmpty() ? null : Collections.max(getData());
        if (max==null){
            max=new BalanceBean.PayListBean();
    }}
    @Override
    public void addData(@NonNull BalanceBean.PayListBean data) {
        super.addData(data);
        // Recomputes the maximum over the whole list after each append, so earlier rows compare
        // against the new top.
        max = Collections.max(getData());
        if (max==null){
            max=new BalanceBean.PayListBean();
        }
    }
}
