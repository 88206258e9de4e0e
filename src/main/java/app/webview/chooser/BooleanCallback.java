/*
 * Adapts an RxJava Consumer to a Kotlin Function1 by unboxing each Boolean and passing it to the
 * wrapped DispatchLambda.
 */
package app.webview.chooser;

import io.reactivex.rxjava3.functions.Consumer;

import app.persistence.notifications.DispatchLambda;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Consumer {
    public final Function1 function;

    public BooleanCallback(DispatchLambda dispatchLambda) {
        this.function = dispatchLambda;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // A null or non-Boolean value throws here, before the function runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.function.invoke(booleanValue);
    }
}
