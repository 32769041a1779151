package app.codec;

import strings.StringDecryptor;

public class Defaults {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        StringDecryptor.decrypt("");
    }

}
