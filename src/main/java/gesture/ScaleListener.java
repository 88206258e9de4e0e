/*
 * Forwards each pinch step from a ScaleGestureDetector to the owning handler's ImageScaler, along
 * with the gesture's focus point.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchGestureHandler owner;

    public ScaleListener(TouchGestureHandler touchGestureHandler) {
        this.owner = touchGestureHandler;
    }

    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false for NaN or infinite factors makes the detector keep accumulating from
        // the last handled span.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are skipped but still reported as handled.
        if (scaleFactor >= 0.0f) {
            this.owner.listener.scaleBy(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        return true;
    }

    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on to deliver onScale calls.
        return true;
    }

    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
