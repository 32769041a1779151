/*
 * Binds the __question_fragment_question layout, whose only required child is the FrameLayout
 * container. The inflate overloads inflate the layout and hand its root to bind, which finds
 * container by id and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.solroto.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

/**
 * The type QuestionFragmentQuestionBinding for __question_fragment_question.xml
 */
public final class QuestionFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private QuestionFragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then adds the root through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.__question_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break only when container is not found, leaving id set to
    // R.id.container for the message below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new QuestionFragmentQuestionBinding((ConstraintLayout) rootView, container);
    }
    // The missing id's resource name, such as "<package>:id/container", is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
