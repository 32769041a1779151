/*
 * Declares no members; all of its behavior is inherited from BaseSplashActivity.
 */
package com.solroto.launcherhelper;

import base.BaseSplashActivity;

public final class SplashActivity2 extends BaseSplashActivity {
}
