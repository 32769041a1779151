/*
 * Dialog asking the user to bind WeChat, shown by WithdrawActivity when the withdraw state is
 * Pending. Its OK button starts a WeChat OAuth request using the app id from Withdrawer.getName(),
 * then dismisses the dialog.
 */
package com.solroto.withdraw.ui.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingDialogFragment;
import com.solroto.withdraw.databinding.WithdrawFragmentBindWechatBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common2.ToastUtils;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.CommonUtilsKt;

public final class WithdrawBindWechatDialogFragment extends BindingDialogFragment<WithdrawFragmentBindWechatBinding> {
    /**
     * Registers the app id with a new IWXAPI and sends a SendAuth request. It stops early with a
     * toast when WeChat is not installed, and rethrows any failure, including the missing-SDK
     * exception.
     */
    private final void wechatAuthorization() {
        try {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Withdrawer withdrawer = WithdrawerHolder.instance;
            if (withdrawer == null) {
                throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
            }
            String appId = withdrawer.getName();
            Intrinsics.checkNotNullParameter(appId, "appId");
            // The API is created with a null app id and registered with appId on the next line,
            // before any other call on it.
            IWXAPI createWXAPI = WXAPIFactory.createWXAPI(requireContext, null);
            createWXAPI.registerApp(appId);
            // When WeChat is absent, no request is sent and the method returns after the toast.
            if (!createWXAPI.isWXAppInstalled()) {
                ToastUtils.show(Toast.makeText(requireContext(), "您还未安装微信", 0));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // The request asks for the snsapi_userinfo scope and passes the fixed state string
            // "none".
            req.scope = "snsapi_userinfo";
            req.state = "none";
            createWXAPI.sendReq(req);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The scale animation is applied only when both the dialog and its window exist.
                window.setWindowAnimations(R.style.__widget_dialog_scale);
            }
        }
        final class OkClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Authorization runs before dismissal because it calls requireContext(), which
                // throws IllegalStateException once the fragment is no longer attached.
                WithdrawBindWechatDialogFragment.this.wechatAuthorization();
                // dismissAllowingStateLoss also works after the host has saved its state, where a
                // plain dismiss() would throw.
                WithdrawBindWechatDialogFragment.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            public OkClickHandler() {
                super(1);
            }
        }
        CommonUtilsKt.onClick(((WithdrawFragmentBindWechatBinding) getBinding()).tvOk, new OkClickHandler());
    }

    @Override
    public boolean interceptBack() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
