/*
 * A one-argument block applied to a freshly inflated SpringToolbarBinding. It sets the title,
 * shows or hides the back button, and may tint the button white. It also attaches a
 * SecurityViewClickListener built from the activity.
 */
package ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.solroto.widget.databinding.SpringToolbarBinding;

import app.lorvibex.listener.SecurityViewClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToolbarInitializer extends Lambda implements Function1 {
    public final String title;
    public final boolean showBack;
    public final boolean tintBack;
    public final Activity activity;

    public ToolbarInitializer(String title, boolean showBack, boolean tintBack, Activity activity) {
        super(1);
        this.title = title;
        this.showBack = showBack;
        this.tintBack = tintBack;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than a SpringToolbarBinding makes this cast throw ClassCastException.
        SpringToolbarBinding binding = (SpringToolbarBinding) o;
        binding.title.setText(title);
        binding.back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // With tintBack false no filter is set, so the icon keeps any filter it already had.
        if (tintBack) {
            binding.back.setColorFilter(Color.WHITE);
        }
        binding.back.setOnClickListener(new SecurityViewClickListener(activity));
        return Unit.INSTANCE;
    }
}
