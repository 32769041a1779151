/*
 * Builds a toolbar view for an activity. createToolbar resolves its flags against a mask and hands
 * a ToolbarInitializer to inflateToolbar. inflateToolbar inflates the binding, runs the block on
 * it and returns the root.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solroto.widget.databinding.SpringToolbarBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToolbarUtils {
    public static final View inflateToolbar(Activity activity, Function1<? super SpringToolbarBinding, Unit> block) {
        // Inflated without a parent, so the caller must attach the returned root.
        SpringToolbarBinding binding = SpringToolbarBinding.inflate(activity.getLayoutInflater());
        block.invoke(binding);
        FrameLayout root = binding.getRoot();
        return root;
    }

    // Bit 2 of mask falls back to showBack = true, bit 4 to tintBack = false
    public static View createToolbar(Activity activity, String title, boolean showBack, boolean tintBack, int mask) {
        // For example, mask 6 with showBack false and tintBack true gives show true and tint
        // false, while mask 0 keeps both arguments.
        boolean show = (mask & 2) != 0 ? true : showBack;
        boolean tint = (mask & 4) != 0 ? false : tintBack;
        return inflateToolbar(activity, new ToolbarInitializer(title, show, tint, activity));
    }
}
