package app.core;

/**
 * Text helpers for the HTML that widgets load: query parameters added to URLs and colours in CSS
 * form.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The url with `key=value` added as a query parameter. */
    public static String replaceSrc(String value, String url, String key) {
        String separator = url.indexOf('?') >= 0 ? "&" : "?";
        return url + separator + key + "=" + value;
    }

    /**
     * A colour resource's text (#RRGGBB or #AARRGGBB) as a CSS colour; other text is returned as it
     * is.
     */
    public static String toCssColor(String color) {
        if (color == null || !color.startsWith("#")) {
            return color;
        }
        String hex = color.substring(1);
        if (hex.length() == 8) {
            int alpha = Integer.parseInt(hex.substring(0, 2), 16);
            int red = Integer.parseInt(hex.substring(2, 4), 16);
            int green = Integer.parseInt(hex.substring(4, 6), 16);
            int blue = Integer.parseInt(hex.substring(6, 8), 16);
            return "rgba(" + red + ", " + green + ", " + blue + ", " + (alpha / 255f) + ")";
        }
        return color;
    }
}
