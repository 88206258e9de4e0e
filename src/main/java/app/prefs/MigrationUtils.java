package app.prefs;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads of stored flags for the feature checks.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    /** The stored flag, or the default when none is stored; the message names the read for the null check. */
    public static Object read(RxSharedPreferences prefs, String key, Boolean defaultValue, String message) {
        Boolean value = prefs.getBoolean(key, defaultValue).get();
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }
}
