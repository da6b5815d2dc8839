/*
 * Sets a progress bar to rate divided by limit as a whole percentage, so limit "200" and rate "50"
 * give 25, while an integer limit of 0 gives 0.
 */
package andr.members2.utils;

import android.widget.ProgressBar;

import java.math.BigDecimal;

public class ProgressBarUtils {
    public static void setProgressBar(ProgressBar pro,String limit,String rate){
        if(new BigDecimal(limit).intValue()!=0)
            pro.setProgress(BigDecimalUtils.safeMultiply(BigDecimalUtils.safeDivide(new BigDecimal(rate)
                    , new BigDecimal(limit),new BigDecimal(0),2),new BigDecimal(100),2).intValue());
        else
            pro.setProgress(0);

    }
}
