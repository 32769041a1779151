/*
 * Immutable, serializable record of a data load: an int state code with an optional error message,
 * compared and hashed by both fields. The three-argument constructor always stores a null message,
 * whatever errMsg is passed, while the two-argument one keeps the message it is given.
 */
package app.stateful;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 数据加载状态
 */
public final class DataLoadingState implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * LOADING is state 1, SUCCESS state 2 and ERROR state 3, all with a null message.
     */
    public static final DataLoadingState LOADING = new DataLoadingState(1, (String) null, 2);
    public static final DataLoadingState SUCCESS = new DataLoadingState(2, (String) null, 2);
    public static final DataLoadingState ERROR = new DataLoadingState(3, (String) null, 2);
    public final int state;
    public final String errMsg;

    public DataLoadingState(int state, String errMsg) {
        this.state = state;
        this.errMsg = errMsg;
    }

    /**
     * The third argument is not read here, and errMsg is replaced by null.
     */
    public DataLoadingState(int state, String errMsg, int mask) {
        this.state = state;
        this.errMsg = null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DataLoadingState)) {
            return false;
        } else {
            DataLoadingState other = (DataLoadingState) o;
            if (this.state != other.state) {
                return false;
            } else {
                // areEqual treats two null messages as equal, so two states with the same code and
                // no message match.
                return Intrinsics.areEqual(this.errMsg, other.errMsg);
            }
        }
    }

    public int hashCode() {
        // Example: state 3 with a null message hashes to 3 × 31 = 93; a non-null message adds its
        // String hash.
        int result = this.state * 31;
        String message = this.errMsg;
        return result + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        return "DataLoading(state=" + this.state + ", errMsg=" + this.errMsg + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
