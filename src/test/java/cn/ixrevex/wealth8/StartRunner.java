/*
 * Drives the app from a script under Robolectric. run reads the steps file, and for each line that
 * is neither blank nor a # comment it calls step, prints any failure without stopping, then calls
 * settle and show. step dispatches on the line's first word: most steps set shadow state
 * (networks, packages, processes, storage, app ops, files), and the rest act on activities or on
 * views found in the open windows. stack keeps the ActivityControllers in launch order with the
 * top last; launch pushes onto it, and settle launches the activities the app started, removes
 * finished ones and passes their results down. show prints the view tree of every shown window and
 * saves one PNG per step, named with stepNo, while toastsSeen keeps a toast from being reported
 * twice.
 */
package cn.ixrevex.wealth8;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.solroto.methodchannel.MethodChannel;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner: Android's and the user's part only. It lets Robolectric create the
 * Application from the manifest, then follows a steps file (-Dsteps=FILE), one step a line:
 * <pre>
 * launch                                  start the launcher activity of the manifest
 * start CLASS [key=value key:int=1 key:bool=true key:long=2]   start an activity with extras
 * fragment CLASS                          host a fragment class in a plain activity
 * channel METHOD [JSON]                   send a method-channel call (argument: a JSON object, number, ...)
 * networks [*]SSID:CAPS:LEVEL ...          the Wi-Fi networks in range (scan results); * = the device is on it
 * click ID_NAME|TEXT                      click a view by its id name, else by its text
 * type ID_NAME TEXT                       type into a view
 * grant | deny                            answer the last permission request
 * back                                    press back
 * wait [MS]                               let time pass (default 1000 ms)
 * wifi                                    the device joins a Wi-Fi network
 * screen                                  only list the screen (and a toast shown since the last step)
 * file PATH [BYTES|FILE]                  make a file (BYTES zeros, default 1024, or a copy of FILE) under the external storage
 * ls PATH                                 print the files under PATH of the external storage
 * install PACKAGE                         the package manager reports PACKAGE installed
 * run PACKAGE                             a process of PACKAGE runs
 * media                                   the media store indexes the external storage (MediaIndex)
 * storage TOTAL_MB FREE_MB                the size of the external storage
 * appop OP MODE                           the app's mode of an app op (a special access in the settings)
 * </pre>
 * After each step it prints the top activity and the visible views (class, id name, text) and
 * saves target/screens/NN-step.png. Activities that the app starts are launched as Android would.
 */
