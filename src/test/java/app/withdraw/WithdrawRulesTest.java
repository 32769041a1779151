/*
 * Checks, against the in-process task server, how WithdrawRepo turns the withdrawal reply's
 * business codes into WithdrawState values. It also checks how LoginRepo and WithdrawRepo register
 * the device again after a 401 code and retry once, and how the account status, set by deletion or
 * directly on UserStore, decides the coin claim message. run drives each suspend function to its
 * end on the test thread, and withdrawWith stores one reply under getWithdrawal and reduces the
 * resulting state to a comparable string. The rule's answers and calls persist across the steps of
 * a test. A later put replaces an earlier reply, and calls are cleared before they are counted.
 */
package app.withdraw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.header.HeaderInterceptor;
import app.login.LoginRepo;
import app.login.UserStore;
import app.net.TaskServerRule;
import app.util.AppUtils;
import app.withdraw2.WithdrawState;
import cn.ixrevex.wealth8.AppProcessRunner;
import com.spring.work3.net.DeleteUserBean;
import com.spring.work3.net.GetWithdrawBean;
import com.spring.work3.net.RegisterDeviceBean;
import com.spring.work3.net.Res;
import com.spring.work3.net.UserInfoBean;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules the withdraw jobs rest on, with the task server answered in-process (its real requests
 * stop at the hidden header strings): WithdrawRepo's business codes and what each gives, the
 * re-login on a 401 code, and the account status gates.
 */
@RunWith(AppProcessRunner.class)
public class WithdrawRulesTest {
    @Rule
    public final TaskServerRule server = new TaskServerRule();
    /**
     * An alias of the rule's map, so puts here change what the server answers.
     */
    private final Map<String, Object> answers = server.answers;

    /** The methods called in order, by name. */
    private List<String> calls() {
        // Each recorded call begins with the method name and a space, so the first split part
        // keeps only the name.
        List<String> names = new ArrayList<>();
        for (String call : server.calls) names.add(call.split(" ")[0]);
        return names;
    }

    /**
     * Runs one suspend call to completion with runBlocking on an empty context and returns its
     * result, cast unchecked to what the caller expects. The raw Continuation cast lets a Java
     * lambda stand in for the suspend function.
     */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    /**
     * A Failure gives its message so texts can be compared; any other state gives its simple class
     * name, such as "Pending" or "Available". The argument 7 goes to getWithdraw unchanged.
     */
    private String withdrawWith(Object answer) throws Exception {
        answers.put("getWithdrawal", answer);
        WithdrawState state = run(c -> WithdrawRepo.INSTANCE.getWithdraw(7, c));
        if (state instanceof WithdrawState.Failure) return ((WithdrawState.Failure) state).message;
        return state.getClass().getSimpleName();
    }

    @Test
    public void withdrawCodesGiveTheirStates() throws Exception {
        // Each known code gives its own Failure text, while 4030012 gives Pending instead of a
        // failure.
        assertEquals("你已进入注销状态，无法使用提现功能", withdrawWith(new Res<>(null, 4030007)));
        assertEquals("未到达可提现时间", withdrawWith(new Res<>(null, 4030009)));
        // 4030012: WeChat not bound, the screen opens the bind dialog.
        assertEquals("Pending", withdrawWith(new Res<>(null, 4030012)));
        assertEquals("此时存在还未结束提现申请，用户不可进行本次提现", withdrawWith(new Res<>(null, 4030013)));
        assertEquals("您的账号已被封禁，请联系管理员", withdrawWith(new Res<>(null, 4030014)));
        assertEquals("完成每日任务即可提现", withdrawWith(new Res<>(null, 4030016)));
        assertEquals("视频播放次数未达到提现要求，无法提现", withdrawWith(new Res<>(null, 4030017)));
        String generic = "抱歉出错了，请稍后再试";
        // A zero code whose bean reports false, an unknown code and a thrown exception all fall
        // back to the same generic text.
        assertEquals(generic, withdrawWith(new Res<>(new GetWithdrawBean(false), 0)));
        assertEquals(generic, withdrawWith(new Res<>(null, 5000000)));
        assertEquals(generic, withdrawWith(new IllegalStateException("no server")));

        // Success refreshes the user's coins from the server.
        answers.put("getUserInfo", new Res<>(new UserInfoBean(null, 1234, null, "nick", null, null, 1, 88, null), 0));
        server.calls.clear();
        // Success makes a second request for the user's info, right after the withdrawal.
        assertEquals("Available", withdrawWith(new Res<>(new GetWithdrawBean(true), 0)));
        assertEquals(java.util.Arrays.asList("getWithdrawal", "getUserInfo"), calls());
        // The stored balance is the 1234 from the getUserInfo reply.
        assertEquals(1234, UserStore.INSTANCE.getCoinBalance());
    }

