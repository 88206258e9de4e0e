/*
 * Links attachments to WorkManager transfer jobs and to observable transfer state. enqueueUpload
 * packs the attachment fields into a one-time request that needs a connected network and asks to
 * be expedited; the request is keyed by the attachment id, and cancelUpload cancels work under
 * that same id. observeUploadState merges three LiveData streams into one mediator: upload
 * progress found through the DAO and UploadManager, a state derived from that progress, and
 * WorkManager's infos for the id. getCachedFilePath builds a path under the app cache's
 * attachments folder and asks MimeTypeResolver for an extension when it needs one.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.attachment.dao.UploadRepository;
import app.channel.ui.CallbackAdapter;
import app.home.news.SwitchLambda;
import app.onboarding.FunctionObserver;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentUtils;

public final class AttachmentUploadRepository {
    public final UploadManager fileUploader;
    public final UploadRepository attachmentDao;
    public final Context context;
    public final MimeTypeResolver mimeTypeGuesser;
    public final WorkManagerImpl workManager;

    /**
     * All four arguments must be non-null. The app context also supplies the cache directory that
     * getCachedFilePath uses.
     */
    public AttachmentUploadRepository(UploadManager fileUploader, UploadRepository attachmentDaoWrapper, Context app, MimeTypeResolver mimeTypeGuesser) {
        super();
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(attachmentDaoWrapper, "attachmentDaoWrapper");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        this.fileUploader = fileUploader;
        this.attachmentDao = attachmentDaoWrapper;
        this.context = app;
        this.mimeTypeGuesser = mimeTypeGuesser;
        // Taken once from the context; every enqueue, cancel and work-info query in this class
        // goes through this one instance.
        WorkManagerImpl instance = WorkManagerImpl.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(app)");
        this.workManager = instance;
    }

    /**
     * Returns a fixed state for Attachment.EMPTY, and otherwise a mediator that changes whenever
     * any of its three sources emits. A MediatorLiveData only observes its sources while it has
     * active observers, so nothing flows until it is observed.
     */
    public final MutableLiveData observeUploadState(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        MutableLiveData state;
        // Compares by equality with the EMPTY sentinel. Such an attachment gets a LiveData that
        // already holds EmptyAttachmentState and is not updated by this class.
        if (Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
            state = new MutableLiveData();
            state.setValue(EmptyAttachmentState.INSTANCE);
        } else {
            // True when either the local URI or the web view link is non-null and not blank. For
            // example, a blank local URI with a non-blank link still gives true; only both null or
            // blank gives false. It is computed once, at call time.
            boolean hasLocalCache;
            checkCache:
            {
                String link = attachment.getLocalUri();
                if (link != null && !StringsKt.isBlank(link)) {
                } else {
                    link = attachment.getWebViewLink();
                    if (link == null || StringsKt.isBlank(link)) {
                        hasLocalCache = false;
                        break checkCache;
                    }
                }

                hasLocalCache = true;
            }

            // Each observeAttachment call builds its own DAO-backed LiveData, so the two
            // switchMaps subscribe separately. Every upload id emitted is swapped for
            // UploadManager's LiveData for that id, and the previous one is dropped.
            LiveData progress = Transformations.switchMap(this.observeAttachment(attachment), new UploadStatusMapper(this, 1));
            // Maps the progress stream together with the hasLocalCache flag captured above; the
            // flag stays fixed for the life of this LiveData.
            LiveData downloadState = Transformations.map(progress, new j1.BooleanFunction(2, hasLocalCache));
            // A second, independent switchMap over a fresh observeAttachment stream. It feeds the
            // mediator directly, while progress reaches it only through downloadState.
            LiveData uploadProgress = Transformations.switchMap(this.observeAttachment(attachment), new UploadStatusMapper(this, 0));
            // Each source's observer is built with this mediator itself, so whichever source emits
            // last sets the value readers see.
            MediatorLiveData stateMediator = new MediatorLiveData();
            stateMediator.addSource(downloadState, new FunctionObserver(18, new SwitchLambda(stateMediator, 13, downloadState)));
            // WorkManager infos for the unique work named by the attachment id, the same name that
            // enqueueUpload and cancelUpload use, so work enqueued after this call still shows up
            // here.
            LiveData workManagerInfo = this.workManager.getWorkInfosForUniqueWorkLiveData(attachment.getId());
            stateMediator.addSource(workManagerInfo, new FunctionObserver(18, new TransferStateSetter(stateMediator, 4)));
            MediatorLiveData uploadStateLiveData = stateMediator;
            stateMediator.addSource(uploadProgress, new FunctionObserver(18, new TransferStateSetter(uploadStateLiveData, 5)));
            state = stateMediator;
        }

        return state;
    }

    /**
     * Returns LiveData that follows only the request created by this call, mapped through
     * ResponseMapper.WORK_STATE.
     */
    public final LiveData enqueueUpload(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // An empty set of content-URI triggers, needed by the Constraints constructor.
        Set constraintsBuilder = (Set)(new LinkedHashSet());
        NetworkType networkRequest = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkRequest, "networkType");
        // Requires a connected network. The four boolean requirements are off, and the two -1
        // values leave the content-trigger delays unset.
        Constraints constraints = new Constraints(networkRequest, false, false, false, false, -1L, -1L, CollectionsKt.toSet(constraintsBuilder));
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileTransferWorker.class);
        // Asks for expedited execution; when the app's expedited quota is used up, WorkManager
        // runs the request as ordinary work instead of rejecting it.
        OutOfQuotaPolicy replace = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        Intrinsics.checkNotNullParameter(replace, "policy");
        builder.setExpedited(replace);
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        Data.Builder uploadData = new Data.Builder();
        String id = attachment.getId();
        // The worker receives these keys as its input Data; null values, such as a missing server
        // id, are accepted.
        uploadData.putString("key_id", id);
        uploadData.putString("key_file_id", attachment.getFileId());
        uploadData.putString("key_file_server_id", attachment.getServerId());
        uploadData.putString("key_file_name", attachment.getName());
        uploadData.putString("key_file_download_url", attachment.getDownloadUrl());
        uploadData.putString("key_file_mime_type", attachment.getOriginalMimeType());
        AttachmentStorage attachmentStorage = attachment.getStorage();
        // Storage is sent as the enum constant's name, or as null when the attachment has none.
        String storageValue = attachmentStorage != null ? attachmentStorage.name() : null;
        uploadData.putString("key_file_storage", storageValue);
        Data uploadData2 = uploadData.build();
        Intrinsics.checkNotNullExpressionValue(uploadData2, "Builder()\n  .putString(K\u2026storage?.name)\n  .build()");
        Intrinsics.checkNotNullParameter(uploadData2, "inputData");
        builder.setInputData(uploadData2);
        builder = (OneTimeWorkRequest.Builder) builder.setConstraints(constraints);
        String uniqueWorkId = attachment.getId();
        // The attachment id is used both as the tag and as the unique work name; a new upload of the
        // same attachment replaces the old one, so the request observed below is the one that runs.
        OneTimeWorkRequest uploadRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.addTag(uniqueWorkId)).build();
        WorkManagerImpl uploadWorkManager = this.workManager;
        // REPLACE cancels any pending or running work under this id, so the WorkInfo behind an
        // earlier call's LiveData for the same attachment ends as CANCELLED.
        uploadWorkManager.enqueueUniqueWork(uniqueWorkId, ExistingWorkPolicy.REPLACE, Collections.singletonList(uploadRequest));

        // Observed by request id rather than by unique name, so later enqueues for the same
        // attachment do not show up in this LiveData.
        LiveData uploadResult = uploadWorkManager.getWorkInfoByIdLiveData(uploadRequest.getId());
        Intrinsics.checkNotNullExpressionValue(uploadResult, "workManager.getWorkInfoByIdLiveData(request.id)");
        return Transformations.map(uploadResult, ResponseMapper.WORK_STATE);
    }

    public final String getCachedFilePath(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String name = attachment.getName();
        String file_name = attachment.getServerId();
        if (name != null) {
            // With no dot in the name, both parts come back empty, so "photo" with server id "abc"
            // becomes "-abc.".
            String baseName = StringsKt.substringBeforeLast(name, ".", "");
            String extension = StringsKt.substringAfterLast(name, ".", "");
            String withServerId = baseName + "-" + file_name + "." + extension;
            if (withServerId != null) {
                file_name = withServerId;
            }
        }

        // Long names keep only their last 30 characters, so the extension survives; a 40-character
        // name loses its first 10.
        if (file_name != null && file_name.length() > 30) {
            int end = file_name.length();
            file_name = file_name.substring(file_name.length() - 30, end);
            Intrinsics.checkNotNullExpressionValue(file_name, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        // Only a path string is built here; no directory or file is created.
        File file = context.getCacheDir();
        String dir = FragmentUtils.concatThreeStrings(file.getPath(), File.separator, "attachments");

        String path;
        String extension;
        // The extension is the text after the last dot. It is "bin" when file_name is null, and ""
        // when the name has no dot, in which case the name is used with nothing appended.
        if (file_name == null || (extension = StringsKt.substringAfterLast(file_name, '.', "")) == null) {
            extension = "bin";
        }

        // Any extension other than "bin" keeps the name as it is. For "bin", the extension guessed
        // from the original MIME type is appended, so "x.bin" becomes "x.bin.png" when the
        // resolver maps image/png to png.
        if (!Intrinsics.areEqual(extension, "bin")) {
            path = dir + File.separator + file_name;
        } else {
            name = this.mimeTypeGuesser.getExtensionFromMimeType(attachment.getOriginalMimeType());
            path = dir + File.separator + file_name + "." + name;
        }

        return path;
    }

    /**
     * Emits the DAO results for this attachment after ResponseMapper.UPLOAD_ITEM_ID converts them;
     * UploadStatusMapper consumes them as upload id strings. A null attachment fails at getId,
     * since this method has no parameter check.
     */
    public final LiveData observeAttachment(Attachment attachment) {
        String id = attachment.getId();

        io.reactivex.rxjava3.core.Observable uploads = this.attachmentDao.findUploadByAttachment(id);
        ResponseMapper callback = ResponseMapper.UPLOAD_ITEM_ID;
        CallbackAdapter convertCallback = new CallbackAdapter(28, callback);
        // Only the newest DAO emission is kept under backpressure.
        Flowable uploadFlow = uploads.map(convertCallback).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(uploadFlow, "attachmentDaoWrapper.loa\u2026kpressureStrategy.LATEST)");
        // The Rx stream becomes a Flow and then LiveData, so DAO collection starts only when the
        // LiveData becomes active.
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.reactive.ReactiveFlowKt.asFlow(uploadFlow));
    }

    /**
     * Cancels the transfer work of the attachment (its unique work name is the attachment id);
     * the result follows the state of the cancel operation.
     */
    public final androidx.lifecycle.LiveData cancelUpload(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        return this.workManager.cancelUniqueWork(attachment.getId()).getState();
    }

    /** Starts the transfer worker for the attachment, which downloads a file kept on the device. */
    public final void download(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // The LiveData that enqueueUpload returns is dropped, so callers of download cannot
        // observe the result through this method.
        enqueueUpload(attachment);
    }
}
