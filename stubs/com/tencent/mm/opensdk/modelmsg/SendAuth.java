// Stand-in for the WeChat OpenSDK: the sign-in (auth) request and its answer carrying a code.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int COMMAND_TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        public Req() {
        }

        public Req(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return COMMAND_TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("wxstub_sendauth_req_scope", scope);
            bundle.putString("wxstub_sendauth_req_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            scope = bundle.getString("wxstub_sendauth_req_scope");
            state = bundle.getString("wxstub_sendauth_req_state");
        }

        @Override
        public boolean checkArgs() {
            return scope != null && !scope.isEmpty();
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
        public String url;
        public String lang;
        public String country;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return COMMAND_TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("wxstub_sendauth_resp_token", code);
            bundle.putString("wxstub_sendauth_resp_state", state);
            bundle.putString("wxstub_sendauth_resp_url", url);
            bundle.putString("wxstub_sendauth_resp_lang", lang);
            bundle.putString("wxstub_sendauth_resp_country", country);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("wxstub_sendauth_resp_token");
            state = bundle.getString("wxstub_sendauth_resp_state");
            url = bundle.getString("wxstub_sendauth_resp_url");
            lang = bundle.getString("wxstub_sendauth_resp_lang");
            country = bundle.getString("wxstub_sendauth_resp_country");
        }
    }
}
