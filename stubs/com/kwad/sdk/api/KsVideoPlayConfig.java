// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): how a video ad plays.
package com.kwad.sdk.api;

/**
 * Only the landscape flag is kept in this stub. The real builder offers more play options, such as
 * sound.
 */
public class KsVideoPlayConfig {
    private final boolean showLandscape;

    KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public boolean isShowLandscape() {
        return showLandscape;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
