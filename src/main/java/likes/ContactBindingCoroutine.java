/*
 * Coroutine body that binds one contact to a like row: it makes the contact container clickable
 * and loads the contact's avatar image or initials. Each run is created fresh from the captured
 * view holder and contact, and it completes without suspending.
 */
package likes;

import app.chat.Contact;

import app.timeline.details.ClickHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContactBindingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Contact contact;
    public final LikeViewHolder viewHolder;

    public ContactBindingCoroutine(LikeViewHolder likeViewHolder, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = likeViewHolder;
        this.contact = contact;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is unused; only the continuation differs between copies.
        return new ContactBindingCoroutine(this.viewHolder, this.contact, continuation);
    }

    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        ((ContactBindingCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.viewHolder.binding.contactContainer.setOnClickListener(new ClickHandler(this.viewHolder, 5, this.contact));
        this.viewHolder.imageLoader.loadContact(this.contact, this.viewHolder.binding.avatarFrame.avatarImage, this.viewHolder.binding.avatarFrame.avatarInitials);
        return Unit.INSTANCE;
    }
}
