/*
 * Immutable value record for one withdrawal entry: an amount string, a raw date with its formatted
 * form, a status text and its color. equals and hashCode cover all five fields, so two records
 * match only when every field matches.
 */
package withdrawrecord;

import builder.StringBuilderFactory;


import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRecord {
    public final String amount;
    public final long date;
    public final String formatDate;
    public final String status;
    public final int statusColor;

    public WithdrawRecord(String amount, long date, String formatDate, String status, int statusColor) {
        this.amount = amount;
        this.date = date;
        this.formatDate = formatDate;
        this.status = status;
        this.statusColor = statusColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawRecord)) {
            return false;
        }
        WithdrawRecord other = (WithdrawRecord) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null strings. hashCode
        // calls hashCode on them directly and needs them non-null.
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (date != other.date) {
            return false;
        }
        if (!Intrinsics.areEqual(formatDate, other.formatDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return statusColor == other.statusColor;
    }

    @Override
    public int hashCode() {
        int result = amount.hashCode() * 31;
        long value = date;
        // The long date is folded to an int by XORing its high and low halves, as Long.hashCode
        // does; date 1 gives 1, and date 2^32 gives 1 as well.
        int partial = ((result + (int) (value ^ value >>> 32)) * 31 + formatDate.hashCode()) * 31;
        return (partial + status.hashCode()) * 31 + statusColor;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("WithdrawRecordData(amount=").append(amount)
                .append(", date=").append(date).append(", formatDate=").append(formatDate).append(", status=")
                .append(status).append(", statusColor=").append(statusColor).append(')').toString();
    }
}
