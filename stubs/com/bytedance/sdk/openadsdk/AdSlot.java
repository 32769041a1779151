// Stand-in for the Pangle (Bytedance open ad) SDK: one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder b;

    AdSlot(Builder b) {
        this.b = b;
    }

    public String getCodeId() {
        return b.codeId;
    }

    public int getAdCount() {
        return b.adCount;
    }

    /** Accepted express view width in dp (0: full width). */
    public float getExpressViewAcceptedWidth() {
        return b.expressWidth;
    }

    /** Accepted express view height in dp (0: automatic). */
    public float getExpressViewAcceptedHeight() {
        return b.expressHeight;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;
        /**
         * Image size and deep-link support are stored but never read back here, while Pangle's
         * AdSlot exposes them to the loader.
         */
        private int imageWidth;
        private int imageHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidth = widthDp;
            this.expressHeight = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
