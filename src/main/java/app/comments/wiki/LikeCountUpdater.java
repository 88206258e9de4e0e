/*
 * Copies like data from a server reply onto a list of wiki articles. The reply body is a map from
 * article id to a LikeCountResponse. create makes a new instance over the same list and keeps the
 * response. invoke runs invokeSuspend at once with Unit, so the body completes without suspending.
 * Each matched article receives the whole LikeCountResponse object, not just a number, and the map
 * is returned afterwards.
 */
package app.comments.wiki;

import app.util.ViewBindings;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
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

public final class LikeCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object apiResponse;
    public final List articles;

    public LikeCountUpdater(List list, Continuation continuation) {
        super(2, continuation);
        this.articles = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LikeCountUpdater updater = new LikeCountUpdater(this.articles, continuation);
        updater.apiResponse = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LikeCountUpdater) create((Response) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // A null body from bodyOrNull means no article changes and null is returned.
        Map where = (Map) ViewBindings.bodyOrNull((Response) this.apiResponse);
        if (where != null) {
            for (Map.Entry entry : (Set<Map.Entry>) where.entrySet()) {
                // Scans the list from the start for each map entry. The first article whose id
                // equals the key wins, so later duplicates keep their old value.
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
                // Ids missing from the list are ignored. Example: keys {x, y} with articles [y]
                // update only y.
                if (wikiArticleResponse != null) {
                    wikiArticleResponse.setLikeCountResponse((LikeCountResponse) entry.getValue());
                }
            }
        }
        return where;
    }
}
