/*
 * Derives a fixed-format device id string from the Android id through an MD5 digest.
 */
package device;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/** Baidu CUID: MD5 of "com.baidu" + the Android id, upper-case hex, then "|0". */
public final class CuidUtils {
    private CuidUtils() {
    }

    public static String getCUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(("com.baidu" + androidId).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives a value from 0 to 255, so each byte prints as two upper-case hex
                // digits: -1 becomes FF and 10 becomes 0A. The 16 digest bytes give 32 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.append("|0").toString();
        } catch (Exception e) {
            return "";
        }
    }
}
