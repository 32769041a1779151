/*
 * Declares a method-free interface that types can implement as a marker.
 */
package app.callback2;

public interface EmptyMarker {

}
