package com.solroto.clean.room.clean;

import androidx.room.RoomDatabase;

/**
 * The cleaning module's path database (convert0617.db), seeded from the asset database/convert.db.
 * No code reads a table of it.
 */
public abstract class AppPathDataBase extends RoomDatabase {
}
