/*
 * Tracks one ad request tied to a position id, a slot id and a container view. The constructor
 * builds a coroutine scope on the main dispatcher. Three optional jobs (timeout, expiry and load)
 * hang off the session so that destroy can cancel them. State models the outcome as Show, Error or
 * Close, each a value type compared by its fields. destroy tears everything down and hands control
 * back through the AdRequestCallback.
 */
package adprovider;

import android.view.ViewGroup;


import animation.LogUtil;

import app.ad.handler.AdRequestCallback;

import app.ad.info.AdInfo;

import builder.StringBuilderFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdSession {

    /**
     * All four arguments are stored without null checks. container and loader are dereferenced in
     * destroy, so both must be non-null by the time it runs.
     */
    public AdSession(String str, String str2, ViewGroup viewGroup, AdRequestCallback adSession) {
        this.posId = str;
        this.slotId = str2;
        this.container = viewGroup;
        this.loader = adSession;
        // Coroutines launched in this scope run on the Android main thread, where view work on
        // container is allowed.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public abstract static class State {


        public State() {
        }

        /**
         * Takes a marker argument that it ignores and delegates to the no-arg constructor. Each
         * subclass passes null here.
         */
        public State(DefaultConstructorMarker smartCleanStrategy) {
            this();
        }

        /**
         * Outcome carrying the ad to show. Equality and hash depend only on adInfo, so they shift
         * whenever that AdInfo is mutated.
         */
        public static final class ShowState extends State {

            public ShowState(AdInfo adSession) {
                super(null);
                Intrinsics.checkNotNullParameter(adSession, "adInfo");
                this.adInfo = adSession;
            }


            public int hashCode() {
                return this.adInfo.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowState)) {
                    return false;
                }
                return Intrinsics.areEqual(this.adInfo, ((ShowState) obj).adInfo);
            }

            public String toString() {
                return StringBuilderFactory.create("Show(adInfo=").append(this.adInfo).append(')').toString();
            }

            public final AdInfo adInfo;
        }

        public static final class ErrorState extends State {

            /**
             * All three strings are checked non-null, and together they define equality.
             */
            public ErrorState(String str, String str2, String str3) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "posId");
                Intrinsics.checkNotNullParameter(str2, "code");
                Intrinsics.checkNotNullParameter(str3, "msg");
                this.posId = str;
                this.code = str2;
                this.msg = str3;
            }


            public int hashCode() {
                // This expands to posId*961 + code*31 + msg over the string hashes, which is the
                // usual 31-based fold in the same field order that equals compares.
                return this.msg.hashCode() + (this.posId.hashCode() * 31 + this.code.hashCode()) * 31;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) obj;
                if (!Intrinsics.areEqual(this.posId, errorState.posId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.code, errorState.code)) {
                    return false;
                }
                return Intrinsics.areEqual(this.msg, errorState.msg);
            }

            public String toString() {
                return StringBuilderFactory.create("Error(posId=").append(this.posId).append(", code=").append(this.code).append(", msg=").append(this.msg).append(')').toString();
            }

            public final String posId;

            public final String code;

            public final String msg;
        }

        /**
         * Outcome for a closed ad, compared by its AdInfo like ShowState. A Show and a Close
         * holding the same ad are still unequal because of the instanceof check.
         */
        public static final class CloseState extends State {

            public CloseState(AdInfo adSession) {
                super(null);
                Intrinsics.checkNotNullParameter(adSession, "adInfo");
                this.adInfo = adSession;
            }


            public int hashCode() {
                return this.adInfo.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CloseState)) {
                    return false;
                }
                return Intrinsics.areEqual(this.adInfo, ((CloseState) obj).adInfo);
            }

            public String toString() {
                return StringBuilderFactory.create("Close(adInfo=").append(this.adInfo).append(')').toString();
            }

            public final AdInfo adInfo;
        }
    }

    public final ViewGroup container;

    public final AdRequestCallback loader;

    public final CoroutineScope scope;

    public final String posId;

    public final String slotId;

    /**
     * Each job stays null until it is assigned, and destroy skips the null ones.
     */
    public Job timeoutJob;

    public Job expireJob;
    public int errorCount;
    public int maxRetry;
    public int retryInterval;

    public Job loadJob;

    /**
     * Holds the session's ad and is null until one is assigned. destroy does not clear it.
     */
    public AdInfo adInfo;

    /**
     * Static teardown. It cancels the timeout, expiry and load jobs when they are present, empties the
     * container, then reports the end. Calling it twice calls onRequest twice.
     */
    public static final void destroy(AdSession session) {
        // Cancelling a job that has already completed has no effect in kotlinx.coroutines, so the
        // order of the three cancels does not matter.
        Job job = session.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = session.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = session.expireJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        // This changes the view hierarchy, so destroy must be called on the main thread.
        session.container.removeAllViews();
        // Runs after the cleanup, so the callback sees cancelled jobs and an empty container.
        session.loader.onRequest();
        LogUtil.logDebug("双开屏请求结束");
    }
}
