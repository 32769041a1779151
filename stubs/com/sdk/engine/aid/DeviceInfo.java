// Stand-in for the risk-control engine SDK (com.sdk.engine): the device ids the engine holds, read
// from the app's IDParams and the engine's stored values.
package com.sdk.engine.aid;

import android.content.Context;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.config.SdkContext;
import java.util.List;

public class DeviceInfo extends SdkContext {
    private final AIDParams params;

    public DeviceInfo(Context context, AIDParams params) {
        super(context);
        this.params = params;
    }

    private IDParams ids() {
        return params == null ? null : params.getIDParams();
    }

    public String getOaid() {
        IDParams ids = ids();
        return ids == null ? "" : ids.getOaid();
    }

    /** The first id of the app's id list. */
    public String getImId() {
        IDParams ids = ids();
        List<String> list = ids == null ? null : ids.getIDList();
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    public String getAid() {
        return getPreferences().getString("aid", "");
    }

    public String getAtUid() {
        return getPreferences().getString("at_uid", "");
    }

    public String getAtUuid() {
        return getPreferences().getString("at_uuid", "");
    }
}
