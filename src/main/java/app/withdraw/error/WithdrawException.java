/*
 * Defines a final, empty checked exception type that extends IOException.
 */
package app.withdraw.error;

import java.io.IOException;

public final class WithdrawException extends IOException {
}
