/*
 * Static decimal arithmetic helpers that treat missing operands as zero or as a default instead of
 * throwing. The safe* methods return BigDecimal and round with the mode they use. add, sub, multi
 * and div parse each operand from its toString and return a double, where a scale of -1 means no
 * rounding. The last four methods format, print or round a single value.
 */
package andr.members2.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * Nulls, whether as tempValue or inside the array, count as zero, and a null array adds
     * nothing. Example: at scale 2, 1.005 plus null gives 1.01 after HALF_UP.
     */
    public static BigDecimal safeAdd(int scale, BigDecimal tempValue, BigDecimal... value) {
        tempValue = (tempValue == null ? BigDecimal.ZERO : tempValue);
        if (value != null) {
            for (BigDecimal b : value) {
                b = (b == null ? BigDecimal.ZERO : b);
                tempValue = tempValue.add(b);
            }
        }
        return tempValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * No rounding is applied. Example: 5 - 3 - 4 is -2, which comes back as ZERO when
     * isZeroIfMinus is true and as -2 otherwise.
     */
    public static BigDecimal safeSubTract(boolean isZeroIfMinus, BigDecimal tempValue, BigDecimal... value) {
        tempValue = (tempValue == null ? BigDecimal.ZERO : tempValue);
        if (value != null) {
            for (BigDecimal b : value) {
                b = (b == null ? BigDecimal.ZERO : b);
                tempValue = tempValue.subtract(b);
            }
        }
        if (isZeroIfMinus) {//如果结果小于0，返回一个0
            if (tempValue.compareTo(BigDecimal.ZERO) == -1) {
                return BigDecimal.ZERO;
            }
        }
        return tempValue;
    }

    /**
     * Both operands pass through doubleValue and BigDecimal.valueOf, and the quotient keeps round
     * decimal places with HALF_UP, so 2 / 3 with round 2 gives 0.67. A null operand returns
     * defaultValue, and so does a zero divisor, because its ArithmeticException is caught.
     */
    public static <T extends Number> BigDecimal safeDivide(T value1, T value2, BigDecimal defaultValue, int round) {
        if (value1 != null && value2 != null) {
            try {
                double v1, v2;
                v1 = value1.doubleValue();
                v2 = value2.doubleValue();
                BigDecimal b1 = BigDecimal.valueOf(v1);
                BigDecimal b2 = BigDecimal.valueOf(v2);
                return b1.divide(b2, round, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Same steps as safeDivide but truncating with ROUND_DOWN, so 2 / 3 with round 2 gives 0.66.
     */
    public static <T extends Number> BigDecimal safeDivide1(T value1, T value2, BigDecimal defaultValue, int round) {
        if (value1 != null && value2 != null) {
            try {
                double v1, v2;
                v1 = value1.doubleValue();
                v2 = value2.doubleValue();
                BigDecimal b1 = BigDecimal.valueOf(v1);
                BigDecimal b2 = BigDecimal.valueOf(v2);
                return b1.divide(b2, round, BigDecimal.ROUND_DOWN);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Going through double keeps float error: 0.1f becomes 0.10000000149011612 before multiplying,
     * and the scale rounding is what trims it. A null operand gives ZERO.
     */
    public static <T extends Number> BigDecimal safeMultiply(T value1, T value2, int scale) {
        if (value1 != null && value2 != null) {
            double v1, v2;
            v1 = value1.doubleValue();
            v2 = value2.doubleValue();
            BigDecimal b1 = BigDecimal.valueOf(v1);
            BigDecimal b2 = BigDecimal.valueOf(v2);
            return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 加法运算
     *
     * @param a
     * @param b
     * @param <T>
     * @return
     */
    public static <T> double add(T a, T b) {
        return add(a, b, -1);
    }

    /**
     * Operands that Utils.isEmpty reports as empty count as zero; the others are parsed from
     * toString, so non-numeric text throws NumberFormatException.
     */
    public static <T> double add(T a, T b, int scale) {
        BigDecimal tempA;
        BigDecimal tempB;
        if (Utils.isEmpty(a)) {
            tempA = BigDecimal.ZERO;
        } else {
            tempA = new BigDecimal(a.toString());
        }
        if (Utils.isEmpty(b)) {
            tempB = BigDecimal.ZERO;
        } else {
            tempB = new BigDecimal(b.toString());
        }
        if (scale == -1) {
            return tempA.add(tempB).doubleValue();
        } else {
            return tempA.add(tempB).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * 乘法运算
     *
     * @param a
     * @param b
     * @param <T>
     * @return
     */
    public static <T> double multi(T a, T b) {
        return multi(a, b, -1);
    }

    public static <T> double multi(T a, T b, int scale) {
        // An empty operand makes the product 0.0, whereas add and sub count an empty operand as
        // zero.
        if (Utils.isEmpty(a) || Utils.isEmpty(b)) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal tempA = new BigDecimal(a.toString());
        BigDecimal tempB = new BigDecimal(b.toString());
        if (scale == -1) {
            return tempA.multiply(tempB).doubleValue();
        } else {
            return tempA.multiply(tempB).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * 除法运算
     *
     * @param a
     * @param b
     * @param <T>
     * @return
     */
    public static <T> double div(T a, T b, int scale) {
        if (Utils.isEmpty(a) || Utils.isEmpty(b)) {
            return BigDecimal.ZERO.doubleValue();
        }
        BigDecimal tempA = new BigDecimal(a.toString());
        BigDecimal tempB = new BigDecimal(b.toString());
        // Any divisor at or below zero returns 0.0, so div(6, -2, 2) is 0.0 while div(1, 3, 2) is
        // 0.33.
        if (tempB.doubleValue() <= 0) {
            return BigDecimal.ZERO.doubleValue();
        } else {
            return (tempA.divide(tempB, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
    }

    /**
     * 减法运算
     *
     * @param a
     * @param b
     * @param <T>
     * @return
     */
    public static <T> double sub(T a, T b) {
        return sub(a, b, -1);
    }

    public static <T> double sub(T a, T b, int scale) {
        BigDecimal tempA;
        BigDecimal tempB;
        if (Utils.isEmpty(a)) {
            tempA = BigDecimal.ZERO;
        } else {
            tempA = new BigDecimal(a.toString());
        }
        if (Utils.isEmpty(b)) {
            tempB = BigDecimal.ZERO;
        } else {
            tempB = new BigDecimal(b.toString());
        }
        if (scale == -1) {
            return tempA.subtract(tempB).doubleValue();
        } else {
            return tempA.subtract(tempB).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * The pattern is parsed outside the try, so only a failure while formatting falls back to
     * toString. Example: 1234.5 with "#,##0.00" gives 1,234.50 in an English locale.
     */
    public static String format(Number a, String pattern) {
        DecimalFormat data = new DecimalFormat(pattern);
        try {
            return data.format(a);
        } catch (Exception e) {
            return a.toString();
        }
    }

    /**
     * Avoids exponent notation, so a Double of 1.0E10 prints as 10000000000; null prints as "0".
     */
    public static <T> String toPlainString(T a) {
        if (a == null) {
            return "0";
        } else {
            return new BigDecimal(a.toString()).toPlainString();
        }
    }

    public static <T> double convertDouble(T a) {
        if (a == null) {
            return 0d;
        } else {
            double result = 0.0d;
            // Text that isn't a number is caught here and yields 0.0.
            try {
                result = new BigDecimal(a.toString()).doubleValue();
            } catch (Exception e) {
            }
            return result;
        }
    }

    public static <T> double keepDecimal(T t, int scale) {
        // Null or empty text gives 0.0; any other value is rounded HALF_UP, so "2.345" at scale 2
        // gives 2.35.
        if (t == null || TextUtils.isEmpty(t.toString())) {
            return BigDecimal.ZERO.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return new BigDecimal(t.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
