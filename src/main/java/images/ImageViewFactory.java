package images;

/**
 * Factory the app module hands out for image views. Nothing calls a member of it yet, so it holds
 * none.
 */
public class ImageViewFactory {
}
