/*
 * Opens the privacy policy page. When invoked, it reads the URL from the PRIVACY string resource
 * and starts PrivacyWebViewActivity with fixed "title" and "url" extras, using the Context
 * captured at construction. FirstDialogFragment attaches one to its privacy-policy span, and the
 * captured Context has to be non-null because invoke fails its null check otherwise.
 */
package com.ixnovik.privacy.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyAction extends Lambda<Unit> implements Function0<Unit> {

    public final Context context;

    public PrivacyPolicyAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(cn.ixrevex.wealth8.R.string.PRIVACY);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIVACY)");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("隐私政策", "title");
        Intrinsics.checkNotNullParameter(string, "url");
        Intent intent = new Intent(context, PrivacyWebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", string);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
