/*
 * Formats the labels of pie slices. The chart's percent mode is read on each call and decides
 * whether a percent sign follows, and slice labels go through the same path as plain values.
 */
package andr.members2.widget.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Slice values as percentages with one decimal ("12.5%") while the chart shows percent values,
 * otherwise as plain numbers.
 */
public class MyPercentFormatter extends ValueFormatter {

    private final PieChart pieChart;
    /**
     * One decimal with digit grouping: 1234.56 shows as 1,234.6 where commas group digits.
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public MyPercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (pieChart != null && pieChart.isUsePercentValuesEnabled() ? "%" : "");
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
