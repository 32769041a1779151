package app.download;

/**
 * Receives log messages at or above its level.
 */
public abstract class LogSink {
    public abstract void print(int level, String tag, String message);

    public abstract void printWithThrowable(int level, String tag, String message, Throwable throwable);

    /**
     * Minimum level, compared through LogLevel.rank. Messages ranked lower are not delivered to
     * this sink.
     */
    public abstract int getLevel();
}
