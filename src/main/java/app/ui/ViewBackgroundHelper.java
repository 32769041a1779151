/*
 * Reads fill, stroke, corner and text-color attributes from a view's XML once in the constructor,
 * then applyBackground builds either a ripple background or a state-list background and, for text
 * views, a text color state list. Integer.MAX_VALUE marks an optional color that was not set, and
 * -1 marks an unset per-corner radius. Each unset value falls back to defaultColor,
 * defaultStrokeColor or cornerRadius. The four GradientDrawables and the cornerRadii array are
 * reused, so calling applyBackground again reshapes the same drawable objects with the current
 * field values.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solroto.adsdk.R;

public class ViewBackgroundHelper {
    public int defaultColor;
    public int pressedColor;
    public int disabledColor;
    public int activatedColor;

    public int cornerRadius;
    public int strokeWidth;
    public int defaultStrokeColor;
    public int pressedStrokeColor;
    public int disabledStrokeColor;
    public int activatedStrokeColor;

    public int textColor;//默认的文本颜色
    public int pressedTextColor;
    public int disabledTextColor;
    public int focusedTextColor;

    public boolean rippleEnabled;
    public boolean useSolidFill;
    public boolean useTextStyle;


    public int radiusTopLeft = -1;
    public int radiusTopRight = -1;
    public int radiusBottomRight = -1;
    public int radiusBottomLeft = -1;

    public float[] cornerRadii = new float[8];
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public GradientDrawable disabledDrawable = new GradientDrawable();
    public GradientDrawable activatedDrawable = new GradientDrawable();

    public View view;
    public Context context;

    public ViewBackgroundHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        // The numeric indexes are positions in the BackgroundHelper styleable array, so they must
        // follow that array's attribute order. The TypedArray is recycled once every read is done.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundHelper);
        // The fill and stroke defaults use 0 (transparent) rather than the sentinel, so the normal
        // drawable always receives a concrete color.
        defaultColor = a.getColor(1, 0);
        pressedColor = a.getColor(3, Integer.MAX_VALUE);
        disabledColor = a.getColor(2, Integer.MAX_VALUE);
        activatedColor = a.getColor(0, Integer.MAX_VALUE);


        cornerRadius = a.getDimensionPixelSize(6, 0);
        strokeWidth = a.getDimensionPixelSize(13, 0);
        defaultStrokeColor = a.getColor(10, 0);
        pressedStrokeColor = a.getColor(12, Integer.MAX_VALUE);
        disabledStrokeColor = a.getColor(11, Integer.MAX_VALUE);
        activatedStrokeColor = a.getColor(9, Integer.MAX_VALUE);

        textColor = a.getColor(15, Integer.MAX_VALUE);
        pressedTextColor = a.getColor(17, Integer.MAX_VALUE);
        disabledTextColor = a.getColor(16, Integer.MAX_VALUE);
        focusedTextColor = a.getColor(14, Integer.MAX_VALUE);

        useSolidFill = a.getBoolean(7, false);
        useTextStyle = a.getBoolean(20, false);

        // A missing per-corner attribute leaves -1, which applyShape treats as "use cornerRadius".
        radiusTopLeft = a.getDimensionPixelSize(18, -1);
        radiusTopRight = a.getDimensionPixelSize(19, -1);
        radiusBottomLeft = a.getDimensionPixelSize(4, -1);
        radiusBottomRight = a.getDimensionPixelSize(5, -1);
        rippleEnabled = a.getBoolean(8, false);
        a.recycle();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final ColorStateList createColorStateList(int normal, int pressed, int activated, int disabled) {
        int[] colors = new int[]{pressed, activated, activated, disabled, normal};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_activated};
        states[2] = new int[]{android.R.attr.state_focused};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    public void applyBackground() {
        StateListDrawable stateDrawable = new StateListDrawable();
        applyShape(normalDrawable, defaultColor, defaultStrokeColor);
        // Whether to use a ripple is decided from isEnabled at call time; a later setEnabled does
        // not switch between the ripple and state-list forms.
        if (rippleEnabled && view.isEnabled()) {
            int rippleActivatedColor = activatedColor == Integer.MAX_VALUE ? defaultColor : activatedColor;
            int rippleDisabledColor = disabledColor == Integer.MAX_VALUE ? defaultColor : disabledColor;
            ColorStateList colorList = createColorStateList(defaultColor, pressedColor, rippleActivatedColor, rippleDisabledColor);
            // With no mask layer, the ripple is bounded by normalDrawable, and the color list sets
            // the ripple color per state.
            RippleDrawable rippleDrawable = new RippleDrawable(colorList, normalDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            // A state drawable is added only when its fill or its stroke is set, and the unset
            // half falls back to the default. StateListDrawable also takes the first matching
            // entry, so activated wins over pressed, and pressed wins over disabled.
            if (activatedColor != Integer.MAX_VALUE || activatedStrokeColor != Integer.MAX_VALUE) {
                int color1 = activatedColor == Integer.MAX_VALUE ? defaultColor : activatedColor;
                int color2 = activatedStrokeColor == Integer.MAX_VALUE ? defaultStrokeColor : activatedStrokeColor;
                applyShape(activatedDrawable, color1, color2);
                stateDrawable.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, activatedDrawable);
            }

            if (pressedColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                int color3 = pressedColor == Integer.MAX_VALUE ? defaultColor : pressedColor;
                int color4 = pressedStrokeColor == Integer.MAX_VALUE ? defaultStrokeColor : pressedStrokeColor;
                applyShape(pressedDrawable, color3, color4);
                stateDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, pressedDrawable);
            }

            if (disabledColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                int color4 = disabledColor == Integer.MAX_VALUE ? defaultColor : disabledColor;
                int color5 = disabledStrokeColor == Integer.MAX_VALUE ? defaultStrokeColor : disabledStrokeColor;
                applyShape(disabledDrawable, color4, color5);
                stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
            // The empty state set matches everything and must be added last, or it would hide
            // every other entry.
            stateDrawable.addState(new int[]{}, normalDrawable);
            view.setBackground(stateDrawable);
        }
        if (view instanceof TextView || view instanceof EditText) {
            // EditText is a TextView subclass, so the cast holds for both branches of the check.
            TextView textView = (TextView) view;
            if (textColor == Integer.MAX_VALUE) {
                // Once this runs, textColor only stays at Integer.MAX_VALUE if the view's own
                // default color equals it, so the text color list is normally rebuilt on every
                // call.
                textColor = textView.getTextColors().getDefaultColor();
            }
            if (textColor != Integer.MAX_VALUE || pressedTextColor != Integer.MAX_VALUE
                    || disabledTextColor != Integer.MAX_VALUE || focusedTextColor != Integer.MAX_VALUE) {
                int textPressedColor_ = pressedTextColor == Integer.MAX_VALUE ? textColor : pressedTextColor;
                int textFocuscolor_ = focusedTextColor == Integer.MAX_VALUE ? textColor : focusedTextColor;
                int textDisabledColor_ = disabledTextColor == Integer.MAX_VALUE ? textColor : disabledTextColor;
                // focusedTextColor is passed as the activated argument, so it colors both
                // activated and focused text.
                ColorStateList colorList = createColorStateList(textColor, textPressedColor_, textFocuscolor_, textDisabledColor_);
                textView.setTextColor(colorList);
            }
        }
    }

    /**
     * Sets the fill, then the corner radii, then the stroke, on the given drawable.
     */
    public final void applyShape(GradientDrawable gradientDrawable, int fillColor, int strokeColor) {
        gradientDrawable.setColor(fillColor);
        // If any single corner is set, all eight entries are filled as x/y pairs in the order
        // top-left, top-right, bottom-right, bottom-left. For example, cornerRadius 8 with only
        // radiusTopLeft 0 gives {0,0,8,8,8,8,8,8}.
        if (radiusTopLeft > -1 || radiusTopRight > -1 || radiusBottomRight > -1 || radiusBottomLeft > -1) {
            cornerRadii[0] = radiusTopLeft > -1 ? radiusTopLeft : cornerRadius;
            cornerRadii[1] = radiusTopLeft > -1 ? radiusTopLeft : cornerRadius;

            cornerRadii[2] = radiusTopRight > -1 ? radiusTopRight : cornerRadius;
            cornerRadii[3] = radiusTopRight > -1 ? radiusTopRight : cornerRadius;

            cornerRadii[4] = radiusBottomRight > -1 ? radiusBottomRight : cornerRadius;
            cornerRadii[5] = radiusBottomRight > -1 ? radiusBottomRight : cornerRadius;

            cornerRadii[6] = radiusBottomLeft > -1 ? radiusBottomLeft : cornerRadius;
            cornerRadii[7] = radiusBottomLeft > -1 ? radiusBottomLeft : cornerRadius;
            gradientDrawable.setCornerRadii(cornerRadii);
        } else {
            // With no per-corner values set, one uniform radius is used, and 0 leaves square
            // corners.
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }
}
