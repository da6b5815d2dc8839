/*
 * A TextWatcher for numeric fields that, after each edit, keeps at most one decimal point and two
 * decimal places, then enforces an optional maximum. Edits made inside afterTextChanged fire the
 * watcher again, so each correction is rechecked on the shortened text.
 */
package andr.members2.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.orhanobut.logger.Logger;

/**
 * describe:  数字输入框 数字大小限制监听
 */

public class LimitValueTextWatcher implements TextWatcher {
    private boolean isLimitMin = false;
    private boolean isLimitMax = false;
    private double min;
    private double max;

    public LimitValueTextWatcher(){
        super();
    }

    public LimitValueTextWatcher(boolean isLimitMax, double max){
        // The no-argument constructor leaves the maximum off; this constructor or setLimitMax
        // turns it on.
        this.isLimitMax = isLimitMax;
        this.max = max;
    }

    // 设置最大值
    public void setLimitMax(boolean isLimitMax, double max){
        this.isLimitMax = isLimitMax;
        this.max = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        Logger.i("数字监听after:" + s.toString());
        if(s.toString().length() <= 0)
            return;
        decimalLimit(s);
        limitMinMax(s);
    }

    /**
     * 限制小数点后 两位小数
     * @param s
     */
    private void decimalLimit(Editable s){
        if (s.toString().contains(".")) {
            int keyCount = keyCount(".", s.toString());
            // A second '.' is removed wherever it was typed: "1.2." -> "1.2", "1..2" -> "1.2".
            if(keyCount > 1){
                int lastPos = s.toString().lastIndexOf(".");
                s.delete(lastPos, lastPos + 1);
                return;
            }
            int pos = s.toString().indexOf(".");
            String leadingNumber = s.toString().substring(pos + 1);
            // Digits after the point are cut to two, so "3.456" becomes "3.45".
            if (leadingNumber.length() > 2) {
                s.delete(pos + 3, s.length());
            }
        }
    }

    /**
     * 限制最大值 最小值
     * @param s
     */
    private void limitMinMax(Editable s){
        // A lone "." would make Double.valueOf throw, so it is let through until a digit follows.
        if(s.toString().equals(".")){
            return;
        }
        Double number = Double.valueOf(s.toString().trim());
        if(isLimitMax){
            if(number > max){
                // The last character is dropped, and the re-fired watcher repeats this until the
                // value fits. With max 100, a pasted "5000" ends as "50".
                s.delete(s.length() - 1, s.length());
                return;
            }
        }
    }

    /**
     * 判断 str中 key出现的次数
     * @param key
     * @param str
     * @return
     */
    private static int keyCount(String key, String str){
        int count = 0;
        int index = 0;
        while((index = str.indexOf(key, index)) != -1){
            index = index + 1;
            count++;
        }
        return count;
    }
}
