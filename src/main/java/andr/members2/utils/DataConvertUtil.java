/*
 * Lenient number and string conversions, plus list de-duplication. Most numeric checks rely on
 * isNumber, which accepts whatever BigDecimal can parse from toString(). The converters return a
 * zero ("0", 0 or 0.0) for missing or non-numeric input instead of throwing. removeZeroOfDot1 and
 * both keepTwoDecimal methods finish with removeZeroOfDot.
 */
package andr.members2.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataConvertUtil {
    /**
     * 去掉小数点后 的多余0
     *
     * @param value
     * @return
     */
    public static String removeZeroOfDot(Object value) {
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return "0";
        }
        if (!isNumber(value)) {
            return "0";
        }
        String valueStr = value.toString();
        // Zeros are stripped only when the dot follows at least one character. "12.500" becomes
        // "12.5", and "3.00" becomes "3." and then "3". "100" keeps its zeros, and ".50" is left
        // as is.
        if (valueStr.indexOf(".") > 0) {
            valueStr = valueStr.replaceAll("0+?$", "");//去掉多余的0
            valueStr = valueStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return valueStr;
    }

    /**
     * 去掉小数点后 的多余0
     *
     * @param value
     * @return
     */
    public static Number removeZeroOfDot1(Object value) {
        String valueStr = removeZeroOfDot(value);
        // A dot left after stripping means the value has a fraction: "12.50" yields Double 12.5,
        // while "7.0" yields Integer 7. An integer string beyond int range, or exponent text such
        // as "1E3", makes Integer.valueOf throw NumberFormatException.
        if (valueStr.contains("."))
            return Double.valueOf(valueStr);
        else
            return Integer.valueOf(valueStr);
    }

    public static double convertDouble(Object value) {
        if (value != null && !value.equals("null")) {
            if (isNumber(value)) {
                BigDecimal decimal = new BigDecimal(value.toString().trim());
                return decimal.doubleValue();
            } else
                return 0.0;
        }
        return 0.0;
    }

    /**
     * 数字格式化
     *
     * @param value
     * @return
     */
    public static <T> T convertNumber(Object value, T defaultValue) {
        if (value != null && !value.equals("null") && !TextUtils.isEmpty(value.toString())) {
            String valueStr = value.toString().trim();
            if (isNumber(valueStr)) {
                BigDecimal decimal;
                decimal = new BigDecimal(valueStr);
                // defaultValue only chooses the result type and is never returned. Long truncates
                // ("3.9" gives 3), Float and Double keep the fraction, and any other type, Integer
                // included, yields a Double. Each failure branch returns the zero of that same
                // type.
                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(decimal.longValue());
                } else if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(decimal.floatValue());
                } else
                    return (T) Double.valueOf(decimal.doubleValue());
            } else {
                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(0);
                } else if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(0);
                } else
                    return (T) Double.valueOf(0.0);
            }

        } else
            if (defaultValue instanceof Long) {
            return (T) Long.valueOf(0);
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(0);
        } else
            return (T) Double.valueOf(0.0);
    }

    public static boolean isNumber(Object value) {
        try {
            // A null value throws when toString() is called inside the try, so it returns false
            // just like unparsable text. "-3.2", "+7" and "1e5" pass, while "" and " 5" fail.
            new BigDecimal(value.toString()).toString();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断一个字符串是否为数字串
     * @param str
     * @return
     */
    public static boolean isNumeric(Object str){
        if (str == null || "".equals(str.toString().trim())) {
            return false;
        }
        String regEx = "^[0-9]*$";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str.toString());
        return mat.matches();
    }

    /**
     * 判断 str中 key出现的次数
     * @param key
     * @param str
     * @return
     */
    public static int keyCount(String key, String str){
        int count = 0;
        int index = 0;
        while((index = str.indexOf(key, index)) != -1){
            // The search advances by one rather than by the key's length, so overlapping matches
            // are counted: "aa" in "aaa" gives 2.
            index = index + 1;
            count++;
        }
        return count;
    }

    /**
     * 利用HashSet 过滤掉List<T> 中的重复元素
     * @param lst
     * @param <T>
     * @return
     */
    public static <T> List<T> clearRepeating(List<T> lst){
        Set<T> set = new HashSet<T>();
        List<T> newList = new ArrayList<T>();
        for(T t:lst) {
            if(set.add(t))
                newList.add(t);
        }
        // The first occurrence of each value is kept and order is preserved. The argument list
        // itself is cleared and refilled, so it must be mutable. Equality follows equals and
        // hashCode.
        lst.clear();
        lst.addAll(newList);
        return lst;
    }

    /**
     * 利用双重循环 过滤掉List<T> 中的重复元素
     * @param list
     * @param <T>
     * @return
     */
    public static <T> List<T> clearRepeatingKey(List<T> list){
        for(int i = 0; i < list.size() - 1 ; i ++){
            // Scanning j from the end means each removal shifts only entries already checked. For
            // example, [a, b, a, c, b] becomes [a, b, c, b] when i = 0 and [a, b, c] when i = 1.
            for(int j = list.size() - 1 ; j > i; j --){
                if(list.get(j).equals(list.get(i))){
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 验证String 是否 Long 类型的数据
     * @param o
     * @return
     */
    public static boolean isValidLong(Object o) {
        try {
            // Only NumberFormatException is caught, so a null argument throws
            // NullPointerException. "1.0" returns false.
            Long.parseLong(o.toString());
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * 保留两位小数(直接截断)
     * @param s
     * @return
     */
    public static String keepTwoDecimal2(String s) {
        if (!isNumber(s)) {
            return "0";
        }
        if (s.contains(".")) {
            // This truncates without rounding: "2.999" becomes "2.99". Trailing zeros are then
            // stripped, so "1.500" ends as "1.5".
            int length = s.substring(s.indexOf(".") + 1).length();
            if (length > 2) {
                int pos = s.indexOf(".") + 3;
                s = s.substring(0, pos);
            }
        }
        return removeZeroOfDot(s);
    }

    public static String keepTwoDecimal(Object s) {
        if (!isNumber(s)) {
            return "0";
        }
        return removeZeroOfDot(BigDecimalUtils.keepDecimal(s, 2));
    }
}
