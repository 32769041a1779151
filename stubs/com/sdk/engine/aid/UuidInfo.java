// Stand-in for the risk-control engine SDK (com.sdk.engine): the engine's UUIDs.
package com.sdk.engine.aid;

public class UuidInfo {
    private String atUuid;
    private String tempAtUuid;

    public String getAtUuid() {
        return atUuid;
    }

    public void setAtUuid(String atUuid) {
        this.atUuid = atUuid;
    }

    public String getTempAtUuid() {
        return tempAtUuid;
    }

    public void setTempAtUuid(String tempAtUuid) {
        this.tempAtUuid = tempAtUuid;
    }
}
