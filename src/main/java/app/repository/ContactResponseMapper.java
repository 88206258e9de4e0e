/*
 * Wraps ContactResponse.toContact as one shared single-argument function object. The super call
 * records its owner class, name and JVM signature. invoke null-checks the argument before calling
 * the method.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.ContactResponse;

import kotlin.jvm.internal.Intrinsics;

/** Maps a received ContactResponse into a Contact. */
public final class ContactResponseMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContactResponseMapper INSTANCE = new ContactResponseMapper();

    public ContactResponseMapper() {
        super(1, ContactResponse.class, "toContact", "toContact()Lcom/quaranix/messenger/android/io/persistence/data/Contact;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ContactResponse contactResponse = (ContactResponse) obj;
        // A null argument throws here, naming it p0.
        Intrinsics.checkNotNullParameter(contactResponse, "p0");
        return contactResponse.toContact();
    }
}
