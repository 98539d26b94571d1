package unnamed;

/**
 * The image of a map marker, as MarkerHandle sets it.
 */
public final class MarkerIcon {
}
