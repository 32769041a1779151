// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): an ad request for one position id.
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private int adNum = 1;

    KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
