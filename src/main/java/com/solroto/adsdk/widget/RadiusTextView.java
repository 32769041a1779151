/*
 * A text button that can paint one of two animations over its normal text, chosen by
 * buttonAnimationStyle. In style 1, five coloured circles sweep across the button, clipped to its
 * rounded outline; when the sweep reaches its end, the label is drawn by hand and the rotation and
 * scale animations act on it. Style 2 draws a pulsing translucent circle and an optional finger
 * bitmap near the right edge. Animators write position, rotateAngle, textScaleValue and radius
 * through tag-based callbacks and call invalidate, and onDraw reads those fields.
 * ViewBackgroundHelper supplies colours, corner radius and mode flags, and it applies the
 * background on each layout pass.
 */
package com.solroto.adsdk.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.ixrevex.wealth8.R;

import animation.AnimatorUpdateRouter;
import animation.ViewAnimUpdateListener;
import animation.DelayedAnimatorEndListener;
import animation.ShortDelayedAnimatorEndListener;

import app.ad.listener.AdLoadListener;
import app.ad.listener.AdShowListener;

import app.ui.ViewBackgroundHelper;

public class RadiusTextView extends AppCompatTextView {

    /**
     * Horizontal gap between the centres of neighbouring sweep circles, a quarter of the width.
     */
    private int space;
    /**
     * Value of position at which the sweep counts as finished and the label replaces the circles:
     * width plus corner radius.
     */
    private int maxValue;
    private int centerX = 0;
    private int centerY = 0;
    private Paint textPaint;
    private Context mContext;
    /**
     * Rounded-rect outline of the view, built in onSizeChanged and used to clip each sweep circle.
     */
    private Path mainPath;
    private Path yellowPath;
    private Path orangePath;
    private Path redPath;
    private Path cyanBluePath;
    private Path defaultPath;
    private Paint yellowPaint;
    private Paint orangePaint;
    private Paint redPaint;
    private Paint cyanBluePaint;
    private Paint defaultPaint;
    private Paint circlePaint;
    private Paint bitmapPaint;
    /**
     * Shared radius of all sweep circles and offset of their centres; updated from "width"
     * animation values.
     */
    public int position;
    /**
     * Rotation from "rotate" updates; drawing divides it by 10, so a value of 100 tilts the label
     * 10 degrees.
     */
    public float rotateAngle;
    /**
     * Multiplier applied to textPaint's size, set from "scale" updates.
     */
    public float textScaleValue;
    /**
     * Last non-empty text, painted by hand in style 1 while the TextView's own text is
     * transparent.
     */
    private String strContent;
    private Rect bounds;
    /**
     * Radius of the guide circle in style 2, driven by the guide animation.
     */
    public float radius;

    /**
     * 1 selects the colour sweep and 2 the finger guide; any other value draws only the normal
     * text.
     */
    private int buttonAnimationStyle = 0;
    private Bitmap fingerBitmap;

    public ViewBackgroundHelper getDelegate() {
        return delegate;
    }

    private ViewBackgroundHelper delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Created before initPaint because initPaint reads its defaultColor and textColor.
        delegate = new ViewBackgroundHelper(this, context, attrs);
        initPaint(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Empty or null text leaves strContent unchanged, so the hand-drawn label keeps the last
        // non-empty text.
        if (!TextUtils.isEmpty(text)) {
            strContent = text.toString();
        }
    }

