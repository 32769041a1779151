/*
 * Draws an image resource inline in text as a 25dp square in place of the spanned characters.
 * getDrawable loads and sizes the image, and resolveDrawable keeps it behind a weak reference so
 * it is reloaded only after being collected. getSize reports its width and sets the line metrics,
 * and draw centers the image vertically in the line. When the resource yields no drawable, the
 * span takes no width and draws nothing.
 */
package emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.ref.WeakReference;

public final class EmojiSpan extends DynamicDrawableSpan {
    public WeakReference<Drawable> cachedDrawable;
    public final Context context;
    public final int resId;

    public EmojiSpan(Context context, int resId) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.context = context;
        this.resId = resId;
    }

    // Returns the cached drawable, loading and caching it again when it was collected
    public final Drawable resolveDrawable() {
        Drawable d = cachedDrawable == null ? null : cachedDrawable.get();
        if (d == null) {
            d = getDrawable();
            if (d == null) {
                return null;
            }
            cachedDrawable = new WeakReference<>(d);
        }
        return d;
    }

    // dp to px, rounded
    public final int dpToPx(int dp) {
        // Math.round would turn NaN into 0 silently, so a NaN product is rejected before rounding.
        float px = Resources.getSystem().getDisplayMetrics().density * dp;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x0, int top, int y, int bottom, Paint paint) {
        Drawable d = resolveDrawable();
        if (d == null) {
            return;
        }
        canvas.save();
        int transY = bottom - d.getBounds().bottom;
        // The constructor always passes ALIGN_BASELINE, so this branch runs; with top 0, bottom
        // 100 and a 50px drawable, transY = (100 - 0 - 50) / 2 + 0 = 25.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // center the drawable between top and bottom
            transY = (bottom - top - d.getBounds().bottom) / 2 + top;
        }
        canvas.translate(x0, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable != null) {
            // Bounds are set on every load because draw and getSize read them; at density 3 they
            // become 0,0,75,75.
            drawable.setBounds(0, 0, dpToPx(25), dpToPx(25));
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable resolvedDrawable = resolveDrawable();
        if (resolvedDrawable == null) {
            return 0;
        }
        Rect rect = resolvedDrawable.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt p = paint.getFontMetricsInt();
            int paintHeight = p.bottom - p.top;
            // The line gets the drawable's height, raised by a quarter of the font height: with
            // paint top -30, bottom 8 and a 50px drawable, paintHeight is 38 and offset 9, giving
            // top -34 and bottom 16.
            int halfHeight = (rect.bottom - rect.top) / 2;
            int offset = paintHeight / 4;
            int bottom = halfHeight - offset;
            int top = -(halfHeight + offset);
            fontMetricsInt.ascent = top;
            fontMetricsInt.descent = bottom;
            fontMetricsInt.top = top;
            fontMetricsInt.bottom = bottom;
        }
        return rect.right; //也就是drawable的宽度
    }
}
