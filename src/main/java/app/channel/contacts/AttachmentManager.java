/*
 * Opens, shares and tracks the local files of message attachments. A file path comes from the
 * attachment's local URI or, when that is blank, from the transfer repository's cache. Files reach
 * other apps as content URIs under the package-specific FileProvider authority built in the
 * constructor. openFile tries a VIEW intent, falls back to a SEND chooser when no viewer exists,
 * and sends any other failure to the error handler. Download state is read by mapping the
 * repository's upload-state LiveData.
 */
package app.channel.contacts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.persistence.notifications.DispatchLambda;
import app.sync.AttachmentUploadRepository;
import app.sync.MimeTypeResolver;

import androidx.core.content.FileProvider;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.File;

import kotlin.text.StringsKt;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FragmentUtils;

public final class AttachmentManager {
    public final Context context;
    public final ErrorHandler errorHandler;
    public final AttachmentUploadRepository fileTransferManager;
    /**
     * The package name followed by ".fileprovider". It has to match the authority declared for the
     * FileProvider, or getUriForFile fails.
     */
    public final String fileProviderAuthority;
    public final MimeTypeResolver mimeTypeGuesser;

    public AttachmentManager(Context activity, ErrorHandler errorHandler, AttachmentUploadRepository fileTransferManager, MimeTypeResolver mimeTypeGuesser) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        this.context = activity;
        this.errorHandler = errorHandler;
        this.fileTransferManager = fileTransferManager;
        this.mimeTypeGuesser = mimeTypeGuesser;
        this.fileProviderAuthority = FragmentUtils.concatStrings(activity.getApplicationContext().getPackageName(), ".fileprovider");
    }

    /**
     * Static so that callbacks can call it with the manager passed in. A null or blank local URI,
     * for example "  ", counts as missing, and the repository's cached path is used instead.
     * Otherwise the local URI string is returned unchanged and used as a plain file path.
     */
    public static final String resolveFilePath(AttachmentManager attachmentManager, Attachment attachment) {
        boolean missingPath;
        attachmentManager.getClass();
        String str = attachment.getLocalUri();
        if (str != null && !StringsKt.isBlank(str)) {
            missingPath = false;
        } else {
            missingPath = true;
        }
        if (missingPath) {
            return attachmentManager.fileTransferManager.getCachedFilePath(attachment);
        }
        return attachment.getLocalUri();
    }

    /**
     * The empty attachment short-circuits to a LiveData already holding NOT_DOWNLOADED, so no
     * repository observation starts for it. For any other attachment, each upload-state value is
     * mapped through a DispatchLambda built with the callback, kind 14 and the attachment.
     */
    public final LiveData observeDownloadState(Attachment attachment, AttachmentActionCallback attachmentActionCallback) {
        if (Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
            MutableLiveData downloadState = new MutableLiveData();
            downloadState.setValue(AttachmentDownloadState.NOT_DOWNLOADED);
            return downloadState;
        }
        return Transformations.map(this.fileTransferManager.observeUploadState(attachment), new DispatchLambda(attachmentActionCallback, 14, attachment));
    }

    /**
     * Sends the URI through a system chooser titled with shared_share_with. The read grant lets
     * the receiving app open the content URI.
     */
    public final void shareFile(Uri uri, String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType(str);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Context context = this.context;
        Intent createChooser = Intent.createChooser(intent, context.getString(R.string.shared_share_with));
        // createChooser returns a new Intent, so NEW_TASK is set on it as well, which lets it
        // start from a context that is not an activity.
        createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(createChooser);
    }

    /** Shares the attachment's local file, as the action of kind 0 does. */
    public final void shareFile(Attachment attachment) {
        // A throwaway callback runs the kind 0 share path directly, with the same attachment as
        // both the captured and the resolved value.
        new AttachmentActionCallback(this, attachment, 0).handle(attachment);
    }

    /**
     * Any exception from building the content URI or starting the viewer goes to the error
     * handler, including one from the share fallback. This method therefore does not throw to its
     * callers.
     */
    public final void openFile(File file, String str) {
        Context context = this.context;
        try {
            Uri uri = FileProvider.getUriForFile(context, this.fileProviderAuthority, file);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setType(str);
            // setDataAndType is needed so the final intent carries both URI and type, because
            // setType on its own clears the data set by the constructor.
            intent.setDataAndType(uri, str);
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException notFound) {
                // No viewer installed, offer sharing instead
                shareFile(uri, str);
            }
        } catch (Exception e) {
            this.errorHandler.handle(e);
        }
    }
}
