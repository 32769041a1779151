package app.injection.activity;

/**
 * The app-wide component of the cleaning module's injection: the activity and fragment components
 * are built on it. It exposes nothing of its own.
 */
public interface CleanService {
}
