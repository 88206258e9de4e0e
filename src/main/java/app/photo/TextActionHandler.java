/*
 * Kotlin lambda that takes a String message and shows it as a toast on the photo detail activity.
 * Kind 0 also finishes the activity; any other kind leaves it open.
 */
package app.photo;

import util.UiExtensionsKt;

import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final PhotoDetailActivity activity;

    public TextActionHandler(PhotoDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument is cast to String, so any other type throws ClassCastException; null passes
        // the cast and then fails the check in showText.
        switch (this.kind) {
            case 0: {
                showText((String) obj);
                return unit;
            }
            default: {
                showText((String) obj);
                return unit;
            }
        }
    }

    public final void showText(String text) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(text, "text");
                UiExtensionsKt.showToast(this.activity, text);
                // The activity is finished only after the toast has been shown.
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(text, "text");
                UiExtensionsKt.showToast(this.activity, text);
                return;
        }
    }
}
