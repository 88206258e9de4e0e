/*
 * Clickable link span whose drawing keeps the default link styling except for the underline.
 */
package app.attachments;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * URL span that draws its link text without an underline.
 */
public final class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        Intrinsics.checkNotNullParameter(drawState, "drawState");
        // The parent sets the link color and the underline; clearing the underline afterwards is
        // what takes effect.
        super.updateDrawState(drawState);
        drawState.setUnderlineText(false);
    }
}
