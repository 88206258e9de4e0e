package app.core2;

/**
 * Single shared instance used as a Glide option.
 */
public final class FitCenterTransform extends com.bumptech.glide.c_2 {
    public static final FitCenterTransform INSTANCE = new FitCenterTransform();
}
