/*
 * Holds a non-null URL string as a value object; two previews are equal when their URLs are equal
 * as strings, with no normalising.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class LinkPreview extends RichTextItem {

    public final String url;

    public LinkPreview(String url) {
        // A null url throws before anything is stored.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkPreview)) return false;
        LinkPreview that = (LinkPreview) other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "LinkPreview(url=" + this.url + ")";
    }
}
