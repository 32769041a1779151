/*
 * Routes view clicks from many screens, adapters, dialogs and custom views through one
 * View.OnClickListener class. Each constructor records a numeric kind together with the object it
 * was given. onClick switches on that kind, casts the stored object back to the matching type, and
 * does one of two things. It either forwards the click and the clicked view to that type's static
 * handler, or it does a small job inline: dismissing a dialog, firing a confirm callback, toggling
 * a section's visibility or finishing an activity. Two kinds consume the click and do nothing.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.ExitDialog;

import cn.solroto.wifi.ui.WifiDetailActivity;

import com.solroto.base.stateful.StatefulFragment;
import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.tool.qq.activity.BeltaFenAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.accwidget.AccDesktopCleanFinishActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.main.adapter.CleanBigFileAdapter;
import com.solroto.clean.ui.main.adapter.QuestionReportImgAdapter;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;

import dialog.ActionDialogFragment;
import dialog.ConfirmDialogFragment;
import dialog.InfoDialogFragment;
import dialog.OptionDialogFragment;

/**
 * An instance holds only its two final fields, so every click on the view it is set on takes the
 * same branch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector fixed by the constructor used; the constructors assign only the values 0
     * through 29, each paired with exactly one target type.
     */
    public final int kind;
    /**
     * The object the branch acts on, stored as Object and cast back inside onClick; it is written
     * in the same constructor as kind, so the cast in the selected branch always matches the
     * constructor's parameter type.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // The clicked view v reaches only the static handlers; the inline branches act on the
        // target alone and ignore which view was clicked.
        switch (kind) {
            case 0:
                WifiDetailActivity.onOperationClick((WifiDetailActivity) target, v);
                return;
            case 1: {
                // Dismisses the dialog first and then finishes the activity it reports through
                // getActivity, so one click closes both the dialog and its host screen.
                ExitDialog dialog = (ExitDialog) target;
                dialog.dismiss();
                dialog.getActivity().finish();
                return;
            }
            case 2:
                StatefulFragment.onErrorReloadClick((StatefulFragment) target, v);
                return;
            case 3:
                NotifyCleanDetailActivity.handleViewClick((NotifyCleanDetailActivity) target, v);
                return;
            // Reached by targets built from a NotityCleanAnimView, whose object is never read
            // here.
            case 4: {
                // the click is consumed without further action
                return;
            }
            case 5:
                BeltaFenAudActivity.handleViewClick((BeltaFenAudActivity) target, v);
                return;
            case 6:
                WechatCleanAudActivity.handleViewClick((WechatCleanAudActivity) target, v);
                return;
            case 7:
                WechatCleanFileActivity.handleViewClick((WechatCleanFileActivity) target, v);
                return;
            case 8:
                AccountDetectionFragment.handleBackClick((AccountDetectionFragment) target, v);
                return;
            case 9:
                AccDesktopCleanFinishActivity.handleViewClick((AccDesktopCleanFinishActivity) target, v);
                return;
            case 10:
                AutomaticVirusActivity.handleViewClick((AutomaticVirusActivity) target, v);
                return;
            case 11:
                BatteryInfoFragment.handleOptimizeClick((BatteryInfoFragment) target, v);
                return;
            case 12:
                BatteryOptimizeFragment.handleBackClick((BatteryOptimizeFragment) target, v);
                return;
            case 13:
                SpeedUpResultActivity.handleViewClick((SpeedUpResultActivity) target, v);
                return;
            case 14: {
                // Toggles the holder's collapsible section between GONE and VISIBLE; any other
                // state counts as not GONE, so an INVISIBLE layout becomes GONE on the first click
                // and VISIBLE on the second.
                LinearLayout layout = ((ScanResultAdapter.ScanResultViewHolder) target).collapsibleLayout;
                layout.setVisibility(layout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                return;
            }
            case 15:
                ScanResultFragment.handleViewClick((ScanResultFragment) target, v);
                return;
            case 16:
                CleanInstallPackageActivity.handleViewClick((CleanInstallPackageActivity) target, v);
                return;
            case 17:
                CleanVideoManageActivity.handleViewClick((CleanVideoManageActivity) target, v);
                return;
            case 18:
                FileHomeActivity.handleViewClick((FileHomeActivity) target, v);
                return;
            case 19:
                PhoneSuperPowerActivity.handleViewClick((PhoneSuperPowerActivity) target, v);
                return;
            case 20: {
                // Here the target is the Dialog itself, which is handed to the adapter's static
                // handler.
                CleanBigFileAdapter.handleDialogClick((Dialog) target, v);
                return;
            }
            case 21:
                QuestionReportImgAdapter.handleViewClick((QuestionReportImgAdapter) target, v);
                return;
            case 22:
                WXImgChatFragment.handleViewClick((WXImgChatFragment) target, v);
                return;
            case 23: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) target;
                // dismissAllowingStateLoss dismisses even after the host has saved its state,
                // where plain dismiss would throw; the dismissal is requested before the listener
                // runs.
                dialog.dismissAllowingStateLoss();
                ConfirmDialogFragment.OnConfirmListener listener = dialog.confirmListener;
                // A null confirmListener means no callback was set, so the click only closes the
                // dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            case 24: {
                // Same sequence as the previous branch: dismiss with state loss allowed, then call
                // the listener if one is set.
                ActionDialogFragment dialog = (ActionDialogFragment) target;
                dialog.dismissAllowingStateLoss();
                ActionDialogFragment.OnConfirmListener listener = dialog.confirmListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            // This dialog type gets no listener call; the click only dismisses it.
            case 25: {
                ((InfoDialogFragment) target).dismissAllowingStateLoss();
                return;
            }
            case 26: {
                OptionDialogFragment dialog = (OptionDialogFragment) target;
                dialog.dismissAllowingStateLoss();
                OptionDialogFragment.OnConfirmListener listener = dialog.confirmListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            case 27: {
                // The callback is read at click time, so a callback set or cleared after this
                // listener was attached still takes effect; a null callback means the click is
                // ignored.
                CleanAnimView.CleanAnimClickCallback callback = ((CleanAnimView) target).clickCallback;
                if (callback != null) callback.onClick();
                return;
            }
            // Reached by targets built from a CleanedAnimView; as with kind 4, the click does
            // nothing.
            case 28: {
                // the click is consumed without further action
                return;
            }
            // Only the SecurityFunctionBarView constructor sets kind 29, which no case names, so
            // it is the sole value that ends up here.
            default:
                SecurityFunctionBarView.handleViewClick((SecurityFunctionBarView) target, v);
                return;
        }
    }

    /**
     * Java picks the overload from the argument's static type, most specific first, so the same
     * object can get a different kind depending on how the caller declares the reference.
     */
    public ClickDispatcher(WifiDetailActivity t) { kind = 0; target = t; }
    public ClickDispatcher(ExitDialog t) { kind = 1; target = t; }
    public ClickDispatcher(StatefulFragment t) { kind = 2; target = t; }
    public ClickDispatcher(NotifyCleanDetailActivity t) { kind = 3; target = t; }
    public ClickDispatcher(NotityCleanAnimView t) { kind = 4; target = t; }
    public ClickDispatcher(BeltaFenAudActivity t) { kind = 5; target = t; }
    public ClickDispatcher(WechatCleanAudActivity t) { kind = 6; target = t; }
    public ClickDispatcher(WechatCleanFileActivity t) { kind = 7; target = t; }
    public ClickDispatcher(AccountDetectionFragment t) { kind = 8; target = t; }
    public ClickDispatcher(AccDesktopCleanFinishActivity t) { kind = 9; target = t; }
    public ClickDispatcher(AutomaticVirusActivity t) { kind = 10; target = t; }
    public ClickDispatcher(BatteryInfoFragment t) { kind = 11; target = t; }
    public ClickDispatcher(BatteryOptimizeFragment t) { kind = 12; target = t; }
    public ClickDispatcher(SpeedUpResultActivity t) { kind = 13; target = t; }
    public ClickDispatcher(ScanResultAdapter.ScanResultViewHolder t) { kind = 14; target = t; }
    public ClickDispatcher(ScanResultFragment t) { kind = 15; target = t; }
    public ClickDispatcher(CleanInstallPackageActivity t) { kind = 16; target = t; }
    public ClickDispatcher(CleanVideoManageActivity t) { kind = 17; target = t; }
    public ClickDispatcher(FileHomeActivity t) { kind = 18; target = t; }
    public ClickDispatcher(PhoneSuperPowerActivity t) { kind = 19; target = t; }
    /**
     * Any Dialog selects kind 20 and is routed to CleanBigFileAdapter's handler.
     */
    public ClickDispatcher(Dialog t) { kind = 20; target = t; }
    public ClickDispatcher(QuestionReportImgAdapter t) { kind = 21; target = t; }
    public ClickDispatcher(WXImgChatFragment t) { kind = 22; target = t; }
    /**
     * Kind numbers do not follow constructor order: kinds 27 to 29 are assigned here, and kinds 23
     * to 26 follow for the four dialog fragments.
     */
    public ClickDispatcher(CleanAnimView t) { kind = 27; target = t; }
    public ClickDispatcher(CleanedAnimView t) { kind = 28; target = t; }
    public ClickDispatcher(SecurityFunctionBarView t) { kind = 29; target = t; }
    public ClickDispatcher(ConfirmDialogFragment t) { kind = 23; target = t; }
    public ClickDispatcher(ActionDialogFragment t) { kind = 24; target = t; }
    public ClickDispatcher(InfoDialogFragment t) { kind = 25; target = t; }
    public ClickDispatcher(OptionDialogFragment t) { kind = 26; target = t; }
}
