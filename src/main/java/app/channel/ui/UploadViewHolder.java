/*
 * Base row holder for pending uploads. Subclasses implement bind and can call bindUploadProgress
 * to drive a progress bar from the uploader's LiveData. The holder remembers the LiveData and
 * observer it last attached. When a recycled row is rebound, that earlier observer is detached
 * before the upload state decides whether to show the progress container.
 */
package app.channel.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.FunctionObserver;
import app.chat.Attachment2;
import app.data.store.SwitchLambda;
import app.sync.UploadManager;

import com.quaranix.messenger.android.io.model.UploadState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadViewHolder extends RecyclerView.ViewHolder {
    public final UploadManager fileUploader;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Set and cleared together with boundProgressObserver; null means no progress subscription is
     * active.
     */
    private androidx.lifecycle.LiveData boundProgressData;
    private FunctionObserver boundProgressObserver;

    public UploadViewHolder(View view, LifecycleOwner lifecycleOwner, UploadManager fileUploader) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        this.lifecycleOwner = lifecycleOwner;
        this.fileUploader = fileUploader;
    }

    public abstract void bind(Attachment2 attachment);

    public final void bindUploadProgress(Attachment2 attachment, FrameLayout frameLayout, ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(attachment, "upload");
        Intrinsics.checkNotNullParameter(frameLayout, "progressBarContainer");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // Detaching first keeps a recycled holder from updating its bar with progress from a
        // previous upload.
        if (this.boundProgressData != null) {
            this.boundProgressData.removeObserver(this.boundProgressObserver);
            this.boundProgressData = null;
            this.boundProgressObserver = null;
        }
        int ordinal = attachment.state.ordinal();
        // These states have no live progress to show, so the container becomes GONE.
        if (ordinal == UploadState.WAITING.ordinal() || ordinal == UploadState.QUEUED.ordinal()
                || ordinal == UploadState.COPIED.ordinal() || ordinal == UploadState.UPLOADED.ordinal()
                || ordinal == UploadState.ERROR.ordinal()) {
            frameLayout.setVisibility(View.GONE);
        } else if (ordinal == UploadState.UPLOADING.ordinal()) {
            frameLayout.setVisibility(View.VISIBLE);
            androidx.lifecycle.LiveData perThreadData = this.fileUploader.observeUpload(attachment.id);
            if (perThreadData != null) {
                FunctionObserver observer = new FunctionObserver(9, new SwitchLambda(progressBar, 28));
                // Observing with the lifecycle owner ties the observer to that owner's lifecycle,
                // so it is removed when the owner is destroyed even if the row is never rebound.
                perThreadData.observe(this.lifecycleOwner, observer);
                this.boundProgressData = perThreadData;
                this.boundProgressObserver = observer;
            }
        } else {
            // Reached only for an UploadState constant that is not listed in either branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
