// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): its start-up settings.
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final boolean showNotification;
    public final boolean debug;

    SdkConfig(Builder b) {
        appId = b.appId;
        showNotification = b.showNotification;
        debug = b.debug;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
