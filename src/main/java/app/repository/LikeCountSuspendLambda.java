/*
 * Applies a response body that maps item ids to like-count results onto the captured list of
 * items. For each entry, the first item with an equal id gets that LikeCountResponse attached, and
 * keys with no match are skipped. create passes the captured list reference to a new instance and
 * stores the response in received. invoke runs create and then invokeSuspend, which finishes
 * without suspending and returns the body map, or null when there is none.
 */
package app.repository;

import app.network.ResponseBodiesKt;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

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

public final class LikeCountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object received;
    public final List $response;

    public LikeCountSuspendLambda(List response, Continuation $completion) {
        super(2, $completion);
        this.$response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        LikeCountSuspendLambda likeCountSuspendLambda = new LikeCountSuspendLambda(this.$response, $completion);
        likeCountSuspendLambda.received = value;
        return likeCountSuspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LikeCountSuspendLambda) create((Response) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // A null body skips the loop and is returned unchanged, leaving the list untouched.
        Map map = (Map) ResponseBodiesKt.bodyOrNull((Response) this.received);
        if (map != null) {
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
                    it.setLikeCountResponse((LikeCountResponse) entry.getValue());
                }
            }
        }
        return map;
    }
}
