/*
 * Holds a day renderer and a time renderer, each checked for null at construction and exposed as
 * public final fields, and adds no rendering logic of its own.
 */
package app.date;

import kotlin.jvm.internal.Intrinsics;

import time.TimeRenderer;

public final class DateTimeRenderer {
    public final BaseDateDayRenderer baseDateDayRenderer;
    public final TimeRenderer timeRenderer;

    public DateTimeRenderer(BaseDateDayRenderer baseDateDayRenderer, TimeRenderer timeRenderer) {
        Intrinsics.checkNotNullParameter(baseDateDayRenderer, "baseDateDayRenderer");
        Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
        this.baseDateDayRenderer = baseDateDayRenderer;
        this.timeRenderer = timeRenderer;
    }
}
