/*
 * Applies one scale step to a ZoomableImageView's matrix around a focus point, then pushes the
 * matrix to the view.
 */
package gesture;

public final class ImageScaler {
    public final ZoomableImageView view;

    public ImageScaler(ZoomableImageView zoomableImageView) {
        this.view = zoomableImageView;
    }

    public final void scaleBy(float scaleFactor, float focusX, float focusY) {
        ZoomableImageView zoomableImageView = this.view;
        // Zooming in is refused once the scale reaches maxScale, while a factor below 1 always
        // applies; e.g. at the maximum, 1.2 is ignored and 0.9 applies.
        if (zoomableImageView.getScale() < zoomableImageView.maxScale || scaleFactor < 1.0f) {
            zoomableImageView.getClass();
            zoomableImageView.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomableImageView.applyMatrix();
        }
    }
}
