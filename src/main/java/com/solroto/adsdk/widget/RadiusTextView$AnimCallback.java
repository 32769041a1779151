package com.solroto.adsdk.widget;

import app.ad.listener.AdLoadListener;

/**
 * The band sweep's callback of RadiusTextView: animation.ViewAnimUpdateListener and
 * AnimatorUpdateRouter (kind 0) write the animated values into view and redraw it.
 */
public abstract class RadiusTextView$AnimCallback implements AdLoadListener {
    public final RadiusTextView view;

    public RadiusTextView$AnimCallback(RadiusTextView view) {
        this.view = view;
    }

    public abstract void onValueUpdate(float value, String tag);
}
