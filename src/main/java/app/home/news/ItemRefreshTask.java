/*
 * Reloads one feed item through the article view model's repository as a coroutine, replaces it in
 * the fragment's feed adapter at a fixed position and then runs a completion callback.
 * invokeSuspend is a two-state machine: in state 0 it starts the repository call, and if that call
 * suspends it returns the suspension marker and is resumed later in state 1 with the item as its
 * result. create copies all captured arguments into a new instance for each start.
 */
package app.home.news;

import app.data.DataRepository;
import app.feed.FeedAdapter;
import app.feed.model.FeedItem;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads an item through the view model's repository, updates it in the fragment's adapter at
 * [position] and then runs [onComplete].
 */
public final class ItemRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the machine: 0 before the repository call, 1 while waiting for or after receiving
     * its result.
     */
    public int label;
    public final BlogArticleDetailsFragment fragment;
    public final String itemId;
    public final String content;
    public final boolean enabled;
    public final int position;
    public final Function0 onComplete;

    public ItemRefreshTask(BlogArticleDetailsFragment fragment, String itemId, String content, boolean enabled,
            int position, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.itemId = itemId;
        this.content = content;
        this.enabled = enabled;
        this.position = position;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemRefreshTask(fragment, itemId, content, enabled, position, onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemRefreshTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        BlogArticleDetailsFragment fragment = this.fragment;
        // Any label other than 0 or 1 means a resume on an instance that was never started.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A failure delivered on resume is rethrown here, so the adapter update and onComplete
            // are skipped.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BlogArticleDetailsViewModel model = fragment.getViewModel();
            String itemId = this.itemId;
            String content = this.content;
            boolean enabled = this.enabled;
            // The label is set before the call so that a later resume takes the state 1 branch
            // instead of starting a second request.
            this.label = 1;
            ItemRequest request = new ItemRequest(model, itemId, content, enabled, null);
            ItemErrorHandler errorHandler = new ItemErrorHandler(model, null);
            result = ((DataRepository) model.repository).execute(itemId, request, errorHandler, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The same cast serves both paths: a direct return from execute or the value passed in on
        // resume.
        FeedItem item = (FeedItem) result;
        ((FeedAdapter) fragment.feedAdapter.getValue()).updateItem(item, position);
        // Runs only after the adapter update, and not at all if the repository call throws.
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
