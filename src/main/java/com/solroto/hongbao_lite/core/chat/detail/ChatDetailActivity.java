/*
 * Screen that reads a conversation id (extra "type") and a back-button flag (extra "showBack")
 * from its intent. It passes both on, under the same keys, as arguments to a new HongBaoFragment
 * that it places in R.id.container.
 */
package com.solroto.hongbao_lite.core.chat.detail;

import app.common.CommonUtils;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingActivity;
import com.solroto.hongbao_lite.core.HongBaoFragment;
import com.solroto.hongbao_lite.databinding.HongbaoLiteActivityChatDetailBinding;

import app.extras.IntentExtraDelegate;

import kotlin.Pair;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Hosts a HongBaoFragment for the conversation passed in the extras.
 */
public final class ChatDetailActivity extends BindingActivity<HongbaoLiteActivityChatDetailBinding> {

  /**
   * Property references handed to the two extra delegates; index 0 belongs to conversationId and
   * index 1 to showBack, so the getters' indices depend on this order.
   */
  public static final KProperty[] $$delegatedProperties = {
      new PropertyReference1Impl(ChatDetailActivity.class, "conversationId", "getConversationId()I", 0),
      new PropertyReference1Impl(ChatDetailActivity.class, "showBack", "getShowBack()Z", 0),
  };

  /**
   * Falls back to 0 when the intent carries no "type" extra, just as showBack falls back to false.
   */
  private final IntentExtraDelegate conversationIdDelegate = CommonUtils.intentExtra("type", 0);
  private final IntentExtraDelegate showBackDelegate = CommonUtils.intentExtra("showBack", Boolean.FALSE);

  private int getConversationId() {
    return ((Number) conversationIdDelegate.getValue(this, $$delegatedProperties[0])).intValue();
  }

  private boolean getShowBack() {
    return (Boolean) showBackDelegate.getValue(this, $$delegatedProperties[1]);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Fragment fragment = new HongBaoFragment();
    fragment.setArguments(BundleKt.bundleOf(
        new Pair<>("type", getConversationId()),
        new Pair<>("showBack", getShowBack())
    ));
    // Runs on every onCreate, including recreation, so the container is replaced with a new
    // fragment each time; commitAllowingStateLoss lets the commit proceed even if state was
    // already saved.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment)
        .commitAllowingStateLoss();
  }
}
