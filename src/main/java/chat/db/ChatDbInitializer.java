/*
 * Lazy initializer that builds the chat Room database from the application stored in
 * ApplicationHolder. ChatDBHelper runs it once through its lazy database property.
 */
package chat.db;

import android.app.Application;

import androidx.room.Room;

import com.solroto.hongbao_lite.core.chat.detail.db.ChatDB;

import app.holder.ApplicationHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChatDbInitializer extends Lambda implements Function0 {
    public static final ChatDbInitializer INSTANCE;

    @Override
    public Object invoke() {
        Application _application = ApplicationHolder.application;
        if (_application != null) {
            Application application = _application;
            // With destructive fallback, a schema version change that has no migration drops and
            // recreates the tables, losing the stored data.
            return (ChatDB) Room.databaseBuilder(application, ChatDB.class, "__hongbao_lite_chat")
                    .fallbackToDestructiveMigration()
                    .build();
        } else {
            // Throws UninitializedPropertyAccessException when no application has been stored yet.
            // The throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    public ChatDbInitializer() {
        super(0);
    }

    static {
        INSTANCE = new ChatDbInitializer();
    }
}
