/*
 * Dialog action that stores true in the PrivacyCache user protocol flag and then runs the wrapped
 * onDisagree callback, returning Unit like the other dialog actions.
 */
package privacy.flow;

import app.core2.PrivacyCache;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DisagreeAction extends Lambda implements Function0 {
    public final Function0<Unit> onDisagree;

    public DisagreeAction(Function0<Unit> onDisagree) {
        super(0);
        this.onDisagree = onDisagree;
    }

    @Override
    public Object invoke() {
        PrivacyCache privacyCache = PrivacyCache.INSTANCE;
        // Remembers that the user has accepted the protocol
        PrivacyCache.userClickProtocol.setValue(privacyCache, PrivacyCache.properties[2], true);
        // Runs after the flag is written, so the callback sees the stored value.
        this.onDisagree.invoke();
        return Unit.INSTANCE;
    }
}
