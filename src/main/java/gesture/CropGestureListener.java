/*
 * Gesture listener shared by two image views, with type choosing the behavior and target holding
 * the matching view. With type 1 it drives a GestureCropImageView: a double tap posts an animation
 * that zooms toward the tap point, and a scroll pans the image. With type 0 it drives a
 * ZoomableImageView: a long press goes to that view's long-click listener, and a fling is reported
 * as unhandled. Any other pairing of gesture and type falls back to the default
 * SimpleOnGestureListener result.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.view.GestureCropImageView;

import crop.ZoomToPointRunnable;

public final class CropGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Must match the runtime class of target, or the casts below throw ClassCastException.
     */
    public int type;
    public final Object target;

    public CropGestureListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public CropGestureListener(GestureCropImageView gestureCropImageView) {
        this((Object) gestureCropImageView, 1);
        this.type = 1;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.target;
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The double-tap scale is capped at the view's maximum; e.g. a target of 5 with a
                // maximum of 4 yields 4.
                float targetScale = doubleTapTargetScale > gestureCropImageView.getMaxScale() ? gestureCropImageView.getMaxScale() : doubleTapTargetScale;
                float currentScale = gestureCropImageView.getCurrentScale();
                // The runnable gets the current scale and the change still needed, e.g. current 1
                // and target 3 gives 2; it is stored in the view's G0 before posting.
                gestureCropImageView.post(gestureCropImageView.G0 = new ZoomToPointRunnable(gestureCropImageView, currentScale, targetScale - currentScale, x, y));
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (this.type) {
            case 0:
                ((ZoomableImageView) this.target).getClass();
                // Returning false leaves the fling unconsumed by this listener.
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                View.OnLongClickListener onLongClickListener = zoomableImageView.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(zoomableImageView.targetView);
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.type) {
            case 1:
                ((GestureCropImageView) this.target).e(-distanceX, -distanceY);
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }
}
