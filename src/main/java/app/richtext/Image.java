/*
 * Holds an image source string, which may be null, as a value object compared, hashed and printed
 * by that string.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class Image extends RichTextItem {

    public final String source;

    public Image(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Image)) return false;
        Image that = (Image) other;
        return Intrinsics.areEqual(this.source, that.source);
    }

    @Override
    public int hashCode() {
        // A null source hashes to 0, matching equals, which treats two null sources as equal.
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public String toString() {
        return "Image(source=" + this.source + ")";
    }
}
