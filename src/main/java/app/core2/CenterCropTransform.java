package app.core2;

/**
 * Single shared instance used as a Glide option.
 */
public final class CenterCropTransform extends com.bumptech.glide.c_2 {
    public static final CenterCropTransform INSTANCE = new CenterCropTransform();
}
