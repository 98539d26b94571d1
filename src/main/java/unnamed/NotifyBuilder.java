package unnamed;

/**
 * Builds the notification an INotify posts.
 */
public class NotifyBuilder {
}
