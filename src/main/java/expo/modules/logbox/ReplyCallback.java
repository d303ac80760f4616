/*
 * Replies to a message from the log box WebView once an async step ends. It binds the wrapper and
 * two JsonPrimitive values, and the kind decides whether the single argument is a result or an
 * error.
 */
package expo.modules.logbox;

import com.google.gson.JsonPrimitive;

import kotlin.jvm.functions.Function1;

public final class ReplyCallback implements Function1 {
    public final int o;
    public final ExpoLogBoxWebViewWrapper p;
    public final JsonPrimitive q;
    public final JsonPrimitive r;

    public ReplyCallback(ExpoLogBoxWebViewWrapper expoLogBoxWebViewWrapper, JsonPrimitive jsonPrimitive, JsonPrimitive jsonPrimitive2, int kind) {
        this.o = kind;
        this.p = expoLogBoxWebViewWrapper;
        this.q = jsonPrimitive;
        this.r = jsonPrimitive2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to String and replies with a result. Any other kind casts it
        // to Exception and replies with an error. Both branches pass p, q and r in the same order,
        // so q always goes second and r third.
        switch (this.o) {
            case 0:
                JsonPrimitive jsonPrimitive = this.r;
                return ExpoLogBoxWebViewWrapper$processMessageFromWebView$1.replyWithResult(this.p, this.q, jsonPrimitive, (String) obj);
            default:
                JsonPrimitive jsonPrimitive2 = this.r;
                return ExpoLogBoxWebViewWrapper$processMessageFromWebView$1.replyWithError(this.p, this.q, jsonPrimitive2, (Exception) obj);
        }
    }
}
