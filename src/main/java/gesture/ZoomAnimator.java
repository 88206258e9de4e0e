/*
 * Frame-by-frame zoom animation for a ZoomableImageView. Each run turns the time since
 * construction into progress over the view's durationMillis and eases it with the view's
 * interpolator. It then derives the wanted scale and applies it as a ratio to the current scale
 * through the ImageScaler, around the target point. The animation reposts itself on the next
 * animation frame until the interpolation reaches 1.
 */
package gesture;

import unnamed.FragmentUtils;

public final class ZoomAnimator implements Runnable {
    public final long startTime;
    public final float startScale;
    public final float targetScale;
    public final float targetX;
    public final float targetY;
    public final ZoomableImageView owner;

    public ZoomAnimator(ZoomableImageView zoomableImageView, float startScale, float targetScale, float targetX, float targetY) {
        this.owner = zoomableImageView;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.targetScale = targetScale;
    }

    public final void run() {
        float elapsed = (System.currentTimeMillis() - this.startTime) * 1.0f;
        ZoomableImageView zoomableImageView = this.owner;
        // Progress is capped at 1, so a late frame uses the interpolation at the full duration.
        float progress = Math.min(1.0f, elapsed / zoomableImageView.durationMillis);
        float interpolation = zoomableImageView.interpolator.getInterpolation(progress);
        float start = this.startScale;
        // Dividing by the current scale turns the lerped value into a relative step for scaleBy;
        // e.g. 2 at a current scale of 1.5 gives about 1.33.
        float scaleFactor = FragmentUtils.lerpValue(this.targetScale, start, interpolation, start) / zoomableImageView.getScale();
        ImageScaler imageScaler = zoomableImageView.imageScaler;
        imageScaler.scaleBy(scaleFactor, this.targetX, this.targetY);
        // Posting stops once the interpolation reaches 1; until then each frame schedules the
        // next.
        if (interpolation < 1.0f) {
            zoomableImageView.targetView.postOnAnimation(this);
        }
    }
}
