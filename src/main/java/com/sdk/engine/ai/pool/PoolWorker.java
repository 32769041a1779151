/*
 * Runs queued tasks on its own thread for a RecyclableThreadPool: each loop takes the next
 * Runnable from the pool's queue, runs it, and repeats until the pool reports shutdown or no task
 * arrives in time. The pool supplies the queue, the keep-alive time and a shared worker collection
 * through static accessors. On exit the worker removes itself from that collection while holding
 * its lock. If it was the last worker, it wakes every thread waiting on the collection.
 */
package com.sdk.engine.ai.pool;

import com.sdk.engine.core.LogUtils;

import java.util.concurrent.TimeUnit;


/**
 * A worker that can run tasks in the pool.
 *
 */
final class PoolWorker extends Thread {

    /**
     * Holds the task being run, and is null while the worker waits for a task or has just finished
     * one; getCurrentTask exposes it.
     */
    private Runnable currentTask;
    public final RecyclableThreadPool pool;

    /**
     * Construct a worker that runs tasks from the given pool.
     *
     * @param pool pool from which to take tasks
     */
    public PoolWorker(RecyclableThreadPool pool) {
        super("\u200bcom.sdk.engine.ai.ab.ag");
        this.pool = pool;
    }

   public PoolWorker(RecyclableThreadPool pool,String name){
       super(name);
       this.pool = pool;
   }

    public static Runnable getCurrentTask(PoolWorker worker) {
        return worker.currentTask;
    }

    /**
     * Repeatedly fetch a task from the pool and run it.
     */
    @Override
    public final void run() {
        while (true) {
            try {
                if (RecyclableThreadPool.isShutdown(pool)) {
                    break;
                }
                // Clears any pending interrupt so that a stale one does not make the following
                // timed poll throw at once; an interrupt during the poll is only logged, and the
                // loop tries again.
                Thread.interrupted();
                // With a positive keep-alive in milliseconds, such as 5000, an idle worker waits
                // up to 5 s for work; with zero or less it takes only what is already queued and
                // ends when the queue is empty.
                if (RecyclableThreadPool.getKeepAliveTime(pool) > 0) {
                    currentTask =(Runnable) RecyclableThreadPool.getQueue(pool).poll(RecyclableThreadPool.getKeepAliveTime(pool), TimeUnit.MILLISECONDS);
                } else {
                    currentTask =  (Runnable) RecyclableThreadPool.getQueue(pool).poll();
                }
                if (currentTask != null) {
                    currentTask.run();
                    currentTask  = null;
                } else {
                    break;
                }
            } catch (InterruptedException e) {
                LogUtils.error("Util", "RecyclableThread meats: ", e);
            }
        }

        synchronized (RecyclableThreadPool.getWorkers(pool)) {
            RecyclableThreadPool.getWorkers(pool).remove(this);
            if (RecyclableThreadPool.getWorkers(pool).isEmpty()) {
                RecyclableThreadPool.getWorkers(pool).notifyAll();
            }
        }
    }
}
