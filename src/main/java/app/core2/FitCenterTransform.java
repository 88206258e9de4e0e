package app.core2;

/**
 * The report status once the report has been sent; a single shared instance.
 */
public final class FitCenterTransform extends ReportStatus {
    public static final FitCenterTransform INSTANCE = new FitCenterTransform();
}
