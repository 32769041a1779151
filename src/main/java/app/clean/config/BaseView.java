package app.clean.config;

/**
 * The view side of the app's presenters: the screen that a presenter is loaded with (onLoaded) and
 * that it casts back to its own screen class.
 */
public interface BaseView {
}
