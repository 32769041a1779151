/*
 * Binds the delete-confirmation layout to typed view references. inflate builds the tree from
 * __withdraw_layout_delete_affirm and passes it to bind, which looks up three subtitle TextViews
 * and keeps them with the LinearLayout root. Callers fill tvSubTitle, tvSubTitle2 and tvSubTitle3
 * and use getRoot as the content view, for example inside a dialog.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

public final class WithdrawLayoutDeleteAffirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  private WithdrawLayoutDeleteAffirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLayoutDeleteAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, which lets parent supply layout params even when
   * attachToParent is false; when it is true, parent must not be null, since the root is added to
   * it by hand.
   */
  @NonNull
  public static WithdrawLayoutDeleteAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__withdraw_layout_delete_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast in the success path requires it.
   */
  @NonNull
  public static WithdrawLayoutDeleteAffirmBinding bind(@NonNull View rootView) {
    // Find each required child view; on the first one missing, report its id.
    int id;
    // Each lookup sets id first, so a break reports exactly the view that failed; if only
    // tvSubTitle3 is absent, the first two are found and the message names tvSubTitle3.
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      return new WithdrawLayoutDeleteAffirmBinding((LinearLayout) rootView, tvSubTitle, tvSubTitle2,
          tvSubTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
