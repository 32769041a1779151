/*
 * Runs background Runnables on one shared fixed-size thread pool that the static initializer
 * builds; execute submits tasks to it.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;


public class AsyncTaskUtils {
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    public static Executor executor = null;

    /**
     * When every thread is busy and the 128-slot queue is full, the pool rejects the task; it is
     * printed and never runs.
     */
    public static void execute(Runnable run) {
        try {
            executor.execute(run);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    static {
        new Handler(Looper.getMainLooper());
        // Twice the CPU count, with a floor of 2; for example, 4 cores give 8 threads.
        int poolSize = Math.max(2, 2 * Runtime.getRuntime().availableProcessors());
        ThreadFactory threadFactory = new ThreadFactory() {
            public final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "AsyncTaskUtils #" + mCount.getAndIncrement());
            }
        };

        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 30L,
                TimeUnit.SECONDS, workQueue, threadFactory);
        // Core threads also end after 30 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }
}
