/*
 * Declares no members, so implementing it only tags a type.
 */
package app.callback4;

public interface Marker {
}
