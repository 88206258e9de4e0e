/*
 * Runs the fetch of one page of a folder's files as a one-argument suspend lambda. create copies
 * the captured repository, folder id, page index and root folder id into a new instance, invoke
 * starts that copy, and invokeSuspend builds a FolderFilesFetcher on the repository's api and
 * awaits FolderFilesFetcherKt.invoke with it.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The request of DocumentsAppRepository.refreshFolderFiles: page requestIndex of the files of
 * folderId (the sender) under rootFolderId, through a FolderFilesFetcher.
 */
public final class RefreshFolderFilesRequestJob extends SuspendLambda implements Function1<Object, Object> {
    public final DocumentsAppRepository repository;
    public final String folderId;
    public final int requestIndex;
    public final String rootFolderId;
    public int label;

    public RefreshFolderFilesRequestJob(DocumentsAppRepository repository, String folderId, int requestIndex, String rootFolderId, Continuation completion) {
        // Arity 1: the only argument the lambda takes is its completion.
        super(1, completion);
        this.repository = repository;
        this.folderId = folderId;
        this.requestIndex = requestIndex;
        this.rootFolderId = rootFolderId;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RefreshFolderFilesRequestJob(this.repository, this.folderId, this.requestIndex, this.rootFolderId, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Runs a fresh copy, so every call starts at label 0 whatever state this instance is in.
        return ((RefreshFolderFilesRequestJob) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the fetch so that a resumption skips to the end and returns the delivered
            // response, or throws its failure, instead of fetching again.
            this.label = 1;
            DocumentsAppRepository.FolderFilesFetcher fetcher = new DocumentsAppRepository.FolderFilesFetcher(repository.api, folderId, requestIndex, rootFolderId);
            Object response = FolderFilesFetcherKt.invoke(fetcher, this);
            return response == suspended ? suspended : response;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
