/*
 * Coroutine body that loads a comment from the view model's DAO wrapper, using the captured string
 * as the key, copies it with a boxed true, and saves the copy back. create copies the view model
 * and the key into a fresh instance, and invoke runs it with Unit. invokeSuspend does the read,
 * the copy and the write in that order, without suspending.
 */
package comments;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveCommentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubCommentsViewModel viewModel;
    public final String text;

    public SaveCommentContinuation(SubCommentsViewModel commentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCommentContinuation(viewModel, text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCommentContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume rethrows here, before anything is read or saved.
        ResultKt.throwOnFailure(obj);
        SubCommentsViewModel commentsViewModel = viewModel;
        // The copy is built from the stored comment, so this read must come before the save. Only
        // the arguments given here differ from the loaded comment's values.
        Comment comment = Comment.copy(commentsViewModel.commentDaoWrapper.getComment(text), Boxing.boxBoolean(true), null, 523775);
        // What gets saved is the object returned by copy, not the comment that was loaded.
        commentsViewModel.commentDaoWrapper.saveComment(comment);
        return Unit.INSTANCE;
    }
}
