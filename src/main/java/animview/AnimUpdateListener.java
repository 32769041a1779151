package animview;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * Writes each animated value into the container's layout params: mode 1 sets the height, any other
 * mode the width.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView view;
    public final RelativeLayout.LayoutParams params;
    public final int mode;

    public AnimUpdateListener(AccessAnimView view, RelativeLayout.LayoutParams params, int mode) {
        this.view = view;
        this.params = params;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (mode == 1) {
            params.height = value;
        } else {
            params.width = value;
        }
        view.container.setLayoutParams(params);
    }
}
