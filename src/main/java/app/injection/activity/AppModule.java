package app.injection.activity;

/**
 * The app-wide module that ActivityModuleProvider is built from; it provides nothing of its own.
 */
public class AppModule {
}
