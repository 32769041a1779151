package webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A WebView that hands each scroll (left, top, old left, old top) to the listener set with
 * setOnScrollChanged, so a page can tell when the user first scrolls it.
 */
public class TrackingWebView extends WebView {

    private Function4<Integer, Integer, Integer, Integer, Unit> onScrollChanged;

    public TrackingWebView(Context context) {
        this(context, null, 0);
    }

    public TrackingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Kotlin's default-arguments form: bit 2 of mask leaves attrs null, bit 4 makes defStyleAttr 0.
     */
    public TrackingWebView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setOnScrollChanged(Function4<Integer, Integer, Integer, Integer, Unit> listener) {
        this.onScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.invoke(l, t, oldl, oldt);
        }
    }
}
