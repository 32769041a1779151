/*
 * Immutable pair of an int code and a non-null message, passed to AdListener.onAdFailed, with
 * equality, hashing and text all built from both fields.
 */
package app.ads;

import builder.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AdError2 {

    public final int code;

    public final String msg;

    public AdError2(int code, String msg) {
        // Rejecting a null msg here lets hashCode call msg.hashCode() and toString append it
        // without any null check.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdError2)) return false;

        AdError2 error = (AdError2) other;
        if (code != error.code) return false;
        if (!Intrinsics.areEqual(msg, error.msg)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = code;
        result = 31 * result + msg.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("AdError(code=");
        sb.append(code);
        sb.append(", msg=");
        return sb.append(msg).append(')').toString();
    }
}
