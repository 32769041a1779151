// Stand-in for the risk-control engine SDK (com.sdk.engine): its small thread pool, whose workers
// (PoolWorker, in the tree) take tasks from the queue and end when none comes within the keep-alive.
package com.sdk.engine.ai.pool;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class RecyclableThreadPool {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private final Set<Thread> workers = new HashSet<>();
    private final int maxWorkers;
    private final long keepAliveTime;
    private volatile boolean shutdown;

    public RecyclableThreadPool(int maxWorkers, long keepAliveMillis) {
        this.maxWorkers = Math.max(1, maxWorkers);
        this.keepAliveTime = keepAliveMillis;
    }

    public void execute(Runnable task) {
        if (shutdown) {
            return;
        }
        queue.offer(task);
        synchronized (workers) {
            if (workers.size() < maxWorkers) {
                Thread worker = newWorker();
                workers.add(worker);
                worker.start();
            }
        }
    }

    /** A PoolWorker of this pool (looked up by name: the worker is the tree's own class). */
    private Thread newWorker() {
        try {
            return (Thread) Class.forName(RecyclableThreadPool.class.getPackage().getName() + ".PoolWorker")
                    .getConstructor(RecyclableThreadPool.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void shutdown() {
        shutdown = true;
        queue.clear();
    }

    static boolean isShutdown(RecyclableThreadPool pool) {
        return pool.shutdown;
    }

    static long getKeepAliveTime(RecyclableThreadPool pool) {
        return pool.keepAliveTime;
    }

    static BlockingQueue<Runnable> getQueue(RecyclableThreadPool pool) {
        return pool.queue;
    }

    static Set<Thread> getWorkers(RecyclableThreadPool pool) {
        return pool.workers;
    }
}
