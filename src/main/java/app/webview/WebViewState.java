/*
 * Mutable pair of flags that record whether a URL has reached history and whether its page has
 * finished. Equality and hash depend only on these two flags.
 */
package app.webview;

public final class WebViewState {
    public boolean pageFinished = false;
    public boolean urlLoaded = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        WebViewState webViewState = (WebViewState) obj;
        return this.urlLoaded == webViewState.urlLoaded && this.pageFinished == webViewState.pageFinished;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times urlLoaded plus pageFinished, with true counted as 1, so the four
        // possible states hash to 0, 1, 31 and 32.
        int i = this.urlLoaded ? 1 : 0;
        int i2 = i * 31;
        int i3 = this.pageFinished ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public final String toString() {
        return "WebViewState(urlLoaded=" + this.urlLoaded + ", pageFinished=" + this.pageFinished + ")";
    }
}
