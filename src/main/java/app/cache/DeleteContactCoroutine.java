/*
 * Suspending body that deletes one contact: it reads the repository from the held
 * ContactSuggestPopup and calls deleteContact with the id of the held Contact. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. That body finishes in one step without
 * suspending and returns Unit.
 */
package app.cache;

import app.chat.Contact;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSuggestPopup cache;
    public final Contact request;

    public DeleteContactCoroutine(ContactSuggestPopup cache, Contact request, Continuation completion) {
        super(2, completion);
        this.cache = cache;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored, so every copy deletes the same contact through the same cache.
        return new DeleteContactCoroutine(this.cache, this.request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteContactCoroutine coroutine = (DeleteContactCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows when resumed with a failed Result, so the delete is skipped in
        // that case.
        ResultKt.throwOnFailure(result);
        this.cache.getContactRepository().deleteContact(this.request.id);
        return Unit.INSTANCE;
    }
}
