package formatting;

import java.util.List;

/**
 * Last steps of a generated toString: append the last value and the closing text, then build.
 */
public final class DocumentUrlBuilder {
    private DocumentUrlBuilder() {
    }

    public static String appendString(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List<?> value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
