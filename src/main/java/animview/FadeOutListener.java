package animview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * Hides the speed-up icon once it has flown up and faded out.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public FadeOutListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.iconView.setVisibility(View.GONE);
    }
}
