/*
 * Registers the device with the tracking backend through TrackApiClient, and one shared coroutine
 * Mutex makes sure only one registration runs at a time. Each method is a Kotlin suspend function
 * written as an explicit state machine: a per-call continuation stores the label and the locals
 * that must survive a suspension, and resuming re-enters the same method with that object.
 * register returns early when the version flag from ServiceFactory is already set. Otherwise it
 * calls the API, logs the outcome and, for a non-null response, queues a device-registration event
 * and awaits an app batch report. The other two methods each guard on a stored boolean and set it
 * once the response carries a non-blank udid.
 */
package track;

import app.header.ServiceFactory;
import app.header.TrackUtils;

import android.content.Context;

import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import app.util.StringDecryptor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;

import kotlinx.coroutines.sync.Mutex;

import kotlin.ResultKt;

/**
 * 设备注册（处理缓存判断）
 */
public final class TrackRegister {
    public static final TrackRegister INSTANCE = new TrackRegister();

    /**
     * Widens the early skip in register so it also reads the stored boolean under
     * getVersionKey(true), and it is passed inverted to the register-device event.
     */
    public static boolean debugEnabled = false;

    // 注册获取锁
    public static final Mutex mutex;

    static {
        final boolean z = false;
        // Created unlocked (false) once at class load and shared by all three methods, so any of
        // them waits while another holds the lock.
        mutex = kotlinx.coroutines.sync.MutexKt.Mutex(z);
    }

    // ------------------------------------------------------
    // 注册设备
    // ------------------------------------------------------

