// Stand-in for the GDT (Tencent Youlianghui) ad SDK: a rendered native express ad, a plain "Ad" box.
package com.qq.e.ads.nativ;

import adstub.AdBox;
import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    public NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdBox.boxDp(context, size.getWidth(), size.getHeight()));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    /**
     * Rendering always succeeds in this stub. The real SDK may call onRenderFail instead.
     */
    public void render() {
        AdBox.post(() -> listener.onRenderSuccess(this));
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            AdBox.post(() -> listener.onADExposure(this));
        }
    }
}
