/*
 * Request-level hooks. AdSession.destroy calls onRequest once for each call to destroy.
 */
package app.ad.handler;

import app.ad.info.AdInfo;


public abstract class AdRequestCallback {

    public abstract void onRequest();

    public abstract void onError(String str, String str2, String str3);

    public abstract void onSuccess(String str, AdInfo info);
}
