package app.clean.task;

/**
 * The title of the tool whose finish page is showing.
 */
public final class FunctionTitle {
    public final String title;

    public FunctionTitle(String title) {
        this.title = title;
    }
}
