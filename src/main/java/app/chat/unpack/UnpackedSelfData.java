/*
 * Immutable value record for the current user's unpacked entry: nickname, avatar and amount, plus
 * coin balance, amount balance and percent kept as preformatted strings. Equality compares all six
 * fields, and hashCode mixes them in declaration order with multiplier 31.
 */
package app.chat.unpack;

import builder.StringBuilderFactory;


import kotlin.jvm.internal.Intrinsics;

public final class UnpackedSelfData {
    public final String nickName;
    public final String avatar;
    public final int amount;
    /**
     * The balances and percent are stored as text, so equality compares them as strings: "1.0" and
     * "1.00" count as different.
     */
    public final String coinBalance;
    public final String amountBalance;
    public final String percent;

    public UnpackedSelfData(final String nickName, final String avatar, final int amount, final String coinBalance, final String amountBalance, final String percent) {
        this.nickName = nickName;
        this.avatar = avatar;
        this.amount = amount;
        this.coinBalance = coinBalance;
        this.amountBalance = amountBalance;
        this.percent = percent;
    }

    public String toString() {
        return StringBuilderFactory.create("UnpackedSelfData(nickName=")
                .append(this.nickName).append(", avatar=").append(this.avatar).append(", amount=").append(this.amount)
                .append(", coinBalance=").append(this.coinBalance).append(", amountBalance=").append(this.amountBalance)
                .append(", percent=").append(this.percent).append(')').toString();
    }

    /**
     * Short-circuits on identity, then requires each of the six fields to match in turn. Any
     * mismatch, or an argument that is not UnpackedSelfData, returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnpackedSelfData) {
                UnpackedSelfData that = (UnpackedSelfData) other;
                if (Intrinsics.areEqual(this.nickName, that.nickName)) {
                    if (Intrinsics.areEqual(this.avatar, that.avatar)) {
                        if (this.amount == that.amount) {
                            if (Intrinsics.areEqual(this.coinBalance, that.coinBalance)) {
                                if (Intrinsics.areEqual(this.amountBalance, that.amountBalance)) {
                                    if (Intrinsics.areEqual(this.percent, that.percent)) {
                                        return true;
                                    }
                                }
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

    public int hashCode() {
        // All four string fields are dereferenced here, so hashCode needs them non-null even
        // though equals accepts nulls.
        int result = this.nickName.hashCode() * 31;
        result = ((result + this.avatar.hashCode()) * 31 + this.amount) * 31;
        result = (result + this.coinBalance.hashCode()) * 31;
        result = (result + this.amountBalance.hashCode()) * 31;
        // percent is added last with no further multiply by 31, so it enters the hash at weight
        // one.
        return this.percent.hashCode() + result;
    }
}
