/*
 * Function that casts its argument to FlowValue, throws if it is null, and returns a new FlowState
 * on every call without reading the argument.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.FlowState;
import state.FlowValue;

public final class ListStateFactory extends Lambda implements Function1 {

    public static final ListStateFactory INSTANCE = new ListStateFactory();

    public ListStateFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((FlowValue) it, "it");
        return new FlowState();
    }
}
