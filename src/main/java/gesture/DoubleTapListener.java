/*
 * Handles double taps and single taps for a ZoomableImageView. A double tap cycles the zoom around
 * the tap point, always animated. Below the minimum it zooms to the minimum, from the minimum up
 * to just under the maximum it zooms to the maximum, and at or above the maximum it returns to the
 * default scale. A single tap first notifies the view's click listener, then reports whether the
 * tap landed inside the displayed image.
 */
package gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomableImageView owner;

    public DoubleTapListener(ZoomableImageView zoomableImageView) {
        this.owner = zoomableImageView;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        float targetScale;
        ZoomableImageView zoomableImageView = this.owner;
        try {
            float scale = zoomableImageView.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (scale < zoomableImageView.minScale) {
                zoomableImageView.zoomTo(zoomableImageView.minScale, x, y, true);
            } else if (scale < zoomableImageView.minScale || scale >= zoomableImageView.maxScale) {
                targetScale = zoomableImageView.defaultScale;
                zoomableImageView.zoomTo(targetScale, x, y, true);
            } else {
                targetScale = zoomableImageView.maxScale;
                zoomableImageView.zoomTo(targetScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return true;
    }

    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Returning false leaves the events inside the double-tap gesture unconsumed here.
        return false;
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ZoomableImageView zoomableImageView = this.owner;
        View.OnClickListener onClickListener = zoomableImageView.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(zoomableImageView.targetView);
        }
        RectF displayRect = zoomableImageView.getDisplayRect();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        zoomableImageView.getClass();
        // Without a display rectangle the tap counts as unhandled, though the click listener has
        // already run.
        if (displayRect == null) {
            return false;
        }
        if (!displayRect.contains(x, y)) {
            zoomableImageView.getClass();
            return false;
        }
        displayRect.width();
        displayRect.height();
        zoomableImageView.getClass();
        return true;
    }
}
