package app.core2;

/**
 * The report status while the report is being sent; a single shared instance.
 */
public final class RoundedCornersTransform extends ReportStatus {
    public static final RoundedCornersTransform INSTANCE = new RoundedCornersTransform();
}
