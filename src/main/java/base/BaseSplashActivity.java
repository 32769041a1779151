package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the launcher helper's splash entries (com.solroto.launcherhelper.SplashActivity, 2 and 3):
 * each hands on to the app's launcher screen and closes.
 */
public abstract class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
