package com.solroto.clean.ui.toolbox;

import android.animation.AnimatorListenerAdapter;

/** Listener of the measure page's looping speed animation: it needs no callback. */
public final class WiFiSecurityMeasureFragment$WifiAnimatorListener extends AnimatorListenerAdapter {
}
