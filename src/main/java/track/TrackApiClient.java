/*
 * A singleton that uploads tracking event batches and app batches and registers the device through
 * a TrackApi created lazily on the first api() call. Each public method is an unrolled Kotlin
 * suspend state machine. A ContinuationImpl frame keeps the label and any locals; a call starts at
 * label 0 or resumes at the saved label, and it returns COROUTINE_SUSPENDED whenever a callee
 * does. Most failures are printed and become false or null. In register, a failure instead
 * triggers delayed retries counted in the static retryCount, and a successful reply is copied into
 * ServiceFactory's store.
 */
package track;

import app.header.HeaderInterceptor;
import app.header.ServiceFactory;

import android.util.Log;

import cn.solroto.api.model.AppBatchItem;
import cn.solroto.api.model.DeviceApiRes;
import cn.solroto.api.model.HeaderBean;
import cn.solroto.api.model.OkBean;
import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import app.util.StringDecryptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;

public final class TrackApiClient {

    /**
     * LazyKt.lazy uses synchronized mode by default, so once the initializer has succeeded every
     * caller shares the same TrackApi.
     */
    public static final Lazy apiLazy = LazyKt.lazy(ApiLazyInitializer.INSTANCE);

    /**
     * Counts retries across every register call in the process; register stops retrying once it
     * reaches 3.
     */
    public static int retryCount;

    public static final TrackApiClient INSTANCE = new TrackApiClient();

    public final TrackApi api() {
        return (TrackApi) apiLazy.getValue();
    }

    /**
     * 批量打点
     */
    public final Object batchReport(List<TrackEventParam> events,
                                    Continuation<? super Boolean> continuation) {
        // Frame for batchReport. Label 1 waits on the HTTP call and label 2 on the one-second
        // delay, with success kept in the frame across the delay. invokeSuspend re-enters with
        // null events because events are only read before the first suspension.
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = {87, 97}, m = "batchReport")
        final class BatchReportContinuation extends ContinuationImpl {
            public int label;
            public int success;
            public Object result;

