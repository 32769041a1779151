/*
 * Immutable, serializable pair of refresh flags, whether loading and whether it succeeded, with
 * equality and hashing over both.
 */
package app.stateful;

import builder.StringBuilderFactory;


import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

//加载刷新状态
public final class RefreshLoadingState implements Serializable {
    public static final RefreshLoadingState.Companion Companion = new RefreshLoadingState.Companion((DefaultConstructorMarker) null);
    public static final RefreshLoadingState DEFAULT = new RefreshLoadingState(true, false, 2);

    public final boolean isLoading;
    public final boolean success;

    public RefreshLoadingState(boolean isLoading, boolean success) {
        super();
        this.isLoading = isLoading;
        this.success = success;
    }

    public RefreshLoadingState(boolean isLoading, boolean success, int mask) {
        // When bit 2 of mask is set, success is forced to true and the passed value is dropped;
        // DEFAULT passes mask 2 with success false, so it holds isLoading true and success true.
        this(isLoading, (mask & 2) != 0 ? true : success);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RefreshLoadingState)) {
            return false;
        } else {
            RefreshLoadingState other = (RefreshLoadingState) o;
            if (this.isLoading != other.isLoading) {
                return false;
            } else {
                return this.success == other.success;
            }
        }
    }

    public int hashCode() {
        // The hash is isLoading × 31 plus success: DEFAULT (true, true) gives 31 + 1 = 32, and
        // (false, false) gives 0.
        int result = (this.isLoading ? 1 : 0) * 31;
        return result + (this.success ? 1 : 0);
    }

    public String toString() {
        // For DEFAULT the text reads RefreshLoading(isLoading=true, success=true).
        StringBuilder tmp = StringBuilderFactory.newBuilder("RefreshLoading(isLoading=");
        tmp.append(this.isLoading);
        tmp.append(", success=");
        return tmp.append(this.success).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
