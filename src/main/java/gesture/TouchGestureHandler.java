/*
 * Tracks raw touch events for a ZoomableImageView so it can pan the image by dragging and start a
 * fling on release. Every event also goes to a ScaleGestureDetector for pinch zoom. The state
 * carried between events is the active pointer id, the last position, the drag flag, and a
 * VelocityTracker that lives from a down until the next up or cancel. Each call ends by refreshing
 * pointerIndex from the active pointer, and the next event reads its coordinates at that index. A
 * drag also decides whether the parent view may take over the touch stream.
 */
package gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import scroll.FlingRunnable;

public final class TouchGestureHandler {
    /**
     * -1 means no pointer is tracked; set on down, reset to -1 on up and cancel.
     */
    public int activePointerId = -1;
    /**
     * Becomes true once movement from the last position reaches touchSlop, and resets only on the
     * next down.
     */
    public boolean isDragging;
    /**
     * Position at the last down, applied move, up or pointer handover; move deltas are measured
     * from here.
     */
    public float lastX;
    public float lastY;
    public final ImageScaler listener;
    /**
     * Minimum speed in pixels per second, on either axis, for a release to start a fling.
     */
    public final float minFlingVelocity;
    /**
     * Index of the active pointer in the last event, refreshed at the end of every call and used
     * to read coordinates from the next one.
     */
    public int pointerIndex = 0;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Non-null only between a down and the following up or cancel.
     */
    public VelocityTracker velocityTracker;
    /**
     * Distance in pixels a pointer must travel before a drag starts.
     */
    public final float touchSlop;

