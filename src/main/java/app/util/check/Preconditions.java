/*
 * Returns a non-null reference unchanged. When the reference is null, it throws a
 * NullPointerException whose message is built from a template. Each "%s" in order is replaced by
 * the next argument, and any arguments left over are appended in brackets.
 */
package app.util.check;

import androidx.annotation.Nullable;

public final class Preconditions {

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate,
                                     @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            StringBuilder builder = new StringBuilder(errorMessageTemplate.length()
                    + 16 * errorMessageArgs.length);
            int templateStart = 0;
            int i;
            // Stops early when placeholders run out. Extra "%s" markers with no argument stay in
            // the text literally.
            for (i = 0; i < errorMessageArgs.length; i++) {
                int placeholderStart = errorMessageTemplate.indexOf("%s", templateStart);
                if (placeholderStart == -1) {
                    break;
                }
                builder.append(errorMessageTemplate.substring(templateStart, placeholderStart));
                builder.append(errorMessageArgs[i]);
                templateStart = placeholderStart + 2;
            }
            builder.append(errorMessageTemplate.substring(templateStart));
            // Leftover arguments are listed in brackets. For template "x %s" with args 1, 2, 3,
            // the message is "x 1 [2, 3]".
            if (i < errorMessageArgs.length) {
                builder.append(" [");
                builder.append(errorMessageArgs[i++]);
                for (; i < errorMessageArgs.length; i++) {
                    builder.append(", ");
                    builder.append(errorMessageArgs[i]);
                }
                builder.append(']');
            }
            throw new NullPointerException(builder.toString());
        }
        return reference;
    }
}
