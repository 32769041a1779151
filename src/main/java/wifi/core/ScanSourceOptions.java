package wifi.core;

/** Options of the module's scan source; WifiModule passes none. */
public final class ScanSourceOptions {
}
