/*
 * Declares a Room database at schema version 1 with one entity, EntityRecord, reached through the
 * stuDao accessor.
 */
package cn.solroto.api.db;

import app.db.EntityRecord;
import app.db.TrackEventDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {EntityRecord.class}, version = 1, exportSchema = false)
public abstract class TrackEventStubDB extends RoomDatabase {
    public abstract TrackEventDao stuDao();
}
