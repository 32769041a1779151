package cn.solroto.wifi.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the Wi-Fi module's activities: onCreate runs initLayout (set the content view), then
 * initViews, then initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    /** The activity itself, for code that needs a Context. */
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }
}
