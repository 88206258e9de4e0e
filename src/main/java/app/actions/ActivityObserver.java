/*
 * Reacts to values from the create-timeline-item activity's observed streams, with the kind given
 * at construction picking the branch: 0 shows a dialog model, 1 starts showing error dialogs when
 * told to, 2 shows a toast, 3 drives the loading dialog and the screen result from upload
 * progress, and any other kind replaces the link preview list. Kinds 1 and 3 register new
 * instances of this class with kinds 0 and 2, so one observer chains into another. The only
 * mutable state is a per-instance flag that stops kind 3 from adding its error-message observer
 * twice.
 */
package app.actions;

import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import app.attachments.ViewUtils;
import app.logout.DialogUiModel;
import app.timeline.details.LinkPreviewAdapter;
import app.ui2.ContactTextFormatter;

import dialogs.ErrorDialogs;

import globalsearch.LiveDataObserverWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityObserver extends Lambda implements Function1 {
    public final int kind;
    public final CreateTimelineItemActivity activity;
    /**
     * Set on the first FAILED value this instance sees and never cleared, so a later failure
     * relies on the observer already attached.
     */
    private boolean errorMessageObserved;

    public ActivityObserver(CreateTimelineItemActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CreateTimelineItemActivity createTimelineItemActivity = this.activity;
        switch (i) {
            case 0:
                DialogUiModel dialogUiModel = (DialogUiModel) obj;
                Intrinsics.checkNotNullExpressionValue(dialogUiModel, "dialogUiModel");
                ViewUtils.showDialog(dialogUiModel, createTimelineItemActivity);
                return unit;
            case 1:
                Boolean showError = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(showError, "showError");
                // False values do nothing; each true value calls the error-dialog factory again
                // and attaches another kind-0 observer to its result, bound to the activity's
                // lifecycle.
                if (showError.booleanValue()) {
                    LiveData errorDialogs = rn.n_2.s(ErrorDialogs.errorDialogs(createTimelineItemActivity.getViewModel()));
                    errorDialogs.observe(createTimelineItemActivity, new LiveDataObserverWrapper(20, new ActivityObserver(createTimelineItemActivity, 0)));
                }
                return unit;
            case 2:
                String text = (String) obj;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                ContactTextFormatter.showToastText(createTimelineItemActivity, text);
                return unit;
            case 3:
                UploadProgress uploadProgress = (UploadProgress) obj;
                Intrinsics.checkNotNullParameter(uploadProgress, "progress");
                // Branches on the enum ordinal: 0 EDITING, 1 IN_PROGRESS, 2 COMPLETED, 3 FAILED.
                // Reordering the constants in UploadProgress would change which branch runs.
                i = uploadProgress.ordinal();
                if (i == 0) {
                    createTimelineItemActivity.getLoadingDialog().hide();
                } else if (i == 1) {
                    createTimelineItemActivity.getLoadingDialog().show();
                } else if (i == 2) {
                    createTimelineItemActivity.getLoadingDialog().hide();
                    // Result code -1 is Activity.RESULT_OK, set before the activity closes so the
                    // caller receives it.
                    createTimelineItemActivity.setResult(-1);
                    createTimelineItemActivity.finish();
                } else if (i == 3) {
                    createTimelineItemActivity.getLoadingDialog().hide();
                    // On the first failure, observes the error message and shows it as a toast
                    // through kind 2.
                    if (!this.errorMessageObserved) {
                        this.errorMessageObserved = true;
                        createTimelineItemActivity.getViewModel().errorMessage.observe(createTimelineItemActivity, new LiveDataObserverWrapper(20, new ActivityObserver(createTimelineItemActivity, 2)));
                    }
                }
                return unit;
            default:
                // The adapter's own list is cleared and refilled in place, so it keeps the same
                // list object; a null list throws after the clear, leaving the adapter empty.
                List list = (List) obj;
                LinkPreviewAdapter linkPreviewAdapter = (LinkPreviewAdapter) createTimelineItemActivity.attachmentAdapter.getValue();
                linkPreviewAdapter.items.clear();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                linkPreviewAdapter.items.addAll(list);
                linkPreviewAdapter.h();
                return unit;
        }
    }
}
