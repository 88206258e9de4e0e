/*
 * List entry that carries one header string among the event list items, with value equality on
 * that string, so two headers with equal text are equal and hash alike.
 */
package app.event.detail;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends EventListItem {
    public final String header;

    public HeaderItem(final String header) {
        super();
        // A null header throws here, which lets hashCode call header.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderItem)) return false;

        final HeaderItem otherDate = (HeaderItem) other;
        if (Intrinsics.areEqual(this.header, otherDate.header)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.header.hashCode();
    }

    public String toString() {
        return new StringBuilder("HeaderItem(header=").append(this.header).append(")").toString();
    }
}
