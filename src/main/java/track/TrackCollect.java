/*
 * Filters analytics events before storing them: collectAsync launches a coroutine on an IO-backed
 * scope that calls collect, which takes the shared mutex, asks shouldTrack whether to keep the
 * event, releases the lock and then writes accepted events to TrackEventStore. shouldTrack applies
 * the global switch, a sampling threshold and a one-second per-key dedup window kept in
 * lastCollectTimes. The static fields hold the configuration and state shared by every caller.
 */
package track;

import app.db.EntityRecord;
import app.db.TrackEventStore;
import app.header.ServiceFactory;
import app.header.TrackUtils;
import app.network.WifiUtils;
import kotlin.ResultKt;

import cn.solroto.api.model.TrackEventParam;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.StringDecryptor;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;

import kotlin.text.StringsKt;


/**
 * 轻量数据统计：采样、抽样频率控制、去重
 */
public final class TrackCollect {
    public static final TrackCollect instance = new TrackCollect();
    public static final CoroutineScope scope = WifiUtils.createScope(Dispatchers.getIO());
    /**
     * Maps each event's cacheKey to the time in milliseconds it was last accepted; entries are
     * only added or overwritten, never removed.
     */
    public static final ConcurrentHashMap<String, Long> lastCollectTimes = new ConcurrentHashMap<>();

    public static boolean enabled = true;
    /**
     * Percent expected in 0..100; shouldTrack treats values outside that range as 100.
     */
    public static int sampleRate = 100;
    /**
     * Substrings checked against an event's excludeKey; a match makes the event skip sampling but
     * not deduplication.
     */
    public static List<String> excludeKeys = (List) EmptyList.INSTANCE;

    public static final Mutex mutex = MutexKt.Mutex(false); // 防止多线程并发问题

    // 挂起状态机：在互斥锁内判断是否采集，通过后写入数据库
    public static Object collect(final TrackCollect $this, TrackEventParam data, Continuation continuation) {
        TrackEventParam o;
        Mutex mutex;
        CheckCollectContinuation o2;
        // A continuation of this type with the high bit of label set is being resumed, so clearing
        // the bit restores the saved step; otherwise a fresh continuation is created for a first
        // call.
        if (continuation instanceof CheckCollectContinuation && (((CheckCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            o2 = (CheckCollectContinuation) continuation;
            o2.label -= Integer.MIN_VALUE;
        } else {
            o2 = new CheckCollectContinuation($this, continuation);
        }
        Object result = o2.result;
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (o2.label) {
            // Resumed after the lock was acquired asynchronously; the event and mutex come back
            // from the fields saved at step 0.
            case 1:
                final Mutex mutex2 = (Mutex) o2.second;
                o = (TrackEventParam) o2.first;
                ResultKt.throwOnFailure(result);
                mutex = mutex2;
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                mutex = TrackCollect.mutex;
                o2.first = data;
                o2.second = mutex;
                o2.label = 1;
                // If lock suspends, the function returns and is re-entered later at step 1;
                // otherwise it continues here with the lock already held.
                if (((MutexImpl) mutex).lock(null, o2) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                o = data;
                break;
            // Resumed after a suspended insert, so all work is already done.
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        Object o3;
        try {
            o3 = instance.shouldTrack(o);
        } finally {
            // Unlocking in finally keeps the mutex from staying held if shouldTrack throws; only
            // the decision runs under the lock, the database write does not.
            mutex.unlock(null);
        }
        TrackUtils.checkParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (boolean) o3 + StringDecryptor.decrypt("") + o);
        if ((boolean) o3) {
            final TrackEventStore instance = TrackEventStore.INSTANCE;
            String json;
            try {
                json = new Gson().toJson(o.getOpt_extra());
            } catch (Throwable t) {
                t.printStackTrace();
                json = null;
            }
            final EntityRecord record = new EntityRecord(0L, o.getCategory(), o.getAction(), o.getOpt_label(), o.getOpt_value(), json);
            // Cleared before the possible suspension, since step 2 needs neither value.
            o2.first = null;
            o2.second = null;
            o2.label = 2;
            if (instance.insert(record, o2) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 是否应采集该事件：开关、抽样及相同记录去重
     */
    public final boolean shouldTrack(TrackEventParam data) {
        if (!enabled) return false;
        // Read once into a local so a concurrent change to the field cannot affect this call.
        int sampleRate = TrackCollect.sampleRate;
        if (sampleRate < 0 || sampleRate > 100) sampleRate = 100;
        String excludeKey = data.excludeKey();
        // A missing or non-numeric stored value leaves i at 0.
        String string = ServiceFactory.INSTANCE.getStore().decodeString(StringDecryptor.decrypt(""));
        String s = string;
        Integer intOrNull = null;
        if (string != null) {
            intOrNull = StringsKt.toIntOrNull(s);
        }
        int i = 0;
        if (intOrNull != null) {
            i = (int) intOrNull;
        }
        boolean excluded = false;
        for (String key : excludeKeys) {
            if (StringsKt.contains(excludeKey, key, false)) {
                excluded = true;
                break;
            }
        }
        // The threshold is sampleRate * 100: with sampleRate 50 an event is dropped when the
        // stored value is 5000 or more, with 100 the limit is 10000, and with 0 any non-negative
        // value drops it.
        if (!excluded && i >= sampleRate * 100) return false;//抽样
        //每秒最多上传一次相同的记录
        String cacheKey = data.cacheKey();
        Long cacheTime = lastCollectTimes.get(cacheKey);
        // Defaulting to 0 lets the first event for a key pass, since the current time is far more
        // than 1000 ms.
        if (cacheTime == null) cacheTime = 0L;
        long time = System.currentTimeMillis();
        // Strictly greater: events at 5000 and 5800 ms differ by 800, so the second is rejected; a
        // rejection does not update the stored time, so the window counts from the last accepted
        // event, and a gap of exactly 1000 ms is also rejected.
        if (time - cacheTime > 1000) {
            lastCollectTimes.put(cacheKey, time);
            return true;
        }
        return false;
    }

    // 异步收集数据
    public void collectAsync(TrackEventParam data) {
        // Returns immediately; filtering and storage run later on the scope's IO dispatcher and
        // the caller does not wait for them.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectCoroutine(data, null));
    }


    @DebugMetadata(c = "cn.solroto.api.track.TrackCollect$collect$1", f = "TrackCollect.kt", l = {44}, m = "invokeSuspend")
    public static final class CollectCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final TrackEventParam param;

        public CollectCoroutine(TrackEventParam data, Continuation<? super CollectCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.param = data;
        }

        public final Object invokeSuspend(Object o) {
            Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 calls collect; label 1 is the resumption after collect suspended, with
            // nothing left to do.
            switch (this.label) {
                case 1:
                    ResultKt.throwOnFailure(o);
                    return Unit.INSTANCE;
                case 0:
                    ResultKt.throwOnFailure(o);
                    this.label = 1;
                    if (TrackCollect.collect(instance, param, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
        }


        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh instance with the same event, so each launch starts at label 0.
            return (Continuation<Unit>) (Continuation) new CollectCoroutine(this.param, (Continuation) continuation);
        }


        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((CollectCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
