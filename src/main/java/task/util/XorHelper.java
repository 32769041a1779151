/*
 * XORs a byte array in place with a repeating character key; running it again with the same key
 * restores the input.
 */
package task.util;

import android.app.Activity;

import callbacks.ActivityHandler;

/**
 * 异或加解密
 */
public class XorHelper implements ActivityHandler {

    public XorHelper(int value) {}

    /**
     * The key wraps around: for 5 bytes and a 2-character key, bytes use key characters 0, 1, 0,
     * 1, 0. The byte cast keeps only the low 8 bits of each character. An empty key throws on the
     * first byte. The array passed in is changed and also returned.
     */
    public static byte[] xor(byte[] byteArr, String keyStr) {
        int bLen = byteArr.length;
        int kLen = keyStr.length();
        for (int i = 0, j = 0; i < bLen; i++, j++) {
            if (j >= kLen) {
                j = 0;
            }
            byteArr[i] = (byte) (byteArr[i] ^ keyStr.charAt(j));
        }
        return byteArr;
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
