/*
 * Shows a reward-success dialog for a given coin amount. onViewCreated reads the amount, passes it
 * to SolviRioHelper, shows it with its suffix at half size, sets a content text from it, and loads
 * a banner ad. The close icon dismisses the dialog and then runs mCallback, while the "more" group
 * launches the daily-sign coroutine and dismisses without running the callback.
 */
package com.spring.work3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.solroto.base.binding.BindingDialogFragment;
import com.spring.work3.databinding.Work3DialogRewardSuccessBinding;

import app.ads.util.BannerLoader;

import dialog.DailySignDialogCoroutine;

import solvirio.SolviRioHelper;

import app.ui2.SpanUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.common.CommonUtilsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRewardSuccessDialogFragment extends BindingDialogFragment<Work3DialogRewardSuccessBinding> {
  public static final Companion Companion = new Companion(null);
  /**
   * Package-private callback that only the close icon runs, after dismissal; the "more" path never
   * calls it.
   */
  Function0<Unit> mCallback;

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // A missing "coin" argument reads as 0 and is still shown and passed on.
    final int coin = requireArguments().getInt("coin");
    SolviRioHelper.showRewardVideo(coin);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setWindowAnimations(R.style.__widget_dialog_scale);
      }
    }
    // Local class that captures this fragment, so dismissAllowingStateLoss and mCallback refer to
    // the enclosing dialog.
    class CloseHandler extends Lambda implements Function1 {
      public CloseHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object p1) {
        invoke((ImageView) p1);
        return Unit.INSTANCE;
      }

      public void invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        // Dismissal comes before the callback here, which is the reverse of the coin reward
        // dialog's handlers.
        dismissAllowingStateLoss();
        Function0<Unit> callbackBlock = mCallback;
        if (callbackBlock != null) {
          callbackBlock.invoke();
        }
      }
    }

    CommonUtilsKt.onClick(((Work3DialogRewardSuccessBinding) getBinding()).ivClose, new CloseHandler());
    // Example: for 300 the text is "300现金币", and the span call then shrinks only the suffix to
    // half the size of the number.
    SpannableString valueOf = SpannableString.valueOf(coin + "现金币");
    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
    SpanUtils.setRelativeSize(valueOf, "现金币", 0.5f);
    ((Work3DialogRewardSuccessBinding) getBinding()).tvReward.setText(valueOf);
    ((Work3DialogRewardSuccessBinding) getBinding()).tvContent.setText(SolviRioHelper.buildContentText(coin));
    FrameLayout frameLayout = ((Work3DialogRewardSuccessBinding) getBinding()).adContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
    BannerLoader.loadBanner(frameLayout, R.string.ad_newer_reward_video_success);
    // Handler for the "more" group; it needs the fragment still attached, because requireContext
    // and requireActivity throw otherwise.
    class MoreHandler extends Lambda implements Function1 {
      public MoreHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object p1) {
        invoke((RadiusFrameLayout) p1);
        return Unit.INSTANCE;
      }

      public void invoke(RadiusFrameLayout radiusFrameLayout) {
        Intrinsics.checkNotNullParameter(radiusFrameLayout, "it");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The coroutine runs on the activity's lifecycle scope, not the fragment's, so dismissing
        // this dialog right after does not cancel it.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(requireActivity),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new DailySignDialogCoroutine(requireContext, true, null, null)
        );
        // Dismissal happens after the launch, since the context and activity have to be read while
        // the fragment is attached.
        dismissAllowingStateLoss();
      }
    }

    CommonUtilsKt.onClick(((Work3DialogRewardSuccessBinding) getBinding()).groupMore, new MoreHandler());
  }

  /**
   * Always returns true for the base class's back-key check.
   */
  @Override
  public boolean interceptBack() {
    return true;
  }

  /**
   * Empty holder with no members.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
