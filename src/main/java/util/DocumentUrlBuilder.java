package util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The string-building tails that toString() methods and JSON writers share: append the last
 * value and the closing text, then build.
 */
public final class DocumentUrlBuilder {
    private DocumentUrlBuilder() {
    }

    public static String join(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendListAndBuild(StringBuilder builder, List<?> values, String suffix) {
        return builder.append(values).append(suffix).toString();
    }

    /** Writes the boolean value, then the name of the field that follows it. */
    public static void writeBooleanThenName(boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
