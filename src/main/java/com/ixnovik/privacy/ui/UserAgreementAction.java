/*
 * Opens the user agreement page. When invoked, it reads the URL from the USER string resource and
 * starts PrivacyWebViewActivity with fixed "title" and "url" extras, using the Context captured at
 * construction. FirstDialogFragment attaches one to its user-agreement span. It mirrors
 * PrivacyPolicyAction except for the resource and the title.
 */
package com.ixnovik.privacy.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UserAgreementAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;

    public UserAgreementAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(cn.ixrevex.wealth8.R.string.USER);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.USER)");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("用户协议", "title");
        Intrinsics.checkNotNullParameter(string, "url");
        Intent intent = new Intent(context, PrivacyWebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", string);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
