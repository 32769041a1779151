package app.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import app.util.StringDecryptor;

@Entity
public final class EntityRecord implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public final long rowId;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final Long amount;
    public final String note;

    public EntityRecord(final long rowId, final String title, final String subtitle, final String summary, final Long amount, final String note) {
        this.rowId = rowId;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityRecord)) {
            return false;
        }
        final EntityRecord that = (EntityRecord) other;
        if (this.rowId != that.rowId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final long rowId = this.rowId;
        int like = (int) (rowId ^ rowId >>> 32);
        final String title = this.title;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        } else {
            hashCode = title.hashCode();
        }
        final int n = (like * 31 + hashCode) * 31;
        final String subtitle = this.subtitle;
        int hashCode2;
        if (subtitle == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = subtitle.hashCode();
        }
        final int n2 = (n + hashCode2) * 31;
        final String summary = this.summary;
        int hashCode3;
        if (summary == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = summary.hashCode();
        }
        final int n3 = (n2 + hashCode3) * 31;
        final Long amount = this.amount;
        int hashCode4;
        if (amount == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = amount.hashCode();
        }
        final int n4 = (n3 + hashCode4) * 31;
        final String note = this.note;
        return n4 + ((note != null) ? note.hashCode() : 0);
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("")).append(this.rowId).append(StringDecryptor.decrypt(""));
        EntityStringBuilder.appendField(stringBuilder, this.title, "");
        EntityStringBuilder.appendField(stringBuilder, this.subtitle, "");
        EntityStringBuilder.appendField(stringBuilder, this.summary, "");
        stringBuilder.append(this.amount).append(StringDecryptor.decrypt("")).append((Object) this.note).append(')');
        return stringBuilder.toString();
    }
}
