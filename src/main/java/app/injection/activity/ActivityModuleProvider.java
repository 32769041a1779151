/*
 * Implements CleanService with no members; its constructor takes an AppModule and keeps nothing.
 */
package app.injection.activity;

public final class ActivityModuleProvider implements CleanService {

    public ActivityModuleProvider( AppModule appModule) {
        super();
    }
}
