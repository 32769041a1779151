package app.provider;

/** A provider that keeps the one instance it made; DEFAULT marks "not made yet". */
public interface ScopedProvider {
    Object DEFAULT = new Object();
}
