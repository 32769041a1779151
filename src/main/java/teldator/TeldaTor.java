/*
 * Singleton that forwards a permission check to the Withdrawer registered in WithdrawerHolder. Any
 * throwable, checked or not, leaves unchanged through rethrow.
 */
package teldator;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.coroutines.Continuation;

public final class TeldaTor {
    public static final TeldaTor INSTANCE = new TeldaTor();

    public final Object delete(Continuation<? super Boolean> continuation) {
        try {
            Withdrawer withdrawer = WithdrawerHolder.instance;
            // WithdrawerHolder.instance must be set before this call, or an Exception is thrown
            // here and passed on by the catch below.
            if (withdrawer == null) {
                throw new Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:Withdraw.init()");
            }
            return withdrawer.checkPermission(continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
