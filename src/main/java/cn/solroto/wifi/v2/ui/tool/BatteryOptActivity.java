package cn.solroto.wifi.v2.ui.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Battery optimising screen: shows the charge it was given ("power") while it works, then returns. The battery tool tab starts it for a result and, on
 * return, shows its done state.
 */
public final class BatteryOptActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("正在优化电池… " + getIntent().getIntExtra("power", 100) + "%");
        setContentView(text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            setResult(RESULT_OK, new Intent());
            finish();
        }, 2000L);
    }
}
