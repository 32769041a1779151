package app.thread;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the main thread: at once when already there, otherwise posted to the main
 * looper.
 */
public final class UiThreadRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(final Function0<Unit> block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    block.invoke();
                }
            });
        }
    }
}
