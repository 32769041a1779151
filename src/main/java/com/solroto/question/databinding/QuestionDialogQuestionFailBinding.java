/*
 * Holds typed references to the views of the __question_dialog_question_fail layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks up each required child by
 * id in a fixed order, wraps the loading view in its own binding, and builds the instance. A
 * missing child ends in a NullPointerException naming that child's id, and getRoot returns the
 * inflated ConstraintLayout.
 */
package com.solroto.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;

/**
 * The type QuestionDialogQuestionFailBinding for __question_dialog_question_fail.xml
 */
public final class QuestionDialogQuestionFailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout btn1;

  @NonNull
  public final RadiusTextView btn2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvTitle;

  private QuestionDialogQuestionFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout btn1,
      @NonNull RadiusTextView btn2, @NonNull ConstraintLayout content, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull ImageView ivTop, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.content = content;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivTop = ivTop;
    this.loading = loading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDialogQuestionFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogQuestionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // params; the view is then added by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.__question_dialog_question_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogQuestionFailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path; each failed lookup breaks out with id still set to
    // the id that failed, e.g. a missing ivClose leaves id equal to R.id.ivClose for the error
    // message.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn1;
      FrameLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RadiusTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // This id comes from com.kwad.sdk.R rather than the app's R, so the lookup succeeds only if
      // the view in this layout carries that id value.
      id = com.kwad.sdk.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // loading is looked up as a plain View and wrapped by VmActionLoadingBinding.bind, so the
      // field exposes that binding rather than the view itself.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuestionDialogQuestionFailBinding((ConstraintLayout) rootView, adContainer, btn1,
          btn2, content, ivClose, ivClose2, ivTop, binding_loading, tvTitle);
    }
    // getResourceName yields a package:id/name string, giving for example "Missing required view
    // with ID: <package>:id/tvTitle"; lookups after the first missing view are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
