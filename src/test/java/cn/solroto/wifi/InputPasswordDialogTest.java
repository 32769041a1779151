/*
 * Drives the password dialog fragment inside a plain Robolectric activity. The network name goes
 * in through the fragment arguments, and each confirmed password is captured through
 * onConfirmListener. The test then checks the title, the enter button's state at 7 and 8
 * characters, the visibility toggle, and that the dialog is dismissed after confirming. The main
 * looper is idled after show and after the confirm tap so that posted fragment work runs before
 * the assertions.
 */
package cn.solroto.wifi;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.click.ThrottledClickListener;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.solroto.wifi.databinding.WifiDialogFragmentInputPasswordBinding;
import cn.solroto.wifi.v2.ui.connect.InputPasswordDialogFragment;
import kotlin.Pair;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** W4: the Wi-Fi password dialog refuses passwords under 8 characters and hands on the one confirmed. */
@RunWith(AppProcessRunner.class)
public class InputPasswordDialogTest {

    /** A user's tap: the app takes one tap per 500 ms (ThrottledClickListener), taps here are apart. */
    private static void click(View view) {
        // Resetting the shared static timestamp makes each tap look far from the previous one, so
        // the throttle does not swallow the second tap on the eye icon.
        ThrottledClickListener.lastClickTime = 0;
        view.performClick();
    }

    @Test
    public void confirmNeedsEightCharactersAndHandsOnThePassword() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        InputPasswordDialogFragment dialog = new InputPasswordDialogFragment();
        // The "title" argument is the text the dialog shows as the network name, checked below
        // against tvWifiSsid.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("title", "Home")));
        List<String> confirmed = new ArrayList<>();
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        // Collecting into a list lets the test count the calls as well as read the value.
        dialog.onConfirmListener = password -> {
            confirmed.add(password);
            return Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager());
        // Idling runs the queued fragment transaction, so the binding exists when getBinding is
        // called.
        ShadowLooper.idleMainLooper();
        WifiDialogFragmentInputPasswordBinding binding = dialog.getBinding();
        TextView enter = binding.tvEnter;
        EditText input = binding.edtPwdInput;

        assertEquals("Home", binding.tvWifiSsid.getText().toString());
        assertFalse(enter.isEnabled());
        // Seven characters is one short of the minimum, and the eighth is the boundary that
        // enables the button.
        input.setText("1234567");
        assertFalse(enter.isEnabled());
        input.setText("12345678");
        assertTrue(enter.isEnabled());

        // the eye shows the password, a second tap hides it again
        click(binding.ivPwdVisiable);
        assertFalse(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(binding.ivPwdVisiable);
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(enter);
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.size());
        assertEquals("12345678", confirmed.get(0));
        // An empty fragment list shows that the dialog removed itself after handing on the
        // password.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
