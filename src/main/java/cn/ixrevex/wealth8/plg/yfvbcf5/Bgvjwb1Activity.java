/*
 * Displays a screen with no behaviour of its own: onCreate runs the base setup, then inflates one
 * fixed layout.
 */
package cn.ixrevex.wealth8.plg.yfvbcf5;

import android.app.Activity;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

public class Bgvjwb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_cn_ixrevex_wealth8_plg_yfvbcf5_activity_bgvjwb1);
    }
}
