/*
 * Holds a non-null video URL as a value object whose equality, hash and text form come from that
 * URL string alone.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class Video extends RichTextItem {

    public final String url;

    public Video(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A LinkPreview with the same URL is a different type and so not equal.
        if (!(other instanceof Video)) return false;
        Video that = (Video) other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Video(url=" + this.url + ")";
    }
}
