/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test passes the value to the stored
 * function and unboxes its Boolean result. Every classId takes the same path, and the null check
 * on the function runs on each test call rather than at construction.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.function.Predicate;

import app.home.news.DispatchLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final int classId;
    public final Function1 function;

    public FunctionPredicate(int classId, DispatchLambda function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.classId) {
            case 0:
                Function1 caseFunction = this.function;
                Intrinsics.checkNotNullParameter(caseFunction, "$tmp0");
                // A null result throws when unboxed, and a result that is not a Boolean throws
                // ClassCastException at the cast.
                return ((Boolean) caseFunction.invoke(value)).booleanValue();
            default:
                Function1 defaultFunction = this.function;
                Intrinsics.checkNotNullParameter(defaultFunction, "$tmp0");
                return ((Boolean) defaultFunction.invoke(value)).booleanValue();
        }
    }
}
