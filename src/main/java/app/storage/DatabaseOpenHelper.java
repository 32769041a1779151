/*
 * Provides one shared DatabaseManager created lazily with double-checked locking; the volatile
 * field lets other threads see the finished instance, and the application context keeps no
 * activity alive.
 */
package app.storage;

import android.content.Context;

public class DatabaseOpenHelper extends DatabaseManager {
    public static volatile DatabaseOpenHelper helperInstance;

    public DatabaseOpenHelper(Context context) {
        super(context);
    }

    public static DatabaseOpenHelper getHelperInstance(Context context){
        if(helperInstance==null){
            synchronized (DatabaseOpenHelper.class){
                if(helperInstance==null){
                    helperInstance = new DatabaseOpenHelper(context.getApplicationContext());
                }
            }
        }
        return helperInstance;
    }
}
