/*
 * IllegalStateException subtype built from a message alone, so handlers catching
 * IllegalStateException also catch it.
 */
package app.error;

public final class AppStateException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public AppStateException(String s) {
        super(s);
    }
}