@RunWith(AppProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRunner {

    /** A plain activity in which the fragment step hosts a fragment. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The class name comes from the fragment step's extra. The fragment needs a public
            // no-argument constructor, and any reflection failure aborts the launch as an
            // IllegalStateException.
            String name = getIntent().getStringExtra("fragment");
            try {
                Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
                // commitNow attaches the fragment synchronously, so it is in place when the
                // controller's setup returns.
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Controllers of the live activities, bottom first; top() and settle read the last entry as
     * the one on screen.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Relative to the working directory; run creates it before the first step.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts only executed lines, so skipped blank and comment lines leave no gaps in the printed
     * step numbers or the PNG names.
     */
    private int stepNo;
    /**
     * ShadowToast's shown count at the last report; show only reports a toast when the count has
     * grown past it.
     */
    private int toastsSeen;
    /**
     * Grows with every run step, and the whole list is handed to the ActivityManager shadow each
     * time, so earlier processes stay listed.
     */
    private final List<android.app.ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // The file is passed as a JVM system property, for example -Dsteps=steps.txt.
        String steps = System.getProperty("steps");
        if (steps == null) throw new IllegalArgumentException("give the steps file: -Dsteps=FILE");
        screens.mkdirs();
        // the device's battery state (a sticky broadcast on every phone)
        ApplicationProvider.getApplicationContext().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("scale", 100).putExtra("temperature", 320));
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("\n=== step " + (++stepNo) + ": " + line);
            // Throwable is caught so a failing step, even an assertion error, still gets settle
            // and show and does not end the script.
            try {
                step(line);
            } catch (Throwable t) {
                System.out.println("!!! " + t);
                for (StackTraceElement e : t.getStackTrace()) System.out.println("    at " + e);
                if (t.getCause() != null) System.out.println("  caused by " + t.getCause());
            }
            settle();
            show(line);
        }
    }

    private void step(String line) throws Exception {
        // A limit of 3 keeps the rest of the line in w[2] with its spaces, for example "type name
        // hello world" gives type, name and "hello world".
        String[] w = line.split("\\s+", 3);
        Application app = ApplicationProvider.getApplicationContext();
        switch (w[0]) {
            case "launch": {
                // The first launcher activity that the package manager resolves for this package
                // is the one started.
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
                if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
                main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
                launch(main);
                break;
            }
            case "start": {
                // w[1] must be a class name in the app's package; the extras in w[2] are
                // space-separated key=value pairs.
                Intent intent = new Intent().setComponent(new ComponentName(app, w[1]));
                if (w.length > 2) for (String kv : w[2].split("\\s+")) extra(intent, kv);
                launch(intent);
                break;
            }
            case "fragment":
                launch(new Intent(app, HostActivity.class).putExtra("fragment", w[1]));
                break;
            case "channel":
                // nextValue parses whatever JSON value follows: an object, array, number, string
                // or boolean. Without one the call carries null, and the result callback only
                // prints what comes back.
                MethodChannel.invokeMethod(w[1], w.length > 2 ? new JSONTokener(w[2]).nextValue() : null,
                        result -> { System.out.println("channel result: " + result); return kotlin.Unit.INSTANCE; });
                break;
            case "networks":
                // substring(8) drops the word "networks", leaving the space-separated network
                // specs.
                networks(app, line.substring(8).trim().split("\\s+"));
                break;
            case "click": {
                // substring(6) drops "click " rather than using w[1], so a text key may contain
                // spaces.
                View v = find(line.substring(6).trim());
                if (v == null) throw new IllegalStateException("no view " + line.substring(6).trim());
                // Sleeps on the real clock, because the looper's clock alone would not space the
                // taps apart.
                Thread.sleep(510); // a user's taps lie apart in real time (the app takes one tap per 500 ms)
                // A disabled view gets no click; the step only reports it.
                if (!v.isEnabled()) System.out.println("disabled: the tap does nothing");
                else if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
                    // a tap on a list or grid item goes to the AdapterView's item click
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    // A non-clickable child of an AdapterView is clicked through the adapter by
                    // position, as a tap on a row would be.
                    int pos = list.getPositionForView(v);
                    list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                } else v.performClick();
                break;
            }
            case "type": {
                // The key is looked up by id name first and then by text; the view must be a
                // TextView, and without a third word its text is cleared.
                View v = find(w[1]);
                if (!(v instanceof TextView)) throw new IllegalStateException("no text view " + w[1]);
                v.requestFocus();
                ((TextView) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "grant":
            case "deny":
                answerPermissions(w[0].equals("grant"));
                break;
            case "back":
                // onBackPressed goes to the top activity; if that finishes it, settle removes it
                // and resumes the one below.
                if (top() == null) throw new IllegalStateException("no activity");
                top().onBackPressed();
                break;
            case "wait":
                // the looper's clock and the real one (RxJava's timers) pass together
                for (long ms = w.length > 1 ? Long.parseLong(w[1]) : 1000; ms > 0; ms -= 50) {
                    Thread.sleep(Math.min(ms, 50));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 50)));
                }
                break;
            case "wifi": {
                // the device joins a Wi-Fi network
                android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
                android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
                shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
                shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
                shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
                break;
            }
            case "screen":
                break;
            case "file": {
                // The path is relative to the external storage, and missing parent folders are
                // created.
                File f = new File(Environment.getExternalStorageDirectory(), w[1]);
                f.getParentFile().mkdirs();
                // A third word made only of digits is a size; any other third word is a source
                // file path, copied over an existing file. For example, "file Download/a.mp4 2048"
                // writes 2048 zero bytes.
                if (w.length > 2 && !w[2].matches("\\d+")) {
                    Files.copy(Paths.get(w[2]), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    break;
                }
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(new byte[w.length > 2 ? Integer.parseInt(w[2]) : 1024]);
                }
                break;
            }
            case "ls":
                // A missing path throws when the walk starts, and that is reported as "no PATH"
                // instead of a failed step.
                try (java.util.stream.Stream<java.nio.file.Path> s = Files.walk(new File(Environment.getExternalStorageDirectory(), w[1]).toPath())) {
                    s.filter(Files::isRegularFile).forEach(f -> System.out.println("file " + f + " " + f.toFile().length()));
                } catch (java.io.UncheckedIOException | java.io.IOException e) {
                    System.out.println("no " + w[1]);
                }
                break;
            case "install": {
                // A minimal PackageInfo, enough for the package manager to list the package as
                // installed.
                android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
                p.packageName = w[1];
                p.applicationInfo = new android.content.pm.ApplicationInfo();
                p.applicationInfo.packageName = w[1];
                shadowOf(app.getPackageManager()).installPackage(p);
                break;
            }
            case "run":
                // The pid is 1000 plus the list's size before adding, so the processes get 1000,
                // 1001 and so on in run order.
                processes.add(new android.app.ActivityManager.RunningAppProcessInfo(w[1], 1000 + processes.size(), new String[]{w[1]}));
                shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(processes);
                break;
            case "media":
                // Registers MediaIndex under the "media" authority, so the app's media store
                // queries reach it.
                Robolectric.setupContentProvider(MediaIndex.class, "media");
                break;
            case "storage":
                // Megabytes become 4096-byte blocks, 256 per MB, with the free figure used for
                // both free and available blocks. For example, "storage 64 16" registers 16384
                // total and 4096 free blocks.
                org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(),
                        Integer.parseInt(w[1]) * 256, Integer.parseInt(w[2].trim()) * 256, Integer.parseInt(w[2].trim()) * 256);
                break;
            case "appop":
                // The mode is the numeric AppOpsManager value, set for this app's own uid and
                // package.
                shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                        .setMode(w[1], android.os.Process.myUid(), app.getPackageName(), Integer.parseInt(w[2]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + w[0]);
        }
    }

    /** The Wi-Fi device: the networks in range; joining the one marked * (address, Wi-Fi default network, callbacks, broadcast). */
    private static void networks(Application app, String[] specs) throws Exception {
        // Every spec becomes a scan result; any starred spec then becomes the joined network.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        for (String spec : specs) {
            // "*Home:WPA2:-50" becomes Home, WPA2 and -50 once the star is stripped. CAPS must not
            // contain a colon, and every result uses the 2437 MHz frequency.
            String[] p = spec.replaceFirst("^\\*", "").split(":");
            results.add(ShadowScanResult.newInstance(p[0], bssid(p[0]), p[1], Integer.parseInt(p[2]), 2437));
        }
        shadowOf(wifi).setScanResults(results);
        // Each starred spec runs the whole join, so when several are starred the last one is the
        // connection left in place.
        for (String spec : specs) {
            if (!spec.startsWith("*")) continue;
            String[] p = spec.substring(1).split(":");
            String bssid = bssid(p[0]);
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(p[0]);
            shadowOf(info).setBSSID(bssid);
            shadowOf(info).setRssi(Integer.parseInt(p[2]));
            shadowOf(info).setLinkSpeed(72);
            // A fixed local address, so the app sees an IP on the joined network.
            shadowOf(info).setInetAddress(java.net.InetAddress.getByName("192.168.1.23"));
            shadowOf(wifi).setConnectionInfo(info);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // New capabilities are stored for the active network first, and the Wi-Fi transport is
            // then added to the stored object.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The callbacks the app has registered hear onAvailable, and the broadcast reaches any
            // state-change receivers.
            for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onAvailable(cm.getActiveNetwork());
            app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }
    }

    /**
     * Derived from the SSID's hash, so the same SSID gets the same BSSID in the scan list and the
     * connection info. For example, "a" hashes to 97, which gives 02:00:00:00:00:61.
     */
    private static String bssid(String ssid) {
        return String.format("02:00:00:00:00:%02x", ssid.hashCode() & 0xff);
    }

    /**
     * Each pair must contain '='. A key suffix picks the extra's type, for example "n:int=3" puts
     * the int 3 under "n"; unsuffixed keys get String values.
     */
    private static void extra(Intent intent, String kv) {
        int eq = kv.indexOf('=');
        String key = kv.substring(0, eq), value = kv.substring(eq + 1);
        if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
        else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        else intent.putExtra(key, value);
    }

    /**
     * Follows Android's order: the previous top pauses before the new activity's setup (create,
     * start, resume, visible) and stops after it. An activity that is already finishing is
     * skipped.
     */
    private void launch(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        if (previous != null && !previous.get().isFinishing()) previous.pause();
        c.setup();
        if (previous != null && !previous.get().isFinishing()) previous.stop();
    }

    /** Android's part between steps: run what is due, launch started activities, close finished ones. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = null;
            // Started intents are looked for from the top activity down, and then on the
            // application.
            for (int i = stack.size() - 1; i >= 0 && next == null; i--) next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            if (next == null) next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            boolean changed = false;
            // An intent without a component is taken from the queue but launches nothing.
            if (next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                launch(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                // Scanned from the top down, so removing index i leaves the indexes still to be
                // visited unchanged.
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    // An activity that is only finishing is driven through pause, stop and
                    // destroy; one already destroyed is just dropped.
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        // an activity started for a result hands it to the one under it
                        try {
                            // receiveResult throws for an activity that was not started for a
                            // result, and the catch below ignores that.
                            shadowOf(top()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        } catch (RuntimeException notStartedForResult) {
                            // started without a request code
                        }
                        // The new top runs restart and resume, as an activity uncovered by a
                        // finished one would.
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void answerPermissions(boolean grant) {
        Activity a = top();
        if (a == null) throw new IllegalStateException("no activity");
        // Android's permission dialog pauses the activity; the answer comes before it resumes
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        // The top is paused before the answer is delivered, then resumed after it.
        c.pause();
        // Only the most recent request is answered, with the same answer for every permission in
        // it.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null) throw new IllegalStateException("no permission request");
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // The grant or denial is recorded on the application too, so later permission checks agree
        // with the answer delivered.
        if (grant) shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(r.requestedPermissions);
        else shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        c.resume();
    }

    /** The window roots on screen, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        // Reads WindowManagerGlobal's private mViews list by reflection, then iterates a copy and
        // keeps only shown roots.
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : new ArrayList<>((List<View>) f.get(global))) if (v.isShown()) out.add(v);
        // activity windows lie under the windows shown over them (dialogs), whatever came first
        out.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        return out;
    }

    /**
     * Searches the roots from the last, the uppermost window, down to the first.
     */
    private View find(String key) throws Exception {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Depth-first over shown views, with the last child first because it is drawn on top. An id
     * match on a view wins before its children are searched, and a text match is checked only
     * after them.
     */
    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        // Text matching skips EditText. From a matching text, the search climbs to the nearest
        // clickable ancestor, stopping below an AdapterView; if none is clickable and it is not in
        // an adapter row, the text view itself is returned.
        if (v instanceof TextView && !(v instanceof EditText) && key.contentEquals(((TextView) v).getText())) {
            // a text view inside a clickable row: the row takes the click
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof android.widget.AdapterView)) c = (View) c.getParent();
            return c.isClickable() || c.getParent() instanceof android.widget.AdapterView ? c : v;
        }
        return null;
    }

    private static String idName(View v) {
        // Views without an id, and ids the resources cannot name, give null, so they never match
        // an id key.
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String line) throws Exception {
        Activity a = top();
        System.out.println("top activity: " + (a == null ? "none" : a.getClass().getName()));
        List<View> roots = roots();
        // 720 by 1440 pixels is the configured 360 by 720 dp at xhdpi, where 1 dp is 2 px.
        int width = 720, height = 1440;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            System.out.println("window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root, 1);
            int x = 0, y = 0;
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
                // Only centred and bottom gravities are placed; any other gravity leaves the
                // window at the top-left corner.
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) x = (width - root.getWidth()) / 2;
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) y = (height - root.getHeight()) / 2;
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) y = height - root.getHeight();
            }
            // Every window above the bottom one gets a translucent black layer under it, as a
            // dialog's dim would give.
            if (root != roots.get(0)) canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        // A toast is shown only when the shown count has grown since the last report and the
        // latest toast has text.
        if (ShadowToast.shownToastCount() > toastsSeen && ShadowToast.getTextOfLatestToast() != null) {
            // a toast shown since the last step, over the screen near its bottom
            toastsSeen = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            System.out.println("toast \"" + text + "\"");
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(32);
            float w = paint.measureText(text);
            paint.setColor(0xDD333333);
            // A dark rounded box sized to the measured text with 24 px padding, drawn 150 to 210
            // px above the bottom edge.
            canvas.drawRoundRect((width - w) / 2 - 24, height - 210, (width + w) / 2 + 24, height - 150, 30, 30, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, (width - w) / 2, height - 168, paint);
        }
        // Named by step number and first word, for example 03-click.png for the third step.
        File png = new File(screens, String.format("%02d-%s.png", stepNo, line.split("\\s+")[0]));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getPath());
    }

    private static void print(View v, int depth) {
        // A view that is not shown is skipped together with its whole subtree; each level is
        // indented by two spaces.
        if (!v.isShown()) return;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < depth; i++) s.append("  ");
        s.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
}
