package com.solroto.clean.room;

import androidx.room.RoomDatabase;

/** The cleaning module's database (guanjia_cleanking.db). */
public abstract class AppDataBase extends RoomDatabase {
    public abstract UselessApkDao uselessApkDao();
}
