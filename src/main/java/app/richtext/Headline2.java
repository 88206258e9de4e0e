/*
 * Holds a second-level headline string as a value object exposing it through TextContent;
 * equality, hash and text form come from that string.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class Headline2 extends RichTextItem implements TextContent {

    public final String text;

    public Headline2(String text) {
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
        // Only Headline2 matches, so a Headline or Headline3 carrying identical text compares
        // unequal.
        if (!(other instanceof Headline2)) return false;
        Headline2 that = (Headline2) other;
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Headline2(text=" + this.text + ")";
    }
}