    public final Object register(
            String str, Continuation<? super Unit> continuation
    ) {
        // Keeps the state label, the last resumed value and the locals needed after a suspension;
        // one instance serves a whole top-level call.
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 34, 42}, m = "register")
        final class RegisterContinuation extends ContinuationImpl {
            // 状态1、2时保存str，状态3时保存锁
            Object str;
            Object mutex;
            Object result;
            // 0 is start, 1 is waiting for the lock, 2 is waiting for the API register call and 3
            // is waiting for the app batch report; the sign bit marks a pending resume.
            int label;

            RegisterContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells the re-entered register to reuse this object instead of
                // wrapping it; str is passed as null because it is restored from the object.
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.register(null, this);
            }
        }
        RegisterContinuation cont;
        // Reuse applies only to our own continuation with the sign bit set; subtracting the bit
        // restores the real label, e.g. 0x80000002 becomes 2.
        if (continuation instanceof RegisterContinuation
                && (((RegisterContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RegisterContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RegisterContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Mutex mutexImpl;
        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
                // Returns before taking the lock when the default version key check is true or,
                // with debugEnabled, when the stored boolean under getVersionKey(true) is true; no
                // API call is made.
                if (ServiceFactory.getVersionKeyWithDefault$default(serviceFactory, false, 1)
                        || (debugEnabled && serviceFactory
                        .getStore()
                        .getBoolean(serviceFactory
                        .getVersionKey(true), false))) {
                    return Unit.INSTANCE;
                }
                //
                // 锁机制注册
                //
                mutexImpl = TrackRegister.mutex;
                // str and the mutex are saved before locking so case 1 can restore them if lock
                // suspends.
                cont.str = str;
                cont.mutex = mutexImpl;
                cont.label = 1;
                if (mutexImpl.lock(null, cont) == suspended) {
                    return suspended;
                }
                // The lock was taken without suspending, so state stays 0 and execution enters the
                // locked section directly.
                break;
            }
            case 1:
                mutexImpl = (Mutex) cont.mutex;
                str = (String) cont.str;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                mutexImpl = (Mutex) cont.mutex;
                str = (String) cont.str;
                break;
            case 3:
                // At label 3 the mutex was parked in the str field before the report call, so it
                // is read from there.
                mutexImpl = (Mutex) cont.str;
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(
                        ""));
        }
        // Everything done while holding the lock sits in this try, so any exception, including a
        // failure rethrown by throwOnFailure, releases the lock first.
        try {
            locked:
            {
                // States 0 and 1 mean the lock was just acquired; the version check is repeated
                // because an earlier holder may have finished registering while this call waited.
                if (state == 0 || state == 1) {
                    if (ServiceFactory.getVersionKeyWithDefault$default(ServiceFactory.INSTANCE, false, 1)) {
                        break locked;
                    }
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    cont.str = str;
                    cont.mutex = mutexImpl;
                    cont.label = 2;
                    // If the API call completes without suspending, result already holds the
                    // RegisterBean and execution continues below with the same state.
                    result = trackApiClient.register(cont);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // After resuming from the app batch report only the unlock remains.
                    if (state == 3) {
                        break locked;
                    }
                }
                // Reached either directly from states 0 and 1 or after resuming at label 2; a null
                // value means registration produced no response.
                RegisterBean regResponse = (RegisterBean) result;
                // Logs str, whether the response was non-null, and the response itself as one
                // concatenated string.
                TrackUtils.checkParams(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(
                                "") + str + StringDecryptor.decrypt("") + (
                                regResponse != null) + StringDecryptor.decrypt(
                                "") + regResponse
                );
                // A null response skips both the event and the report and only unlocks.
                if (regResponse != null) {
                    TrackCollect.instance.collectAsync(
                            TrackEventParam.Companion.registerDevice(!debugEnabled));

                    TrackReport trackReport = TrackReport.INSTANCE;
                    Context context = ServiceFactory.INSTANCE.getContext();

                    // Only the mutex must survive this suspension, so it goes into str and the
                    // mutex slot is cleared.
                    cont.str = mutexImpl;
                    cont.mutex = null;
                    cont.label = 3;

                    // If reportAppBatch finishes without suspending, control leaves the block and
                    // unlocks right away.
                    if (trackReport.reportAppBatch(context, cont) == suspended) {
                        return suspended;
                    }
                }
            }
        } catch (Throwable th) {
            mutexImpl.unlock(null);
            throw th;
        }
        mutexImpl.unlock(null);
        return Unit.INSTANCE;
    }

    // ------------------------------------------------------
    // 注册设备，仅处理atid
    // ------------------------------------------------------

    public final Object registerBecauseATID(
            Continuation<? super Unit> continuation
    ) {
        // Same continuation pattern with labels 0 (start), 1 (waiting for the lock) and 2 (waiting
        // for the API register call); the mutex is the only saved local.
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 51}, m = "registerBecauseATID")
        final class RegisterAtidContinuation extends ContinuationImpl {
            Object mutex;
            Object result;
            int label;

            RegisterAtidContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.registerBecauseATID(this);
            }
        }
        RegisterAtidContinuation cont;
        if (continuation instanceof RegisterAtidContinuation
                && (((RegisterAtidContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RegisterAtidContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RegisterAtidContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Mutex mutexImpl;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                mutexImpl = mutex;
                cont.mutex = mutexImpl;
                cont.label = 1;
                if (mutexImpl.lock(null, cont) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                mutexImpl = (Mutex) cont.mutex;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                mutexImpl = (Mutex) cont.mutex;
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        try {
            locked:
            {
                // States 0 and 1 read the cache flag under the lock, so callers queued on the
                // mutex see a flag that an earlier holder set.
                if (state != 2) {
                    // 已有缓存则不再注册
                    boolean isHitCache = ServiceFactory.INSTANCE.getStore().getBoolean(StringDecryptor.decrypt(
                            ""), false);
                    if (isHitCache) {
                        break locked;
                    }
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    cont.mutex = mutexImpl;
                    cont.label = 2;
                    result = trackApiClient.register(cont);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // The response counts only when it is non-null and its udid is non-null and not
                // blank; e.g. "  " is blank, so the flag stays unset and a later call tries again.
                RegisterBean registerBean2 = (RegisterBean) result;
                boolean valid = false;
                if (registerBean2 != null) {
                    String udid = registerBean2.getUdid();
                    if (udid != null && !StringsKt.isBlank(udid)) {
                        valid = true;
                    }
                }
                if (valid) {
                    // 添加缓存
                    ServiceFactory.INSTANCE.getStore().putBoolean(StringDecryptor.decrypt(
                            ""), true);
                }
            }
        } catch (Throwable th) {
            // Releases the lock before rethrowing, which covers failures from the store and from
            // the API call.
            mutexImpl.unlock(null);
            throw th;
        }
        mutexImpl.unlock(null);
        return Unit.INSTANCE;
    }

    // ------------------------------------------------------
    // 注册设备，仅处理经纬度
    // ------------------------------------------------------

    public final Object registerBecauseLocation(
            Continuation<? super Unit> continuation
    ) {
        // Same state machine and locking as registerBecauseATID: labels 0, 1 and 2 mean start,
        // waiting for the lock and waiting for the API register call.
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 62}, m = "registerBecauseLocation")
        final class RegisterLocationContinuation extends ContinuationImpl {
            Object mutex;
            Object result;
            int label;

            RegisterLocationContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.registerBecauseLocation(this);
            }
        }
        RegisterLocationContinuation cont2;
        if (continuation instanceof RegisterLocationContinuation
                && (((RegisterLocationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont2 = (RegisterLocationContinuation) continuation;
            cont2.label -= Integer.MIN_VALUE;
        } else {
            cont2 = new RegisterLocationContinuation(continuation);
        }
        Object result = cont2.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont2.label;
        Mutex mutexImpl;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                mutexImpl = mutex;
                cont2.mutex = mutexImpl;
                cont2.label = 1;
                if (mutexImpl.lock(null, cont2) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                mutexImpl = (Mutex) cont2.mutex;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                mutexImpl = (Mutex) cont2.mutex;
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        try {
            locked:
            {
                // A true stored flag ends the call under the lock without contacting the API.
                if (state != 2) {
                    // 已有缓存则不再注册
                    if (ServiceFactory.INSTANCE.getStore().getBoolean(StringDecryptor.decrypt(
                            ""),
                            false)) {
                        break locked;
                    }
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    cont2.mutex = mutexImpl;
                    cont2.label = 2;
                    result = trackApiClient.register(cont2);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // The result is either the direct return of the register call or the value resumed
                // at label 2.
                RegisterBean register = (RegisterBean) result;
                boolean valid = false;
                if (register != null) {
                    String udid = register.getUdid();
                    if (udid != null && !StringsKt.isBlank(udid)) {
                        valid = true;
                    }
                }
                // The flag is written only for a non-blank udid, so a null response or an empty
                // udid leaves registration to be retried.
                if (valid) {
                    // 添加缓存
                    ServiceFactory.INSTANCE.getStore().putBoolean(
                            StringDecryptor.decrypt(
                                    ""), true);
                }
            }
        } catch (Throwable th) {
            mutexImpl.unlock(null);
            throw th;
        }
        // Normal release, reached after a cache hit or after handling the response.
        mutexImpl.unlock(null);
        return Unit.INSTANCE;
    }

}
