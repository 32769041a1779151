// Stand-in for the Tencent Bugly Beta upgrade SDK: its settings; no upgrade is ever offered.
package com.tencent.bugly.beta;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public final class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    /** Activities on which an upgrade dialog may show. */
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();

    private Beta() {
    }

    public static void checkUpgrade() {
    }
}
