/*
 * Drives the mine tab and the withdraw screens against TaskServerRule: its answers map sets each
 * request's reply, and its calls list records what each screen sent. tap resets the shared click
 * throttle before each click so back-to-back clicks in one test are not dropped. It then idles the
 * main looper so the request and its result run before the assertions. Each test builds its
 * screen, clicks through it and checks the request made, the toast shown or the activity started
 * for the server's code.
 */
package com.solroto.withdraw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.login.UserStore;
import app.net.TaskServerRule;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import com.ixnovik.privacy.ui.PrivacyWebViewActivity;
import com.solroto.withdraw.ui.delete.WithdrawDeleteActivity;
import com.solroto.withdraw.ui.login.WithdrawWXEntryActivity;
import com.solroto.withdraw.ui.record.WithdrawRecordActivity;
import com.solroto.withdraw.ui.settings.WithdrawSettingsActivity;
import com.solroto.withdraw.ui.withdraw.WithdrawActivity;
import com.solroto.withdraw.ui.withdraw.WithdrawBindWechatDialogFragment;
import com.spring.work3.net.BindWechatBean;
import com.spring.work3.net.DeleteUserBean;
import com.spring.work3.net.GetWithdrawBean;
import com.spring.work3.net.MyWalletBean;
import com.spring.work3.net.MyWithdrawalRecordBean;
import com.spring.work3.net.Res;
import com.spring.work3.net.WithdrawConfigBean;
import com.spring.work3.ui.mine.Work3MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R11-R17: the mine tab and the withdraw screens, each from its screen to its request and what its answer opens. */
@RunWith(AppProcessRunner.class)
public class WithdrawJobsTest {
    /**
     * JUnit builds a new rule for each test, so answers and calls start empty in every test.
     */
    @Rule
    public final TaskServerRule server = new TaskServerRule();

    /** A user's tap, after the 500 ms throttle window (of the wall clock) that all clicks share. */
    private static void tap(Activity activity, int id) {
        // Zeroing the shared lastClickTime makes the next click count as outside the 500 ms
        // window, however recently the previous click ran.
        app.click.ThrottledClickListener.lastClickTime = 0;
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so an assertEquals against a class name fails
        // cleanly instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads the item's second child as a TextView, which is where these item layouts put their
     * right-hand text.
     */
    private static String rightText(Activity activity, int id) {
        ViewGroup item = activity.findViewById(id);
        return ((TextView) item.getChildAt(1)).getText().toString();
    }

    @Test
    public void mineTabShowsTheBalanceAndOpensItsEntries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Work3MineFragment()).commitNow();
        // The user info's coins arrive (LoginRepo.refreshUserInfo).
        solvirio.UserLiveData.getCoinBalance().setValue(12345);
        // 12345 coins show as "12345现金币≈1.23元": 12345 divided by 10000 is 1.2345, shown as 1.23.
        assertEquals("12345现金币≈1.23元", rightText(activity, R.id.item_wallet));
        // Each start is consumed when started reads it, so the next check sees only the following
        // start.
        tap(activity, R.id.item_wallet);
        assertEquals(WithdrawActivity.class.getName(), started(activity));
        tap(activity, R.id.logout);
        assertEquals(WithdrawDeleteActivity.class.getName(), started(activity));
        tap(activity, R.id.item_privacy);
        // The privacy start is read as a whole intent because its title extra is checked too.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void withdrawWithoutAmountsToastsAndACheckedAmountFollowsTheServersCode() {
        // No server data: the grid stays empty and the button says nothing is selected.
        Activity empty = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // No getMyWallet answer is set, so the grid stays empty and the tap only toasts;
        // getMyWallet is the only request made.
        tap(empty, R.id.tvWithdraw);
        assertEquals("您未选中任何金额", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("getMyWallet"), server.calls);

