/*
 * Room access to the RobotUser table: lookup by db_id (null when absent), inserts that replace
 * rows with the same key, and clearing the whole table.
 */
package chat.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RobotUserDao {

    @Query("SELECT * FROM RobotUser WHERE db_id==:userId")
    RobotUser findByUserId(int userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RobotUser> robotUserList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RobotUser robotUser);

    @Query("DELETE FROM RobotUser")
    void deleteAll();

}
