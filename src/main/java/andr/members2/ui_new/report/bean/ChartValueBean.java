/*
 * A label and value pair, both stored as Strings, exposed through ChartData by converting them
 * when a chart reads them.
 */
package andr.members2.ui_new.report.bean;

import andr.members2.callback.ChartData;
import andr.members2.utils.Utils;

import java.math.BigDecimal;

/**
 * 图表数据
 */
public class ChartValueBean implements ChartData {


    /**
     * 标题
     */
    private String chartKey;

    /**
     * 值
     */
    private String chartValue;

    public ChartValueBean() {
    }

    public ChartValueBean(String chartKey, String chartValue) {
        this.chartKey = chartKey;
        this.chartValue = chartValue;
    }

    public String getChartKey() {
        return chartKey;
    }

    public void setChartKey(String chartKey) {
        this.chartKey = chartKey;
    }

    public String getChartValue() {
        return chartValue;
    }

    public void setChartValue(String chartValue) {
        this.chartValue = chartValue;
    }

    /**
     * The string from Utils.getContentZ is parsed as a BigDecimal before being narrowed to float,
     * so a non-numeric result throws NumberFormatException instead of yielding 0.
     */
    @Override
    public float getValue() {


        return new BigDecimal(Utils.getContentZ(chartValue)).floatValue();
    }

    @Override
    public String getName() {
        return Utils.getContent(chartKey);
    }
}
