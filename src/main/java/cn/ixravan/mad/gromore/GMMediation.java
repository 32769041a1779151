package cn.ixravan.mad.gromore;

import android.app.Application;

/**
 * The app's GroMore mediation module: AdSdkInitializer starts it after TopOn. Its SDK has no
 * stand-in in this build and TopOn is the platform picked, so init only keeps the application.
 */
public final class GMMediation {
    public static final GMMediation INSTANCE = new GMMediation();

    public Application application;

    private GMMediation() {
    }

    public final void init(Application application) {
        this.application = application;
    }
}
