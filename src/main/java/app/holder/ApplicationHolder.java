package app.holder;

import android.app.Application;

/**
 * Holds the process-wide {@link Application} instance.
 */
public final class ApplicationHolder {
    /**
     * Null until assigned. Being static, one value is shared by the whole process.
     */
    public static Application application;
}
