/*
 * Runs Room reads and writes for track event rows behind one coroutine mutex, through hand-written
 * suspend functions. Each public suspend method has the same shape. An inner continuation class
 * keeps its locals across suspension, the first pass stores the arguments and waits for the mutex,
 * and a resumed pass restores them. The DAO call then runs in a try block, where a failure is
 * printed and replaced by a neutral result, and a finally block releases the lock. The DAO comes
 * from a database that the nested factory builds lazily on first use.
 */
package app.db;

import androidx.room.Room;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;
import kotlin.LazyKt;
import app.util.StringDecryptor;
import app.header.ServiceFactory;
import app.header.TrackUtils;
import kotlin.ResultKt;

import cn.solroto.api.db.TrackEventStubDB;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Database access for track events; every operation runs while holding the shared lock.
 */
public final class TrackEventStore {
    /**
     * Single shared instance; the locked bodies reach the DAO through it.
     */
    public static final TrackEventStore INSTANCE = new TrackEventStore();
    /**
     * Created unlocked and shared by all five suspend methods, so only one of their DAO calls runs
     * at a time; Kotlin's Mutex is not reentrant, so a locked body must not call another of these
     * methods.
     */
    public static final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Builds the database on the first getValue call rather than at class load; Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one instance.
     */
    public static final Lazy databaseLazy = LazyKt.lazy(DatabaseFactory.INSTANCE);

