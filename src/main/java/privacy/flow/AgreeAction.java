/*
 * Agree handler for the privacy dialog: it stores true in the PrivacyCache user protocol flag,
 * then runs the caller's onAgree callback, so the callback already sees the flag set.
 */
package privacy.flow;

import app.core2.PrivacyCache;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AgreeAction extends Lambda implements Function0 {
    public final Function0<Unit> onAgree;

    public AgreeAction(Function0<Unit> onAgree) {
        super(0);
        this.onAgree = onAgree;
    }

    @Override
    public Object invoke() {
        PrivacyCache privacyCache = PrivacyCache.INSTANCE;
        // Remembers that the user has accepted the protocol
        PrivacyCache.userClickProtocol.setValue(privacyCache, PrivacyCache.properties[2], true);
        this.onAgree.invoke();
        return Unit.INSTANCE;
    }
}
