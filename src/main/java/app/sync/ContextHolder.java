package app.sync;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a non-null context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
