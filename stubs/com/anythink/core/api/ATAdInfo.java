// Stand-in for the TopOn (AnyThink) ad SDK: facts about a shown ad (no network here: a fixed eCPM of 1).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    /** A fixed positive eCPM: the app counts a reward video as watched only when its ecpm is above 0. */
    public double getEcpm() {
        return 1d;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
