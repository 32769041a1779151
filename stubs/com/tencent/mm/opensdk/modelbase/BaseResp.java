// Stand-in for the WeChat OpenSDK: WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wxstub_command_type", getType());
        bundle.putInt("wxstub_baseresp_errcode", errCode);
        bundle.putString("wxstub_baseresp_errstr", errStr);
        bundle.putString("wxstub_baseresp_transaction", transaction);
        bundle.putString("wxstub_baseresp_openId", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxstub_baseresp_errcode");
        errStr = bundle.getString("wxstub_baseresp_errstr");
        transaction = bundle.getString("wxstub_baseresp_transaction");
        openId = bundle.getString("wxstub_baseresp_openId");
    }

    public boolean checkArgs() {
        return true;
    }

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
