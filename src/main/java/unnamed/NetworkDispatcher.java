package unnamed;

/**
 * The network dispatcher that owns NetworkListenerTask.
 */
public class NetworkDispatcher {
}
