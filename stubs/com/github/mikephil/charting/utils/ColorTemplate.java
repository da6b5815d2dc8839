// Stand-in for MPAndroidChart's ColorTemplate (library not served by any registry): named colour
// palettes for chart data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * The colours in these palettes and in the holo blue below are not MPAndroidChart's exact
     * values, so charts will look slightly different.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 160), Color.rgb(250, 240, 150), Color.rgb(250, 210, 150),
            Color.rgb(150, 220, 230), Color.rgb(250, 150, 150)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 120), Color.rgb(250, 150, 30), Color.rgb(250, 220, 20),
            Color.rgb(100, 180, 150), Color.rgb(50, 140, 180)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(250, 100, 0), Color.rgb(240, 200, 0),
            Color.rgb(100, 150, 40), Color.rgb(30, 100, 170)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(210, 250, 245), Color.rgb(150, 220, 220), Color.rgb(120, 190, 200),
            Color.rgb(100, 160, 180), Color.rgb(50, 100, 140)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(60, 90, 130), Color.rgb(140, 110, 170), Color.rgb(200, 130, 180),
            Color.rgb(230, 170, 190), Color.rgb(180, 140, 120)};

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
