package app.header;

import java.io.IOException;

import app.util.StringDecryptor;

import o00oooOo.o0O0oo0o_2;

import o00ooOo0.o0000_2;

import o0O0000o.o0OoOo0_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
    public final o0O0oo0o_2<String, o0000_2> onResult;

    public ResponseCallback(o0O0oo0o_2<? super String, o0000_2> callback) {
        this.onResult = (o0O0oo0o_2<String, o0000_2>) callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        o00O0OO.OooO00o_2.OooO0o0(call, StringDecryptor.decrypt(""));
        o00O0OO.OooO00o_2.OooO0o0(iOException, StringDecryptor.decrypt(""));
        this.onResult.invoke("");
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        String str;
        o00O0OO.OooO00o_2.OooO0o0(call, StringDecryptor.decrypt(""));
        o00O0OO.OooO00o_2.OooO0o0(response, StringDecryptor.decrypt(""));
        try {
            ResponseBody body = response.body();
            str = (!response.isSuccessful() || body == null) ? "" : new String(body.bytes(), o0OoOo0_2.OooO00o);
        } catch (Throwable th) {
            th.printStackTrace();
            str = "";
        }
        this.onResult.invoke(str);
    }
}
