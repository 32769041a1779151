package com.solroto.adsdk.widget;

import app.ad.listener.AdShowListener;

/**
 * The pulsing circle's callback of RadiusTextView: animation.AnimatorUpdateRouter (kind 1) writes
 * the animated radius into view and redraws it.
 */
public abstract class RadiusTextView$RadiusCallback implements AdShowListener {
    public final RadiusTextView view;

    public RadiusTextView$RadiusCallback(RadiusTextView view) {
        this.view = view;
    }

    public abstract void onValueUpdate(float value, String tag);
}
