/*
 * Hosts the settings screen. onCreate places a PrivacySettingsFragment in the container, and
 * createToolbar inflates a toolbar with a fixed title and a visible back button. Two optional
 * launch extras, "isBlack" and "bgColor", are read lazily through IntentExtraDelegate objects.
 * When "isBlack" is true, the toolbar icon and title turn white and the optional background color
 * is applied.
 */
package com.ixnovik.privacy.ui;

import app.common.CommonUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.ixnovik.privacy.databinding.PrivacyActivitySettingsBinding;

import java.util.Objects;

import ui.ToolbarUtils;

import app.extras.IntentExtraDelegate;

import ui.insert.ViewInserter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.lorvibex.click.SecurityClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PrivacySettingsActivity extends BindingActivity<PrivacyActivitySettingsBinding> {

    private final IntentExtraDelegate isBlackDelegate = CommonUtils.pairOfNullable("isBlack");

    private final IntentExtraDelegate bgColorDelegate = CommonUtils.pairOfNullable("bgColor");

    /**
     * These property references are handed to the delegates. Index 0 has to stay isBlack and index
     * 1 bgColor, because the getters below look them up by those positions.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] delegated = new KProperty[2];
        PropertyReference1Impl isBlackProperty = new PropertyReference1Impl(PrivacySettingsActivity.class, "isBlack", "isBlack()Ljava/lang/Boolean;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        Objects.requireNonNull(reflectionFactory);
        delegated[0] = isBlackProperty;
        PropertyReference1Impl bgColorProperty = new PropertyReference1Impl(PrivacySettingsActivity.class, "bgColor", "getBgColor()Ljava/lang/Integer;", 0);
        Objects.requireNonNull(reflectionFactory);
        delegated[1] = bgColorProperty;
        $$delegatedProperties = delegated;
    }

    private Integer getBgColor() {
        return (Integer) bgColorDelegate.getValue(this, $$delegatedProperties[1]);
    }

    private Boolean isBlack() {
        return (Boolean) isBlackDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public ViewInserter attachStyle() {
        return ViewInserter.ViewInserters.FRAME_INSERTER;
    }

    @Override
    public View createToolbar() {
        final class ToolbarSetup extends Lambda<Unit> implements Function1<SpringToolbarBinding, Unit> {
            ToolbarSetup() {
                super(1);
            }

            @Override
            public Unit invoke(SpringToolbarBinding springToolbarBinding) {
                springToolbarBinding.title.setText("设置");

                ImageView imageView = springToolbarBinding.back;
                Intrinsics.checkNotNullExpressionValue(imageView, "back");
                imageView.setVisibility(View.VISIBLE);

                // areEqual is null-safe, so a missing "isBlack" extra counts as false and leaves
                // the default colors. bgColor is only read on this branch, so a color sent without
                // isBlack=true is ignored.
                if (Intrinsics.areEqual(isBlack(), Boolean.TRUE)) {
                    springToolbarBinding.back.setColorFilter(Color.WHITE);
                    springToolbarBinding.title.setTextColor(Color.WHITE);
                    // getBgColor() is read twice here, and the null check guards the unboxing to
                    // int in setBackgroundColor.
                    if (getBgColor() != null) {
                        springToolbarBinding.getRoot().setBackgroundColor(getBgColor());
                    }
                }

                springToolbarBinding.back.setOnClickListener(new SecurityClickListener(PrivacySettingsActivity.this));
                return Unit.INSTANCE;
            }
        }
        return ToolbarUtils.inflateToolbar(this, new ToolbarSetup());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commitAllowingStateLoss lets the transaction go through even if state was already saved.
        // On recreation, onCreate runs again and replaces the fragment with a fresh instance.
        getSupportFragmentManager().beginTransaction().replace(cn.ixrevex.wealth8.R.id.container, new PrivacySettingsFragment()).commitAllowingStateLoss();
    }
}
