package provider;

/** Marks a class that provides app-wide values through its static members. */
public interface Provider {
}
