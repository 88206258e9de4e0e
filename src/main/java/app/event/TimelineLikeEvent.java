/*
 * Like event named by a caller-given string; equals, hashCode and getName all read that one value.
 */
package app.event;

import util.DocumentUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineLikeEvent extends EventName {
    public final String value;

    public TimelineLikeEvent(String str) {
        // Java requires the parent call first, so EventName stores the string before the non-null
        // check on it throws for null.
        super(str);
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineLikeEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TimelineLikeEvent) obj).value);
    }

    @Override
    public final String getName() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hash is the string's hash, matching equals on value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return DocumentUrlBuilder.appendAndBuild(new StringBuilder("TimelineLike(value="), this.value, ")");
    }
}
