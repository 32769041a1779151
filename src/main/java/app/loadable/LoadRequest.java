/*
 * Marker interface for load requests; extending Serializable lets implementations be written with
 * Java serialization.
 */
package app.loadable;

import java.io.Serializable;

public interface LoadRequest extends Serializable {
}
