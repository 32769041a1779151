/*
 * Central entry point for tracking: track hands each TrackEventParam to TrackCollect for
 * asynchronous collection. initTrack is a suspending setup that sets debug mode on TrackRegister,
 * starts report delivery on TrackReport's scope, attaches a ForegroundTracker to the shared
 * activity tracker, registers, and then sends a ping event. ForegroundTracker turns activity
 * callbacks into app start, app stop and page show events, sharing launchTime and lastPageShowTime
 * through static fields. TrackStartJob is the coroutine launched on each activity resume to
 * register again.
 */
package app.header;

import android.app.Activity;

import app.network.WifiUtils;

import kotlin.ResultKt;

import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import app.util.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import track.TrackCollect;
import track.TrackRegister;
import track.TrackReport;
import track.TrackReportStart;

public final class TrackHelper {
    public static final TrackHelper INSTANCE = new TrackHelper();
    /**
     * Background scope on the IO dispatcher that runs the TrackStartJob launched on each activity
     * resume.
     */
    public static final CoroutineScope scope = WifiUtils.createScope(Dispatchers.getIO());
    /**
     * Start of the current foreground period; set at class load and reset on each move to the
     * foreground, then read when computing the stop duration.
     */
    public static long launchTime = System.currentTimeMillis();
    /**
     * Time of the last reported page show; starting at 0 lets the first qualifying resume report.
     */
    public static long lastPageShowTime;

    public final Object initTrack(Class<? extends Activity> activityClass, boolean debugEnabled, Continuation<? super Unit> continuation) {
        // Holds the state of this suspend function while register() is suspended
        @DebugMetadata(c = "cn.solroto.api.TrackHelper", f = "TrackHelper.kt", l = 90, m = "initTrack")
        final class InitTrackContinuation extends ContinuationImpl {
            public int label;
            public Object outer;
            public Object result;

            public InitTrackContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks this object as being resumed, so the re-entered
                // initTrack reuses it instead of wrapping it in a new continuation; the check
                // below clears the bit again.
                this.label |= Integer.MIN_VALUE;
                return TrackHelper.this.initTrack(null, false, this);
            }
        }
        InitTrackContinuation state;
        resume:
        {
            // A continuation of this class without the sign bit belongs to an outer call, so a
            // fresh state object is created for it.
            if ((Object) continuation instanceof InitTrackContinuation) {
                state = (InitTrackContinuation) (Object) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new InitTrackContinuation(continuation);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        TrackHelper trackHelper;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
            trackHelper = (TrackHelper) state.outer;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            TrackRegister trackRegister = TrackRegister.INSTANCE;
            TrackRegister.debugEnabled = debugEnabled;
            TrackReport trackReport = TrackReport.INSTANCE;
            // Report delivery is launched on TrackReport's own scope and is not awaited here.
            BuildersKt.launch(TrackReport.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackReportStart(null));
            ForegroundTracker foregroundTracker = new ForegroundTracker(activityClass);
            ActivityTracker activityTracker = Defaults.DEFAULT;
            StringDecryptor.decrypt("");
            int kind = activityTracker.getKind();
            boolean inBackground;
            switch (kind) {
                case 0:
                    inBackground = activityTracker.getInBackground();
                    break;
                default:
                    inBackground = activityTracker.getInBackground();
                    break;
            }
            // The tracker is told the current state before it is added as a listener, so an app
            // already in the foreground gets an app start event right away.
            foregroundTracker.onFocusChanged(!inBackground);
            StringDecryptor.decrypt("");
            activityTracker.getListeners().add(foregroundTracker);
            String name = StringDecryptor.decrypt("");
            // Saving this and label 1 before the suspending call lets the resumed run reach the
            // ping below on the same instance.
            state.outer = this;
            state.label = 1;
            if (trackRegister.register(name, state) == suspended) {
                return suspended;
            }
            trackHelper = this;
        }
        // The ping is sent only after register has completed, whether it returned directly or
        // after a resume.
        trackHelper.track(TrackEventParam.Companion.ping());
        return Unit.INSTANCE;
    }

    public final void track(TrackEventParam trackEventParam) {
        // Returns without waiting for the event to be collected.
        TrackCollect.instance.collectAsync(trackEventParam);
    }

    public static final class ForegroundTracker implements ActivityResumeListener {
        public final Class<? extends Activity> activityClass;

        public ForegroundTracker(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
        }

        /**
         * Each resume of any activity launches a TrackStartJob. A page show is sent only for an
         * activity whose class is exactly activityClass, not a subclass, and only after more than
         * 60000 ms since the last one: resumes at T, T+30 s and T+61 s report at T and T+61 s.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            boolean showPage;
            StringDecryptor.decrypt("");
            BuildersKt.launch(TrackHelper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackStartJob(null));
            TrackHelper trackHelper = TrackHelper.INSTANCE;
            Class<? extends Activity> cls = this.activityClass;
            // A page show is reported at most once a minute, and only for the tracked activity
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - TrackHelper.lastPageShowTime > 60000) {
                    TrackHelper.lastPageShowTime = currentTimeMillis;
                    showPage = true;
                } else {
                    showPage = false;
                }
            } else {
                showPage = false;
            }
            if (showPage) {
                TrackCollect.instance.collectAsync(TrackEventParam.Companion.pageShow());
            }
        }

        /**
         * Going to the background sends app stop with the top activity's simple name and the time
         * since launchTime, e.g. launchTime 1000 and now 6000 give 5000; going to the foreground
         * resets launchTime and sends app start.
         */
        @Override
        public void onFocusChanged(boolean foreground) {
            long duration;
            TrackUtils.checkParams(StringDecryptor.decrypt(""), Intrinsics.stringPlus(StringDecryptor.decrypt(""), Boolean.valueOf(foreground)));
            ActivityTracker activityTracker = Defaults.DEFAULT;
            List list = activityTracker.getActivityStack();
            // The most recently added activity, if any
            Activity activity = (Activity) (list.isEmpty() ? null : list.get(list.size() - 1));
            String simpleName = activity != null ? activity.getClass().getSimpleName() : null;
            if (!foreground) {
                // A launchTime of 0 reports a duration of 0 rather than the whole epoch time.
                if (TrackHelper.launchTime != 0) {
                    duration = System.currentTimeMillis() - TrackHelper.launchTime;
                } else {
                    duration = 0;
                }
                TrackCollect.instance.collectAsync(TrackEventParam.Companion.appStop(simpleName, duration));
                return;
            }
            TrackHelper trackHelper = TrackHelper.INSTANCE;
            TrackHelper.launchTime = System.currentTimeMillis();
            TrackCollect.instance.collectAsync(TrackEventParam.Companion.appStart(simpleName));
        }
    }

    /**
     * One-step register coroutine: it calls TrackRegister.register with a name; label 1 marks a
     * resumed run, and any other non-zero label is rejected.
     */
    @DebugMetadata(c = "", f = "TrackHelper.kt", l = 80, m = "invokeSuspend")
    public static final class TrackStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public TrackStartJob(Continuation<? super TrackStartJob> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TrackStartJob((Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj, Object continuation) {
            return new TrackStartJob((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                TrackRegister trackRegister = TrackRegister.INSTANCE;
                String name = StringDecryptor.decrypt("");
                // label must be 1 before register is called so that a suspension resumes into the
                // completion branch.
                this.label = 1;
                if (trackRegister.register(name, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
