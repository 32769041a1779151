/*
 * Declares no members, so it runs entirely on BaseSplashActivity's inherited behavior.
 */
package com.solroto.launcherhelper;

import base.BaseSplashActivity;

public final class SplashActivity extends BaseSplashActivity {
}
