package app.header;

public final class Defaults {
    public static final DefaultsCompanion DEFAULT = new DefaultsCompanion(0);
}
