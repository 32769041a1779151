/*
 * Injection provider that reads the activity from an ActivityHolder on every get call.
 */
package app.inject;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProvider implements Provider {
    public final ActivityHolder holder;

    public ActivityProvider(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return getActivity(holder);
    }

    public static RxAppCompatActivity getActivity(ActivityHolder holder) {
        // A null activity throws NullPointerException with this message instead of being returned.
        return Objects.requireNonNull(
                holder.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
