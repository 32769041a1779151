/*
 * Number helpers: parsing text that returns 0 instead of throwing, formatting with one decimal
 * using shared DecimalFormat instances, and drawing random integers that include both bounds.
 */
package app.common2;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Description: 数字转化工具类
 */
public class NumberUtils {

    /**
     * The patterns follow the default locale's symbols, so output may use ',' as the decimal
     * separator.
     */
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00");

    public static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");

    static {
        new DecimalFormat("#0");
    }


    /**
     * 类型转换
     */
    public static float parseFloatSafe(String value) {
        try {
            float result = Float.parseFloat(value);
            BigDecimal bigDecimal = new BigDecimal(result);
            // Rounds half-up to 4 places from the float's exact binary value, so "1.23456" becomes
            // 1.2346. null or non-numeric text reaches the catch and yields 0.
            result = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
            return result;
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * 一位小数
     */
    public static String formatOneDecimal(double value) {
        try {
            // Example: 3.14159 formats as "3.1". The "0.0" fallback covers a failing format call.
            String result = oneDecimalFormat.format(value);
            return result;
        } catch (Exception e) {
            return "0.0";
        }
    }

    public static int parseIntSafe(String value) {
        try {
            // null, non-numeric text, or a value outside the int range all return 0, as does
            // parseLongSafe below.
            int result = Integer.parseInt(value);
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongSafe(String value) {
        try {
            long result = Long.parseLong(value);
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int randomInt(int min, int max) {
        // Both ends are included. Math.random() is below 1, so (10, 59) scales to just under 50
        // and adds 10, and truncation gives 10 through 59.
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public static String randomIntString(int min, int max) {
        int tmp = randomInt(min, max);
        return String.valueOf(tmp);
    }
}
