/*
 * Builds a member analysis list whose first two rows are fixed widgets, a pie chart and a
 * description view, followed by one row per member with name, code, sales amount, gross profit and
 * quantity. Member rows are shifted by two, so list position p shows beans[p - 2]. Both widgets
 * are created once with the adapter and filled by setChartData and setDiscribeViewData. Member
 * rows come from setData, which swaps the list and refreshes, or from addData and clean, which
 * change the list without refreshing.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.GrossProfit;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.ui.fragment.vipAnalysis.view.DiscribeView;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;
import andr.members2.widget.chart.PieChartView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述:vip分析Adapter
 */
public class VIPAnalysisAdapter extends MyBaseAdapter {

    private List<HYFXListBean> beans = new ArrayList<>();
    /**
     * One instance is returned for position 0 every time, so the chart keeps its data across
     * scrolling and is updated in place by setChartData.
     */
    private PieChartView chart = new PieChartView(mContext);
    /**
     * Like the chart, a single instance always shown at position 1 and filled by
     * setDiscribeViewData.
     */
    private DiscribeView center = new DiscribeView(mContext);

    public VIPAnalysisAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        // Two extra rows hold the chart and the description view. For example, 3 members give 5
        // rows, and positions 2, 3 and 4 show beans 0, 1 and 2. An empty list still shows both
        // widgets.
        return beans.size() + 2;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        if (position == 0) {
            view = chart;
        } else if (position == 1) {
            view = center;
        } else {
            ViewHolder hodler;
            // The chart and description views get no ViewHolder tag here. If one of them comes
            // back as convertView for a member row, the null tag forces a fresh inflate instead of
            // a failed cast.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_sell2, null);
                hodler = new ViewHolder(convertView);
                convertView.setTag(hodler);
            } else {
                hodler = (ViewHolder) convertView.getTag();
            }
            int pos = position - 2;
            HYFXListBean bean = beans.get(pos);
            hodler.tv_type.setText(Utils.getContent(bean.getVIPNAME()));
            hodler.tv_num.setText("(" + Utils.getContent(bean.getVIPCODE()) + ")");
            hodler.tv_price.setText(Utils.getContent(bean.getSALEMONEY()));
            hodler.tv_price1.setText(Utils.getContent(bean.getGROSSPROFIT()));
            hodler.tv_num1.setText(Utils.getContent(bean.getDETAILQTY()));
            Utils.ImageLoader(mContext, "", hodler.iv_icon, R.drawable.vip_icon);
            view = convertView;
        }
        return view;
    }

    class ViewHolder {
        public TextView tv_type;
        public TextView tv_num;
        public TextView tv_price;
        public TextView tv_price1;
        public TextView tv_num1;
        public ImageView iv_icon;


        public ViewHolder(View convertView) {
            tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_price1 = (TextView) convertView.findViewById(R.id.tv_price1);
            tv_num1 = (TextView) convertView.findViewById(R.id.tv_num1);
            iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        }
    }


    @Override
    public <T> void addData(List<T> data) {
        if (getBeans() != null && data != null) {
            getBeans().addAll((Collection<? extends HYFXListBean>) data);
        }
    }

    /**
     * Stores the caller's list itself, so later addData and clean change that list too. Null is
     * ignored and the old data is kept.
     */
    public void setData(List<HYFXListBean> beans) {
        if (beans != null) {
            this.beans = beans;
            notifyDataSetChanged();
        }
    }


    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<HYFXListBean> getBeans() {
        return beans;
    }

    /**
     * Gives the slices to the chart, then sums every PAYMONEY through BigDecimalUtils and shows
     * the total, formatted by DataConvertUtil.removeZeroOfDot, in the chart centre. An empty list
     * gives a total of 0. chart_data must not be null, since the loop calls size().
     */
    public void setChartData(List<HYFXPieChartBean> chart_data) {
        chart.setChart(chart_data);
        double totalPrice =0;
        for (int i = 0; i < chart_data.size(); i++) {
            totalPrice = BigDecimalUtils.add(chart_data.get(i).getPAYMONEY(), totalPrice);
        }
        chart.setCenterData(DataConvertUtil.removeZeroOfDot(totalPrice));
    }

    /**
     * Passes the gross profit entries straight to the view at position 1; no list refresh is
     * triggered.
     */
    public void setDiscribeViewData(List<GrossProfit> discribe_data) {
        center.setView(discribe_data);

    }
}
