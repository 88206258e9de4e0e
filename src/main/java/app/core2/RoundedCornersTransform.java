package app.core2;

/**
 * Single shared instance used as a Glide option.
 */
public final class RoundedCornersTransform extends ReportStatus {
    public static final RoundedCornersTransform INSTANCE = new RoundedCornersTransform();
}