    private void initPaint(Context context) {
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStyle(Paint.Style.FILL);
        defaultPaint.setColor(delegate.defaultColor);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        cyanBluePaint = new Paint();
        cyanBluePaint.setAntiAlias(true);
        cyanBluePaint.setStyle(Paint.Style.FILL);
        cyanBluePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_11E6FA));
        cyanBluePaint.setStrokeCap(Paint.Cap.ROUND);

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF00FF));
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        orangePaint = new Paint();
        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF7D00));
        orangePaint.setStrokeCap(Paint.Cap.ROUND);

        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FFC900));
        yellowPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        //设置字体
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(delegate.textColor);
        //居中
        textPaint.setTextAlign(Paint.Align.CENTER);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_alpha_circle));

        mainPath = new Path();
        cyanBluePath = new Path();
        redPath = new Path();
        orangePath = new Path();
        yellowPath = new Path();
        defaultPath = new Path();
        bounds = new Rect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 400 with a corner radius of 20 gives space = 100 and maxValue = 420.
        centerX = w / 2;
        centerY = h / 2;

        space = w / 4;
        maxValue = w + delegate.cornerRadius;

        RectF rectF = new RectF(0, 0, w, h);
        // mainPath serves as the clip region for every sweep circle in drawColorsAcross.
        mainPath.addRoundRect(rectF, delegate.cornerRadius, delegate.cornerRadius, Path.Direction.CCW);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (buttonAnimationStyle == 1) {
            drawColorsAcross(canvas);
        } else if (buttonAnimationStyle == 2) {
            fingerGuidanceDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.useSolidFill) {
            // In solid-fill mode the corner radius becomes half the height times display density,
            // rounded: height 100 at density 2 gives (int)(50 * 2 + 0.5) = 100.
            delegate.cornerRadius = (int) (getHeight() / 2 * delegate.context.getResources().getDisplayMetrics().density + 0.5f);
            delegate.applyBackground();
        } else {
            delegate.applyBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In text-style mode, once a first layout has given a real size, both sides are forced to
        // the larger one so the view becomes square; before that, width or height is 0 and normal
        // measuring applies.
        if (delegate.useTextStyle && getWidth() > 0 && getHeight() > 0) {
            // 取长宽中较大的值作为圆形的直径
            int w = Math.max(getWidth(), getHeight());
            int h = Math.max(getWidth(), getHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void drawColorsAcross(Canvas canvas) {
        cyanBluePath.reset();
        redPath.reset();
        orangePath.reset();
        yellowPath.reset();
        defaultPath.reset();

        // Hides the TextView's own text so that only the painted circles or the hand-drawn label
        // appear.
        setTextColor(Color.TRANSPARENT);
        // Every circle sits on the bottom edge (y = 2 * centerY) with radius position, and each
        // later centre trails by space; with space 100 and position 200 the centres are at x = 0,
        // 100, 0, -100, -200.
        yellowPath.addCircle(0, centerY * 2, position, Path.Direction.CCW);
        orangePath.addCircle(position - space, centerY * 2, position, Path.Direction.CCW);
        redPath.addCircle(position - space * 2, centerY * 2, position, Path.Direction.CCW);
        cyanBluePath.addCircle(position - space * 3, centerY * 2, position, Path.Direction.CCW);
        defaultPath.addCircle(position - space * 4, centerY * 2, position, Path.Direction.CCW);

        // Exact equality: circles are painted until position equals maxValue, and only at that
        // value is the label drawn instead.
        if (position != maxValue) {
            defaultPaint.setColor(delegate.defaultColor);
            // Intersecting with the rounded outline keeps colour inside the corners; Path.op needs
            // KITKAT, hence the annotation; paths drawn later cover earlier ones.
            yellowPath.op(mainPath, Path.Op.INTERSECT);
            orangePath.op(mainPath, Path.Op.INTERSECT);
            redPath.op(mainPath, Path.Op.INTERSECT);
            cyanBluePath.op(mainPath, Path.Op.INTERSECT);
            defaultPath.op(mainPath, Path.Op.INTERSECT);
            canvas.drawPath(yellowPath, yellowPaint);
            canvas.drawPath(orangePath, orangePaint);
            canvas.drawPath(redPath, redPaint);
            canvas.drawPath(cyanBluePath, cyanBluePaint);
            canvas.drawPath(defaultPath, defaultPaint);
        } else {
            canvas.save();
            textPaint.setColor(delegate.textColor);
            textPaint.getTextBounds(strContent, 0, strContent.length(), bounds);
            // Midpoint of the glyph bounds relative to the baseline; with top -30 and bottom 6 it
            // is -12, so the text is drawn at centerY + 12 and appears vertically centred.
            float baseLine = (bounds.top + bounds.bottom) / 2f;
            // Rotates about the text anchor so the label tilts in place rather than swinging
            // around the view's corner.
            canvas.rotate(rotateAngle / 10f, centerX, centerY - baseLine);
            // 此处 strContent 为想要在按钮上绘制的文案
            canvas.drawText(strContent, centerX, centerY - baseLine, textPaint);
            canvas.restore();
        }
    }

    private void fingerGuidanceDraw(Canvas canvas) {
        // The finger area is 60% of the height; with width 200 and height 50 the circle centre is
        // at (164, 12.5) and the bitmap fills (158, 4.5) to (188, 38).
        float textSize = getHeight() * 0.6f;
        float circleFx = getWidth() - textSize - 6f;
        float circleFy = getHeight() / 4f;
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.uikit_color_alpha_circle));
        canvas.drawCircle(circleFx,
                circleFy,
                radius,
                circlePaint);
        if (fingerBitmap != null) {
            RectF rect = new RectF(getWidth() - textSize - 12f,
                    circleFy - 8f,
                    getWidth() - 12f,
                    getHeight() - 12f);
            canvas.drawBitmap(fingerBitmap, null, rect, bitmapPaint);
        }
    }

    /**
     * Scales from the TextView's current size, so a factor of 1 restores it; a non-positive size
     * changes nothing.
     */
    public final void setDrawTextSizeScale() {
        float textSize = getTextSize();
        if (textSize > 0) {
            //设置字体
            textPaint.setTextSize(textSize * textScaleValue);
            invalidate();
        }
    }

    /**
     * The callback routes each update by its tag; the sequence is an 800 ms sweep of position from
     * 0 to width, then scale 0 to 1 over 300 ms, then rotation 0, 100, -100, 0 over 300 ms.
     */
    private void setAcrossAnimationCallback(int width) {
        AdLoadListener callback = new RadiusTextView$AnimCallback(this) {
            @Override
            public void onValueUpdate(float value, String tag) {
                if (TextUtils.equals(tag, "width")) {
                    position = (int) value;
                } else if (TextUtils.equals(tag, "rotate")) {
                    rotateAngle = value;
                } else if (TextUtils.equals(tag, "scale")) {
                    textScaleValue = value;
                    setDrawTextSizeScale();
                }
                // Every update, whatever its tag, triggers a redraw so onDraw sees the new field
                // values.
                invalidate();
            }
        };
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animator1 = ValueAnimator.ofInt(0, width);
        animator1.setDuration(800);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        animator1.addUpdateListener(new ViewAnimUpdateListener(callback, 0));
        ValueAnimator animator2 = ValueAnimator.ofFloat(0, 100f, -100f, 0f);
        animator2.setDuration(300);
        animator2.addUpdateListener(new AnimatorUpdateRouter(callback));
        ValueAnimator animator3 = ValueAnimator.ofFloat(0, 1f);
        animator3.setDuration(300);
        animator3.addUpdateListener(new ViewAnimUpdateListener(callback, 1));
        animatorSet.playSequentially(animator1, animator3, animator2);
        animatorSet.addListener(new DelayedAnimatorEndListener());
        animatorSet.start();
    }

    /**
     * Fades alpha 1 to 0.7 to 1 over 800 ms while, at the same time, the circle radius rises from
     * 0 to value / 4 and back over 400 ms; value 80 peaks at radius 20.
     */
    private void setGuideAnimationCallback(int value) {
        AdShowListener callback = new RadiusTextView$RadiusCallback(this) {
            @Override
            public void onValueUpdate(float value, String tag) {
                radius = value;
                invalidate();
            }
        };
        AnimatorSet bounceAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleAlphaAnimator = ObjectAnimator.ofFloat(RadiusTextView.this, "alpha", 1f, 0.7f, 1f);
        scaleAlphaAnimator.setDuration(800);
        ValueAnimator circleAnimator = ValueAnimator.ofFloat(0, value / 4f, 0);
        circleAnimator.setDuration(400);
        circleAnimator.addUpdateListener(new AnimatorUpdateRouter(callback));
        bounceAnimatorSet.addListener(new ShortDelayedAnimatorEndListener());
        bounceAnimatorSet.playTogether(scaleAlphaAnimator, circleAnimator);
        bounceAnimatorSet.start();
    }
}
