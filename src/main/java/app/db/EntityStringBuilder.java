package app.db;

import app.util.StringDecryptor;

public final class EntityStringBuilder {
    public static void appendField(final StringBuilder builder, final String value, final String encoded) {
        builder.append((Object) value);
        builder.append(StringDecryptor.decrypt(encoded));
    }
}
