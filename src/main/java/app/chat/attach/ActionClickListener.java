/*
 * Click listener that runs its one stored no-argument handler on every click, whatever the kind.
 * The kind only changes the parameter name reported when the handler is null, so one class can
 * stand in for several differently named handlers.
 */
package app.chat.attach;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Invoked once per click; its return value is ignored.
     */
    public final Function0 onClickHandler;

    public ActionClickListener(Function0 onClickHandler, int kind) {
        this.kind = kind;
        this.onClickHandler = onClickHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A null handler throws NullPointerException naming that handler; apart from this
                // message, every branch behaves the same.
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$onActionClick");
                this.onClickHandler.invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$chooseFromFilesClickHandler");
                this.onClickHandler.invoke();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$takePictureHandler");
                this.onClickHandler.invoke();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$chooseFromGalleryClickHandler");
                this.onClickHandler.invoke();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$startRecordingClickHandler");
                this.onClickHandler.invoke();
                return;
            }
            // Kinds above 4 and negative kinds land here.
            default: {
                Intrinsics.checkNotNullParameter(this.onClickHandler, "$onClickHandler");
                this.onClickHandler.invoke();
            }
        }
    }
}
