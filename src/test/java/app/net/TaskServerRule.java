package app.net;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;

import app.login.UserStore;

/**
 * The task server answered in-process (its real requests stop at the hidden header strings): each
 * TaskApi method answers what {@link #answers} holds under its name (null: no data; a Deque: its
 * answers in turn; an exception: thrown), and
 * {@link #calls} lists the methods called with their first argument. The reward modules get their
 * holders as the app gives them.
 */
public class TaskServerRule extends ExternalResource {
    public final Map<String, Object> answers = new HashMap<>();
    public final List<String> calls = new ArrayList<>();
    private Object lazy, savedValue, savedInitializer;

    @Override
    protected void before() throws Exception {
        TaskApi api = (TaskApi) Proxy.newProxyInstance(TaskApi.class.getClassLoader(), new Class[]{TaskApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args.length > 1 ? " " + args[0] : ""));
                    Object answer = answers.get(method.getName());
                    if (answer instanceof java.util.Deque) answer = ((java.util.Deque<?>) answer).poll();
                    if (answer instanceof RuntimeException) throw (RuntimeException) answer;
                    return answer;
                });
        Field f = Class.forName("app.net.WorkApiClientKt").getDeclaredField("apiLazy");
        f.setAccessible(true);
        lazy = f.get(null);
        savedValue = field("_value").get(lazy);
        savedInitializer = field("initializer").get(lazy);
        field("_value").set(lazy, api);
        field("initializer").set(lazy, null);
        UserStore.INSTANCE.setAccessToken("token");
        // What BaseApplication.businessInit hands the reward modules once the privacy consent is given.
        withdraw.WithdrawerHolder.instance = app.withdraw.WithdrawLauncher.INSTANCE;
        task.TaskSdk.taskService = work3.task.Work3TaskProvider.INSTANCE;
        unnamed.H5Game.init("https://packet-h5.example/", app.h5game.WorkGameHost.INSTANCE);
    }

    @Override
    protected void after() {
        try {
            field("_value").set(lazy, savedValue);
            field("initializer").set(lazy, savedInitializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UserStore.INSTANCE.setAccessToken("");
        UserStore.INSTANCE.setStatus(1);
        // The next test's first tap is not within this one's click throttle window.
        app.click.ThrottledClickListener.lastClickTime = 0;
    }

    private Field field(String name) throws ReflectiveOperationException {
        Field f = lazy.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
