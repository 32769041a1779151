/*
 * Shows a consent dialog. The title greets the user by app name, and the body comes from the
 * "contentMsg" argument with tappable privacy-policy and user-agreement phrases added. Each of the
 * two buttons closes the dialog and then runs the agree or disagree callback the host supplied.
 * The host sets the callbacks through the setters before the user taps. onViewCreated wires
 * everything once the binding exists, and renderingContent turns the text into spans that open the
 * web pages through PrivacyPolicyAction and UserAgreementAction.
 */
package com.ixnovik.privacy.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solroto.base.binding.BindingDialogFragment;
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding;

import app.ui2.SpanUtils;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FirstDialogFragment extends BindingDialogFragment<PrivacyDialogUserProtocolBinding> {

    /**
     * These are plain fields that are not stored in the arguments, so a recreated dialog starts
     * with both callbacks null until the host sets them again. A null callback makes its button
     * only dismiss the dialog.
     */
    private Function0<Unit> mOnAgree;
    private Function0<Unit> mOnDisagree;

    public final Function0<Unit> getMOnAgree() {
        return mOnAgree;
    }

    public final Function0<Unit> getMOnDisagree() {
        return mOnDisagree;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments() throws when no arguments bundle was given, while a bundle without
        // this key just yields an empty body.
        String contentMsg = requireArguments().getString("contentMsg");
        if (contentMsg == null) {
            contentMsg = "";
        }
        // The title is the fixed greeting prefix followed by the app_name resource.
        String appName = requireContext().getString(cn.ixrevex.wealth8.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "requireContext().getString(R.string.app_name)");
        ((PrivacyDialogUserProtocolBinding) getBinding()).tvTitle.setText(Intrinsics.stringPlus("欢迎您使用", appName));

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        TextView textView = ((PrivacyDialogUserProtocolBinding) getBinding()).tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvContent");
        renderingContent(context, textView, contentMsg);

        final class AgreeClick extends Lambda<Unit> implements Function1<TextView, Unit> {
            AgreeClick() {
                super(1);
            }

            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                // The dialog is dismissed before the callback runs. The allowing-state-loss
                // variant still dismisses even if the host's state has already been saved.
                dismissAllowingStateLoss();
                Function0<Unit> mOnAgree = getMOnAgree();
                if (mOnAgree != null) {
                    mOnAgree.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((PrivacyDialogUserProtocolBinding) getBinding()).yes, new AgreeClick());

        final class DisagreeClick extends Lambda<Unit> implements Function1<TextView, Unit> {
            DisagreeClick() {
                super(1);
            }

            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                dismissAllowingStateLoss();
                Function0<Unit> mOnDisagree = getMOnDisagree();
                if (mOnDisagree != null) {
                    mOnDisagree.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((PrivacyDialogUserProtocolBinding) getBinding()).no, new DisagreeClick());
    }

    /**
     * Always answers true to the base class's back-interception query.
     */
    @Override
    public boolean interceptBack() {
        return true;
    }

    /**
     * Builds a spannable from the raw text and registers two clickable phrases in the main_color
     * resource. Each phrase is tied to an action that opens its web page with this context. The
     * phrases are passed as literal bracketed text, so the message has to contain that exact
     * wording to be linked.
     */
    public final void renderingContent(Context context, TextView textView, String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "tvContent");
        Intrinsics.checkNotNullParameter(content, "contentMsg");
        int color = ContextCompat.getColor(context, cn.ixrevex.wealth8.R.color.main_color);
        SpannableString spannable = SpannableString.valueOf(content);
        Intrinsics.checkNotNullExpressionValue(spannable, "spannable");
        SpanUtils.setClickableSpan(spannable, "《隐私政策》", color, false, 0.0F, new PrivacyPolicyAction(context), 12);
        SpanUtils.setClickableSpan(spannable, "《用户协议》", color, false, 0.0F, new UserAgreementAction(context), 12);
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(spannable, "spannable");
        // LinkMovementMethod lets the TextView route taps to clickable spans, and the transparent
        // highlight keeps a tapped phrase from flashing a background color.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
        textView.setText(spannable);
    }

    public final void setMOnAgree(Function0<Unit> function0) {
        mOnAgree = function0;
    }

    public final void setMOnDisagree(Function0<Unit> function0) {
        mOnDisagree = function0;
    }
}
