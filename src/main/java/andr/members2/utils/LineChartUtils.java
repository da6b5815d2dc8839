/*
 * Draws one filled, smoothed line on an MPAndroidChart LineChart from a list the caller supplies.
 * Each item that implements LineChartBean becomes one point, placed at x equal to its index in the
 * list. animate sets up the chart and axes only on its first call. On every call it rebuilds the
 * data set from the current list and plays an XY animation. The x-axis formatter reads the same
 * list to turn each point's year-month-day name into a month-day label, so setDatas must be called
 * before animate.
 */
package andr.members2.utils;

import andr.members.R;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//折线工具
public class LineChartUtils {
    /**
     * Stored by reference, and read both by bindData and by the axis formatter at draw time.
     * bindData iterates it without a null check, so it must be set before animate.
     */
    private List datas;
    private Context mContext;
    private LineData lineData;
    /**
     * Becomes true inside initView, so chart and axis setup runs once per instance, even across
     * clear calls.
     */
    private boolean isShow=false;

    /**
     * Parses each bean name as year-month-day; monthDayFormat then renders the parsed date as
     * month-day for the x labels.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat monthDayFormat;

    private LineChart lineChart;

    private int fillColor;
    private int circleColor;
    private int labelTextColor;

    /**
     * The three colors are read from resources here and can be replaced by the setters that
     * follow.
     */
    public LineChartUtils(Context mContext, LineChart lineChart) {
        this.mContext = mContext;
        this.lineChart = lineChart;
        fillColor=mContext.getResources().getColor(R.color.color_line);
        circleColor=mContext.getResources().getColor(R.color.color_point);
        labelTextColor=mContext.getResources().getColor(R.color.color_text);



        sdf = new SimpleDateFormat("yyyy-MM-dd");
        monthDayFormat = new SimpleDateFormat("MM-dd");
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /**
     * Only initView reads this color, so a change made after the first animate call never reaches
     * the axes.
     */
    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }

    /**
     * initView must run before bindData so the axes and formatter exist when the new data is
     * drawn; fill and circle colors are re-read on every call.
     */
    public void animate(){
        if(!isShow){
            initView();
        }
        bindData();
        lineChart.animateXY(1000,1000);
        lineChart.invalidate();
    }

    private void initView(){
        isShow=true;
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("没有数据");
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);//是否可以拖动
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(false);// 是否可以同时缩放 x和y轴
        lineChart.setDrawGridBackground(false);

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setTextColor(labelTextColor);
        xAxis.setDrawGridLines(false);
        // Labels only whole, in-range indices. For example, 2.5 gives index 2 with a fraction of
        // 0.5, so it returns empty. With three items, 3 exceeds size-1 = 2, so it also returns
        // empty.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override public String getFormattedValue(float value) {

                int index = (int) value;
                if((value - index) > 0 || value<0){
                    return "";
                }

                if(datas == null || (datas.size()-1)<value){
                    return "";
                }

                Object object = datas.get(index);

                if(object instanceof LineChartBean){
                    String str = "";
                    try {
                        // A name that does not parse is caught below, and its label stays the
                        // empty string.
                        Date date = sdf.parse(((LineChartBean) object).getName());
                        str = monthDayFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return str;
                }else{
                    return "";
                }
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        // Asks for six labels on the left axis without forcing them, so the library may choose
        // nearby evenly spaced values.
        leftAxis.setLabelCount(6, false);
        // Zero bottom space lets the axis start right at the lowest value instead of leaving a
        // margin below it.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setTextColor(labelTextColor);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.BLACK);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);


        Legend l = lineChart.getLegend();
        l.setEnabled(false);
    }

    private void bindData(){

        List<Entry> values = new ArrayList<>();

        // x is the list index even when earlier items are skipped, which keeps each point aligned
        // with the formatter's lookup of datas.get(index).
        for (int i = 0; i < datas.size(); i++) {
            Object object = datas.get(i);
            if(object instanceof LineChartBean){
                LineChartBean lineChartBean = (LineChartBean) object;
                values.add(new Entry(i ,lineChartBean.getValue()));
            }
        }

        LineDataSet set1;
        {

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setDrawCircles(true);
            set1.setDrawCircleHole(false);
            set1.setCircleColor(circleColor);
            set1.setCircleRadius(2f);

            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawHighlightIndicators(false);
            set1.setDrawVerticalHighlightIndicator(true);//是否启用以指示高光的垂直线
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//圆滑
            set1.setCubicIntensity(0.2f);//圆滑度
            set1.setLineWidth(1.8f);

            set1.setColor(fillColor);
            set1.setDrawFilled(true);
            // An alpha of 255 makes the area under the line fully opaque in fillColor.
            set1.setFillAlpha(255);
            set1.setFillColor(fillColor);

            // create a data object with the datasets
            lineData = new LineData(set1);
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(true);
            // set data
            lineChart.setData(lineData);
        }
    }

    /**
     * getName must follow the year-month-day pattern to get an x label; getValue is plotted as y.
     */
    public interface LineChartBean{
        String getName();

        float getValue();
    }

    /**
     * Removes only the chart's data; isShow stays true, so the next animate skips setup and just
     * rebinds.
     */
    public void clear(){
        lineChart.clear();
    }
}
