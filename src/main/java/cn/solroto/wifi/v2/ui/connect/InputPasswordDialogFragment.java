/*
 * Asks for a Wi-Fi password in a dialog showing the "title" argument, and passes the typed text to
 * onConfirmListener on confirm. onViewCreated wires the cancel, confirm and eye-icon taps, plus a
 * text watcher on the input. The watcher enables confirm only from eight characters on, and the
 * eye icon uses its own tag as the masked or shown state. Cancel and confirm both dismiss the
 * dialog, but only confirm calls the listener, after reading the text.
 */
package cn.solroto.wifi.v2.ui.connect;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.CommonUtilsKt;
import app.ui2.TextChangeListener;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiDialogFragmentInputPasswordBinding;

import com.solroto.base.binding.BindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

//输入Wi-Fi密码弹窗界面
public final class InputPasswordDialogFragment extends BindingDialogFragment<WifiDialogFragmentInputPasswordBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the caller after creating the fragment; it receives the password on confirm, and
     * while it is null confirming only closes the dialog.
     */
    public Function1<? super String, Unit> onConfirmListener;
    /**
     * Reports true to the base class's back hook on every call.
     */
    @Override
    public boolean interceptBack() {
        return true;
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws if the fragment has no arguments; a missing "title" key gives
        // null, which setText shows as empty text.
        String title = requireArguments().getString("title");
        Dialog dialog = getDialog();
        // The window exists only once the dialog is built; if either is null, the scale animation
        // is skipped.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setWindowAnimations(R.style.__widget_dialog_scale);
        }
        ((WifiDialogFragmentInputPasswordBinding) getBinding()).tvWifiSsid.setText(title);
        CommonUtilsKt.onClick(((WifiDialogFragmentInputPasswordBinding) getBinding()).tvCancle, new CancelClickListener());
        CommonUtilsKt.onClick(((WifiDialogFragmentInputPasswordBinding) getBinding()).tvEnter, new ConfirmClickListener());
        CommonUtilsKt.onClick(((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable, new PasswordVisibilityClickListener());
        // Confirm's enabled state changes only in this watcher, so before the first edit it keeps
        // whatever the layout sets.
        EditText editText = ((WifiDialogFragmentInputPasswordBinding) getBinding()).edtPwdInput;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edtPwdInput");
        PasswordChangedListener onTextChanged = new PasswordChangedListener();
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        editText.addTextChangedListener(new TextChangeListener(onTextChanged));
    }

    /**
     * Uses the eye icon's tag as the visibility state. A tag containing icon_eye_close means the
     * text is masked, so it is revealed and the tag is set to icon_eye_open; any other tag
     * re-masks it. The tag must be non-null before the first tap, since getTag().toString() is
     * called on it.
     */
    private final void switchPwd() {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_eye_open);
        Drawable drawable2 = ContextCompat.getDrawable(requireContext(), R.drawable.icon_eye_close);
        if (StringsKt.contains((CharSequence) ((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable.getTag().toString(), (CharSequence) "icon_eye_close", false)) {
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).edtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable.setImageDrawable(drawable);
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable.setTag("icon_eye_open");
        } else {
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).edtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable.setImageDrawable(drawable2);
            ((WifiDialogFragmentInputPasswordBinding) getBinding()).ivPwdVisiable.setTag("icon_eye_close");
        }
        ((WifiDialogFragmentInputPasswordBinding) getBinding()).edtPwdInput.setSelection(((WifiDialogFragmentInputPasswordBinding) getBinding()).edtPwdInput.getText().length());
    }

    private final class PasswordVisibilityClickListener extends Lambda implements Function1 {
        public PasswordVisibilityClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((ImageView) obj, "it");
            InputPasswordDialogFragment.this.switchPwd();
            return Unit.INSTANCE;
        }
    }

    /**
     * Closes the dialog without calling onConfirmListener; dismissAllowingStateLoss does not throw
     * if state was already saved.
     */
    private final class CancelClickListener extends Lambda implements Function1 {
        public CancelClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TextView) obj, "it");
            InputPasswordDialogFragment.this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmClickListener extends Lambda implements Function1 {
        public ConfirmClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TextView) obj, "it");
            // Captured before dismissing, so the callback receives the text as it was when confirm
            // was tapped.
            String password = ((WifiDialogFragmentInputPasswordBinding) InputPasswordDialogFragment.this.getBinding()).edtPwdInput.getText().toString();
            InputPasswordDialogFragment.this.dismissAllowingStateLoss();
            Function1<? super String, Unit> onConfirmListener = InputPasswordDialogFragment.this.onConfirmListener;
            if (onConfirmListener != null) {
                onConfirmListener.invoke(password);
            }
            return Unit.INSTANCE;
        }
    }

    private final class PasswordChangedListener extends Lambda implements Function1 {
        public PasswordChangedListener() {
            super(1);
        }
        //限制确认按钮可否被点击
        @Override
        public Object invoke(Object obj) {
            // Example: a 7-character input leaves confirm disabled and 8 characters enable it;
            // deleting back below 8 disables it again.
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            ((WifiDialogFragmentInputPasswordBinding) InputPasswordDialogFragment.this.getBinding()).tvEnter.setEnabled(str.length() >= 8);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker cleanTypeStrategy) {
        }
    }
}
