/*
 * Builds the settings page from a layout: three rows that open web pages and two switches whose
 * state is kept under fixed keys in the WifiUtils store. onCreate puts click listeners on the back
 * button and on each row, restores both switches from the store, and only then attaches their
 * change listeners. The static handlers take the activity as their first argument. The row
 * handlers call openPage with a title and a string resource, and the switch handlers write the new
 * state back.
 */
package cn.solroto.wifi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.privacy.ui.PrivacyWebViewActivity;
import com.solroto.widget.SettingItem;

import app.clean.dispatch.ViewClickListener;
import app.network.WifiUtils;
import app.wifi.dialog.SettingClickListener;
import app.wifi.dialog.SettingSwitchListener;
import cn.ixrevex.wealth8.R;

/**
 * The v1 Wi-Fi settings page: user agreement, privacy policy and feedback pages, and two switches
 * kept in the module's store (WifiUtils booleans).
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Both keys are read with a default of true, so a switch that has never been saved shows as
     * on.
     */
    static final String KEY_FIRST_SWITCH = "setting_switch_first";
    static final String KEY_SECOND_SWITCH = "setting_switch_second";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_activity_setting);
        findViewById(R.id.setting_back).setOnClickListener(new ViewClickListener(this));
        // Each row gets its own SettingClickListener, and the three differ only in the index 0, 1
        // or 2.
        findViewById(R.id.setting_item_user).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.setting_item_privacy).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.setting_item_feedback).setOnClickListener(new SettingClickListener(this, 2));
        SettingItem first = findViewById(R.id.setting_switch_first);
        // The stored state is set before the listener is attached, so restoring it does not
        // trigger a write back.
        first.getSwitch().setChecked(WifiUtils.INSTANCE.getBoolean(KEY_FIRST_SWITCH, true));
        first.getSwitch().setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        SettingItem second = findViewById(R.id.setting_switch_second);
        second.getSwitch().setChecked(WifiUtils.INSTANCE.getBoolean(KEY_SECOND_SWITCH, true));
        second.getSwitch().setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
    }

    private void openPage(String title, int url) {
        // url is a string resource ID; getString resolves it to text before it goes into the "url"
        // extra, next to the "title" extra.
        startActivity(new Intent(this, PrivacyWebViewActivity.class)
                .putExtra("title", title).putExtra("url", getString(url)));
    }

    /** The back button (ViewClickListener 2). */
    public static void handleClick(SettingActivity activity, View view) {
        activity.finish();
    }

    public static void onFirstItemClick(SettingActivity activity, View view) {
        activity.openPage("用户协议", R.string.USER);
    }

    public static void onSecondItemClick(SettingActivity activity, View view) {
        activity.openPage("隐私政策", R.string.PRIVACY);
    }

    public static void onThirdItemClick(SettingActivity activity, View view) {
        activity.openPage("意见反馈", R.string.FEEDBACK);
    }

    public static void onFirstSwitchChanged(SettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Stores the new state on each change; activity and buttonView are not used.
        WifiUtils.INSTANCE.putBoolean(KEY_FIRST_SWITCH, isChecked);
    }

    public static void onSecondSwitchChanged(SettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        WifiUtils.INSTANCE.putBoolean(KEY_SECOND_SWITCH, isChecked);
    }
}
