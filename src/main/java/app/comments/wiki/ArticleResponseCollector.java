/*
 * Handles emitted values in two unrelated ways, chosen by kind. Kind 1, built by the notifications
 * constructor, reads each value as a Result and calls one of two callbacks. Every other kind
 * ignores the emitted value and reads the body of the response captured at construction. It wraps
 * a non-null body in a single-value flow collected by a repository-specific collector; a null body
 * completes without emitting anything.
 */
package app.comments.wiki;

import app.repository.AppRepository;
import app.repository.ObjectCollector;
import app.repository.PageCollector;
import app.repository.PageFlowCollector;
import app.repository.PageRepository;
import app.sync2.CommunityRepository;
import app.sync2.FlowEmitter;
import app.sync2.MessageFailure;
import app.sync2.Result;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.sync2.ValueEmitter;
import app.sync2.ValueSuccess;
import app.json.NewsItem;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public final class ArticleResponseCollector implements FlowCollector {
    public final int kind;
    /**
     * A success callback for kind 1, and the downstream FlowCollector for every other kind.
     */
    public final Object collector;
    public final Object response;
    /**
     * Its type must match kind for the casts in collectResponse: a CommentRepository for 0,
     * AppRepository for 2, app.repository.CommentRepository for 3, PageRepository for 4 and
     * CommunityRepository for any other value. Kind 1 stores the failure callback here.
     */
    public final Object target;
    /**
     * An id string for the response kinds; for kind 1 it holds the NotificationsViewModel whose
     * translations supply the failure text.
     */
    public final Object articleId;

    public ArticleResponseCollector(Function1 onSuccess, NewsItem newsItem, Function1 onFailure, NotificationsViewModel notificationsViewModel) {
        this.kind = 1;
        this.collector = onSuccess;
        this.response = newsItem;
        this.target = onFailure;
        this.articleId = notificationsViewModel;
    }

    public ArticleResponseCollector(Response apiResponse, FlowCollector flowCollector, Object obj, String str, int i10) {
        this.kind = i10;
        this.response = apiResponse;
        this.target = obj;
        this.articleId = str;
        this.collector = flowCollector;
    }

    /**
     * Reads all four fields as the types the response constructor stores, so it fits only objects
     * built by that constructor. For example, kind 2 with a non-null body collects it through a
     * PageFlowCollector over the AppRepository and id, while any kind above 4 goes to FlowEmitter.
     */
    public final Object collectResponse(Continuation continuation) {
        Object collect;
        int i10 = this.kind;
        String str = (String) this.articleId;
        Object obj2 = this.target;
        FlowCollector flowCollector = (FlowCollector) this.collector;
        Response apiResponse = (Response) this.response;
        switch (i10) {
            case 0:
                Object body = apiResponse.body();
                // The collect runs only when the body is non-null, and its result is checked for
                // the suspension marker so that a suspended collection is returned to the caller.
                if (body != null && (collect = FlowKt.flow(new ValueEmitter(body, null)).collect(new ArticleFlowCollector(flowCollector, (CommentRepository) obj2, str, 0), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 2:
                Object body2 = apiResponse.body();
                if (body2 != null && (collect = FlowKt.flow(new ValueEmitter(body2, null)).collect(new PageFlowCollector(flowCollector, (AppRepository) obj2, str), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 3:
                Object body3 = apiResponse.body();
                if (body3 != null && (collect = FlowKt.flow(new ValueEmitter(body3, null)).collect(new ObjectCollector(flowCollector, (app.repository.CommentRepository) obj2, str), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 4:
                Object body4 = apiResponse.body();
                if (body4 != null && (collect = FlowKt.flow(new ValueEmitter(body4, null)).collect(new PageCollector(flowCollector, (PageRepository) obj2, str), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object body5 = apiResponse.body();
                if (body5 != null && (collect = FlowKt.flow(new ValueEmitter(body5, null)).collect(new FlowEmitter(flowCollector, (CommunityRepository) obj2, str), continuation)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return collectResponse(continuation);
            case 1:
                Result result = (Result) obj;
                // Only success and message failure act; any other Result subtype is ignored, and
                // emit still returns Unit.
                boolean z10 = result instanceof ValueSuccess;
                Object obj2 = this.response;
                if (z10) {
                    ((Function1) this.collector).invoke((NewsItem) obj2);
                } else if (result instanceof MessageFailure) {
                    Function1 function1 = (Function1) this.target;
                    TranslationsRepository translationsRepository = ((NotificationsViewModel) this.articleId).translationsRepository;
                    Object[] objArr = new Object[0];
                    // The message is fetched blocking, with no format arguments, on whatever
                    // thread calls emit.
                    function1.invoke(((TranslationRepository) translationsRepository).getTextBlocking(R.string.shared_no_permission_subtitle, objArr));
                }
                return Unit.INSTANCE;
            case 2:
                return collectResponse(continuation);
            case 3:
                return collectResponse(continuation);
            case 4:
                return collectResponse(continuation);
            default:
                return collectResponse(continuation);
        }
    }
}
