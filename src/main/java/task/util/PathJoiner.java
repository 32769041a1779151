/*
 * Concatenates the prefix, the file's path string and the suffix.
 */
package task.util;

import java.io.File;

public final class PathJoiner {

   public static String join(String prefix, File file, String suffix) {

      return prefix + file + suffix;
   }
}
