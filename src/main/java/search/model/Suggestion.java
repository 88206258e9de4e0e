/*
 * Wraps one non-null suggestion string; equality, hash and text form all come from that string
 * alone.
 */
package search.model;

import formatting.DocumentUrlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Suggestion implements EntityUiModel {

    public final String text;

    public Suggestion(String text) {
        // Null is rejected here, so hashCode can call text.hashCode() with no guard, and two
        // suggestions are equal exactly when their strings are.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) obj;
        if (!Intrinsics.areEqual(this.text, suggestion.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return DocumentUrlBuilder.appendString(new StringBuilder("Suggestion(text="), this.text, ")");
    }
}
