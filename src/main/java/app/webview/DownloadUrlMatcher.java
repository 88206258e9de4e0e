/*
 * Treats a URL as a download when its path alone matches one of four fixed patterns, each starting
 * with /api or /web.
 */
package app.webview;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class DownloadUrlMatcher {
    public static final Pattern attachmentPattern;
    public static final Pattern senderDocumentPattern;
    public static final Pattern publicLinkPattern;
    public static final Pattern icalPattern;

    static {
        // Segments accept only letters, digits and hyphens, and matches() needs the whole path to
        // fit, so /api/a/b/attachments/c matches but a trailing slash or an extra segment does
        // not.
        attachmentPattern = Pattern.compile("/(api|web)/[a-zA-Z0-9\\-]+/[a-zA-Z0-9\\-]+/attachments/[a-zA-Z0-9\\-]+");
        senderDocumentPattern = Pattern.compile("/(api|web)/senders/[a-zA-Z0-9\\-]+/documents/[a-zA-Z0-9\\-]+");
        publicLinkPattern = Pattern.compile("/(api|web)/public-link/[a-zA-Z0-9\\-]+/download");
        icalPattern = Pattern.compile("/(api|web)/events/[a-zA-Z0-9\\-]+/ical");
    }

    public static boolean isDownloadableUrl(String str) throws URISyntaxException {
        if (str != null) {
            // getPath drops the query and fragment; a malformed string throws URISyntaxException
            // to the caller, and a null string returns false.
            String path = new URI(str).getPath();
            if (DownloadUrlMatcher.attachmentPattern.matcher(path).matches() || DownloadUrlMatcher.senderDocumentPattern.matcher(path).matches() || DownloadUrlMatcher.publicLinkPattern.matcher(path).matches() || DownloadUrlMatcher.icalPattern.matcher(path).matches()) {
                return true;
            }
        }
        return false;
    }
}
