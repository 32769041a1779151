/*
 * Robolectric test of choosing games to accelerate. setUp installs one package, com.example.game.
 * The test finds that package's row in the adapter data, clicks it, and expects the confirm button
 * to count one selection. Confirming is expected to finish the screen and to leave the choice in
 * GameListActivity's static getSelectedPackages.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.channel.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C24: choosing the games to accelerate; the choice is kept for the game page. */
@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // Gives the package an ApplicationInfo name in addition to its package name.
        game.applicationInfo.name = "Game";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(game);
    }

    @Test
    public void pickingAGameKeepsIt() {
        ActivityController<GameListActivity> controller = Robolectric.buildActivity(GameListActivity.class).setup();
        GameListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(cn.ixrevex.wealth8.R.id.recycle_view);
        list.measure(0, 0);
        // Lays out the list so the game's row has a view holder to click.
        list.layout(0, 0, 1080, 1920);
        // If no item matches, row stays −1. findViewHolderForAdapterPosition then returns null and
        // the click throws.
        int row = -1;
        for (int i = 0; i < activity.mAdapter.data.size(); i++) {
            if ("com.example.game".equals(activity.mAdapter.data.get(i).packageName)) {
                row = i;
            }
        }
        // The item view is clicked, not a child, so the whole row toggles the selection.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        TextView confirm = activity.findViewById(cn.ixrevex.wealth8.R.id.btn_confirm);
        assertEquals("确定（已选 1 个）", confirm.getText().toString());

        confirm.performClick();
        assertTrue(activity.isFinishing());
        // Read after the activity has finished, which shows the choice outlives the activity on
        // the class.
        assertEquals(Collections.singletonList("com.example.game"), GameListActivity.getSelectedPackages());
    }
}
