/*
 * A pop-up that offers the next due tool from the shared CleanCardProvider instance. onCreate
 * takes the card, closes at once when there is none, wires the button and close mark to
 * handleClick, and fills and shows the content 500 ms later through showPopPush. The button opens
 * the tool by its title through NewCleanFinishPlusActivity.openTool, and either click then closes
 * the pop-up.
 */
package com.solroto.clean.ui.localpush;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import app.clean.task.CleanCardProvider;
import app.clean.task.RecommendItemModel;

/**
 * 本地推送弹窗: shows, after a short delay, the next tool that is due, with a button to it.
 */
public final class PopPushActivity extends AppCompatActivity {

    public RecommendItemModel card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_push);
        card = CleanCardProvider.HOLDER.getInstance().nextCard();
        // Without a card the activity finishes before any listener or delayed display is set up.
        if (card == null) {
            finish();
            return;
        }
        findViewById(R.id.btn_push).setOnClickListener(v -> handleClick(this, v));
        findViewById(R.id.iv_close).setOnClickListener(v -> handleClick(this, v));
        // Posted on the view so the content is filled and shown 500 ms after creation.
        findViewById(R.id.layout_push).postDelayed(() -> showPopPush(this), 500);
    }

    public static void showPopPush(PopPushActivity activity) {
        // The pop-up may have been closed during the delay; then nothing is filled.
        if (activity.isFinishing()) {
            return;
        }
        ((ImageView) activity.findViewById(R.id.iv_icon)).setImageResource(activity.card.topIcon);
        ((TextView) activity.findViewById(R.id.tv_title)).setText(activity.card.content2);
        ((TextView) activity.findViewById(R.id.tv_content)).setText(activity.card.content1);
        ((TextView) activity.findViewById(R.id.btn_push)).setText(activity.card.buttonText);
        activity.findViewById(R.id.layout_push).setVisibility(View.VISIBLE);
    }

    /** The button opens the tool; the close mark only closes. */
    public static void handleClick(PopPushActivity activity, View view) {
        // The close mark skips this and only finishes.
        if (view.getId() == R.id.btn_push) {
            NewCleanFinishPlusActivity.openTool(activity, activity.card.title);
        }
        activity.finish();
    }
}
