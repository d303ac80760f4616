/*
 * Wraps one of two ExpoLogBoxWebViewWrapper actions and its string in a Runnable, so either action
 * can be posted to run later.
 */
package expo.modules.logbox;

public final class WebViewTask implements Runnable {
    public final int o;
    public final ExpoLogBoxWebViewWrapper p;
    public final String q;

    public WebViewTask(ExpoLogBoxWebViewWrapper expoLogBoxWebViewWrapper, String str, int kind) {
        this.o = kind;
        this.p = expoLogBoxWebViewWrapper;
        this.q = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 delivers q as a message, and any other kind loads q as a page. The action runs on
        // whatever thread runs this task.
        switch (this.o) {
            case 0:
                ExpoLogBoxWebViewWrapper.deliverMessage(this.p, this.q);
                return;
            default:
                ExpoLogBoxWebViewWrapper.loadPage(this.p, this.q);
                return;
        }
    }
}
