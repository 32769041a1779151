/*
 * Mutable record of one ad: its position id, type, a union string, a rendered view or presenter,
 * two reward flags and an eCPM. Event callbacks fill in the view, the flags and ecpm over time.
 * showIn places the ad into a container and prefers the view over the presenter. equals, hashCode
 * and toString cover every field except loading and loadStartTime.
 */
package app.ad.info;

import builder.StringBuilderFactory;

import app.ads.AdPresenter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;


import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {

    /**
     * Does nothing when baseAd is null, and otherwise forwards to its onShow.
     */
    public final void releaseBaseAd() {
        AdPresenter adPresenter = this.baseAd;
        if (adPresenter != null) {
            adPresenter.onShow();
        }
    }

    // i is a bit mask whose set bits pick the defaults for union, rewarded, againRewarded and ecpm.
    public AdInfo(String adPositionId, AdType adInfo, String adType, View adPosition, AdPresenter adPosition2, boolean adInfo2, boolean adPresenter, double adView, int i) {
        // union comes from the third parameter. Bit 4 makes it empty; without that bit the passed
        // value is kept and the check below rejects it if null.
        String union = (i & 4) != 0 ? "" : adType;
        Intrinsics.checkNotNullParameter(adPositionId, "adPositionId");
        Intrinsics.checkNotNullParameter(adInfo, "adType");
        Intrinsics.checkNotNullParameter(union, "union");
        // Bits 32, 64 and 128 reset rewarded, againRewarded and ecpm. For example, i = 132 (4 +
        // 128) gives an empty union and an ecpm of 0.0, while both flags keep the values passed
        // in.
        adInfo2 = (i & 32) != 0 ? false : adInfo2;
        adPresenter = (i & 64) != 0 ? false : adPresenter;
        adView = (i & 128) != 0 ? 0.0 : adView;
        this.adPositionId = adPositionId;
        this.adType = adInfo;
        this.union = union;
        // view and baseAd start out null. AdInteractionCallback.onAdViewReady fills in view later.
        this.view = null;
        this.baseAd = null;
        this.rewarded = adInfo2;
        this.againRewarded = adPresenter;
        this.ecpm = adView;
    }

    /**
     * Only a true value stamps loadStartTime, so after setLoading(false) the field still holds the
     * start of the last load.
     */
    public final void setLoading(boolean value) {
        this.loading = value;
        if (value) {
            this.loadStartTime = System.currentTimeMillis();
        }
    }

    public final void showIn(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // 0 is View.VISIBLE, so the container is shown even when neither view nor baseAd is set,
        // and in that case it keeps its old children.
        viewGroup.setVisibility(0);

        if (this.view != null) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is detached from any earlier container first.
            View view = this.view;
            if (view != null) {
                removeFromParent(view);
            }
            // Clears the old children so that the container holds just this ad.
            viewGroup.removeAllViews();
            viewGroup.addView(this.view);
        } else if (this.baseAd != null) {
            AdPresenter adPresenter = this.baseAd;
            if (adPresenter != null) {
                adPresenter.showInContainer(viewGroup);
            }
        }
    }

    public final void removeFromParent(View view) {
        ViewParent parent = view.getParent();

        // A null parent or one that is not a ViewGroup is left alone, and the call does nothing.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    public String toString() {
        return StringBuilderFactory.create("AdInfo(adPositionId=").append(this.adPositionId).append(", adType=").append(this.adType).append(", union=").append(this.union).append(", view=").append(this.view).append(", baseAd=").append(this.baseAd).append(", isRewarded=").append(this.rewarded).append(", isAgainRewarded=").append(this.againRewarded).append(", ecpm=").append(this.ecpm).append(')').toString();
    }

    /**
     * loading and loadStartTime are left out, but view, baseAd, the flags and ecpm are mutable, so
     * the hash changes when callbacks update them. Avoid using an AdInfo as a key in a hashed
     * collection while it can still change.
     */
    public int hashCode() {
        int hashCode = ((this.adPositionId.hashCode() * 31) + this.adType.hashCode()) * 31;
        int unionHash = (hashCode + this.union.hashCode()) * 31;
        View view = this.view;
        int hashCode2 = (unionHash + (view == null ? 0 : view.hashCode())) * 31;
        AdPresenter adPresenter = this.baseAd;
        int adInfo2 = (hashCode2 + (adPresenter != null ? adPresenter.hashCode() : 0)) * 31;
        boolean z = this.rewarded;
        // Each boolean adds 1 for true and 0 for false to the 31-based fold.
        int i = z ? 1 : 0;
        int adPresenter3 = (adInfo2 + i) * 31;
        boolean z2 = this.againRewarded;
        return Double.hashCode(this.ecpm) + ((adPresenter3 + (z2 ? 1 : 0)) * 31);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo3 = (AdInfo) obj;
        if (!Intrinsics.areEqual(this.adPositionId, adInfo3.adPositionId)) {
            return false;
        }

        if (this.adType != adInfo3.adType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.union, adInfo3.union)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.view, adInfo3.view)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.baseAd, adInfo3.baseAd)) {
            return false;
        }
        if (this.rewarded != adInfo3.rewarded) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return this.againRewarded == adInfo3.againRewarded && Double.compare(this.ecpm, adInfo3.ecpm) == 0;
    }


    public final String adPositionId;

    public final AdType adType;

    public String union;

    public View view;

    public AdPresenter baseAd;

    public boolean rewarded;

    public boolean againRewarded;

    public double ecpm;

    public boolean loading;

    public long loadStartTime;
}
