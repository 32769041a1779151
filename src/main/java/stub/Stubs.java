package stub;

public final class Stubs {
    public static void noop() {}

    public static void invokeNoops() {
        noop();
    }
}
