/*
 * Holds the resume state for SavedBookmarkViewModel.updateEmptyState$engage_android. On resume it
 * stores the result, sets the high bit of state and calls that method again with itself, so the
 * suspended call can go on from where it stopped.
 */
package app.bookmark.ui;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookmarkViewModelContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The label of the suspended step. invokeSuspend sets the high bit to mark a resume; for
     * example, label 1 becomes 0x80000001.
     */
    public int state;
    /**
     * Filled by the callee across suspension; unlike $viewModel, this class does not set it.
     */
    public SavedBookmarkViewModel viewModel;
    public final SavedBookmarkViewModel $viewModel;

    public BookmarkViewModelContinuation(SavedBookmarkViewModel savedBookmarkViewModel, Continuation continuation) {
        super(continuation);
        this.$viewModel = savedBookmarkViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.$viewModel.updateEmptyState$engage_android(this);
    }
}
