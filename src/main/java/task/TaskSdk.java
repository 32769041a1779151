package task;

import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**任务SDK入口*/
public final class TaskSdk {

    /**
     * This field is set to null and not used by any member shown here. All access goes through the
     * static members.
     */
    public static final TaskSdk INSTANCE = null;

    public static TaskService taskService;

    /**
     * Throws until taskService has been assigned. The checked Exception is rethrown without a
     * throws clause, so callers get no compile-time warning.
     */
    public static final TaskService getTaskService() {
        TaskService service = taskService;
        if (service == null) {
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Task.init()"));
        } else {
            return service;
        }
    }

    public static final Lazy defaultLiveData = LazyKt.lazy(TaskSdk$DefaultLiveDataFactory.INSTANCE);
    public static final Lazy countLiveData = LazyKt.lazy(TaskSdk$CountLiveDataFactory.INSTANCE);
    public static final Lazy statusLiveData = LazyKt.lazy(TaskSdk$StatusLiveDataFactory.INSTANCE);


    /** The scope the Application starts load() in (BaseApplication.businessInit). */
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** Loads the SDK at the Application's business init: its LiveData holders exist from then on. */
    public static final void load() {
        getDefaultLiveData();
        getCountLiveData();
        getStatusLiveData();
    }

    public static final MutableLiveData<Integer> getDefaultLiveData() {
        return (MutableLiveData)((Lazy) defaultLiveData).getValue();
    }

    public static final MutableLiveData<Integer> getCountLiveData() {
        // Assumes lazyOf returns a Lazy; any other Lazy type would throw
        // ClassCastException here. The LiveData is created on first call.
        return (MutableLiveData)((Lazy) countLiveData).getValue();
    }

    public static final MutableLiveData<Integer> getStatusLiveData() {
        return (MutableLiveData)((Lazy) statusLiveData).getValue();
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
