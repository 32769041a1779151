/*
 * View binding for the default loading layout, whose root is a RelativeLayout; it binds no child
 * views.
 */
package com.quatatec.babycare.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ixrevex.wealth8.R;

public final class VmActionLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private VmActionLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root still gets layout params from parent,
        // then adds it by hand; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.__vm_action_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmActionLoadingBinding bind(@NonNull View rootView) {
      // Explicit check, since the annotation alone does not stop a null argument.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new VmActionLoadingBinding((RelativeLayout) rootView);
    }
}
