/*
 * Sends each frame of a ValueAnimator to one of four targets, chosen by which constructor built
 * the router. Load and show listeners are cast to RadiusTextView callbacks and get their view's
 * rotation angle or radius set before a redraw. A NotityCleanAnimView shows the rounded value as
 * its score text. A SuperCleanActivity gets the frame handed to its static update handler.
 */
package animation;

import android.animation.ValueAnimator;

import app.ad.listener.AdLoadListener;
import app.ad.listener.AdShowListener;

import com.solroto.adsdk.widget.RadiusTextView$AnimCallback;
import com.solroto.adsdk.widget.RadiusTextView$RadiusCallback;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;

/**
 * Forwards animator updates to a target; the constructor used decides which kind.
 */
public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Set only by the constructors: 0 is a load listener, 1 a show listener, 2 a clean anim view,
     * and 3 a clean activity, which the default branch handles.
     */
    public final int           type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0: {
                // A null listener skips the frame. A non-null one must also be a
                // RadiusTextView$AnimCallback, or the cast below throws ClassCastException.
                AdLoadListener listener = (AdLoadListener) this.target;
                if (listener != null) {
                    // The animator must produce Float values, for example from
                    // ValueAnimator.ofFloat; int values would fail this cast.
                    float angle = (Float) animation.getAnimatedValue();
                    RadiusTextView$AnimCallback callback = (RadiusTextView$AnimCallback) listener;
                    callback.view.rotateAngle = angle;
                    callback.view.invalidate();
                }
                return;
            }
            case 1: {
                AdShowListener listener = (AdShowListener) this.target;
                if (listener != null) {
                    float radius = (Float) animation.getAnimatedValue();
                    RadiusTextView$RadiusCallback callback = (RadiusTextView$RadiusCallback) listener;
                    callback.view.radius = radius;
                    callback.view.invalidate();
                }
                return;
            }
            case 2: {
                NotityCleanAnimView view = (NotityCleanAnimView) this.target;
                float score = (Float) animation.getAnimatedValue();
                // Unlike cases 0 and 1 there is no null check, so the view must not be null. A
                // value of 72.6 rounds to 73 and is shown as "73".
                view.scoreTextView.setText(String.format("%s", Integer.valueOf(Math.round(score))));
                return;
            }
            default:
                SuperCleanActivity.onCleanAnimationUpdate((SuperCleanActivity) this.target, animation);
                return;
        }
    }

    public AnimatorUpdateRouter(NotityCleanAnimView view) {
        this.type = 2;
        this.target = view;
    }

    public AnimatorUpdateRouter(SuperCleanActivity activity) {
        this.type = 3;
        this.target = activity;
    }

    public AnimatorUpdateRouter(AdLoadListener listener) {
        this.type = 0;
        this.target = listener;
    }

    public AnimatorUpdateRouter(AdShowListener listener) {
        this.type = 1;
        this.target = listener;
    }
}
