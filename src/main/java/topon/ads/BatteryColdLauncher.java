package topon.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer of one TopOn native ad (NativeAd.renderAdView / prepare); written from its callers
 * only. It brings no layout of its own, so the SDK shows its default ad view.
 */
public final class BatteryColdLauncher implements ATNativeAdRenderer<CustomNativeAd> {
    public final Context context;
    public final int style;
    public final List<View> clickViews = new ArrayList<>();

    public BatteryColdLauncher(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        return null;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        clickViews.add(view);
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return null;
    }
}