    public TouchGestureHandler(Context context, ImageScaler imageScaler) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.listener = imageScaler;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        boolean noActivePointer;
        float x;
        float y;
        boolean dragging;
        // The scale detector sees every event first, including ones that change nothing below.
        this.scaleDetector.onTouchEvent(motionEvent);
        // Masking with 255 drops the pointer index bits: 0 is down, 1 up, 2 move, 3 cancel and 6
        // pointer up.
        int action = motionEvent.getAction() & 255;
        boolean firstPointerUp = true;
        if (action != 0) {
            ImageScaler imageScaler = this.listener;
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        // Any other action, such as a second pointer going down, changes no state
                        // here.
                        if (action == 6) {
                            // For a pointer-up, the index of the lifted pointer sits in bits 8 to
                            // 15 of the action.
                            int upIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> 8;
                            // Tracking hands over only when the lifted pointer is the active one.
                            if (motionEvent.getPointerId(upIndex) == this.activePointerId) {
                                if (upIndex != 0) {
                                    firstPointerUp = false;
                                }
                                // If index 0 lifted, index 1 takes over, otherwise index 0; the
                                // last position moves to the new pointer so the next move does not
                                // jump.
                                this.activePointerId = motionEvent.getPointerId(firstPointerUp ? 1 : 0);
                                this.lastX = motionEvent.getX(firstPointerUp ? 1 : 0);
                                this.lastY = motionEvent.getY(firstPointerUp ? 1 : 0);
                            }
                        }
                    } else {
                        // Cancel drops tracking and recycles the tracker without any fling.
                        this.activePointerId = -1;
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                            this.velocityTracker = null;
                        }
                    }
                } else {
                    // If reading at pointerIndex throws, for example when the index is -1, the
                    // first pointer's coordinates are used instead.
                    try {
                        x = motionEvent.getX(this.pointerIndex);
                    } catch (Exception ignored) {
                        x = motionEvent.getX();
                    }
                    try {
                        y = motionEvent.getY(this.pointerIndex);
                    } catch (Exception ignored) {
                        y = motionEvent.getY();
                    }
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    if (!this.isDragging) {
                        // Straight-line distance from the last position, e.g. dx 3 and dy 4 give
                        // 5; a drag starts only once that reaches touchSlop.
                        if (Math.sqrt((double) ((dy * dy) + (dx * dx))) >= this.touchSlop) {
                            dragging = true;
                        } else {
                            dragging = false;
                        }
                        this.isDragging = dragging;
                    }
                    // Until the slop is crossed, lastX and lastY stay at the down point, so the
                    // distance keeps growing from there.
                    if (this.isDragging) {
                        ZoomableImageView zoomableImageView = imageScaler.view;
                        // While a pinch is in progress the drag does not pan the image.
                        if (!zoomableImageView.gestureHandler.scaleDetector.isInProgress()) {
                            zoomableImageView.matrix.postTranslate(dx, dy);
                            zoomableImageView.applyMatrix();
                            ViewParent parent = zoomableImageView.targetView.getParent();
                            // The parent is blocked from intercepting when canScroll is false, a
                            // pinch is in progress or a fling is running.
                            if (!zoomableImageView.canScroll || zoomableImageView.gestureHandler.scaleDetector.isInProgress() || zoomableImageView.isFlinging) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            } else {
                                int horizontalEdge = zoomableImageView.horizontalEdge;
                                // The parent may intercept again only when the drag pushes against an edge
                                boolean releaseParent = true;
                                // Horizontal edge 2 frees the parent for any horizontal movement;
                                // edges 0 and 1 need at least one pixel toward +x or -x
                                // respectively; vertical edges 0 and 1 work the same way on dy.
                                // E.g. edge 0 with dx 5 frees it, but dx 0.5 does not.
                                if (!(horizontalEdge == 2 || ((horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f)))) {
                                    int verticalEdge = zoomableImageView.verticalEdge;
                                    if (!(verticalEdge == 0 && dy >= 1.0f) && !(verticalEdge == 1 && dy <= -1.0f)) {
                                        releaseParent = false;
                                    }
                                }
                                // When releaseParent is false nothing is requested here, so an
                                // earlier request made by this handler stays in force.
                                if (releaseParent && parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                        // Updated even during a pinch, so panning resumes from the current point
                        // once the pinch ends.
                        this.lastX = x;
                        this.lastY = y;
                        // Movements before the slop is crossed are never added to the tracker.
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.addMovement(motionEvent);
                        }
                    }
                }
            } else {
                // Up ends tracking; a fling is considered only if a drag happened and a tracker
                // exists.
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        x = motionEvent.getX(this.pointerIndex);
                    } catch (Exception ignored) {
                        x = motionEvent.getX();
                    }
                    this.lastX = x;
                    try {
                        y = motionEvent.getY(this.pointerIndex);
                    } catch (Exception ignored) {
                        y = motionEvent.getY();
                    }
                    this.lastY = y;
                    this.velocityTracker.addMovement(motionEvent);
                    // 1000 gives velocities in pixels per second, the same unit as
                    // minFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides; e.g. velocities 50 and -800 against a minimum of
                    // 100 give 800, which starts a fling.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ZoomableImageView zoomableImageView = imageScaler.view;
                        FlingRunnable flingRunnable = new FlingRunnable(zoomableImageView, zoomableImageView.targetView.getContext());
                        // The new runnable replaces whatever the view held in flingRunnable before
                        // it is posted.
                        zoomableImageView.flingRunnable = flingRunnable;
                        View targetView = zoomableImageView.targetView;
                        // Content size without padding serves as the visible area for the scroll
                        // bounds.
                        int viewWidth = targetView.getWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
                        int viewHeight = targetView.getHeight() - targetView.getPaddingTop() - targetView.getPaddingBottom();
                        // Negated because the scroller moves a scroll offset, and that offset
                        // changes opposite to the image's movement.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        RectF displayRect = zoomableImageView.getDisplayRect();
                        if (displayRect != null) {
                            // The offset is how far the image's left edge sits left of the view;
                            // e.g. left -200 gives 200.
                            int startX = Math.round(-displayRect.left);
                            float width = viewWidth;
                            int maxX;
                            int minX;
                            // When the image is wider than the view, the offset ranges from 0 to
                            // the overhang, e.g. 1500 in a view of 1000 gives 0 to 500; otherwise
                            // the range is pinned to the current offset, so that axis does not
                            // move.
                            if (width < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - width);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float height = viewHeight;
                            int maxY;
                            int minY;
                            if (height < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - height);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The scroller is left alone only when both offsets already equal
                            // their maxima.
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) flingRunnable.scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // Posted whether or not the scroller was given a fling.
                        targetView.post(zoomableImageView.flingRunnable);
                    }
                }
                // The tracker is recycled after every up, whether or not a fling started.
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Down starts a new gesture: the first pointer becomes active, a fresh tracker records
            // the event, and dragging is reset.
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
            try {
                // pointerIndex still holds the value from the previous event here, and a failed
                // read falls back to the first pointer.
                x = motionEvent.getX(this.pointerIndex);
            } catch (Exception ignored) {
                x = motionEvent.getX();
            }
            this.lastX = x;
            try {
                y = motionEvent.getY(this.pointerIndex);
            } catch (Exception ignored) {
                y = motionEvent.getY();
            }
            this.lastY = y;
            this.isDragging = false;
        }
        int pointerId = this.activePointerId;
        // With no active pointer the lookup uses id 0; findPointerIndex returns -1 if that id is
        // not in the event.
        if (pointerId == -1) {
            noActivePointer = true;
        } else {
            noActivePointer = false;
        }
        if (noActivePointer) {
            pointerId = 0;
        }
        this.pointerIndex = motionEvent.findPointerIndex(pointerId);
    }
}
