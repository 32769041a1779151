package cn.solroto.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mobstat.StatService;

import o00O0OO.OooO00o_2;

/**
 * Reports each activity's resume and pause to StatService, so no single activity needs its own
 * tracking code.
 */
public final class StatLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        OooO00o_2.OooO0o0(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        OooO00o_2.OooO0o0(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        OooO00o_2.OooO0o0(activity, "activity");
        // Must stay paired with onPause below; the other callbacks only check their arguments.
        StatService.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        OooO00o_2.OooO0o0(activity, "activity");
        StatService.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        OooO00o_2.OooO0o0(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        OooO00o_2.OooO0o0(activity, "activity");
        OooO00o_2.OooO0o0(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        OooO00o_2.OooO0o0(activity, "activity");
    }
}
