package animation.keyframe;

import value.Keyframe;

import java.util.List;

/**
 * Keyframe values and animated values share one type.
 */
public abstract class KeyframeListAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeListAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
