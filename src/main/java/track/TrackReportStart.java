/*
 * Coroutine body of a report loop that never ends by itself. It waits reportIntervalMillis, then
 * on each tick reads the screen state from PowerManager and decides whether to report. It logs
 * that decision through TrackUtils.checkParams, calls TrackReport.reportFromDb when reporting, and
 * waits again. label records the suspension point: 1 after a delay, 2 after a report. The loop
 * reads and writes TrackReport's static reportCounter and reads reportIntervalMillis.
 */
package track;

import android.os.PowerManager;

import app.header.ServiceFactory;
import app.header.TrackUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.util.StringDecryptor;

@DebugMetadata(c = "cn.solroto.api.track.TrackReport$start$1", f = "TrackReport.kt", l = {66, 85}, m = "invokeSuspend")
public final class TrackReportStart extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a fresh instance at label 0, so every launch starts with
        // the first delay.
        return (Continuation<Unit>) (Continuation) new TrackReportStart((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new TrackReportStart((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public TrackReportStart(Continuation<? super TrackReportStart> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        resumed:
        {
            // Label 1 resumes after a delay and goes straight into the loop. Label 2 resumes after
            // a report and, like label 0, waits one interval first; any other label throws.
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                if (i != 2) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
            }
            ResultKt.throwOnFailure(obj);
            long firstDelay = TrackReport.reportIntervalMillis;
            this.label = 1;
            if (DelayKt.delay(firstDelay, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        long interval;
        // Each tick reports while the screen is on; with the screen off only every 60th tick reports.
        do {
            TrackReport trackReport = TrackReport.INSTANCE;
            Object systemService = ServiceFactory.INSTANCE.getContext().getSystemService(StringDecryptor.decrypt(""));
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            boolean shouldReport = false;
            // A missing service, or one that is not a PowerManager, counts as screen off, so that
            // tick is throttled.
            boolean screenOn = powerManager != null && (powerManager.isScreenOn() || powerManager.isInteractive());
            if (!screenOn) {
                TrackReport.reportCounter++;
            }
            // Example: with the screen off and reportCounter at 59, the counter rises to 60,
            // shouldReport is set and the counter resets to 60 % 60 = 0. A screen-on tick reports
            // and leaves a counter below 60 untouched.
            if (screenOn || TrackReport.reportCounter >= 60) {
                shouldReport = true;
            }
            int counter = TrackReport.reportCounter;
            if (counter >= 60) {
                TrackReport.reportCounter = counter % 60;
            }
            // Logs the decision, the screen state and the counter as it stands after any reset.
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + shouldReport
                    + StringDecryptor.decrypt("") + screenOn
                    + StringDecryptor.decrypt("") + TrackReport.reportCounter);
            if (shouldReport) {
                String reportTag = StringDecryptor.decrypt("");
                this.label = 2;
                if (trackReport.reportFromDb(reportTag, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The interval is reread on each pass, so a changed reportIntervalMillis applies from
            // the next wait.
            interval = TrackReport.reportIntervalMillis;
            this.label = 1;
        } while (DelayKt.delay(interval, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
