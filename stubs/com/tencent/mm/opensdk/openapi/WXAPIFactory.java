// Stand-in for the WeChat OpenSDK: makes the IWXAPI. The stand-in plays WeChat itself: it counts as
// installed, and a SendAuth.Req is answered at once (errCode 0, a fresh code, the request's state)
// by starting the app's WeChat entry activity (<package>.wxapi.WXEntryActivity, or the app's
// activity that implements IWXAPIEventHandler), whose handleIntent passes the SendAuth.Resp to it.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.UUID;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private static final String KEY_FROM = "wxstub_stub_from_wechat";
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.getBoolean(KEY_FROM) || handler == null) {
                return false;
            }
            if (extras.getInt("wxstub_command_type") == SendAuth.COMMAND_TYPE) {
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            }
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req) || !req.checkArgs()) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            resp.state = ((SendAuth.Req) req).state;
            resp.transaction = req.transaction;
            return deliver(resp);
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        private boolean deliver(BaseResp resp) {
            ComponentName target = entryActivity();
            if (target == null) {
                return false;
            }
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putBoolean(KEY_FROM, true);
            Intent intent = new Intent().setComponent(target).putExtras(bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return true;
        }

        private ComponentName entryActivity() {
            String pkg = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                if (info.activities == null) {
                    return null;
                }
                for (ActivityInfo a : info.activities) {
                    if (a.name.equals(pkg + ".wxapi.WXEntryActivity")) {
                        return new ComponentName(pkg, a.name);
                    }
                }
                for (ActivityInfo a : info.activities) {
                    String cls = a.targetActivity != null ? a.targetActivity : a.name;
                    try {
                        if (IWXAPIEventHandler.class.isAssignableFrom(Class.forName(cls, false, context.getClassLoader()))) {
                            return new ComponentName(pkg, a.name);
                        }
                    } catch (ClassNotFoundException | LinkageError ignored) {
                    }
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            }
            return null;
        }
    }
}
