package com.solroto.clean.room;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UselessApk;

import java.util.List;

/** The folders recorded as places where useless APK files collect. */
@Dao
public interface UselessApkDao {
    @Query("SELECT * FROM useless_apk")
    List<UselessApk> getAll();
}
