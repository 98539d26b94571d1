package unnamed;

/**
 * Closes the capture screen after a period without use.
 */
public final class InactivityTimer {
}