    @Test
    public void a401CodeRegistersTheDeviceAgainAndRetriesOnce() throws Exception {
        // Two logout replies for successive calls: first a 401 code, then a successful deletion.
        java.util.Deque<Object> wallet = new java.util.ArrayDeque<>();
        wallet.add(new Res<>(null, 401));
        wallet.add(new Res<>(new DeleteUserBean(true), 0));
        answers.put("logout", wallet);
        // The new registration's token is "fresh", which the later assertions look for.
        answers.put("registerDevice", new Res<>(new RegisterDeviceBean("fresh", "h", 0, 9, null), 0));

        assertTrue(run(c -> LoginRepo.INSTANCE.delete(c)));
        // One registration sits between the two logout calls, so the 401 led to exactly one retry.
        assertEquals(java.util.Arrays.asList("logout", "registerDevice", "logout"), calls());
        assertEquals("fresh", UserStore.INSTANCE.getAccessToken2());
        // The new token reaches both the store and the Authorization header, with the "Bearer "
        // prefix.
        assertEquals("Bearer fresh", HeaderInterceptor.extraHeaders.get("Authorization"));

        // A second 401 after the new registration is not retried again: no data.
        server.calls.clear();
        // A single stored reply answers every getMyWallet call, so the retry meets a 401 as well.
        answers.put("getMyWallet", new Res<>(null, 401));
        assertEquals(0, ((List<?>) run(c -> WithdrawRepo.INSTANCE.withdrawList(c))).size());
        // Three calls and no more: the second 401 ends in an empty list, not a further
        // registration.
        assertEquals(java.util.Arrays.asList("getMyWallet", "registerDevice", "getMyWallet"), calls());
    }

    @Test
    public void accountStatusGatesCoinsAndDeletion() throws Exception {
        // A deletion the server reports as not done leaves the status at 1.
        answers.put("logout", new Res<>(new DeleteUserBean(false), 0));
        run(c -> LoginRepo.INSTANCE.delete(c));
        assertEquals(1, WithdrawLauncher.INSTANCE.getStatus());

        answers.put("logout", new Res<>(new DeleteUserBean(true), 0));
        run(c -> LoginRepo.INSTANCE.delete(c));
        // Status 2: deleting. The delete screen opens in its "注销中" state and no coins are given.
        assertEquals(2, WithdrawLauncher.INSTANCE.getStatus());
        // The message is checked after idling the main looper, so the toast it shows is in place
        // for ShadowToast.
        AppUtils.showCoinClaimMessage();
        ShadowLooper.idleMainLooper();
        assertEquals("注销中无法获取金币", ShadowToast.getTextOfLatestToast());

        // Status 4 gives its own text; status 1 falls through to the third text.
        UserStore.INSTANCE.setStatus(4);
        AppUtils.showCoinClaimMessage();
        assertEquals("封禁中无法获取金币", ShadowToast.getTextOfLatestToast());

        UserStore.INSTANCE.setStatus(1);
        AppUtils.showCoinClaimMessage();
        assertEquals("您今日已达到金币领取上限", ShadowToast.getTextOfLatestToast());
    }
}
