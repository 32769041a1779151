package topon.ads;

import java.util.HashMap;

public final class LocalExtras {
    // Puts four int values into the map under the given keys
    public static void putLocalExtras(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        // Each value goes under the key after it; a repeated key keeps the later value.
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }
}