    /**
     * Inserts one record under the mutex and completes with Unit; a DAO failure is printed and
     * swallowed, so the caller cannot tell whether the row was stored.
     */
    public final Object insert(final EntityRecord param, final Continuation<? super Unit> $completion) {
        // Suspend state: L$0 holds the entity, L$1 the lock
        class InsertContinuation extends ContinuationImpl {
            Object L$0;
            Object L$1;
            /**
             * The sign bit marks a re-entry from invokeSuspend; the remaining bits hold the state,
             * 0 for a fresh call and 1 once the lock has been requested.
             */
            int label;
            Object result;

            InsertContinuation(Continuation delegate) {
                super(delegate);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                // Setting the sign bit lets the re-entered call recognise and reuse this object
                // instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                // The null argument is not read on this path, because label 1 restores the entity
                // from L$0.
                return TrackEventStore.this.insert(null, (Continuation) this);
            }
        }

        InsertContinuation continuation;
        // Only a continuation of this same class with the sign bit set counts as a resumption;
        // clearing the bit leaves label 1 for the switch, while any caller's continuation gets
        // wrapped.
        if ($completion instanceof InsertContinuation &&
                ((continuation = (InsertContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new InsertContinuation($completion);
        }

        Object result = continuation.result;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lock;
        EntityRecord entity;
        // Label 0 saves the arguments, moves to label 1, then either returns the suspension marker
        // or falls through with its locals when the lock was free.
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                lock = mutex;
                entity = param;
                continuation.L$0 = entity;
                continuation.L$1 = lock;
                // The label is advanced before lock is called because the lock may resume this
                // continuation from another thread as soon as it is granted.
                continuation.label = 1;
                MutexImpl coldLauncher = (MutexImpl) lock;
                Object lockResult = coldLauncher.lock(null, (Continuation) continuation);
                if (lockResult == suspendResult) {
                    return suspendResult;
                }
                break;
            case 1:
                lock = (Mutex) continuation.L$1;
                entity = (EntityRecord) continuation.L$0;
                // Rethrows when the wait ended in failure, such as cancellation; this happens
                // before the try, so the finally never unlocks a lock that was not acquired.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        // The finally releases the mutex after success and failure alike; without it, one failed
        // DAO call would block every later caller. If checkParams throws, the insert is skipped.
        try {
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    Intrinsics.stringPlus(StringDecryptor.decrypt(""), entity));
            INSTANCE.getDao().insert(entity);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            lock.unlock((Object) null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the given records in one DAO call and completes with the row count Room reports, or
     * 0 if the call throws; records with no stored match count for nothing, so three records of
     * which one exists give 1.
     */
    public final Object deleteList(final List<EntityRecord> entity, final Continuation<? super Integer> $completion) {
        // Suspend state: L$0 holds the list, L$1 the lock
        class DeleteListContinuation extends ContinuationImpl {
            Object L$0;
            Object L$1;
            int label;
            Object result;

            DeleteListContinuation(Continuation delegate) {
                super(delegate);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return TrackEventStore.this.deleteList(null, (Continuation) this);
            }
        }

        DeleteListContinuation continuation;
        if ($completion instanceof DeleteListContinuation &&
                ((continuation = (DeleteListContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new DeleteListContinuation($completion);
        }

        Object result = continuation.result;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lock;
        List<EntityRecord> records;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                lock = mutex;
                records = entity;
                continuation.L$0 = records;
                continuation.L$1 = lock;
                continuation.label = 1;
                MutexImpl coldLauncher = (MutexImpl) lock;
                Object lockResult = coldLauncher.lock(null, (Continuation) continuation);
                if (lockResult == suspendResult) {
                    return suspendResult;
                }
                break;
            case 1:
                lock = (Mutex) continuation.L$1;
                records = (List<EntityRecord>) continuation.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        int deleted;
        try {
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    Intrinsics.stringPlus(StringDecryptor.decrypt(""), new Integer(records.size())));
            deleted = INSTANCE.getDao().deleteAll(records);
        } catch (Throwable e) {
            e.printStackTrace();
            deleted = 0;
        } finally {
            lock.unlock((Object) null);
        }
        // Boxed because the suspend contract returns Object; the caller receives an Integer.
        return new Integer(deleted);
    }

    /**
     * Takes no lock; the first call triggers database creation through databaseLazy, and later
     * calls reuse the built database.
     */
    public final TrackEventDao getDao() {
        return ((TrackEventStubDB) databaseLazy.getValue()).stuDao();
    }

    /**
     * Loads up to count records with the smallest ids, so asking for 50 with 20 stored rows
     * returns those 20; SQLite treats a negative LIMIT as unbounded. A failure yields an empty
     * list instead of throwing.
     */
    public final Object take(final int param, final Continuation<? super List<EntityRecord>> $completion) {
        // Suspend state: I$0 holds the count, L$0 the lock
        class TakeContinuation extends ContinuationImpl {
            /**
             * A primitive slot keeps the count apart from the object slot holding the lock.
             */
            int I$0;
            Object L$0;
            int label;
            Object result;

            TakeContinuation(Continuation delegate) {
                super(delegate);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return TrackEventStore.this.take(0, (Continuation) this);
            }
        }

        TakeContinuation continuation;
        if ($completion instanceof TakeContinuation &&
                ((continuation = (TakeContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new TakeContinuation($completion);
        }

        Object result = continuation.result;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lock;
        int count;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                lock = mutex;
                count = param;
                continuation.L$0 = lock;
                continuation.I$0 = count;
                continuation.label = 1;
                MutexImpl coldLauncher = (MutexImpl) lock;
                Object lockResult = coldLauncher.lock(null, (Continuation) continuation);
                if (lockResult == suspendResult) {
                    return suspendResult;
                }
                break;
            case 1:
                count = continuation.I$0;
                lock = (Mutex) continuation.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        List data2;
        try {
            data2 = INSTANCE.getDao().loadOldest(count);
            // This runs after the query and uses its size; if it throws, the rows already loaded
            // are discarded and the empty list is returned.
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + data2.size() + StringDecryptor.decrypt(""));
        } catch (Throwable e) {
            e.printStackTrace();
            data2 = EmptyList.INSTANCE;
        } finally {
            lock.unlock((Object) null);
        }
        return data2;
    }

    /**
     * Counts every stored row under the mutex; a failure reports 0, which the caller cannot tell
     * apart from an empty table.
     */
    public final Object count2(final Continuation<? super Integer> $completion) {
        // Suspend state: L$0 holds the lock
        class CountContinuation extends ContinuationImpl {
            /**
             * There is a single slot because this method has no arguments to keep, only the lock.
             */
            Object L$0;
            int label;
            Object result;

            CountContinuation(Continuation delegate) {
                super(delegate);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return TrackEventStore.this.count2((Continuation) this);
            }
        }

        CountContinuation continuation;
        if ($completion instanceof CountContinuation &&
                ((continuation = (CountContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new CountContinuation($completion);
        }

        Object result = continuation.result;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lock;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                lock = mutex;
                continuation.L$0 = lock;
                continuation.label = 1;
                MutexImpl coldLauncher = (MutexImpl) lock;
                Object lockResult = coldLauncher.lock(null, (Continuation) continuation);
                if (lockResult == suspendResult) {
                    return suspendResult;
                }
                break;
            case 1:
                lock = (Mutex) continuation.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        int count;
        try {
            count = INSTANCE.getDao().count();
            // If this call throws after a successful count, the catch still resets the result to
            // 0.
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    Intrinsics.stringPlus(StringDecryptor.decrypt(""), new Integer(count)));
        } catch (Throwable e) {
            e.printStackTrace();
            count = 0;
        } finally {
            lock.unlock((Object) null);
        }
        return new Integer(count);
    }

    /**
     * Removes the row whose id equals entity.rowId and ignores the record's other fields; an id
     * with no row deletes nothing and still completes normally.
     */
    public final Object delete(final EntityRecord param, final Continuation<? super Unit> $completion) {
        // Suspend state: L$0 holds the entity, L$1 the lock
        class DeleteContinuation extends ContinuationImpl {
            Object L$0;
            Object L$1;
            int label;
            Object result;

            DeleteContinuation(Continuation delegate) {
                super(delegate);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return TrackEventStore.this.delete(null, (Continuation) this);
            }
        }

        DeleteContinuation continuation;
        if ($completion instanceof DeleteContinuation &&
                ((continuation = (DeleteContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new DeleteContinuation($completion);
        }

        Object result = continuation.result;
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lock;
        EntityRecord entity;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                lock = mutex;
                entity = param;
                continuation.L$0 = entity;
                continuation.L$1 = lock;
                continuation.label = 1;
                MutexImpl coldLauncher = (MutexImpl) lock;
                Object lockResult = coldLauncher.lock(null, (Continuation) continuation);
                if (lockResult == suspendResult) {
                    return suspendResult;
                }
                break;
            case 1:
                lock = (Mutex) continuation.L$1;
                entity = (EntityRecord) continuation.L$0;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        try {
            TrackUtils.checkParams(StringDecryptor.decrypt(""),
                    Intrinsics.stringPlus(StringDecryptor.decrypt(""), entity));
            // A null entity fails on the field read inside the try, so the error is printed and
            // swallowed rather than passed to the caller.
            INSTANCE.getDao().deleteById(entity.rowId);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            lock.unlock((Object) null);
        }
        return Unit.INSTANCE;
    }

    /**
     * A Function0 handed to lazy; its invoke builds the Room database once for databaseLazy.
     */
    public static final class DatabaseFactory extends Lambda implements Function0 {
        public static final DatabaseFactory INSTANCE = new DatabaseFactory();

        public DatabaseFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses the context from ServiceFactory; fallbackToDestructiveMigration makes Room drop
            // and recreate the tables, losing stored events, when the schema version changes
            // without a migration.
            TrackEventStubDB databaseInstance = Room.databaseBuilder(ServiceFactory.INSTANCE.getContext(),
                            TrackEventStubDB.class, StringDecryptor.decrypt(""))
                    .fallbackToDestructiveMigration()
                    .build();
            // Returned as Object; getDao casts it back to TrackEventStubDB.
            return databaseInstance;
        }
    }
}
