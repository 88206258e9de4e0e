/*
 * Returns one of three values tied to an EventInfoFragment, chosen by the kind given at
 * construction. Kind 0 returns the fragment itself, kind 1 its navigator field (an ImageLoader),
 * and any other kind its permissionHelper field (a BaseUrlResolver). Each call reads the field
 * anew, so a value assigned after construction is still picked up.
 */
package app.event.detail;

import app.core2.BaseUrlResolver;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventDetailsGetter extends Lambda implements Function0 {
    /**
     * Fixed at construction; it decides which branch of invoke runs on every call.
     */
    public final int kind;
    public final EventInfoFragment activity;

    public EventDetailsGetter(EventInfoFragment eventInfoFragment, int i) {
        super(0);
        this.kind = i;
        this.activity = eventInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        EventInfoFragment eventInfoFragment = this.activity;
        Object obj2 = null;
        switch (i) {
            case 0:
                return eventInfoFragment;
            case 1:
                ImageLoader imageLoader = eventInfoFragment.navigator;
                if (imageLoader != null) {
                    obj2 = imageLoader;
                } else {
                    // A null field makes this throw UninitializedPropertyAccessException, so a
                    // fragment whose loader is unset never hands back null.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return obj2;
            default:
                BaseUrlResolver baseUrlResolver = eventInfoFragment.permissionHelper;
                if (baseUrlResolver != null) {
                    obj2 = baseUrlResolver;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                }
                return obj2;
        }
    }
}
