package executor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


public final class BinderConnection implements ServiceConnection {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            0, 3,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(2048), new ThreadPoolExecutor.DiscardPolicy()
    );
    public boolean connected = false;
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        // Hand the binder over on a worker thread
        EXECUTOR.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    System.currentTimeMillis();
                    binders.offer(binder);
                } catch (Throwable ignored) {}
            }
        });
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        System.currentTimeMillis();
    }
}
