package app.core2;

/**
 * The state of sending a report: its subclasses are the single instances CenterCropTransform
 * (nothing sent yet), RoundedCornersTransform (sending) and FitCenterTransform (sent).
 */
public abstract class ReportStatus {
}
