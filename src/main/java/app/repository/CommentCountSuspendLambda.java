/*
 * Takes a network response whose body maps item ids to comment pages and applies it in one pass.
 * Each matching item in the captured list gets its comment count set from the page total, and
 * every page's comments are converted and stored through the repository's commentDao. create
 * builds a fresh instance that holds the response in received, invoke runs create and then
 * invokeSuspend, and invokeSuspend does all the work without suspending. The body map is returned,
 * or null when the response had no body.
 */
package app.repository;

import app.persistence.cursor.ChatDao;
import app.network.ResponseBodiesKt;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class CommentCountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object received;
    /**
     * The same list object is passed to every instance built by create, so count updates land on
     * the caller's items.
     */
    public final List $response;
    public final NewsRepository this$0;

    public CommentCountSuspendLambda(NewsRepository $outer, List response, Continuation $completion) {
        super(2, $completion);
        this.$response = response;
        this.this$0 = $outer;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CommentCountSuspendLambda commentCountSuspendLambda = new CommentCountSuspendLambda(this.this$0, this.$response, $completion);
        commentCountSuspendLambda.received = value;
        return commentCountSuspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CommentCountSuspendLambda) create((Response) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when $result carries a failure; otherwise the value is not used.
        ResultKt.throwOnFailure($result);
        // A null body skips the loop and is returned as is, leaving both the list and the database
        // untouched.
        Map map = (Map) ResponseBodiesKt.bodyOrNull((Response) this.received);
        if (map != null) {
            // Example: body {"a": page with totalElements 5 and two comments} with item ids
            // ["a","b"]: item "a" gets count 5 and two comments are inserted.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Iterator iterator = this.$response.iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!Intrinsics.areEqual(((BlogItemDetailResponse) element).getId(), entry.getKey()));
                BlogItemDetailResponse it = (BlogItemDetailResponse) element;
                if (it != null) {
                    it.setCommentCount(((ContentResponse) entry.getValue()).getTotalElements());
                }
                // Comments are stored even when no listed item matched the key.
                ChatDao commentDao = this.this$0.commentDao;
                Iterable content = ((ContentResponse) entry.getValue()).getContent();
                // Starts with the content size when content is a Collection, otherwise with 10.
                ArrayList comments = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
                for (CommentResponse comment : (Iterable<CommentResponse>) content) {
                    comments.add(comment.toComment());
                }
                commentDao.insertAll(comments);
            }
        }
        return map;
    }
}
