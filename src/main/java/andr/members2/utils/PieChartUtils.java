/*
 * Shows a list the caller supplies as a custom pie chart. Each ChartData item becomes one slice
 * with its value and name, and values are shown as percentages through MyPercentFormatter. The
 * constructor runs initView once to fix the chart's look: hole, offsets, hidden legend and no
 * rotation. setDatas, setColors and setCenterText only store state, and bindDatas applies it when
 * animate is called. Each animate call builds a new data set and data object, so repeated calls
 * replace the slices rather than add to them.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members2.callback.ChartData;
import andr.members2.widget.chart.MyPercentFormatter;
import andr.members2.widget.chart.MyPieChart;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

//饼图工具
public class PieChartUtils {
    private Context mContext;

    private MyPieChart pieChart;

    private PieData pieData;

    private PieDataSet pieDataSet;

    /**
     * Starts as an empty list; a null or empty list yields a chart with no slices.
     */
    private List datas;//原始数据

    /**
     * initView applies this empty default, and bindDatas applies whatever setCenterText stored
     * last.
     */
    private CharSequence centerText="";//中心文本

    private boolean isHole=true;//中间是否镂空

    /**
     * A color resource id, not a color value; initView resolves it through the resources.
     */
    private int holeColor= R.color.white;

    /**
     * The field initializer runs before the constructor body, so the default palette exists before
     * initView; setColors swaps the whole list.
     */
    private ArrayList<Integer> colors=generateColors();// 颜色

    /**
     * Read by bindDatas, and overwritten by every animate call.
     */
    private int mode=0;//显示模式，0为扇形外显示标签与彩色数值

    public PieChartUtils(Context mContext, MyPieChart pieChart) {
        this.mContext = mContext;
        this.pieChart = pieChart;
        datas=new ArrayList();
        initView();
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }

    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Spans cover only [0, charSequence.length()), so only the first line is enlarged 2x and
     * colored red. For "1280", the range is 0 to 4, while the newline and the fixed caption keep
     * the default style.
     */
    public void setCenterText(CharSequence charSequence){
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(charSequence);
        sp.append("\n");
        sp.append("营业额");
        sp.setSpan(new RelativeSizeSpan(2f), 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        centerText=sp;
    }
    /**
     * Same layout as the one-argument form, but the second line uses the given title instead of
     * the fixed caption.
     */
    public void setCenterText(CharSequence charSequence,CharSequence title){
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(charSequence);
        sp.append("\n");
        sp.append(title);
        sp.setSpan(new RelativeSizeSpan(2f), 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        centerText=sp;
    }

    /**
     * The mode is stored before bindDatas because bindDatas chooses the label styling from it.
     */
    public void animate(int mode){
        this.mode=mode;
        bindDatas();
        pieChart.animateY(1000, Easing.EaseInOutQuad);
    }

    private void bindDatas(){
        pieChart.setCenterText(centerText);

        ArrayList<PieEntry> entries=generateDatas();

        pieDataSet = new PieDataSet(entries, "");

        // One unit of space between slices; a tapped slice shifts out by five units.
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setSelectionShift(5f);



        //颜色的设置
        pieDataSet.setColors(colors);


        pieDataSet.setDrawValues(true);//文本
        // These settings control the leader lines that link each slice to its value label outside
        // the slice.
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieData = new PieData(pieDataSet);


        // In mode 0, names and values both sit outside the slice, with text and lines colored per
        // slice. In any other mode, one fixed color is used for all of them and the name position
        // is left at its default.
        if(mode == 0){
            pieDataSet.setUsingSliceColorAsValueLineColor(true);
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            pieDataSet.setValueTextColors(colors);
            pieDataSet.setValueLineColor(Color.BLACK);
            pieData.setValueTextColors(colors);
        }else{
            pieDataSet.setValueTextColor(R.color.black);
            pieDataSet.setValueLineColor(Color.parseColor("#050000"));
            pieData.setValueTextColor(Color.parseColor("#050000"));
        }



        //一般在数据设置百分比之后
        pieData.setValueFormatter(new MyPercentFormatter(pieChart));

        pieData.setDrawValues(true);
        pieData.setValueTextSize(11f);

        pieChart.setData(pieData);
        // Passing null clears any slice selected under the previous data before the new data is
        // drawn.
        pieChart.highlightValues(null);

        // Makes the chart recompute from the newly set data before invalidate redraws it.
        pieChart.notifyDataSetChanged();

        pieChart.invalidate();
    }

    @NonNull
    private ArrayList<Integer> generateColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFC64C"));
        colors.add(Color.parseColor("#5EDF76"));
        colors.add(Color.parseColor("#71BBFF"));
        colors.add(Color.parseColor("#E4594B"));
        colors.add(Color.parseColor("#FFA851"));
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    /**
     * Items that are not ChartData are skipped. For an empty or null list, the previous data set's
     * entries are cleared and pieData is reset, but bindDatas still builds a new, empty set.
     */
    private ArrayList<PieEntry> generateDatas(){
        ArrayList<PieEntry> entries = new ArrayList<>();

        if(datas != null && datas.size()>0){
            for (int i = 0; i < datas.size(); i++) {
                Object object = datas.get(i);
                if(object instanceof ChartData){
                    ChartData chartData = (ChartData) object;
                    PieEntry pieEntry = new PieEntry(chartData.getValue(),chartData.getName());
                    entries.add(pieEntry);
                }
            }
        }else{
            entries.clear();

            pieData=null;
            if(pieDataSet!=null){
                pieDataSet.clear();
            }
        }
        return entries;
    }


    private void initView(){
        // Turns slice values into shares of the total, so values 30 and 70 reach the formatter as
        // 30 and 70 percent.
        pieChart.setUsePercentValues(true);

        pieChart.getDescription().setEnabled(false);
        //拖动减速摩擦系数
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterText(centerText);

        //显示内容边界,文字距离四个边界距离
        pieChart.setExtraOffsets(20.f,20.f,20.f,20.f);

        pieChart.setNoDataText("没有数据");

        //是否在每一块扇形上绘制标签
        pieChart.setDrawEntryLabels(true);

        pieChart.setEntryLabelTextSize(10f);

        pieChart.setEntryLabelColor(mContext.getResources().getColor(R.color.black));
        pieChart.setDrawHoleEnabled(isHole);
        pieChart.setHoleColor(mContext.getResources().getColor(holeColor));
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // The hole covers 80% of the radius and the translucent ring extends to 81%, leaving a
        // thin band around the hole.
        pieChart.setHoleRadius(80f);
        pieChart.setTransparentCircleRadius(81f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is configured but hidden, so these alignment settings have no visible effect.
        l.setEnabled(false);

    }

    public void clear(){
        pieChart.clear();
    }
}
