package app.photo;

/**
 * The screen that shows the photo pager; the adapter keeps it to hand image taps back to it.
 */
public interface PhotoDetailListener {
}
