// Stand-in for the Baidu Mobads ad SDK: parameters of a native ad request.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    private final int downloadAppConfirmPolicy;

    RequestParameters(Builder b) {
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
    }

    public int getAPPConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
