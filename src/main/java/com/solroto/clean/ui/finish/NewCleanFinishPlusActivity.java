/*
 * Shows a tool's finish page: a result line built from intent extras, one recommendation card and
 * a tool table. onCreate reads "title", "num", "unit" and "unused", wires the clicks, and then
 * showNextCard asks the presenter's CleanCardProvider model for the next card. The card clicks and
 * the tool table share dismissCard and openTool, which map the same Chinese tool titles to a
 * dismissal flag and to a screen; PopPushActivity also calls openTool. Tapping the card dismisses
 * its tool, opens it and closes this page; the card's close mark dismisses it and shows the next
 * card.
 */
package com.solroto.clean.ui.finish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.main.activity.GameActivity;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

import app.clean.config.BaseView;
import app.clean.task.CleanCardProvider;
import app.clean.task.RecommendItemModel;
import ui.finish.click.FinishPlusClickListener;
import ui.finish.presenter.FinishPlusPresenter;

/**
 * 完成页: the tool's result (title, num, unit; "unused" when the tool was not due) and the next
 * recommendation card of CleanCardProvider.
 */
public final class NewCleanFinishPlusActivity extends AppCompatActivity implements BaseView {

    /**
     * Its model is the card provider that showNextCard and dismissCard use; onLoaded(this) is
     * called before showNextCard reads from it.
     */
    public FinishPlusPresenter mPresenter = new FinishPlusPresenter();
    /**
     * Never null: a missing "title" extra becomes "".
     */
    public String functionTitle = "";
    /**
     * The card on screen, or null when the provider had none; both card clicks act on this field.
     */
    public RecommendItemModel card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean_finish_plus);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        functionTitle = title == null ? "" : title;
        mPresenter.onLoaded(this);

        ((TextView) findViewById(R.id.tv_title)).setText(functionTitle);
        String num = intent.getStringExtra("num");
        String unit = intent.getStringExtra("unit");
        TextView result = findViewById(R.id.tv_result);
        // With num "120" and unit "MB" the line reads finish_cleaned with "120MB"; a null unit
        // gives just "120". An empty or missing num, or "unused" set to true, gives
        // finish_already_best instead.
        if (intent.getBooleanExtra("unused", false) || TextUtils.isEmpty(num)) {
            result.setText(R.string.finish_already_best);
        } else {
            result.setText(getString(R.string.finish_cleaned, num + (unit == null ? "" : unit)));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> handleClick(this, v));
        // The card body and its close mark share one listener class, told apart by 0 and 1.
        findViewById(R.id.layout_card).setOnClickListener(new FinishPlusClickListener(this, 0));
        findViewById(R.id.iv_card_close).setOnClickListener(new FinishPlusClickListener(this, 1));
        ((HomeToolTableView) findViewById(R.id.home_tool_table)).setOnButtonClickListener(id -> onToolButtonClick(this, id));
        // Runs last, once the views it fills are inflated.
        showNextCard();
    }

    public final String getFunctionTitle() {
        return functionTitle;
    }

    /** Shows the next due card, or hides the card when none is left. */
    public final void showNextCard() {
        // Each call asks the provider again, so after a dismissal the next call can return a
        // different card or null.
        card = mPresenter.model.nextCard();
        View layout = findViewById(R.id.layout_card);
        if (card == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_card_top_icon)).setImageResource(card.topIcon);
        ((TextView) findViewById(R.id.tv_card_title)).setText(card.title);
        ((TextView) findViewById(R.id.tv_card_sec)).setText(card.content1);
        ((TextView) findViewById(R.id.tv_card_pri)).setText(card.content2);
        ((ImageView) findViewById(R.id.iv_card_cover)).setImageResource(card.imageIcon);
        ((TextView) findViewById(R.id.btn_card)).setText(card.buttonText);
    }

    /** Marks the card's tool as dismissed so CleanCardProvider offers it no more. */
    public static void dismissCard(CleanCardProvider provider, String title) {
        // Several titles set one flag, e.g. "内存加速" and "一键加速" both set accelerateDismissed; a
        // title with no case changes nothing.
        switch (title) {
            case "一键清理": provider.junkDismissed = true; break;
            case "内存加速":
            case "一键加速": provider.accelerateDismissed = true; break;
            case "超强省电": provider.powerSaveDismissed = true; break;
            case "手机降温": provider.coolDownDismissed = true; break;
            case "微信专清":
            case "微信清理": provider.wechatDismissed = true; break;
            case "抖音专清":
            case "抖音清理": provider.tikTokDismissed = true; break;
            case "快手专清":
            case "快手清理": provider.gifDismissed = true; break;
            case "通知栏清理数据":
            case "通知栏清理": provider.notifyDismissed = true; break;
            case "病毒查杀": provider.virusDismissed = true; break;
        }
    }

    /**
     * Opens the tool that a card (or the tool table) names. A card is offered only while its tool
     * is due, so the tool opens directly; the screens of the other cleaning parts are named by
     * class name.
     */
    public static void openTool(Context context, String title) {
        // An unknown title reaches the default case and returns without starting anything.
        Intent intent = new Intent();
        switch (title) {
            case "一键清理":
                intent.setClassName(context, "com.solroto.clean.ui.clean.activity.NowCleanActivity");
                break;
            case "内存加速":
            case "一键加速":
                // Only the acceleration screen gets an extra, its title text in "title_name".
                intent.setClassName(context, "com.solroto.clean.ui.main.activity.PhoneCleanActivity");
                intent.putExtra("title_name", context.getString(R.string.tool_one_key_speed));
                break;
            case "超强省电":
                intent.setClassName(context, "com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity");
                break;
            case "手机降温":
                intent.setClassName(context, "com.solroto.clean.ui.main.activity.PhoneCoolingActivity");
                break;
            case "微信专清":
            case "微信清理":
                intent.setClassName(context, "com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity");
                break;
            case "抖音专清":
            case "抖音清理":
                intent.setClassName(context, "com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity");
                break;
            case "快手专清":
            case "快手清理":
                intent.setClassName(context, "com.solroto.clean.tool.gifmaker.activity.GifShowActivity");
                break;
            case "通知栏清理数据":
            case "通知栏清理":
                intent.setClassName(context, "com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity");
                break;
            case "病毒查杀":
                // The virus screen is named by its class; all the others by class-name strings.
                intent.setClass(context, VirusKillActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    /** The card: open its tool and close this page. */
    public static void onFirstViewClick(NewCleanFinishPlusActivity activity, View view) {
        // With no card on screen a click does nothing.
        if (activity.card == null) {
            return;
        }
        // Dismissed before the tool opens, so the provider no longer offers this card.
        dismissCard(activity.mPresenter.model, activity.card.title);
        openTool(activity, activity.card.title);
        // The page closes after the tool's screen is started.
        activity.finish();
    }

    /** The card's close mark: drop this card and show the next one. */
    public static void onSecondViewClick(NewCleanFinishPlusActivity activity, View view) {
        // With no card, showNextCard still runs and hides the card layout if the provider has
        // none.
        if (activity.card != null) {
            dismissCard(activity.mPresenter.model, activity.card.title);
        }
        activity.showNextCard();
    }

    /** The back arrow. */
    public static void handleClick(NewCleanFinishPlusActivity activity, View view) {
        activity.finish();
    }

    /** A button of the tool table, by its number (1 to 5). */
    public static void onToolButtonClick(NewCleanFinishPlusActivity activity, int id) {
        // id is 1-based: 1 reads TITLES[0]; it must lie between 1 and TITLES.length.
        String title = HomeToolTableView.TITLES[id - 1];
        // Game acceleration is not among openTool's titles, so its screen is started here.
        if ("游戏加速".equals(title)) {
            activity.startActivity(new Intent(activity, GameActivity.class));
        } else {
            openTool(activity, title);
        }
    }
}
