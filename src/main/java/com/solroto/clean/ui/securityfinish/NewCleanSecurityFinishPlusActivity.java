/*
 * Finish page for a security check. start packs the check code and a checked flag into the intent.
 * onCreate reads them, sets the title and verdict, posts a FunctionCompleteEvent when the flag is
 * true, and lists the recommendations. loadRecommend pulls items from the presenter's model until
 * it gets null, skipping the finished check. Each item's button leads to onRecommendClick, which
 * opens that check and closes this page.
 */
package com.solroto.clean.ui.securityfinish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import app.clean.config.BaseView;
import app.common2.ToastUtils;
import app.clean.securityfinish.SecurityFinishPresenter;
import app.lorvibex.model2.SecurityItemSource;
import app.recommend.RecommendItemModel;
import app.recommend.RecommendItemProvider;
import app.recommend.RecommendTitleResolver;
import event.FunctionCompleteEvent;
import network.WifiHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全类功能完成页: the finished check's title and verdict, then the security checks still due
 * (RecommendItemProvider), each opening its check.
 */
public final class NewCleanSecurityFinishPlusActivity extends AppCompatActivity implements BaseView {

    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them.
     */
    public static final String EXTRA_TYPE = "security_type";
    public static final String EXTRA_CHECKED = "is_checked";
    /**
     * Lets callers start the page through Companion.start, which forwards to the static start.
     */
    public static final Companion Companion = new Companion();

    public SecurityFinishPresenter mPresenter = new SecurityFinishPresenter();
    public int securityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean_security_finish_plus);
        // A missing extra gives 0, which matches no check code, so no recommendation is skipped.
        securityType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        mPresenter.onLoaded(this);
        // Must be set before loadRecommend runs at the end of onCreate, because loadRecommend
        // reads mPresenter.model.
        mPresenter.model = RecommendItemProvider.Companion.getInstance();
        ((TextView) findViewById(R.id.tv_title)).setText(RecommendTitleResolver.getTitleText(this, securityType));
        boolean checked = getIntent().getBooleanExtra(EXTRA_CHECKED, false);
        ((TextView) findViewById(R.id.tv_result)).setText(checked ? R.string.security_finish_safe : R.string.security_finish_recent);
        // The event is posted only when the checked extra is true.
        if (checked) {
            EventBus.getDefault().post(new FunctionCompleteEvent(securityType));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> onFinishClick(this, v));
        loadRecommend();
    }

    /** Lists every check that is still due, the one just finished left out. */
    public final void loadRecommend() {
        LinearLayout container = findViewById(R.id.layout_recommend);
        // Cleared first so that a second call does not stack duplicate rows.
        container.removeAllViews();
        SecurityItemSource model = mPresenter.model;
        model.refresh();
        // The model is refreshed once, then items are pulled until getItemModel returns null. An
        // item whose code equals securityType, e.g. 104 after the software check, is skipped.
        for (RecommendItemModel data = model.getItemModel(); data != null; data = model.getItemModel()) {
            if (data.functionId == securityType) {
                continue;
            }
            View item = LayoutInflater.from(this).inflate(R.layout.item_security_finish_recommend, container, false);
            ((ImageView) item.findViewById(R.id.image_icon)).setImageResource(data.imageIcon);
            ((TextView) item.findViewById(R.id.tv_title)).setText(data.title);
            ((TextView) item.findViewById(R.id.tv_content1)).setText(data.content1);
            ((TextView) item.findViewById(R.id.tv_content2)).setText(data.content2);
            TextView button = item.findViewById(R.id.btn_recommend);
            button.setText(data.buttonText);
            // The loop variable is reassigned on each pass, so the lambda needs this effectively
            // final copy.
            RecommendItemModel itemData = data;
            button.setOnClickListener(v -> onRecommendClick(this, itemData, v));
            container.addView(item);
        }
    }

    /** type: the check's code (101 account ... 109 battery); checked: it has just run. */
    public static void start(Context context, int type, boolean checked) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewCleanSecurityFinishPlusActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CHECKED, checked);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void onFinishClick(NewCleanSecurityFinishPlusActivity activity, View view) {
        activity.finish();
    }

    /**
     * Opens the recommended check, by its code, and closes this page. A check is recommended only
     * while it is due, so it opens directly; the Wi-Fi check needs Wi-Fi, as Navigator has it.
     */
    public static void onRecommendClick(NewCleanSecurityFinishPlusActivity activity, RecommendItemModel data, View view) {
        Intent intent = new Intent();
        // Codes 101 to 105 and 107 each open their check; 101 and 105 are named by a class string.
        // Any other code, e.g. 106, returns without starting or closing anything.
        switch (data.functionId) {
            case 101:
                intent.setClassName(activity, "com.solroto.clean.ui.accountdetection.AccountDetectionActivity");
                break;
            case 102:
                intent.setClass(activity, PayEnvironmentActivity.class);
                break;
            case 103:
                intent.setClass(activity, AutomaticVirusActivity.class);
                break;
            case 104:
                intent.setClass(activity, SoftwareCheckActivity.class);
                break;
            case 105:
                // Without a Wi-Fi connection, a toast shows and the page stays open.
                if (!new WifiHelper().isWifiConnected(activity)) {
                    ToastUtils.showToast("请先连接wifi后使用", 0);
                    return;
                }
                intent.setClassName(activity, "com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity");
                break;
            case 107:
                intent.setClass(activity, VirusKillOverallActivity.class);
                break;
            default:
                return;
        }
        activity.startActivity(intent);
        // This page closes only after a check has been started.
        activity.finish();
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public void start(Context context, int type, boolean checked) {
            NewCleanSecurityFinishPlusActivity.start(context, type, checked);
        }
    }
}
