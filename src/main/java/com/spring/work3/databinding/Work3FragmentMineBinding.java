/*
 * Holds typed references to the views of the "mine" fragment layout, whose root is a
 * NestedScrollView. inflate creates the layout and forwards its root to bind, which looks up
 * twelve children by id in a fixed order: the avatar, seven SettingItem rows, and four TextViews.
 * The constructor is private, so bind is the only way to get an instance, and it returns one only
 * when all twelve are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.spring.work3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solroto.widget.SettingItem;

public final class Work3FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the scrolling container that all the looked-up children sit inside.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Seven SettingItem fields follow, each bound from an id in snake case such as item_feedback,
   * stored under the camel-case name.
   */
  @NonNull
  public final SettingItem itemFeedback;

  @NonNull
  public final SettingItem itemMusic;

  @NonNull
  public final SettingItem itemPopular;

  @NonNull
  public final SettingItem itemPrivacy;

  @NonNull
  public final SettingItem itemService;

  @NonNull
  public final SettingItem itemVersion;

  @NonNull
  public final SettingItem itemWallet;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView userId;

  private Work3FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView avatar, @NonNull SettingItem itemFeedback,
      @NonNull SettingItem itemMusic, @NonNull SettingItem itemPopular,
      @NonNull SettingItem itemPrivacy, @NonNull SettingItem itemService,
      @NonNull SettingItem itemVersion, @NonNull SettingItem itemWallet, @NonNull TextView logout,
      @NonNull TextView nickname, @NonNull TextView shareBtn, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemFeedback = itemFeedback;
    this.itemMusic = itemMusic;
    this.itemPopular = itemPopular;
    this.itemPrivacy = itemPrivacy;
    this.itemService = itemService;
    this.itemVersion = itemVersion;
    this.itemWallet = itemWallet;
    this.logout = logout;
    this.nickname = nickname;
    this.shareBtn = shareBtn;
    this.userId = userId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Work3FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Work3FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, not the parent, so bind gets the
    // NestedScrollView. attachToParent true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.__work3_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Work3FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // id always holds the id being searched, so breaking out leaves it pointing at the missing
      // view. For example, if avatar and item_feedback are found but item_music is not, the
      // message names item_music.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      SettingItem itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_music;
      SettingItem itemMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemMusic == null) {
        break missingId;
      }

      id = R.id.item_popular;
      SettingItem itemPopular = ViewBindings.findChildViewById(rootView, id);
      if (itemPopular == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      SettingItem itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_service;
      SettingItem itemService = ViewBindings.findChildViewById(rootView, id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.item_version;
      SettingItem itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.item_wallet;
      SettingItem itemWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemWallet == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The id is share_btn in the layout but is exposed as shareBtn.
      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's top view
      // has a different type, even when every lookup succeeded.
      return new Work3FragmentMineBinding((NestedScrollView) rootView, avatar, itemFeedback,
          itemMusic, itemPopular, itemPrivacy, itemService, itemVersion, itemWallet, logout,
          nickname, shareBtn, userId);
    }
    // Converts the numeric id left by the break into its resource name so the exception states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
