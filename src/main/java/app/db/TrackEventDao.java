/*
 * Room DAO over the TrackEventStub table that inserts rows, deletes them by entity or by id,
 * counts them and reads the lowest-id rows first.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrackEventDao {
    /**
     * Conflict strategy 1 is Room's REPLACE, so an insert whose key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = 1)
    void insert(EntityRecord entityRecord);

    @Insert(onConflict = 1)
    void insert(List<EntityRecord> list);

    @Delete
    int deleteAll(List<EntityRecord> list);

    @Query("DELETE FROM TrackEventStub WHERE id ==:id")
    void deleteById(long id);

    @Query("SELECT COUNT(*) FROM TrackEventStub")
    int count();

    @Query("SELECT * FROM TrackEventStub ORDER BY id ASC LIMIT :count")
    List<EntityRecord> loadOldest(int count);
}
