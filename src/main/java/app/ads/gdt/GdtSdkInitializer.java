/*
 * Initializes the GDT SDK once per app id and shares the result with this package's ad wrappers
 * through the static appId.
 */
package app.ads.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;

import animation.LogUtil;

public final class GdtSdkInitializer
{
    /**
     * Holds the id of the last successful initialization; empty means none has succeeded, so the
     * next call with a non-empty id tries again.
     */
    public static String appId = "";

    public static final synchronized void init(Context context, String newId)
    {
        try {
            if (TextUtils.isEmpty(newId))
                return;
            // For example, init(ctx, "A") called twice returns here on the second call, while a
            // later init(ctx, "B") initializes again.
            if (TextUtils.equals(appId, newId))
                return;

            // appId is set before initWith and reset to empty on a false result or any exception
            // or error, so only a successful call keeps it.
            appId = newId;
            try {
                if (GDTADManager.getInstance().initWith(context, newId))
                    LogUtil.logDebug("优量汇初始化成功");
                else
                {
                    LogUtil.logDebug("优量汇初始化失败");
                    appId = "";
                }
            } catch (Exception ex)
            {
                appId ="";
            }
        } catch (Exception e)
        {
            appId = "";
        } catch (Throwable e)
        {
            appId = "";
        }
    }

}
