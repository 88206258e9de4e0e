/*
 * Per-frame animator callback that blends hue, saturation and value linearly from one HSV triple
 * to another and applies the result as the view's tint.
 */
package app.attachments;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener that interpolates an image's tint between two HSV colors.
 */
public final class HsvColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A scratch array that is overwritten on every frame; it must hold at least three floats, as
     * must both endpoint arrays.
     */
    public final float[] hsv;
    public final float[] fromHsv;
    public final float[] toHsv;
    public final ImageView iconView;

    public HsvColorAnimatorListener(float[] $hsv, float[] $from, float[] $to, ImageButton $view) {
        this.hsv = $hsv;
        this.fromHsv = $from;
        this.toHsv = $to;
        this.iconView = $view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(this.hsv, "$hsv");
        Intrinsics.checkNotNullParameter(this.fromHsv, "$from");
        Intrinsics.checkNotNullParameter(this.toHsv, "$to");
        Intrinsics.checkNotNullParameter(this.iconView, "$view");
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Each channel is from + (to - from) * fraction; for hue 0 to 120 at fraction 0.5, the hue
        // is 60. Hue is not wrapped, so going from 350 to 10 sweeps through every hue in between.
        this.hsv[0] = this.fromHsv[0] + (this.toHsv[0] - this.fromHsv[0]) * animation.getAnimatedFraction();
        this.hsv[1] = this.fromHsv[1] + (this.toHsv[1] - this.fromHsv[1]) * animation.getAnimatedFraction();
        this.hsv[2] = this.fromHsv[2] + (this.toHsv[2] - this.fromHsv[2]) * animation.getAnimatedFraction();
        this.iconView.setImageTintList(ColorStateList.valueOf(Color.HSVToColor(this.hsv)));
    }
}
