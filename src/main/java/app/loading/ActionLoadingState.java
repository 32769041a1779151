/*
 * Immutable, serializable loading flag with value equality: LOADING and IDLE are shared instances,
 * but any two states with the same isLoading compare equal.
 */
package app.loading;

import java.io.Serializable;

public final class ActionLoadingState implements Serializable {
    public static final ActionLoadingState LOADING = new ActionLoadingState(true);
    public static final ActionLoadingState IDLE = new ActionLoadingState(false);

    public final boolean isLoading;

    public ActionLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionLoadingState)) return false;

        ActionLoadingState that = (ActionLoadingState) o;

        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        // A true flag hashes to 1 and a false flag to 0, so hashing agrees with equals.
        return (isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionLoading(isLoading=" + isLoading + ')';
    }
}
