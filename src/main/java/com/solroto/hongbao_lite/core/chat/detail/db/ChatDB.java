/*
 * Room database, schema version 1, holding RobotUser and ChatMessageEntity rows and exposing one
 * DAO for each; no schema file is exported.
 */
package com.solroto.hongbao_lite.core.chat.detail.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import chat.db.ChatMessageEntity;
import chat.db.RobotUserDao;
import chat.db.RobotUser;
import chat.db.ChatStubDao;

@Database(
    entities = {
        RobotUser.class,
        ChatMessageEntity.class
    },
    exportSchema = false,
    version = 1
)
public abstract class ChatDB extends RoomDatabase {

  public abstract RobotUserDao userDao();

  public abstract ChatStubDao stubDao();

}
