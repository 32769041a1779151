package animview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * Once the speed-up icon has flown up and faded out it is hidden, and the page's shrink (the
 * view's animator, set up beside the icon's) starts.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public FadeOutListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.iconView.setVisibility(View.GONE);
        if (view.animator != null) {
            view.animator.start();
        }
    }
}
