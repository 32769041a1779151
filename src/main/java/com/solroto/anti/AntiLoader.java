package com.solroto.anti;

/**
 * The app's native anti-tamper checks (library "anti"). Callers catch any failure and count it as
 * clean, which is what happens where the library can't be loaded.
 */
public final class AntiLoader {
    static {
        System.loadLibrary("anti");
    }

    private AntiLoader() {
    }

    public static native int getXposedStat();

    public static native int getFridaStat();
}
