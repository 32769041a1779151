/*
 * Base for animations whose keyframe values and output share one type T; it passes the keyframe
 * list straight to BaseKeyframeAnimation.
 */
package animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class KeyframeListAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeListAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