        // The config item's id 7 is what the withdraw request later sends as withdrawal_id=7; this
        // second activity requests the wallet again and gets the answer set here.
        UserStore.INSTANCE.setCoinBalance(5000);
        server.answers.put("getMyWallet", new Res<>(new MyWalletBean(5000, 0.5, 0, List.of(
                new WithdrawConfigBean(0.3, 3000, null, null, null, 7, 1, 0, 1, null, 1, 1, null, null, "每天1次", 0))), 0));
        FragmentActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.rv);
        // Measured and laid out by hand so row 0 exists to be clicked.
        rv.measure(720, 1440);
        rv.layout(0, 0, 720, 1440);
        // Reset by hand because this click does not go through tap.
        app.click.ThrottledClickListener.lastClickTime = 0;
        rv.getChildAt(0).performClick();
        // Checking an amount shows the explanation text carried by its config item.
        assertEquals("每天1次", ((TextView) activity.findViewById(R.id.tvExplain)).getText().toString());

        // 4030012: WeChat is not bound, the bind dialog opens.
        server.answers.put("getWithdrawal", new Res<>(null, 4030012));
        tap(activity, R.id.tvWithdraw);
        // contains rather than equals, since the calls list also holds the earlier wallet
        // requests.
        assertTrue(server.calls.contains("getWithdrawal GetWithdrawParam(withdrawal_id=7)"));
        // The dialog is found by type among the fragment manager's fragments; if it never opened,
        // dialog stays null and the dismiss below throws.
        WithdrawBindWechatDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawBindWechatDialogFragment) dialog = (WithdrawBindWechatDialogFragment) f;
        }
        // Dismissing, then idling, removes the dialog before the next tap reaches the screen.
        dialog.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        // ok: "申请成功", and a second later the records replace this screen.
        server.answers.put("getWithdrawal", new Res<>(new GetWithdrawBean(true), 0));
        tap(activity, R.id.tvWithdraw);
        // With code 0 and a true body the toast shows at once; the records screen starts only
        // after one second of looper time, and this screen finishes.
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(WithdrawRecordActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindWechatRunsThroughWechatToTheBindRequest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Shown on a plain FragmentActivity, so the dialog is tested on its own, outside
        // WithdrawActivity.
        WithdrawBindWechatDialogFragment dialog = new WithdrawBindWechatDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        app.click.ThrottledClickListener.lastClickTime = 0;
        // The OK button's auth request comes back as a start of the entry activity on the
        // application rather than on this activity, which is why the application's shadow is read.
        dialog.requireView().findViewById(R.id.tvOk).performClick();
        // The WeChat stand-in answers the auth request through the app's WeChat entry activity.
        Intent wx = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(WithdrawWXEntryActivity.class.getName(), wx.getComponent().getClassName());

        server.answers.put("bindWechat", new Res<>(new BindWechatBean(true), 0));
        // The bindWechat answer is set before the entry activity is built, because building and
        // idling it is what sends the bind request.
        Activity entry = Robolectric.buildActivity(WithdrawWXEntryActivity.class, wx).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix is checked, since the code comes from the auth reply and not from the
        // test.
        assertTrue(server.calls.get(0).startsWith("bindWechat BindWechatParam(code="));
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void recordsShowAmountDateAndStatus() {
        server.answers.put("getMyWithdrawalRecord", new Res<>(List.of(
                new MyWithdrawalRecordBean(1, "2026-01-02 03:04:05", 2, 9, 0.3, 7, 1L)), 0));
        // The screen formats the one answered record itself: dashes in its date string become
        // slashes, and its status is shown as "打款成功".
        Activity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.rvRecord);
        // Laid out by hand so row 0 is bound before it is read.
        rv.measure(720, 1440);
        rv.layout(0, 0, 720, 1440);
        View row = rv.getChildAt(0);
        assertEquals("2026/01/02 03:04:05", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("打款成功", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void deleteNeedsTheAgreementThenShowsDeletingAndSettingsOpensIt() {
        server.answers.put("logout", new Res<>(new DeleteUserBean(true), 0));
        Activity activity = Robolectric.buildActivity(WithdrawDeleteActivity.class).setup().get();
        // The delete button starts disabled until the agreement check is tapped.
        assertTrue(!activity.findViewById(R.id.tvLogout).isEnabled());
        tap(activity, R.id.ivCheck);
        tap(activity, R.id.tvLogout);
        // Building the screen sent nothing; the logout tap is the only request.
        assertEquals(List.of("logout"), server.calls);
        assertEquals("注销中", ((TextView) activity.findViewById(R.id.tvLogout)).getText().toString());
        // Status 2 now: the screen opens straight in its deleting state.
        Activity again = Robolectric.buildActivity(WithdrawDeleteActivity.class).setup().get();
        assertEquals("注销中", ((TextView) again.findViewById(R.id.tvLogout)).getText().toString());

        Activity settings = Robolectric.buildActivity(WithdrawSettingsActivity.class).setup().get();
        // Settings opens the delete screen from itemDelete and the privacy page from itemPrivacy,
        // each checked by the class started.
        tap(settings, R.id.itemDelete);
        assertEquals(WithdrawDeleteActivity.class.getName(), started(settings));
        tap(settings, R.id.itemPrivacy);
        assertEquals(PrivacyWebViewActivity.class.getName(), started(settings));
    }
}
