/*
 * Binds the withdraw-record row layout to typed view references. inflate builds the view tree from
 * __withdraw_item_withdraw_record and passes it to bind, which finds the three TextViews by id and
 * wraps them with the ConstraintLayout root. Callers then read tvAmount, tvDate and tvStatus
 * directly, and getRoot returns the view to show or attach.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

public final class WithdrawItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private WithdrawItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root still gets layout params from parent
   * while attaching stays under attachToParent's control. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__withdraw_item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the cast in the return fails.
   */
  @NonNull
  public static WithdrawItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Find each required child view; on the first one missing, report its id.
    int id;
    // id always holds the id being tried, so breaking out of the labeled block leaves the first
    // missing id for the message; e.g. if tvAmount is found but tvDate is not, the error names
    // tvDate and tvStatus is never searched.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new WithdrawItemWithdrawRecordBinding((ConstraintLayout) rootView, tvAmount, tvDate,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
