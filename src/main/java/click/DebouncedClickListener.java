package click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean enabled = true;

    public abstract void onDebouncedClick(final View target);

    // Ignores further clicks until the main looper has run the reset task
    @Override
    public final void onClick(final View target) {
        if (enabled) {
            enabled = false;
            mainHandler.post(ResetFlagTask.instance);
            onDebouncedClick(target);
        }
    }
}
