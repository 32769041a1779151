// Stand-in for the Baidu Mobads ad SDK: the view of a feed ad, a plain "Ad" box with a close mark.
package com.baidu.mobads.sdk.api;

import adstub.AdBox;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(AdBox.box(getContext(), -1, -2));
        TextView close = new TextView(getContext());
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        int pad = AdBox.dp(getContext(), 8);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> response.dislike());
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }
}
