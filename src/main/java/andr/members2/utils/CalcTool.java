/*
 * Evaluates a calculator line by recursive descent over BigDecimal. sum() handles + and -, calling
 * product() for each term, and product() handles * and / between number() operands; all three
 * advance one shared position in the string.
 */
package andr.members2.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The quick-cash calculator: works out a line such as "12.5+3*2-1" with the usual precedence
 * (* and / before + and -).
 */
public class CalcTool {

    /** The value of the expression, as plain text; a division by zero gives 0. */
    public static String getCacluteMain(String expression) {
        // The display's × and ÷ become * and /, and spaces are dropped, before parsing.
        Parser p = new Parser(expression.replace("×", "*").replace("÷", "/").replace(" ", ""));
        // Stripping trailing zeros turns 2.5000000000 into 2.5, and toPlainString prints 1E+2 as
        // 100.
        return p.sum().stripTrailingZeros().toPlainString();
    }

    private static class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        BigDecimal sum() {
            BigDecimal value = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                char op = s.charAt(pos++);
                BigDecimal next = product();
                value = op == '+' ? value.add(next) : value.subtract(next);
            }
            return value;
        }

        BigDecimal product() {
            BigDecimal value = number();
            while (pos < s.length() && (s.charAt(pos) == '*' || s.charAt(pos) == '/')) {
                char op = s.charAt(pos++);
                BigDecimal next = number();
                if (op == '*') {
                    value = value.multiply(next);
                } else if (next.signum() == 0) {
                    value = BigDecimal.ZERO;
                } else {
                    // Division keeps 10 decimal places, rounding half up, so 1/3 gives
                    // 0.3333333333.
                    value = value.divide(next, 10, RoundingMode.HALF_UP);
                }
            }
            return value;
        }

        BigDecimal number() {
            boolean negative = false;
            // A run of leading signs folds into one: "--5" reads as 5 and "-+5" as -5.
            while (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
                negative ^= s.charAt(pos++) == '-';
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            String text = s.substring(start, pos);
            // A trailing dot, as in "12.", is dropped before BigDecimal reads the text. Empty
            // text, as after a trailing operator, counts as 0.
            if (text.endsWith(".")) {
                text = text.substring(0, text.length() - 1);
            }
            BigDecimal value = text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
            return negative ? value.negate() : value;
        }
    }
}
