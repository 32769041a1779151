/*
 * Immutable value for one day cell in the sign-in grid, compared and hashed by both its index and
 * its done flag.
 */
package com.spring.work3.ui.widget;

public final class DailyModel {
    public final int index;
    public final boolean isDone;

    public DailyModel(int index, boolean isDone) {
        this.index = index;
        this.isDone = isDone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyModel)) {
            return false;
        }
        DailyModel dailyModel = (DailyModel) other;
        if (this.index != dailyModel.index) {
            return false;
        }
        return this.isDone == dailyModel.isDone;
    }

    @Override
    public int hashCode() {
        // Index times 31, plus 1 when done. Day 3 done gives 94 and day 3 pending gives 93, so the
        // flag separates the two.
        int hashCode = Integer.hashCode(this.index) * 31;
        boolean z = this.isDone;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DailyModel(index=").append(this.index).append(", isDone=").append(this.isDone).append(')');
        return sb.toString();
    }
}
