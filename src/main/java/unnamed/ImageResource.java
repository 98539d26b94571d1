package unnamed;

/**
 * An image request PicassoHolder builds for a URL.
 */
public class ImageResource {
}
