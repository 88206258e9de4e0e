/*
 * Builds an asynchronous pipeline that runs once an earlier stage completes with a Void result. It
 * creates a CommunityUpdateAdapter from the owner's landing page source and fills the adapter's
 * step list according to startIndex, the source's active state, settings, mode and flags. If any
 * steps were added, it chains an optional request-queue wait, then CommentAdapterOwner, then
 * FutureStep. TimelinePermissions runs after that in every case. All stages use the adapter's
 * executor, and a listener built from the paging factory is attached before the result is
 * returned.
 */
package app.core;

import app.actors.ActorResolver;
import app.chain.AsyncTransform;
import app.chain.ChainedFuture;
import app.concurrent.FutureResult;
import app.futureutil.FutureUtils;
import app.steps.FutureStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ChainedFutureFunction implements AsyncTransform {
    public final AuthorClickCallback owner;
    public final List inputs;
    public final int startIndex;
    public final int step;
    public final int flags;

    public ChainedFutureFunction(AuthorClickCallback authorClickCallback,
                                 List list,
                                 int startIndex,
                                 int step,
                                 int flags) {
        this.owner = authorClickCallback;
        this.inputs = list;
        this.startIndex = startIndex;
        this.step = step;
        this.flags = flags;
    }

    @Override
    public final FutureResult apply(Object response) {
        // The incoming value is only a completion signal. The cast fails with ClassCastException
        // if a non-null value of another type arrives.
        Void unused = (Void) response;
        LandingPageSource landingPageSource = this.owner.landingPageSource;
        // This single resolver is passed both to the adapter and to any NotificationItem step, so
        // they share one instance.
        ActorResolver actorResolver = new ActorResolver(1, landingPageSource.quirks);
        CommunityUpdateAdapter adapter = new CommunityUpdateAdapter(landingPageSource.mode, landingPageSource.scheduler, landingPageSource.owner, landingPageSource.handler, actorResolver);
        ArrayList list = adapter.steps;
        // ApplicationComponent is prepended only for the chain that starts at index 0.
        if (this.startIndex == 0) {
            AuthorClickCallback authorClickCallback = landingPageSource.owner;
            list.add(new ApplicationComponent(authorClickCallback));
        }
        // When the source is inactive, no step is added here, and the list may stay empty.
        if (landingPageSource.active) {
            boolean z = false;
            // Scheduled delivery is chosen if settings are enabled, mode is 3, or flags is 1. For
            // example, with settings disabled, mode 2 and flags 1, a ScheduledStep is added. The
            // same case with flags 0 adds a NotificationItem instead.
            if (landingPageSource.settings.enabled || landingPageSource.mode == 3) {
                z = true;
            } else if (this.flags == 1) {
                z = true;
            }
            if (z) {
                AuthorClickCallback authorClickCallback2 = landingPageSource.owner;
                list.add(new ScheduledStep(authorClickCallback2, this.step, landingPageSource.scheduler));
            } else {
                AuthorClickCallback authorClickCallback3 = landingPageSource.owner;
                list.add(new NotificationItem(authorClickCallback3, this.step, actorResolver));
            }
        }
        // This is the fallback when no steps were added: an already-completed null future, so the
        // permissions stage below still runs.
        FutureResult o = FutureUtils.immediate(null);
        boolean empty = list.isEmpty();
        CommunityPagingFactory communityPagingFactory = adapter.pagingFactory;
        Executor executor = adapter.executor;
        if (!empty) {
            FutureResult baseFuture;
            // With paging enabled, the chain waits for a PendingRequest (0L, null) submitted to
            // the adapter's queue. Otherwise it starts at once from a completed future.
            if (communityPagingFactory.isEnabled()) {
                PendingRequest pendingRequest = new PendingRequest(0L, null);
                adapter.requestQueue.submit(pendingRequest);
                baseFuture = pendingRequest.future;
            } else {
                baseFuture = FutureUtils.immediate(null);
            }
            ChainedFuture s4 = ChainedFuture.from(baseFuture);
            CommentAdapterOwner commentAdapterOwner = new CommentAdapterOwner(adapter, this.step);
            // CommentAdapterOwner runs first with this.step, then FutureStep with index 0. Each
            // waits for the previous stage.
            o = FutureUtils.transform(FutureUtils.transform(s4, commentAdapterOwner, executor), new FutureStep(adapter, 0), executor);
        }
        ChainedFuture chain = ChainedFuture.from(o);
        TimelinePermissions permissions = new TimelinePermissions(adapter, this.inputs, this.step);
        // This stage runs on both paths, whether the step list was empty or not.
        ChainedFuture transformed = FutureUtils.transform(chain, permissions, executor);
        Objects.requireNonNull(communityPagingFactory);
        transformed.addListener(new androidx.activity.b_2(communityPagingFactory, 6), executor);
        return FutureUtils.nonCancellable(transformed);
    }
}
