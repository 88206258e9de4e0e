/*
 * Event whose name is a per-instance string, with equality, hashing and getName all resting on
 * that value alone.
 */
package app.event;

import util.DocumentUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewStatusEvent extends EventName {
    public final String value;

    public PreviewStatusEvent(String str) {
        // Java requires super first, so the null check runs after it; a null value still throws
        // before construction ends.
        super(str);
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewStatusEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((PreviewStatusEvent) obj).value);
    }

    @Override
    public final String getName() {
        // Returns value, which is the same string passed to EventName.
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return DocumentUrlBuilder.appendAndBuild(new StringBuilder("PreviewStatus(value="), this.value, ")");
    }
}
