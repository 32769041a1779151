/*
 * A Runnable that serves two owners, and the constructor used decides which: the activity form
 * sets id 0 and the fragment form sets id 1. Because run casts target back to the type matching
 * id, the two always agree.
 */
package ui.main.listener;

import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneThinTask implements Runnable {

    public final Object target;
    public final int id;
    public final long time;

    public PhoneThinTask(PhoneThinActivity phoneThinActivity, long time) {
        this.id = 0;
        this.target = phoneThinActivity;
        this.time = time;
    }

    public PhoneThinTask(PayEnvironmentFragment payEnvironmentFragment, long time) {
        this.id = 1;
        this.target = payEnvironmentFragment;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                // The activity path passes time unchanged to onTimedRun.
                PhoneThinActivity.onTimedRun((PhoneThinActivity) target, time);
                return;
            default: {
                PayEnvironmentFragment payEnvironmentFragment = (PayEnvironmentFragment) target;
                long value = time;

                // Throws if target is null, before the adapter is touched.
                Intrinsics.checkNotNullParameter(payEnvironmentFragment, "this$0");

                // The long is narrowed to int, so 3L becomes 3, while a value outside the int
                // range wraps around.
                payEnvironmentFragment.getMAdapter().updateItemSafe((int) value);

                return;
            }
        }
    }
}
