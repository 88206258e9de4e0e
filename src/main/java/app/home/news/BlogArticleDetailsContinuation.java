/*
 * Holds the suspended state of the view model's autoReloadLoop. When the loop resumes,
 * invokeSuspend stores the resumed value, sets the top bit of label and calls autoReloadLoop again
 * with this same object, which carries label, result and the viewModel slot across suspensions.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogArticleDetailsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BlogArticleDetailsViewModel owner;
    public BlogArticleDetailsViewModel viewModel;

    public BlogArticleDetailsContinuation(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = blogArticleDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is the flag the Kotlin coroutine machinery uses to mark a continuation as
        // being resumed, so autoReloadLoop can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.autoReloadLoop(this);
    }
}
