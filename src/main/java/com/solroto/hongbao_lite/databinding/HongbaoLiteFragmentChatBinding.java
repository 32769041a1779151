/*
 * Holds typed references to the back, coin, rvContent and title views of the
 * __hongbao_lite_fragment_chat layout and its LinearLayout root. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind finds each child by id in a fixed
 * order and throws on the first one missing, so a built instance never holds a null view.
 */
package com.solroto.hongbao_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.solroto.widget.WithdrawView;

/** Binding of a group chat page: back mark, title, balance chip and the message list. */
public final class HongbaoLiteFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WithdrawView coin;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private HongbaoLiteFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull WithdrawView coin, @NonNull RecyclerView rvContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.coin = coin;
    this.rvContent = rvContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaoLiteFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaoLiteFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params of its type, while attaching stays false
    // here and is done below, so either path hands the same root to bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.__hongbao_lite_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaoLiteFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing:
    // with back found and coin absent, the message reports coin.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin;
      WithdrawView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HongbaoLiteFragmentChatBinding((LinearLayout) rootView, back, coin, rvContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
