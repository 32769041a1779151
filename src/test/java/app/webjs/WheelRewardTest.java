/*
 * Checks that the wheel page's prize call on WebJsBridge claims a bonus from the in-process task
 * server and opens the coin reward dialog. It also checks that a claim the server leaves
 * unanswered ends in an error toast. openWinDialog sends the call with a handler that records each
 * answer, then pumps the main looper until something comes back. coinDialog looks for the dialog
 * among the activity's fragments. The answered list and the server rule's maps carry over between
 * the test's two halves, so the test clears them before the second claim.
 */
package app.webjs;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.loading.ActionLoadingView;
import app.net.TaskServerRule;
import cn.ixrevex.wealth8.AppProcessRunner;
import com.spring.work3.databinding.Work3DialogCoinRewardBinding;
import com.spring.work3.net.GetRewardBean;
import com.spring.work3.net.Res;
import com.spring.work3.ui.dialog.WorkCoinRewardDialogFragment;
import wendu.dsbridge.CompletionHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** R5: the wheel page's prize call (openWinDialog) claims the coins and opens the coin dialog of its source. */
@RunWith(AppProcessRunner.class)
public class WheelRewardTest {
    /**
     * The rule answers requests in-process. answers maps a method name to its reply, and calls
     * records each request as text that starts with the method name.
     */
    @Rule
    public final TaskServerRule server = new TaskServerRule();
    /**
     * Each value the bridge hands to the handler, in order; the no-argument complete() adds
     * "done".
     */
    private final List<String> answered = new ArrayList<>();

    /**
     * Returns once the handler has answered, a coin dialog is attached, or ten seconds pass. It
     * never fails on its own, so the assertions after it decide the outcome; each round idles the
     * main looper and then sleeps 10 ms.
     */
    private void openWinDialog(WebJsBridge bridge, String msg) throws InterruptedException {
        bridge.openWinDialog(msg, new CompletionHandler<String>() {
            public void complete(String value) { answered.add(value); }
            public void complete() { answered.add("done"); }
            public void setProgressData(String value) { }
        });
        // The bridge parses on its IO scope, then claims and shows on the main thread.
        long end = System.currentTimeMillis() + 10_000;
        // The cast holds because the test builds the bridge with a FragmentActivity.
        while (answered.isEmpty() && coinDialog((FragmentActivity) bridge.getContext()) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first WorkCoinRewardDialogFragment attached to the activity's support fragment
     * manager, or null when there is none.
     */
    private static WorkCoinRewardDialogFragment coinDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkCoinRewardDialogFragment) return (WorkCoinRewardDialogFragment) f;
        }
        return null;
    }

    @Test
    public void extraPrizeOpensTheCoinDialogOfItsExtraAndAFailedClaimToasts() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A loading view that ignores both calls, so the bridge can show and hide its indicator
        // without a real view.
        ActionLoadingView loading = new ActionLoadingView() {
            public void showActionLoading() { }
            public void hideActionLoading() { }
        };
        WebJsBridge bridge = new WebJsBridge(activity, loading, 1);

        // The second extra prize of the wheel: its bonus request, then the dialog with source 6.
        server.answers.put("getBigTurntableExtraBonus", new Res<>(new GetRewardBean(300, 1300, null, null), 0));
        // The claim reply's bean carries 300 as the reward and 1300 as the balance; the message is
        // the JSON text the page would send.
        openWinDialog(bridge, "{\"extraFlag\":2,\"ruleType\":5}");
        // Exactly one request, with the message's ruleType 5 passed on as rule_type=5.
        assertEquals(List.of("getBigTurntableExtraBonus GetPlateExtraReward(rule_type=5)"), server.calls);
        WorkCoinRewardDialogFragment dialog = coinDialog(activity);
        assertNotNull(dialog);
        assertEquals(6, dialog.requireArguments().getInt("from"));
        Work3DialogCoinRewardBinding binding = (Work3DialogCoinRewardBinding) dialog.getBinding();
        // The reward line shows the bean's first number as it is.
        assertEquals("300", binding.tvReward.getText().toString());
        // The balance line shows 1300 coins as 0.13, which is 1300 / 10000.
        assertEquals("我的现金币 1300≈ 0.13元", binding.tvReward2.getText().toString());
        // The page hears back when the dialog closes.
        binding.iKnow.performClick();
        // Idled so the close click's work reaches the handler before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done"), answered);

        // No answer from the server: the code's error toast, and the page hears back at once.
        server.calls.clear();
        answered.clear();
        // With no reply stored, the rule has nothing to give for the bonus request, and the claim
        // fails.
        server.answers.clear();
        // A different extra (extraFlag 1, ruleType 4), which must still end in an answer to the
        // page.
        openWinDialog(bridge, "{\"extraFlag\":1,\"ruleType\":4}");
        assertEquals("抱歉出错了，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("done"), answered);
    }
}
