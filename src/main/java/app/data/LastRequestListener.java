package app.data;

import app.crash.CrashProxy;

/**
 * Keeps the request that went out last in the crash log, so a crash report tells which call the
 * app was making.
 */
public final class LastRequestListener {
    private final CrashProxy crashProxy;

    public LastRequestListener(CrashProxy crashProxy) {
        this.crashProxy = crashProxy;
    }

    public void onRequest(String method, String url) {
        crashProxy.log("Last request: " + method + " " + url);
    }
}
