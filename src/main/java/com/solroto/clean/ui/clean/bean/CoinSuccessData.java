/*
 * Holds an event code and name that must be set before they are read: each getter throws
 * UninitializedPropertyAccessException while its field is still null, and each setter rejects
 * null.
 */
package com.solroto.clean.ui.clean.bean;

import kotlin.jvm.internal.Intrinsics;

public final class CoinSuccessData {
    public String eventCode;
    public String eventName;

    public final String getEventCode() {
        String eventCode = this.eventCode;
        if (eventCode != null) {
            return eventCode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventCode");
        // Never reached, because the helper above always throws; it only lets the method end
        // without a return value.
        throw null;
    }

    public final String getEventName() {
        String eventName = this.eventName;
        if (eventName != null) {
            return eventName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventName");
        throw null;
    }

    public final void setEventCode(String eventCode) {
        // Rejects null, so a value passed through the setter can never leave the field in the
        // unset state.
        Intrinsics.checkNotNullParameter(eventCode, "<set-?>");
        this.eventCode = eventCode;
    }

    public final void setEventName(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "<set-?>");
        this.eventName = eventName;
    }
}
