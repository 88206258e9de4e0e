/*
 * Holds a third-level headline string as a value object exposing it through TextContent; equality,
 * hash and text form come from that string.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class Headline3 extends RichTextItem implements TextContent {

    public final String text;

    public Headline3(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only Headline3 matches, so a Headline or Headline2 with identical text is not equal.
        if (!(other instanceof Headline3)) return false;
        Headline3 that = (Headline3) other;
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Headline3(text=" + this.text + ")";
    }
}
