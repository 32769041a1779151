/*
 * Immutable value record for another user's unpacked entry: nickname, avatar, integer amount and a
 * millisecond date. It has value-based equality, a matching hash and a readable toString.
 */
package app.chat.unpack;

import builder.StringBuilderFactory;


import kotlin.jvm.internal.Intrinsics;

public final class UnpackedOtherData {

    public final String nickName;
    public final String avatar;
    public final int amount;
    public final long date;

    public UnpackedOtherData(final String nickName, final String avatar, final int amount, final long date) {
        this.nickName = nickName;
        this.avatar = avatar;
        this.amount = amount;
        this.date = date;
    }

    public String toString() {
        return StringBuilderFactory.create("UnpackedOtherData(nickName=").append(this.nickName).append(", avatar=").append(this.avatar)
                .append(", amount=").append(this.amount).append(", date=").append(this.date).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise every field must match, with the strings
        // compared by the null-tolerant areEqual.
        if (this != other) {
            if (other instanceof UnpackedOtherData) {
                UnpackedOtherData that = (UnpackedOtherData) other;
                if (Intrinsics.areEqual(this.nickName, that.nickName)) {
                    if (Intrinsics.areEqual(this.avatar, that.avatar)) {
                        if (this.amount == that.amount) {
                            if (this.date == that.date) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences nickName and avatar, so both must be non-null before
        // hashing.
        int result = this.nickName.hashCode() * 31;
        result = ((result + this.avatar.hashCode()) * 31 + this.amount) * 31;
        // Folds the long date into an int by XOR-ing its high 32 bits into its low 32 bits.
        return result + (int) (this.date ^ this.date >>> 32);
    }
}
