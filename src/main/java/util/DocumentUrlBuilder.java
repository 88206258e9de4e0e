package util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Finishing steps for the toString of value classes and for generated JSON adapters.
 */
public final class DocumentUrlBuilder {
    private DocumentUrlBuilder() {
    }

    /** Appends the value and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendListAndBuild(StringBuilder builder, Object list, String suffix) {
        return appendAndBuild(builder, list, suffix);
    }

    public static String join(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Writes the value with the adapter, then the name of the next property. */
    public static void writeBooleanThenName(Boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String name)
            throws IOException {
        adapter.toJson(writer, value);
        writer.name(name);
    }
}
