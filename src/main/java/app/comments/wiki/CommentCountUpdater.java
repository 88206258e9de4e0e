/*
 * Copies comment totals from a server reply onto a list of wiki articles. The reply body is a map
 * from article id to a content page, and the list is the one passed in at construction. The class
 * is a Kotlin suspend lambda. create builds a fresh instance that shares the same list and stores
 * the response. invoke casts its arguments, calls create and runs invokeSuspend straight away, so
 * the body never suspends. Matching articles are changed in place, and the same map is returned to
 * the caller.
 */
package app.comments.wiki;

import app.util.ViewBindings;

import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class CommentCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Retrofit response. create sets it before invokeSuspend reads it.
     */
    public Object apiResponse;
    public final List articles;

    public CommentCountUpdater(List list, Continuation continuation) {
        super(2, continuation);
        this.articles = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentCountUpdater updater = new CommentCountUpdater(this.articles, continuation);
        updater.apiResponse = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CommentCountUpdater) create((Response) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // When bodyOrNull yields null, no article is touched and null is returned.
        Map where = (Map) ViewBindings.bodyOrNull((Response) this.apiResponse);
        if (where != null) {
            for (Map.Entry entry : (Set<Map.Entry>) where.entrySet()) {
                // Linear search for the first article whose id equals the key. With n entries and
                // m articles this makes up to n×m id comparisons. If ids repeat, only the first
                // matching article is updated.
                Iterator it = this.articles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((WikiArticleResponse) obj).getId(), entry.getKey())) {
                        break;
                    }
                }
                WikiArticleResponse wikiArticleResponse = (WikiArticleResponse) obj;
                // Keys with no matching article are skipped. Example: map {a: page with total 3,
                // z: page with total 1} and articles [a, b] set a's comment count to 3 and ignore
                // z.
                if (wikiArticleResponse != null) {
                    wikiArticleResponse.setCommentCount(((ContentResponse) entry.getValue()).getTotalElements());
                }
            }
        }
        return where;
    }
}
