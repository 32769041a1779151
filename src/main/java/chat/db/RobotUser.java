package chat.db;

import builder.StringBuilderFactory;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class RobotUser implements Serializable {

    @ColumnInfo(name = "db_id")
    @PrimaryKey(autoGenerate = true)
    public final int dbId;
    @ColumnInfo(name = "nick_name")
    public final String nickName;
    @ColumnInfo(name = "avatar")
    public final String avatar;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotUser)) {
            return false;
        }
        final RobotUser robotUser = (RobotUser)other;
        // Two users are equal only when id, nick name and avatar all match; areEqual compares the
        // strings by value.
        return this.dbId == robotUser.dbId && Intrinsics.areEqual(this.nickName, robotUser.nickName) && Intrinsics.areEqual(this.avatar, robotUser.avatar);
    }

    @Override
    public int hashCode() {
        // For dbId 2 the result is (2 * 31 + nickName.hashCode()) * 31 + avatar.hashCode(); no
        // null check is needed because the constructor forbids null strings.
        final int hash = this.dbId * 31;
        final int nickNameHash = (hash + this.nickName.hashCode()) * 31;
        return this.avatar.hashCode() + nickNameHash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create("RobotUser(dbId=");
        sb.append(this.dbId);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", avatar=");
        return sb.append(this.avatar).append(')').toString();
    }

    public RobotUser(final int dbId, final String nickName, final String avatar) {
        // Throws at once if nickName or avatar is null, before any field is set.
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.dbId = dbId;
        this.nickName = nickName;
        this.avatar = avatar;
    }
}
