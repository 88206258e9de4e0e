/*
 * Replays AboutTheme.AboutContent with the arguments captured at the end of an earlier call;
 * AboutContent hands this block to the scope it gets back from composerImpl.w().
 */
package app.about.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AboutContentBlock extends Lambda implements Function2 {
    public final boolean dark;
    public final Function2 content;
    public final int changed;
    public final int changed1;

    public AboutContentBlock(boolean dark, Function2 content, int changed, int changed1) {
        super(2);
        this.dark = dark;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed before it goes through updateChangedFlags, so
        // changed 0x10 becomes 0x11; changed1 passes through untouched.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AboutTheme.AboutContent(dark, content, composer, updatedChanged, changed1);
        return Unit.INSTANCE;
    }
}
