package app.core2;

/**
 * The report status while nothing has been sent yet; a single shared instance.
 */
public final class CenterCropTransform extends ReportStatus {
    public static final CenterCropTransform INSTANCE = new CenterCropTransform();
}
