/*
 * Exposes the constant ZERO and creates three DecimalFormat instances when the class loads.
 */
package app.network;

import java.text.DecimalFormat;

public class FormatConstants {
    public static final int ZERO = 0;

    static {
        new DecimalFormat("#0.00");
        new DecimalFormat("#0.0");
        new DecimalFormat("#0");
    }
}
