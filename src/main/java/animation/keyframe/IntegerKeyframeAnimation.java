/*
 * Produces the integer value of a Lottie keyframe at a given progress. A registered value callback
 * gets the first chance to override it; otherwise the value is interpolated linearly between the
 * keyframe's start and end.
 */
package animation.keyframe;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.Keyframe;

import app.util.AppUtils;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeListAnimation<Integer> {
    public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getInterpolatedValue(keyframe, keyframeProgress);
    }

    public int getInterpolatedValue(Keyframe<Integer> keyframe, float progress) {
        // Both ends are needed for the callback and for interpolation, so a half-filled keyframe
        // fails fast.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = (int) keyframe.startValue;
        int endValue = (int) keyframe.endValue;

        if (valueCallback != null) {
            Integer value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
                    startValue, endValue, progress, getLinearCurrentKeyframeProgress(),
                    this.progress);
            // A null result from the callback means no override, and the code falls through to
            // interpolation.
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped to 0..1 first, so for start 0 and end 100, a progress of 0.5 gives
        // 50 and a progress of 1.3 gives 100.
        return MiscUtils.lerp(startValue, endValue, MiscUtils.clamp(progress, 0f, 1f));
    }
}
