package app.core2;

/**
 * Single shared instance used as a Glide option.
 */
public final class FitCenterTransform extends ReportStatus {
    public static final FitCenterTransform INSTANCE = new FitCenterTransform();
}
