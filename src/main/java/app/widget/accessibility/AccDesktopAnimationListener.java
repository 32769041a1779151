/*
 * Animation listener that closes the accessibility desktop animation activity once the animation
 * ends. Before it finishes the activity, it checks whether a widget accessibility clean is due
 * and, if so, writes a timestamp under a fixed key in the cache-files preferences through the
 * editor helper. Cancel, repeat and start only check their argument for null.
 */
package app.widget.accessibility;

import android.animation.Animator;

import com.solroto.clean.ui.accwidget.AccDesktopAnimationActivity;

import java.util.Objects;

import app.channel.AppContext;

import app.util.PrefsEditorUtils;

import kotlin.jvm.internal.Intrinsics;

import app.common2.CacheSettings;

import app.util.PrefsProvider;

public final class AccDesktopAnimationListener implements Animator.AnimatorListener {
    public final AccDesktopAnimationActivity activity;

    public AccDesktopAnimationListener(AccDesktopAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AccDesktopAnimationActivity host = this.activity;
        Objects.requireNonNull(host);
        // When this check is false, no timestamp is written, but the activity still finishes.
        if (CacheSettings.isWidgetAccCleanDue()) {
            Intrinsics.checkNotNullParameter(host, "context");
            PrefsEditorUtils.putTimestamp(PrefsProvider.getPreferences(AppContext.getContext(), "key_caches_files").edit(), "is_widget_acc_clean_time");
        }
        host.finish();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
