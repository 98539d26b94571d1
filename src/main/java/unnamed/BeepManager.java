package unnamed;

/**
 * Beeps and vibrates when the capture screen decodes a code.
 */
public final class BeepManager {
}
