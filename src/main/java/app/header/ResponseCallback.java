/*
 * Turns an OkHttp Callback into a single String consumer. A successful response with a body yields
 * the body decoded as UTF-8. A network failure, an unsuccessful status, a missing body or an error
 * while reading each yields an empty string.
 */
package app.header;

import java.io.IOException;

import app.util.StringDecryptor;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
    public final Function1<String, Unit> onResult;

    public ResponseCallback(Function1<? super String, Unit> callback) {
        this.onResult = (Function1<String, Unit>) callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iOException, StringDecryptor.decrypt(""));
        this.onResult.invoke("");
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, StringDecryptor.decrypt(""));
        try {
            ResponseBody body = response.body();
            // bytes() reads the whole body into memory. If reading throws, the catch below
            // substitutes an empty string, so onResult is still called exactly once.
            str = (!response.isSuccessful() || body == null) ? "" : new String(body.bytes(), Charsets.UTF_8);
        } catch (Throwable th) {
            th.printStackTrace();
            str = "";
        }
        this.onResult.invoke(str);
    }
}
