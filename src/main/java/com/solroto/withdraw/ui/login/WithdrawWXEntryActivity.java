/*
 * Receives WeChat authorization callbacks and turns them into a login. The IWXAPI is built lazily
 * and registered with the app id from the global Withdrawer, and handleIntent passes each incoming
 * intent back to onReq or onResp. A successful auth response hands its code to the view model's
 * login, and the observer set in initViewModel then shows a toast and finishes the activity. A
 * failed or non-auth response shows the failure toast and finishes at once.
 */
package com.solroto.withdraw.ui.login;

import builder.StringBuilderFactory;

import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solroto.base.loading.LoadingActivity;
import com.solroto.withdraw.databinding.WithdrawActivityWxEntryBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common2.ToastUtils;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 微信授权回调页
 */
public final class WithdrawWXEntryActivity extends LoadingActivity<WithdrawLoginViewModel, WithdrawActivityWxEntryBinding> implements IWXAPIEventHandler {

    /**
     * Created on the first getWxApi call, which onCreate makes; later calls reuse the same
     * registered instance.
     */
    private final Lazy wxApi$delegate = LazyKt.lazy(new WxApiCreator());

    private IWXAPI getWxApi() {
        return (IWXAPI) wxApi$delegate.getValue();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        observe(getViewModel().getLoginResult(), new LoginResultObserver());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent matched to the intent just handled.
        setIntent(intent);
        getWxApi().handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Debug message for the "__debug_wx" tag; this build does not print it.
        String msg = StringBuilderFactory.create("WXEntryActivity, onResp, errCode = ")
                .append(resp == null ? null : Integer.valueOf(resp.errCode)).append(", errStr = ")
                .append(resp == null ? null : resp.errStr).append(", openId = ")
                .append(resp == null ? null : resp.openId).append(", type = ")
                .append(resp != null ? Integer.valueOf(resp.getType()) : null).toString();

        // A null response counts as a failure, so the else branch covers it too.
        boolean success = (resp != null && resp.errCode == 0);

        // Only type 1 is cast to SendAuth.Resp; a successful response of any other type takes the
        // failure branch.
        if (success && resp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;

            // Debug message for the "__debug_wx" tag; this build does not print it.
            String codeMsg = "WXEntryActivity, 收到微信授权码, code = " + code;

            // The activity stays open here; LoginResultObserver closes it once the login result
            // arrives.
            getViewModel().login(code);
        } else {
            //报错。
            ToastUtils.show(Toast.makeText(this, "绑定微信失败", Toast.LENGTH_SHORT));

            finish();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the checked Exception is thrown without a throws
        // clause.
        throw (T) thrown;
    }

    private final class WxApiCreator extends Lambda<IWXAPI> implements Function0<IWXAPI> {

        WxApiCreator() {
            super(0);
        }

        @Override
        public IWXAPI invoke() {
            Context context = WithdrawWXEntryActivity.this;
            Withdrawer withdrawer = WithdrawerHolder.instance;
            if (withdrawer == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            String appId = withdrawer.getName();
            // The API is created without an app id and registered afterwards with
            // withdrawer.getName(). If no Withdrawer is set, building the lazy value fails, and
            // the exception surfaces from getWxApi in onCreate.
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(appId);
            return api;
        }
    }


    private final class LoginResultObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {

        LoginResultObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean it) {
            // The Boolean is unboxed; true shows the success toast and false the failure toast,
            // and both paths then finish the activity.
            if (it) {
                ToastUtils.show(Toast.makeText(WithdrawWXEntryActivity.this, "绑定微信成功", Toast.LENGTH_SHORT));
            } else {
                ToastUtils.show(Toast.makeText(WithdrawWXEntryActivity.this, "绑定微信失败", Toast.LENGTH_SHORT));
            }

            finish();
            return Unit.INSTANCE;
        }
    }

}
