package app.common2;

import java.io.File;
import java.util.Locale;

/**
 * Tells a file's kind by the end of its name.
 */
public class FileTypeMatcher {
    public static boolean hasExtension(File file, String extension) {
        return file.getName().toLowerCase(Locale.ROOT).endsWith(extension);
    }
}
