/*
 * TimerTask that calls invokeWebMethod on its bridge each time a Timer runs it, on that Timer's
 * thread.
 */
package app.webview;

import java.util.TimerTask;

public final class WebViewRefreshTask extends TimerTask {
    public final WebMessageBridge webMessageBridge;

    public WebViewRefreshTask(WebMessageBridge webMessageBridge) {
        this.webMessageBridge = webMessageBridge;
    }

    @Override
    public final void run() {
        this.webMessageBridge.invokeWebMethod();
    }
}
