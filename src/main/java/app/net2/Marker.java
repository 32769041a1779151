/*
 * Empty interface with no methods, so implementing it adds nothing.
 */
package app.net2;

public interface Marker {
}
