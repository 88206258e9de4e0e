package app.helpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step every JSON adapter binding of the container shares: the module and the Moshi instance
 * are checked, and Moshi's adapter for the given class is returned. The label names the binding in
 * the exception thrown when Moshi hands back no adapter.
 */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    public static JsonAdapter adapter(Object module, Moshi moshi, String moshiName, Class<?> type, String label) {
        module.getClass();
        Intrinsics.checkNotNullParameter(moshi, moshiName);
        JsonAdapter adapter = moshi.adapter(type);
        Intrinsics.checkNotNullExpressionValue(adapter, label);
        return adapter;
    }
}
