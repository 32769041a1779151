/*
 * Holds one int constant, set to 0 in the static initializer.
 */
package app.codec;

import app.util.StringDecryptor;

public class Defaults {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        StringDecryptor.decrypt("");
    }

}
