package com.solroto.clean.ui.clean.bean;

import o00O0OO.OooO00o_2;

/**
 * Both fields stay null until set; the getters never return null.
 */
public final class CoinSuccessData {
    public String eventCode;
    public String eventName;

    public final String getEventCode() {
        String eventCode = this.eventCode;
        if (eventCode != null) {
            return eventCode;
        }
        // Reached only while eventCode is null; `throw null` raises NullPointerException if this
        // call returns.
        OooO00o_2.OooOOO0("eventCode");
        throw null;
    }

    public final String getEventName() {
        String eventName = this.eventName;
        if (eventName != null) {
            return eventName;
        }
        OooO00o_2.OooOOO0("eventName");
        throw null;
    }

    public final void setEventCode(String eventCode) {
        OooO00o_2.OooO0o0(eventCode, "<set-?>");
        this.eventCode = eventCode;
    }

    public final void setEventName(String eventName) {
        OooO00o_2.OooO0o0(eventName, "<set-?>");
        this.eventName = eventName;
    }
}
