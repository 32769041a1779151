/*
 * Routes clicks from many screens through one View.OnClickListener class. Each constructor
 * overload stores the given object in target and fixes a kind code from its parameter type.
 * onClick switches on kind, casts target back to that type and acts on it. Most cases pass the
 * target and the clicked view to a static handler on the target's class. The rest act in place:
 * they dismiss a dialog, toggle a layout, finish an activity or call an optional callback. Both
 * fields are final, so each instance serves one target along one route fixed at construction.
 */
package app.clean.dispatch;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.solroto.wifi.WiFiHomeFragment;
import cn.solroto.wifi.presenter.WifiListAdapter;
import cn.solroto.wifi.ui.SettingActivity;
import cn.solroto.wifi.ui.WifiDetailActivity;
import cn.solroto.wifi.widget.CommonTitleLayout;

import com.solroto.base.stateful.StatefulActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.ui.accwidget.AccDesktopCleanFinishActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.localpush.PopPushActivity;
import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

import java.util.Objects;

import app.ui.ExitDialog;

import dialog.ConfirmDialogFragment;
import dialog.ActionDialogFragment;
import dialog.OptionDialogFragment;

/**
 * Shared click listener; {@code kind} selects which target handles the click.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Route code from 0 to 29, set only by the constructor that ran. onClick casts target by this
     * value without an instanceof check, so kind and target must always come from the same
     * overload.
     */
    public final int kind;
    /**
     * The receiver of the click, typed Object so one field covers every kind; onClick casts it
     * back to the type its kind implies.
     */
    public final Object target;

    /**
     * Each overload pairs one target type with one fixed code. Adding a target means a new
     * overload, an unused code and a matching case in onClick.
     */
    public ViewClickListener(WiFiHomeFragment wiFiHomeFragment) {
        this.kind = 0;
        this.target = wiFiHomeFragment;
    }

    public ViewClickListener(WifiListAdapter wifiListAdapter) {
        this.kind = 1;
        this.target = wifiListAdapter;
    }

    public ViewClickListener(SettingActivity settingActivity) {
        this.kind = 2;
        this.target = settingActivity;
    }

    public ViewClickListener(WifiDetailActivity wifiDetailActivity) {
        this.kind = 3;
        this.target = wifiDetailActivity;
    }

    public ViewClickListener(CommonTitleLayout commonTitleLayout) {
        this.kind = 4;
        this.target = commonTitleLayout;
    }

    public ViewClickListener(ExitDialog exitDialog) {
        this.kind = 5;
        this.target = exitDialog;
    }

    public ViewClickListener(StatefulActivity statefulActivity) {
        this.kind = 6;
        this.target = statefulActivity;
    }

    public ViewClickListener(NotifyCleanDetailActivity notifyCleanDetailActivity) {
        this.kind = 7;
        this.target = notifyCleanDetailActivity;
    }

    public ViewClickListener(NotifyCleanGuideActivity notifyCleanGuideActivity) {
        this.kind = 8;
        this.target = notifyCleanGuideActivity;
    }

    public ViewClickListener(NotityCleanAnimView notityCleanAnimView) {
        this.kind = 9;
        this.target = notityCleanAnimView;
    }

    public ViewClickListener(BeltaFenFileActivity beltaFenFileActivity) {
        this.kind = 10;
        this.target = beltaFenFileActivity;
    }

    public ViewClickListener(AccDesktopCleanFinishActivity accDesktopCleanFinishActivity) {
        this.kind = 11;
        this.target = accDesktopCleanFinishActivity;
    }

    public ViewClickListener(BatteryInfoFragment batteryInfoFragment) {
        this.kind = 12;
        this.target = batteryInfoFragment;
    }

    public ViewClickListener(SpeedUpResultActivity speedUpResultActivity) {
        this.kind = 13;
        this.target = speedUpResultActivity;
    }

    /**
     * Kind 14 holds a list row's view holder rather than a screen, so a click on that row toggles
     * the row's own expandable section.
     */
    public ViewClickListener(SpeedUpResultAdapter.ViewHolder viewHolder) {
        this.kind = 14;
        this.target = viewHolder;
    }

    public ViewClickListener(ScanResultFragment scanResultFragment) {
        this.kind = 15;
        this.target = scanResultFragment;
    }

    public ViewClickListener(NewCleanFinishPlusActivity newCleanFinishPlusActivity) {
        this.kind = 16;
        this.target = newCleanFinishPlusActivity;
    }

    public ViewClickListener(PopPushActivity popPushActivity) {
        this.kind = 17;
        this.target = popPushActivity;
    }

    public ViewClickListener(CleanMusicManageActivity cleanMusicManageActivity) {
        this.kind = 18;
        this.target = cleanMusicManageActivity;
    }

    public ViewClickListener(ImageActivity imageActivity) {
        this.kind = 19;
        this.target = imageActivity;
    }

    public ViewClickListener(PreviewImageActivity previewImageActivity) {
        this.kind = 20;
        this.target = previewImageActivity;
    }

    public ViewClickListener(SoftManageActivity softManageActivity) {
        this.kind = 21;
        this.target = softManageActivity;
    }

    public ViewClickListener(WhiteListSpeedAddActivity whiteListSpeedAddActivity) {
        this.kind = 22;
        this.target = whiteListSpeedAddActivity;
    }

    public ViewClickListener(QQImgFragment qQImgFragment) {
        this.kind = 23;
        this.target = qQImgFragment;
    }

    public ViewClickListener(WXImgCameraFragment wXImgCameraFragment) {
        this.kind = 24;
        this.target = wXImgCameraFragment;
    }

    /**
     * Codes 28 and 29 are declared ahead of 25 to 27, so codes don't follow declaration order;
     * check every overload before picking a new code.
     */
    public ViewClickListener(CleanAnimView cleanAnimView) {
        this.kind = 28;
        this.target = cleanAnimView;
    }

    public ViewClickListener(CleanedAnimView cleanedAnimView) {
        this.kind = 29;
        this.target = cleanedAnimView;
    }

    public ViewClickListener(ConfirmDialogFragment confirmDialogFragment) {
        this.kind = 25;
        this.target = confirmDialogFragment;
    }

    public ViewClickListener(ActionDialogFragment actionDialogFragment) {
        this.kind = 26;
        this.target = actionDialogFragment;
    }

    public ViewClickListener(OptionDialogFragment optionDialogFragment) {
        this.kind = 27;
        this.target = optionDialogFragment;
    }

    /**
     * Every case returns right after its single action, so no case ever falls into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Static handlers like this one receive both the target and the clicked view, so
                // one handler can branch on which view was tapped.
                WiFiHomeFragment.handleClick((WiFiHomeFragment) this.target, view);
                return;
            case 1:
                WifiListAdapter.onEnableLocationClick((WifiListAdapter) this.target, view);
                return;
            case 2:
                SettingActivity.handleClick((SettingActivity) this.target, view);
                return;
            case 3:
                WifiDetailActivity.onBackClick((WifiDetailActivity) this.target, view);
                return;
            case 4:
                // The title bar either closes its host or defers to a registered callback, never
                // both.
                CommonTitleLayout commonTitleLayout = (CommonTitleLayout) this.target;
                if (commonTitleLayout.finishOnBack) {
                    ((Activity) commonTitleLayout.context).finish();
                    return;
                } else {
                    // With finishOnBack false and no callback registered, the back click is
                    // ignored.
                    CommonTitleLayout.OnBackClickListener onBackClickListener = commonTitleLayout.onBackClickListener;
                    if (onBackClickListener != null) {
                        onBackClickListener.onBackClick();
                        return;
                    }
                    return;
                }
            case 5:
                // The clicked view is not consulted; any click bound to this listener closes the
                // exit dialog.
                ExitDialog exitDialog = (ExitDialog) this.target;
                exitDialog.dismiss();
                return;
            case 6:
                StatefulActivity.handleErrorViewClick((StatefulActivity) this.target, view);
                return;
            case 7:
                NotifyCleanDetailActivity.handleClick((NotifyCleanDetailActivity) this.target, view);
                return;
            case 8:
                NotifyCleanGuideActivity.handleClick((NotifyCleanGuideActivity) this.target, view);
                return;
            case 9:
                // Only the view's own listener field is read; when nothing is registered the click
                // does nothing.
                NotityCleanAnimView.ClickListener clickListener = ((NotityCleanAnimView) this.target).clickListener;
                if (clickListener != null) {
                    clickListener.onClick();
                    return;
                }
                return;
            case 10:
                BeltaFenFileActivity.handleClick((BeltaFenFileActivity) this.target, view);
                return;
            case 11:
                AccDesktopCleanFinishActivity.handleClick((AccDesktopCleanFinishActivity) this.target, view);
                return;
            case 12:
                BatteryInfoFragment.handleBackClick((BatteryInfoFragment) this.target, view);
                return;
            case 13:
                SpeedUpResultActivity.handleClick((SpeedUpResultActivity) this.target, view);
                return;
            case 14:
                // The toggle reads the current state on each click, so repeated clicks alternate
                // the section between shown and hidden.
                SpeedUpResultAdapter.ViewHolder viewHolder = (SpeedUpResultAdapter.ViewHolder) this.target;
                LinearLayout linearLayout = viewHolder.expandLayout;
                // 8 is View.GONE and 0 is View.VISIBLE. GONE becomes VISIBLE, while VISIBLE and
                // INVISIBLE both become GONE: for INVISIBLE, 4 is not 8, so the layout is set to
                // 8.
                linearLayout.setVisibility(linearLayout.getVisibility() == 8 ? 0 : 8);
                return;
            case 15:
                ScanResultFragment.handleClick((ScanResultFragment) this.target, view);
                return;
            case 16:
                NewCleanFinishPlusActivity.handleClick((NewCleanFinishPlusActivity) this.target, view);
                return;
            case 17:
                PopPushActivity.handleClick((PopPushActivity) this.target, view);
                return;
            case 18:
                CleanMusicManageActivity.handleClick((CleanMusicManageActivity) this.target, view);
                return;
            case 19:
                ImageActivity.handleClick((ImageActivity) this.target, view);
                return;
            case 20:
                PreviewImageActivity.handleClick((PreviewImageActivity) this.target, view);
                return;
            case 21:
                SoftManageActivity.handleClick((SoftManageActivity) this.target, view);
                return;
            case 22:
                WhiteListSpeedAddActivity.handleClick((WhiteListSpeedAddActivity) this.target, view);
                return;
            case 23:
                QQImgFragment.handleClick((QQImgFragment) this.target, view);
                return;
            case 24:
                WXImgCameraFragment.handleClick((WXImgCameraFragment) this.target, view);
                return;
            case 25:
                // dismissAllowingStateLoss commits the removal even after the host has saved its
                // instance state, where dismiss would throw IllegalStateException. The cost is
                // that the dismissal can be lost if that saved state is restored.
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                confirmDialogFragment.dismissAllowingStateLoss();
                return;
            case 26:
                ActionDialogFragment actionDialogFragment = (ActionDialogFragment) this.target;
                actionDialogFragment.dismissAllowingStateLoss();
                return;
            case 27:
                // This is the same state-loss-tolerant dismissal as the two dialog cases above,
                // and again the clicked view is ignored.
                OptionDialogFragment optionDialogFragment = (OptionDialogFragment) this.target;
                optionDialogFragment.dismissAllowingStateLoss();
                return;
            case 28:
                // For kind 28 the only work is a null check on the target, which throws
                // NullPointerException if target is null; nothing else follows the click.
                CleanAnimView cleanAnimView = (CleanAnimView) this.target;
                Objects.requireNonNull(cleanAnimView);
                return;
            default:
                // Given the constructors, only kind 29 reaches default, so the unchecked cast to
                // CleanedAnimView holds. As in case 9, a missing listener makes the click a no-op.
                CleanedAnimView.ClickListener cleanedClickListener = ((CleanedAnimView) this.target).clickListener;
                if (cleanedClickListener != null) {
                    cleanedClickListener.onClick();
                    return;
                }
                return;
        }
    }
}
