// Stand-in for the WeChat OpenSDK: a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wxstub_command_type", getType());
        bundle.putString("wxstub_basereq_transaction", transaction);
        bundle.putString("wxstub_basereq_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("wxstub_basereq_transaction");
        openId = bundle.getString("wxstub_basereq_openid");
    }

    public boolean checkArgs() {
        return true;
    }
}
