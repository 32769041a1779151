package animview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * At the end of the container's shrink the view drops its animator and runs its end action.
 */
public final class ResetListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public ResetListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animator = null;
        view.onAnimationEnd();
    }
}
