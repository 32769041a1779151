/*
 * Displays a screen with no behaviour of its own: onCreate runs the base setup, then inflates one
 * fixed layout.
 */
package cn.ixrevex.wealth8.plg.wsylocb28;

import android.app.Activity;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

public class Mwhbbb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_cn_ixrevex_wealth8_plg_wsylocb28_activity_mwhbbb1);
    }
}
