package wifi.core;

/** Options of a fragment's scanner; BaseFragment passes none. */
public final class ScannerOptions {
}
