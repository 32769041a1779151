// Stand-in for the TopOn (AnyThink) ad SDK: the material of a native ad that a renderer shows.
package com.anythink.nativead.unitgroup.api;

public class CustomNativeAd {
    public String getTitle() {
        return "Ad";
    }

    public String getDescriptionText() {
        return "Ad";
    }

    public String getCallToActionText() {
        return "Ad";
    }
}
