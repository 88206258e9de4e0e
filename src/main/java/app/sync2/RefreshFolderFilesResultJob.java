/*
 * Stores one fetched page of a folder's files as a two-argument suspend lambda. create makes a new
 * instance with the captured repository, folder id, root folder id and forceRefresh, and keeps the
 * Retrofit response passed in as its value. invoke runs that instance, whose invokeSuspend hands a
 * FileContentLoader built from these fields to FileContentLoaderKt.invoke and returns what it
 * yields.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The result step of DocumentsAppRepository.refreshFolderFiles: stores the fetched page through a
 * FileContentLoader; forceRefresh also updates the stored folder row.
 */
public final class RefreshFolderFilesResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsAppRepository repository;
    public final String folderId;
    public final String rootFolderId;
    public final boolean forceRefresh;
    /**
     * Set only by create, from the value handed to invoke; it stays null on an instance built
     * through the constructor alone.
     */
    public retrofit2.Response<?> response;
    public int label;

    public RefreshFolderFilesResultJob(DocumentsAppRepository repository, String folderId, String rootFolderId, Continuation completion, boolean forceRefresh) {
        super(2, completion);
        this.repository = repository;
        this.folderId = folderId;
        this.rootFolderId = rootFolderId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RefreshFolderFilesResultJob job = new RefreshFolderFilesResultJob(this.repository, this.folderId, this.rootFolderId, completion, this.forceRefresh);
        // The cast is unchecked against the generic type, but a value that is not a Retrofit
        // Response throws ClassCastException here.
        job.response = (retrofit2.Response<?>) value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RefreshFolderFilesResultJob) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before loading so that a resumption returns what the loader delivered, or throws
            // its failure, instead of storing the page a second time.
            this.label = 1;
            DocumentsAppRepository.FileContentLoader loader = new DocumentsAppRepository.FileContentLoader(repository, response, folderId, rootFolderId, forceRefresh);
            Object stored = FileContentLoaderKt.invoke(loader, this);
            return stored == suspended ? suspended : stored;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
