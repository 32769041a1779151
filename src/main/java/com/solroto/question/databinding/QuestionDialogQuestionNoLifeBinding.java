/*
 * Holds typed references to the views of the __question_dialog_question_no_life layout, with the
 * same children and the same lookup order as the fail dialog's binding. The inflate overloads
 * inflate the layout and call bind, which resolves every child by id, stops at the first one
 * absent, and reports it through a NullPointerException. On success the loading child is exposed
 * as a VmActionLoadingBinding and getRoot returns the root ConstraintLayout.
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
 * The type QuestionDialogQuestionNoLifeBinding for __question_dialog_question_no_life.xml
 */
public final class QuestionDialogQuestionNoLifeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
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

  private QuestionDialogQuestionNoLifeBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionDialogQuestionNoLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container-generated layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogQuestionNoLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards
    // with addView, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.__question_dialog_question_no_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogQuestionNoLifeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the lookup that just failed; if btn2 is absent, id holds R.id.btn2 and later
    // children are never searched.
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

      // Uses the id declared in com.kwad.sdk.R instead of the app's R; the lookup finds content
      // only when the layout's view has that same id value.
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
      // The found loading view is wrapped by VmActionLoadingBinding.bind, so callers reach its
      // contents through that binding instead of a raw View.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuestionDialogQuestionNoLifeBinding((ConstraintLayout) rootView, adContainer,
          btn1, btn2, content, ivClose, ivClose2, ivTop, binding_loading, tvTitle);
    }
    // The failed id is turned into its resource name, e.g. "<package>:id/ivTop", and appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
