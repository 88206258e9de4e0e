package app.sync2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The request of CommunityRepository2.refreshCommunities: page requestIndex of the files of
 * folderId (the sender) under rootFolderId, through a FolderFilesFetcher.
 */
public final class RefreshCommunitiesRequestJob extends SuspendLambda implements Function1<Object, Object> {
    public final CommunityRepository2 repository;
    public final String folderId;
    public final int requestIndex;
    public final String rootFolderId;
    public int label;

    public RefreshCommunitiesRequestJob(CommunityRepository2 repository, String folderId, int requestIndex, String rootFolderId, Continuation completion) {
        super(1, completion);
        this.repository = repository;
        this.folderId = folderId;
        this.requestIndex = requestIndex;
        this.rootFolderId = rootFolderId;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RefreshCommunitiesRequestJob(this.repository, this.folderId, this.requestIndex, this.rootFolderId, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((RefreshCommunitiesRequestJob) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            CommunityRepository2.FolderFilesFetcher fetcher = new CommunityRepository2.FolderFilesFetcher(repository.api, folderId, requestIndex, rootFolderId);
            Object response = FolderFilesFetcherKt.invoke(fetcher, this);
            return response == suspended ? suspended : response;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
