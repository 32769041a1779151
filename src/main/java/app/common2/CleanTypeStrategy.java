package app.common2;

/**
 * Marker for the clean-type and icon values that CleanTypeHolder and RecommendIcon hold.
 */
public interface CleanTypeStrategy {
}
