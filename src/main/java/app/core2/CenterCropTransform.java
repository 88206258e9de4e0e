package app.core2;

/**
 * Single shared instance used as a Glide option.
 */
public final class CenterCropTransform extends ReportStatus {
    public static final CenterCropTransform INSTANCE = new CenterCropTransform();
}
