/*
 * Keeps one shared ActivityTracker, built with argument 0, as a static default.
 */
package app.header;

public final class Defaults {
    public static final ActivityTracker DEFAULT = new ActivityTracker(0);
}
