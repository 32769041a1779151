// Stand-in for the TopOn (AnyThink) ad SDK: facts about a shown ad (no network here: eCPM 0).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0d;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
