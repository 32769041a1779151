/*
 * Handles taps on the check icon of the account-deletion screen. Each invoke flips the shared
 * checked flag, redraws the icon through renderingIvCheck and sets the logout button's enabled
 * state and text color from the new value, so the button works only while the box is checked.
 */
package com.solroto.withdraw.ui.delete;

import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CheckToggleListener extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Ref.BooleanRef $checked;
    public final WithdrawDeleteActivity $onClick;

    public CheckToggleListener(Ref.BooleanRef booleanRef, WithdrawDeleteActivity withdrawDeleteActivity) {
        super(1);
        this.$checked = booleanRef;
        this.$onClick = withdrawDeleteActivity;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        Ref.BooleanRef booleanRef = this.$checked;
        // Starting from false, the first tap gives true and enables tvLogout with the enabled
        // color; a second tap reverts both.
        boolean z = !booleanRef.element;
        booleanRef.element = z;
        this.$onClick.renderingIvCheck(z);
        WithdrawDeleteActivity.bindingOf(this.$onClick).tvLogout.setEnabled(this.$checked.element);
        WithdrawDeleteActivity.bindingOf(this.$onClick).tvLogout.setTextColor(this.$onClick.getTextColor(this.$checked.element));
        return Unit.INSTANCE;
    }
}