            public BatchReportContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                result = object;
                label |= Integer.MIN_VALUE;
                return TrackApiClient.this.batchReport(null, this);
            }
        }
        BatchReportContinuation frame;
        resume: {
            // The caller's continuation is reused only when it is this frame type and
            // invokeSuspend has set its sign bit; clearing the bit restores the saved label.
            // Otherwise a fresh frame at label 0 wraps the caller's continuation.
            if ((Object) continuation instanceof BatchReportContinuation) {
                frame = (BatchReportContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new BatchReportContinuation(continuation);
        }
        // On resume this is the value the callee completed with; throwOnFailure rethrows it when
        // it is a failed Result.
        Object object = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean reported = true;
        int success;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Reached only if the frame is resumed with a label this method never
                            // sets.
                            throw new IllegalStateException(StringDecryptor.decrypt(""));
                        }
                        // Resumed after the delay: the outcome computed before suspending is read
                        // back from the frame.
                        success = frame.success;
                        try {
                            ResultKt.throwOnFailure(object);
                            break done;
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    try {
                        ResultKt.throwOnFailure(object);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(object);
                    try {
                        TrackApi apiCall = api();
                        // The label is saved before the call, so a suspended call resumes in the
                        // label 1 branch and goes on to parse the response.
                        frame.label = 1;
                        object = apiCall.batchReport(events, frame);
                        if (object == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    // Worked cases: code 400001 gives 1 whatever the data holds. Otherwise data
                    // with ok true gives 1, and missing data, a missing ok or ok false gives 0. A
                    // null code is handled like any other code.
                    DeviceApiRes apiCaller = (DeviceApiRes) object;
                    Integer code = apiCaller.getCode();
                    // 400001 也视为上报成功
                    if (code == null || code.intValue() != 400001) {
                        OkBean data = (OkBean) apiCaller.getData();
                        if (data != null) {
                            Boolean ok = data.getOk();
                            if (ok != null) {
                                success = ok.booleanValue() ? 1 : 0;
                            } else {
                                success = 0;
                            }
                        } else {
                            success = 0;
                        }
                    } else {
                        success = 1;
                    }
                    frame.success = success;
                    frame.label = 2;
                    // Every parsed response, successful or not, is followed by a one-second pause
                    // before the result is returned. The error path skips this pause. success is
                    // saved to the frame first so it survives the suspension.
                    if (DelayKt.delay(1000L, frame) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Failures of the call, of the result or of the casts end here: they are printed and
            // the batch counts as not reported.
            error.printStackTrace();
            success = 0;
        }
        // reported is never changed, so this returns true exactly when success is nonzero.
        return success == 0 ? false : reported;
    }

    /**
     * app打点
     */
    public final Object appBatch(List<AppBatchItem> events,
                                 Continuation<? super Boolean> continuation) {
        // Frame for appBatch, with one suspension point (label 1, the HTTP call) and no delay
        // after it.
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = 111, m = "appBatch")
        final class AppBatchContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public AppBatchContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                result = object;
                label |= Integer.MIN_VALUE;
                return TrackApiClient.this.appBatch(null, this);
            }
        }
        AppBatchContinuation frame;
        resume: {
            if ((Object) continuation instanceof AppBatchContinuation) {
                frame = (AppBatchContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new AppBatchContinuation(continuation);
        }
        Object object = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean success = false;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecryptor.decrypt(""));
                    }
                    try {
                        ResultKt.throwOnFailure(object);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(object);
                    try {
                        TrackApi apiCall = api();
                        frame.label = 1;
                        object = apiCall.appBatch(events, frame);
                        if (object == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    // true only when data and its ok flag are present and ok is true. A null data
                    // or ok returns false without printing, and the response code is not examined.
                    OkBean data = (OkBean) ((DeviceApiRes) object).getData();
                    if (data == null) {
                        break done;
                    }
                    Boolean ok = data.getOk();
                    if (ok == null) {
                        break done;
                    }
                    success = ok;
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Exceptions are printed, and success stays false.
            error.printStackTrace();
        }
        return success;
    }

    /**
     * 注册设备，失败后延迟重试
     */
    public final Object register(Continuation<? super RegisterBean> continuation) {
        // Frame for register. Label 1 waits on the HTTP call, label 2 on the 200 ms retry delay
        // and label 3 on the nested retry call, while client carries the TrackApiClient across all
        // three.
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = {41, 61, 63}, m = "register")
        final class RegisterContinuation extends ContinuationImpl {
            public int label;
            public Object client;
            public Object result;

            public RegisterContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                result = object;
                label |= Integer.MIN_VALUE;
                return TrackApiClient.this.register(this);
            }
        }
        RegisterContinuation frame;
        resume: {
            if ((Object) continuation instanceof RegisterContinuation) {
                frame = (RegisterContinuation) (Object) continuation;
                int flags = frame.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RegisterContinuation(continuation);
        }
        Object object = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        TrackApiClient client;
        retry: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringDecryptor.decrypt(""));
                            }
                            // Resumed from the nested retry: its RegisterBean, or null, is passed
                            // straight up.
                            ResultKt.throwOnFailure(object);
                            return (RegisterBean) object;
                        }
                        // Resumed after the retry delay: the method skips to the retry step below.
                        client = (TrackApiClient) frame.client;
                        ResultKt.throwOnFailure(object);
                        break retry;
                    }
                    client = (TrackApiClient) frame.client;
                    try {
                        ResultKt.throwOnFailure(object);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(object);
                    try {
                        TrackApi api2 = api();
                        HeaderBean bean = HeaderInterceptor.INSTANCE.buildHeaderBean();
                        frame.client = this;
                        frame.label = 1;
                        object = api2.register(bean, frame);
                    } catch (Throwable th) {
                        error = th;
                        client = this;
                        break failed;
                    }
                    // The suspension check sits outside the try, so only exceptions thrown while
                    // starting the call are caught above; a failed result delivered on resume is
                    // caught in the label 1 branch instead.
                    if (object == suspended) {
                        return suspended;
                    }
                    client = this;
                }
                try {
                    // A reply with null data returns null at once, stores nothing and does not
                    // retry.
                    RegisterBean job = (RegisterBean) ((DeviceApiRes) object).getData();
                    if (job != null) {
                        String bucketId = job.getBucket_id();
                        String empty = "";
                        // Null string fields are stored as empty strings, except the market code,
                        // which is written as returned; the two Integer fields are written only
                        // when non-null.
                        if (bucketId == null) {
                            bucketId = "";
                        }
                        String udid = job.getUdid();
                        if (udid == null) {
                            udid = "";
                        }
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        String riskAdvice = job.getRisk_advice();
                        String riskAdviceValue = riskAdvice == null ? "" : riskAdvice;
                        StringDecryptor.decrypt("");
                        factory.getStore().putString(StringDecryptor.decrypt(""), riskAdviceValue);
                        Integer riskScore = job.getRisk_score();
                        if (riskScore != null) {
                            factory.getStore().putInt(StringDecryptor.decrypt(""), riskScore);
                        }
                        String riskTags = job.getRisk_tags();
                        String riskTagsValue = riskTags == null ? "" : riskTags;
                        StringDecryptor.decrypt("");
                        factory.getStore().putString(StringDecryptor.decrypt(""), riskTagsValue);
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        factory.getStore().putString(StringDecryptor.decrypt(""), udid);
                        factory.getStore().putString(StringDecryptor.decrypt(""), bucketId);
                        String activationTime = job.getActivation_time();
                        String activationTimeValue = activationTime != null ? activationTime : empty;
                        StringDecryptor.decrypt("");
                        factory.getStore().putString(StringDecryptor.decrypt(""), activationTimeValue);
                        String marketCode = job.getMarket_code();
                        factory.getStore().putString(StringDecryptor.decrypt(""), marketCode);
                        Integer riskLevel = job.getRisk_level();
                        if (riskLevel != null) {
                            riskLevel.intValue();
                            factory.getStore().putInt(StringDecryptor.decrypt(""), riskLevel);
                        }
                        // Last, true is stored under the key that ServiceFactory derives from
                        // TrackRegister.debugEnabled.
                        TrackRegister config = TrackRegister.INSTANCE;
                        boolean debugEnabled = TrackRegister.debugEnabled;
                        factory.getStore().putBoolean(factory.getVersionKey(debugEnabled), true);
                    }
                    return job;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Any failure is printed and logged, then retried after 200 ms while retryCount is
            // below 3. Starting from 0, a single call makes at most four attempts: the first plus
            // three nested retries, the last of which returns null when retryCount is 3.
            error.printStackTrace();
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), error);
            if (retryCount >= 3) {
                return null;
            }
            frame.client = client;
            frame.label = 2;
            if (DelayKt.delay(200L, frame) == suspended) {
                return suspended;
            }
        }
        // retryCount goes up before each retry and is never lowered in this class, so the limit
        // applies across all register calls.
        retryCount++;
        frame.client = null;
        frame.label = 3;
        // This frame is passed with label 3 and its sign bit clear, so the nested call builds its
        // own frame around it; when the nested call finishes, this frame resumes in the label 3
        // branch.
        object = client.register(frame);
        if (object == suspended) {
            return suspended;
        }
        // When the nested call completes without suspending, its result is returned directly.
        return (RegisterBean) object;
    }

}
