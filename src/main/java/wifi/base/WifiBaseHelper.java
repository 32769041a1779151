/*
 * An empty class that declares no fields or methods of its own.
 */
package wifi.base;

public class WifiBaseHelper {
}
