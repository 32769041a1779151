/*
 * Declares no members, so BaseSplashActivity supplies everything this activity does.
 */
package com.solroto.launcherhelper;

import base.BaseSplashActivity;

public final class SplashActivity3 extends BaseSplashActivity {
}
