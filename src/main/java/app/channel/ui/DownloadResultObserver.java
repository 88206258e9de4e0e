/*
 * LiveData observer that shows the file_not_downloaded_yet snackbar when an attachment is in the
 * NOT_DOWNLOADED state. onChanged casts each emitted value to AttachmentDownloadState and hands it
 * to onDownloadResult, which ignores every other state. Both actionId branches behave the same and
 * differ only in the name used in the null-check message.
 */
package app.channel.ui;

import com.quaranix.bito.engage.android.R;

import app.channel.contacts.AttachmentDownloadState;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResultObserver implements androidx.lifecycle.Observer {
    public final int actionId;
    public final ChannelScreen owner;

    public DownloadResultObserver(ChannelScreen owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    /**
     * A null state throws at the null check. Any state other than NOT_DOWNLOADED is dropped
     * without effect.
     */
    public final void onDownloadResult(AttachmentDownloadState shareResult) {
        switch (actionId) {
            default: {
                Intrinsics.checkNotNullParameter(shareResult, "result");
                if (shareResult == AttachmentDownloadState.NOT_DOWNLOADED) {
                    owner.showSnackbar(R.string.file_not_downloaded_yet);
                }
            }
            return;
            case 0: {
                Intrinsics.checkNotNullParameter(shareResult, "shareResult");
                if (shareResult == AttachmentDownloadState.NOT_DOWNLOADED) {
                    owner.showSnackbar(R.string.file_not_downloaded_yet);
                }
            }
            return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (actionId) {
        default:
            // A value of any other type throws ClassCastException at this cast.
            onDownloadResult((AttachmentDownloadState) obj);
            return;

        case 0:
                onDownloadResult((AttachmentDownloadState) obj);
                return;
        }
    }
}
