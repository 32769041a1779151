/*
 * Builds and shows the privacy dialog fragment when invoked, passing the message under the
 * "contentMsg" argument key. The agree callback is wrapped in DisagreeAction, so the protocol flag
 * is written to PrivacyCache before that callback runs. The disagree callback is handed over
 * unwrapped.
 */
package privacy.flow;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.privacy.ui.SecondDialogFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowPrivacyDialog extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final String message;
    public final Function0<Unit> onAgree;
    public final Function0<Unit> onDisagree;

    public ShowPrivacyDialog(FragmentActivity activity, String message, Function0<Unit> onAgree, Function0<Unit> onDisagree) {
        super(0);
        this.activity = activity;
        this.message = message;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
    }

    @Override
    public Object invoke() {
        FragmentActivity fragmentActivity = this.activity;
        String str = this.message;
        Function0<Unit> agreeCallback = this.onAgree;
        Function0<Unit> disagreeCallback = this.onDisagree;
        SecondDialogFragment secondDialogFragment = new SecondDialogFragment();
        // Arguments are set before show so the fragment has the message when it is created.
        secondDialogFragment.setArguments(BundleKt.bundleOf(new Pair("contentMsg", str)));
        secondDialogFragment.setMOnAgree(new DisagreeAction(agreeCallback));
        secondDialogFragment.setMOnDisagree(disagreeCallback);
        secondDialogFragment.show(fragmentActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
