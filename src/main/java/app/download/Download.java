package app.download;

/**
 * Marker for a download task.
 */
public interface Download {
}
