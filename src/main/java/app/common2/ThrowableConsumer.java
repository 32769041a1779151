/*
 * A ThrowingConsumer that casts its argument to Throwable and prints its stack trace. Any other
 * type throws ClassCastException.
 */
package app.common2;

import app.functional.ThrowingConsumer;

public class ThrowableConsumer implements ThrowingConsumer {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
    }
}
