/*
 * Robolectric test of the task centre. It hosts Work3TaskFragment in a bare FragmentActivity and
 * checks that its two tab views exist. It then calls showRewardDialog with task types 2, 4 and 3
 * and reads each started activity from the shadow's queue.
 */
package work3.task;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import com.solroto.hongbao_lite.core.chat.detail.ChatDetailActivity;
import com.spring.work3.ui.plate.Work3PlateActivity;
import com.spring.work3.ui.scratch.Work3ScratchActivity;
import com.spring.work3.ui.task.Work3TaskFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R8: the task centre shows its two tabs, and a task's "去完成" opens the screen of its type. */
@RunWith(AppProcessRunner.class)
public class Work3TaskProviderTest {
    @Test
    public void taskCentreShowsItsTabsAndEachTypeOpensItsRoute() {
        // setup() drives the activity to resumed, so the fragment can be added at once with
        // commitNow.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Work3TaskFragment()).commitNow();
        // Idling the main looper runs work the fragment posted before its views are looked up.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.tvLeft));
        assertNotNull(activity.findViewById(R.id.tvRight));

        // Type 2 opens Work3PlateActivity; the empty callback is never checked.
        Work3TaskProvider.INSTANCE.showRewardDialog(activity, () -> { }, 2);
        // getNextStartedActivity takes intents in order and removes each one, so each assertion
        // sees only the start made by the call just before it.
        assertEquals(Work3PlateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Work3TaskProvider.INSTANCE.showRewardDialog(activity, () -> { }, 4);
        assertEquals(Work3ScratchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Type 3 opens the chat screen with the extras type 1 and showBack true. The getters'
        // defaults of 0 and false make a missing extra fail the checks.
        Work3TaskProvider.INSTANCE.showRewardDialog(activity, () -> { }, 3);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("type", 0));
        assertTrue(chat.getBooleanExtra("showBack", false));
    }
}
