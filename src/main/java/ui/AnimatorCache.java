/*
 * Shared registry of ObjectAnimators keyed by a view's hashCode; cancelAnimation stops the stored
 * animator and drops its entry.
 */
package ui;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnimatorCache {
    public static final AnimatorCache INSTANCE = new AnimatorCache();
    public static final Map<Integer, ObjectAnimator> animators = new LinkedHashMap<>();

    public final void cancelAnimation(View view) {
        // Views with equal hashCode share a key, so they share one entry.
        int hashCode = view.hashCode();
        ObjectAnimator animator = animators.get(hashCode);
        if (animator != null) {
            animator.cancel();
        }
        animators.remove(Integer.valueOf(hashCode));
    }
}
