/*
 * Wraps a pie chart in a frame and hands the drawing to PieChartUtils. setChart turns each bean
 * into a slice whose value and name are read through an anonymous ChartData, and it collects the
 * beans' colours. setCenterData then sets the middle text and starts the draw. The colours are
 * applied only when every bean has one that parses, so a single missing or bad colour leaves the
 * helper's own colours on the whole pie.
 */
package andr.members2.widget.chart;

import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.callback.ChartData;
import andr.members2.utils.PieChartUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie of shares (one slice per HYFXPieChartBean: its AMOUNTRATE, named by PAYMONEY, in its
 * COLOR when it has one) with a total in the middle.
 */
public class PieChartView extends FrameLayout {

    private final MyPieChart pieChart;
    private final PieChartUtils utils;
    private List<HYFXPieChartBean> beans = new ArrayList<>();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pieChart = new MyPieChart(context);
        // 240 dp in pixels, e.g. 480 px at density 2.
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        addView(pieChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        utils = new PieChartUtils(context, pieChart);
    }

    public void setChart(List<HYFXPieChartBean> data) {
        // Null input becomes an empty list, giving an empty pie rather than a failure.
        beans = data == null ? new ArrayList<HYFXPieChartBean>() : data;
        List<ChartData> slices = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Starts false for an empty list, so setColors is never called with no colours.
        boolean allColored = !beans.isEmpty();
        for (final HYFXPieChartBean bean : beans) {
            slices.add(new ChartData() {
                @Override
                public float getValue() {
                    Float rate = bean.getAMOUNTRATE();
                    return rate == null ? 0f : rate;
                }

                @Override
                public String getName() {
                    return Utils.getContent(bean.getPAYMONEY());
                }
            });
            String color = bean.getCOLOR();
            if (TextUtils.isEmpty(color)) {
                allColored = false;
            } else {
                try {
                    // Takes colours with or without a leading #, so FF0000 and #FF0000 both parse;
                    // an unparsable one throws and switches the colours off.
                    colors.add(Color.parseColor(color.startsWith("#") ? color : "#" + color));
                } catch (IllegalArgumentException e) {
                    allColored = false;
                }
            }
        }
        if (allColored) {
            utils.setColors(colors);
        }
        utils.setDatas(slices);
    }

    /** Shows the total in the middle and draws the pie. */
    public void setCenterData(String total) {
        utils.setCenterText(Utils.getContent(total));
        utils.animate(0);
    }
}
