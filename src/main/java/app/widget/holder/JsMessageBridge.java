/*
 * Lets JavaScript in a WebView call receiveMessage through @JavascriptInterface and hands each
 * call's data and origin strings, in that order, to the ReceiveMessageListener given at
 * construction.
 */
package app.widget.holder;

import android.webkit.JavascriptInterface;

import app.flow.collect.ReceiveMessageListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class JsMessageBridge {
    public final Function2 listener;

    public JsMessageBridge(ReceiveMessageListener receiveMessageListener) {
        Intrinsics.checkNotNullParameter(receiveMessageListener, "listener");
        this.listener = receiveMessageListener;
    }

    @JavascriptInterface
    public final void receiveMessage(String data, String origin) {
        // A null data or origin coming from the page throws here, before the listener runs.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.listener.invoke(data, origin);
    }
}
