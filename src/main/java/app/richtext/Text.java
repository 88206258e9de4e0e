/*
 * Holds one plain text string as a value object compared, hashed and printed by that string;
 * unlike the headline types, it does not implement TextContent.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class Text extends RichTextItem {

    public final String text;

    public Text(String text) {
        // Null text throws before the field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Text)) return false;
        Text that = (Text) other;
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(text=" + this.text + ")";
    }
}
