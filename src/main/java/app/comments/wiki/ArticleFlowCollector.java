/*
 * Reacts to each emitted value in one of three ways chosen by kind, reading the same three stored
 * objects as different types. Kind 0 ignores the value and re-emits the stored articles for
 * wikiId. Kind 1 treats the value as a Retrofit response and handles success and failure
 * differently. Any other kind treats it as a Result and either navigates or shows a toast. On
 * success, kind 1 hands off to an ArticleResponseCollector of kind 0, which passes a non-null body
 * into a kind 0 ArticleFlowCollector, so both outcomes end with articles read from the comment
 * DAO.
 */
package app.comments.wiki;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.base.DeepLinkRouter;
import app.base.Navigator;
import app.flow.collect.FlowTransform;
import app.sync2.MessageFailure;
import app.sync2.Result;
import app.sync2.ResultEmitter;
import app.sync2.ValueSuccess;
import toast.ToastHelper;
import app.util.ViewBindings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ArticleFlowCollector implements FlowCollector {
    public final int kind;
    /**
     * Its type depends on kind: a CommentRepository for kinds 0 and 1, and a Boolean passed on to
     * navigation for any other kind.
     */
    public final Object repository;
    public final String wikiId;
    /**
     * The downstream FlowCollector for kinds 0 and 1, and a DeepLinkRouter for any other kind.
     */
    public final Object collector;

    public ArticleFlowCollector(Object obj, Object obj2, String str, int i10) {
        this.kind = i10;
        this.repository = obj2;
        this.wikiId = str;
        this.collector = obj;
    }

    /**
     * Fixes kind at 1, the response-handling branch.
     */
    public ArticleFlowCollector(FlowCollector flowCollector, CommentRepository commentRepository, String str) {
        this.kind = 1;
        this.repository = commentRepository;
        this.wikiId = str;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.kind;
        String str = this.wikiId;
        Object obj2 = this.repository;
        Object obj3 = this.collector;
        switch (i10) {
            case 0:
                // distinctUntilChanged drops repeated equal article lists, so an unchanged table
                // does not send the same list downstream again.
                Flow flow = FlowKt.distinctUntilChanged(((CommentRepository) obj2).getCommentDao().observeArticles(str));
                Object emitAll = FlowKt.emitAll((FlowCollector) obj3, new FlowTransform(flow, 6), continuation);
                if (emitAll == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitAll;
                }
                return unit;
            case 1:
                Response apiResponse = (Response) obj;
                if (apiResponse.isSuccessful()) {
                    Object collect = FlowKt.flow(new ResultEmitter(apiResponse, null)).collect(new ArticleResponseCollector(apiResponse, (FlowCollector) obj3, (CommentRepository) obj2, str, 0), continuation);
                    if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collect;
                    }
                } else {
                    String message = apiResponse.raw().message();
                    CommentRepository commentRepository = (CommentRepository) obj2;
                    // The failure is reported before the fallback, and the downstream still
                    // receives cached articles, passed through an ArticleFlow that carries the
                    // failing response.
                    commentRepository.getErrorHandler().report(UnsuccessfulRequestException.INSTANCE);
                    Flow flow2 = FlowKt.distinctUntilChanged(commentRepository.getCommentDao().observeArticles(str));
                    Object emitAll2 = FlowKt.emitAll((FlowCollector) obj3, new ArticleFlow(flow2, apiResponse, 0), continuation);
                    if (emitAll2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emitAll2;
                    }
                }
                return unit;
            default:
                Result result = (Result) obj;
                if (result instanceof ValueSuccess) {
                    FileDetails fileDetails = (FileDetails) result.getData();
                    if (fileDetails != null) {
                        DeepLinkRouter deepLinkRouter = (DeepLinkRouter) obj3;
                        Boolean bool = (Boolean) obj2;
                        // Only a folder flag of exactly true opens the documents view; false or
                        // null goes to file details.
                        if (Intrinsics.areEqual(fileDetails.getFolder(), Boxing.boxBoolean(true))) {
                            deepLinkRouter.navigator.openDocumentsApp(bool, fileDetails.getId(), fileDetails.getSenderId(), fileDetails.getName(), str);
                        } else {
                            Navigator.openFileDetailsDefault(deepLinkRouter.navigator, ViewBindings.toFileIdentifier(fileDetails), bool, str, 2);
                        }
                    }
                } else if (result instanceof MessageFailure) {
                    ToastHelper.showToast(((DeepLinkRouter) obj3).context, R.string.shared_no_permission_subtitle);
                }
                return unit;
        }
    }
}
